/*
 * Feeds a RecyclerView of home banners: each row shows an item's service category name and loads
 * its banner image into the row with Glide. update replaces the whole item list and redraws every
 * row. A tap on a row looks up that row's item and passes it to the listener set through
 * onBannerClickListener, if one is set.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.homeBanner.HomeBannerItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.HomeBannerHolder> {

    /**
     * Starts empty so the list can be shown before update. update keeps the caller's list itself,
     * so later changes to that list appear only after another update or notify call.
     */
    List<HomeBannerItem> listHomeCate = new ArrayList<>();
    private static final String TAG = "HomeBannerAdapter";
    private BannerInterface bannerInterface;

    @Override
    public HomeBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_home_banner_item, parent, false);
        return new HomeBannerHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeBannerHolder holder, final int position) {
        holder.tvTitle.setText(listHomeCate.get(position).getServiceCategoryName());
        Glide.with(holder.itemView.getContext())
                .load(listHomeCate.get(position).getServiceCategoryBannerImg())
                .into(holder.ivHomeBannerImg);
    }

    @Override
    public int getItemCount() {
        return listHomeCate.size();
    }

    public void update(List<HomeBannerItem> listHomeCate) {
        this.listHomeCate = listHomeCate;
        notifyDataSetChanged();
    }

    public class HomeBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_banner_img)
        ImageView ivHomeBannerImg;
        @BindView(R.id.tv_home_bikeRide)
        TextView tvTitle;

        public HomeBannerHolder(View itemView) {
            super(itemView);
            // Fills ivHomeBannerImg and tvTitle through the holder's binding class, which throws
            // if either view is missing from the layout.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (bannerInterface != null) {
                        // getLayoutPosition maps the tapped row back to its index in the current
                        // list.
                        bannerInterface.onBannerClick(listHomeCate.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    public void onBannerClickListener(BannerInterface bannerInterface) {
        this.bannerInterface = bannerInterface;
    }

    public interface BannerInterface {
        void onBannerClick(HomeBannerItem item);
    }
}
