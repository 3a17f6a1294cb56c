/*
 * Pages a home-screen banner slider: each page inflates a banner layout, loads the item's image
 * URL with Glide, and reports taps to the RvClickListener with the page position. updateData
 * replaces the list and notifies the pager. Because getItemPosition always returns POSITION_NONE,
 * that notification makes the pager destroy and rebuild every page.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.home.HomeSellerItem;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeSliderAdapter extends PagerAdapter {

    private static final String TAG = "HomeSliderAdapter";

    /**
     * A single adapter-level field that ButterKnife rebinds on each instantiateItem, so it points
     * only at the most recently created page's image.
     */
    @BindView(R.id.iv_home_banner)
    ImageView ivHomeBanner;
    private RvClickListener clickListener;

    List<HomeSellerItem> sliderListItems = new ArrayList<>();


    @Override
    public int getCount() {
        return sliderListItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.custom_slider_banner, container, false);

        // Binding has to come before the Glide call below, because ivHomeBanner is reassigned to
        // this new page's image view here.
        ButterKnife.bind(this, view);

        String imageUrl = sliderListItems.get(position).getImage();
        // An empty or null URL skips loading, leaving the banner with its layout default.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(container).load(imageUrl).into(ivHomeBanner);
        }


        view.setOnClickListener(v -> {
            if (clickListener != null) {
                // Sends the page position with an empty string as the second argument.
                clickListener.onClickListener(position, "");
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, as returned by instantiateItem.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, matching what instantiateItem returns.
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as changed, so that notifyDataSetChanged recreates all banners
        // even when the list length stays the same.
        return POSITION_NONE;
    }

    public void updateData(List<HomeSellerItem> sliderListItems) {
        // Keeps a reference to the caller's list, so later changes to that list reach the pager
        // only after another notify.
        this.sliderListItems = sliderListItems;
        notifyDataSetChanged();
    }

    /**
     * Despite the name, it stores only the click listener for banner taps.
     */
    public void setSliderListItems(RvClickListener listener) {
        this.clickListener = listener;
    }


}
