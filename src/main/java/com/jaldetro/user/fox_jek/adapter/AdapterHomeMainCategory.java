/*
 * Fills a grid of service categories with an icon and a name per cell. When the service list holds
 * 16 or more entries, the last cell becomes a "more" cell. The cell count comes from
 * homeCateListSize, not from listServices, so it must not exceed listServices.size() or
 * get(position) throws IndexOutOfBoundsException. Taps go to the RvClickListener with the tag
 * "adapterHomeMainCategory".
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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

public class AdapterHomeMainCategory extends RecyclerView.Adapter<AdapterHomeMainCategory.ViewHolder> {

    private Activity activity;
    private List<ServicesItem> listServices;
    private RvClickListener rvClickListener;
    private static final String TAG = "AdapterHomeMainCategory";
    /**
     * Returned by getItemCount. It also decides which position becomes the "more" cell.
     */
    private int homeCateListSize;

    public AdapterHomeMainCategory(Activity activity, List<ServicesItem> listServices, int homeCateListSize, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listServices = listServices;
        this.rvClickListener = rvClickListener;
        this.homeCateListSize = homeCateListSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_home_main_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServicesItem item = listServices.get(position);
        // Prefixing "" turns a null icon into the text "null", so Glide always receives a String
        // rather than null.
        String cateImg = "" + listServices.get(position).getServiceCategoryIcon();

        int listSize = homeCateListSize;

        // A recycled holder may have been the "more" cell. Restoring the tint and the background
        // captured when the holder was created keeps ordinary icons from staying white.
        holder.ivCategory.clearColorFilter();
        holder.ivCategory.setBackground(holder.defaultCategoryBackground);

        // with more categories than the 15 cells the last cell becomes a "more" button
        if (listServices.size() >= 16) {
            // The decrement changes only the local copy, never the field. For example, with 20
            // services and homeCateListSize 15, position 14 becomes "more" and positions 0 to 13
            // show services 0 to 13. Services 14 to 19 get no cell.
            if (position == (--listSize)) {
                Glide.with(holder.itemView).load(R.drawable.main_ic_more).into(holder.ivCategory);
                holder.tvCateName.setText(activity.getString(R.string.more));
                // The tint and background are set only on the "more" cell. Other cells get them
                // reset before this branch.
                holder.ivCategory.setColorFilter(activity.getResources().getColor(R.color.colorWhite));
                holder.ivCategory.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_dark_bg_12));
            } else {
                Glide.with(holder.itemView).load(cateImg).into(holder.ivCategory);
                holder.tvCateName.setText(item.getServiceCategoryName());
            }

        } else {
            Glide.with(holder.itemView).load(cateImg).into(holder.ivCategory);
            holder.tvCateName.setText(item.getServiceCategoryName());
        }

    }

    @Override
    public int getItemCount() {
        // This count can differ from listServices.size().
        return homeCateListSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_category_main_home)
        ImageView ivCategory;
        @BindView(R.id.tv_main_cate_name_home)
        TextView tvCateName;
        @BindView(R.id.ll_sticker_cat_explore)
        LinearLayout llStickerCatEplore;
        Drawable defaultCategoryBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read once, before any bind has changed it, so onBindViewHolder can put it
            // back on reuse.
            defaultCategoryBackground = ivCategory.getBackground();

            // The "more" cell reports its position like any other cell. When there are 16 or more
            // services, the listener must treat position homeCateListSize - 1 as "more".
            llStickerCatEplore.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(), "adapterHomeMainCategory"));

        }
    }
}
