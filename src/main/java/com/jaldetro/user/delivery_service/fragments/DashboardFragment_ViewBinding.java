/*
 * Connects a DashboardFragment's view fields to the views in its layout and later releases them.
 * The constructor looks up twenty views by resource id under the given root view and writes each
 * one straight into a field of the fragment, so those fields must be reachable from this package.
 * unbind nulls the same twenty fields and drops its own reference to the fragment, and it can run
 * only once for each binding.
 */
package com.jaldetro.user.delivery_service.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.VerticalTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets this to null, and that null is also the sign that the
     * bindings were already cleared.
     */
    private DashboardFragment target;

    /**
     * ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field from the
     * quoted text, when an id is missing under source or the view is not of the requested class. A
     * layout that drops or retypes any of these ids therefore fails here, and the fields after the
     * failing lookup are left unassigned.
     */
    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        target.pagerBanners = Utils.findRequiredViewAsType(source, R.id.pager_banners, "field 'pagerBanners'", ViewPager.class);
        target.dsHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.ds_home_tabLayout, "field 'dsHomeTabLayout'", TabLayout.class);
        target.rvDsHomeBestSeller = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_best_seller, "field 'rvDsHomeBestSeller'", RecyclerView.class);
        target.rvDsHomeBestBrand = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_best_brand, "field 'rvDsHomeBestBrand'", RecyclerView.class);
        target.rvDsHomeMenPro = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_men_pro, "field 'rvDsHomeMenPro'", RecyclerView.class);
        target.rvDsHomeWomenPro = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_women_pro, "field 'rvDsHomeWomenPro'", RecyclerView.class);
        target.rvDsHomeCosmetics = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_cosmetics, "field 'rvDsHomeCosmetics'", RecyclerView.class);
        target.rvDsHomeSudaneseFragrances = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_sudanese_fragrances, "field 'rvDsHomeSudaneseFragrances'", RecyclerView.class);
        target.rvDsHomeWatchesAndGifts = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_watches_and_gifts, "field 'rvDsHomeWatchesAndGifts'", RecyclerView.class);
        target.rvDsHomeAccessories = Utils.findRequiredViewAsType(source, R.id.rv_ds_home_accessories, "field 'rvDsHomeAccessories'", RecyclerView.class);
        target.swipeRefreshHome = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_home, "field 'swipeRefreshHome'", SwipeRefreshLayout.class);
        target.tvDsHomeBestSeller = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_best_seller, "field 'tvDsHomeBestSeller'", TextView.class);
        target.tvDsHomeBestBrand = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_best_brand, "field 'tvDsHomeBestBrand'", TextView.class);
        target.tvDsHomeCosmetics = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_cosmetics, "field 'tvDsHomeCosmetics'", TextView.class);
        target.tvDsHomeSudaneseFragrances = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_sudanese_fragrances, "field 'tvDsHomeSudaneseFragrances'", TextView.class);
        target.tvDsHomeWatchesAndGifts = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_watches_and_gifts, "field 'tvDsHomeWatchesAndGifts'", TextView.class);
        target.tvDsHomeAccessories = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_accessories, "field 'tvDsHomeAccessories'", TextView.class);
        // These two labels are bound as VerticalTextView, so the layout must declare that class or
        // a subclass for these ids, or the type check fails.
        target.tvDsHomeMenPro = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_men_pro, "field 'tvDsHomeMenPro'", VerticalTextView.class);
        target.tvDsHomeWomenPro = Utils.findRequiredViewAsType(source, R.id.tv_ds_home_women_pro, "field 'tvDsHomeWomenPro'", VerticalTextView.class);
        target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    public void unbind() {
        DashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are, so the check above rejects any later call
        // while the local copy is still used below.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added to one list has to
        // be added to the other, or the fragment keeps that view after unbind.
        target.pagerBanners = null;
        target.dsHomeTabLayout = null;
        target.rvDsHomeBestSeller = null;
        target.rvDsHomeBestBrand = null;
        target.rvDsHomeMenPro = null;
        target.rvDsHomeWomenPro = null;
        target.rvDsHomeCosmetics = null;
        target.rvDsHomeSudaneseFragrances = null;
        target.rvDsHomeWatchesAndGifts = null;
        target.rvDsHomeAccessories = null;
        target.swipeRefreshHome = null;
        target.tvDsHomeBestSeller = null;
        target.tvDsHomeBestBrand = null;
        target.tvDsHomeCosmetics = null;
        target.tvDsHomeSudaneseFragrances = null;
        target.tvDsHomeWatchesAndGifts = null;
        target.tvDsHomeAccessories = null;
        target.tvDsHomeMenPro = null;
        target.tvDsHomeWomenPro = null;
        target.shimmerView = null;
    }
}
