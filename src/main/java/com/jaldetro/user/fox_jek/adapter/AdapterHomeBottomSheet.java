/*
 * Lists service categories, each with an icon loaded by Glide from a URL and a name, and reports
 * taps to a RvClickListener. Each bind reads listServices at that moment, so the list stays shared
 * with the caller. A tap passes the row's adapter position together with the tag
 * "adapterHomeBottomSheet". AdapterHomeMainCategory calls the same listener interface with its own
 * tag.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.pojo.homeCate.ServicesItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdapterHomeBottomSheet extends RecyclerView.Adapter<AdapterHomeBottomSheet.ViewHolder> {

    private static final String TAG = "aBottomSheet";
    private Activity activity;
    private List<ServicesItem> listServices;
    private RvClickListener rvClickListener;

    public AdapterHomeBottomSheet(Activity activity, List<ServicesItem> listServices, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listServices = listServices;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_home_main_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values are read fresh on every bind. A recycled holder therefore takes the name and
        // icon of its new position.
        String cateName = listServices.get(position).getServiceCategoryName();
        String cateIcon = listServices.get(position).getServiceCategoryIcon();

        // With an empty or null icon URL any earlier load is cleared and the image view emptied,
        // so a recycled row does not keep whatever it showed last.
        if (!TextUtils.isEmpty(cateIcon))
            Glide.with(holder.itemView).load(cateIcon).into(holder.ivCategory);
        else {
            Glide.with(holder.itemView).clear(holder.ivCategory);
            holder.ivCategory.setImageDrawable(null);
        }

        holder.tvCateName.setText(cateName);
    }

    @Override
    public int getItemCount() {
        // Every entry of listServices gets a row. An empty list shows no rows.
        return listServices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_category_main_home)
        ImageView ivCategory;
        @BindView(R.id.tv_main_cate_name_home)
        TextView tvCateName;
        @BindView(R.id.ll_sticker_cat_explore)
        LinearLayout llStickerCatEplore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the LinearLayout reacts to taps, not the whole row view.
            llStickerCatEplore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or the adapter's changes are not yet laid out. The listener
                    // can therefore receive -1.
                    rvClickListener.onClickListener(getAdapterPosition(), "adapterHomeBottomSheet");
                }
            });

        }
    }
}
