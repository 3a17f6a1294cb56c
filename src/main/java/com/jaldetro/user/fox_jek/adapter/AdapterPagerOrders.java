/*
 * Supplies the order-history pages to a ViewPager. Position 0 is rides, position 1 is deliveries,
 * and any higher position is the on-demand services page; the title string resources are chosen
 * the same way. The page count is whatever tabCount the caller passes. Because getItemPosition
 * returns POSITION_NONE, each notifyDataSetChanged makes the pager drop its pages and ask getItem
 * for fresh fragments.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.fragment.DeliveriesFragment;
import com.jaldetro.user.fox_jek.fragment.OnDemandServiceFragment;
import com.jaldetro.user.fox_jek.fragment.RidesFragment;

/**
 * One page per tab: rides, deliveries, on-demand services.
 */
public class AdapterPagerOrders extends FragmentStatePagerAdapter {
    private int tabCount;
    private Activity activity;

    public AdapterPagerOrders(FragmentManager fm, int tabCount, Activity activity) {
        super(fm);
        this.tabCount = tabCount;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new RidesFragment() : position == 1 ? new DeliveriesFragment() : new OnDemandServiceFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 2 and above all get the on-demand title, matching getItem.
        return activity.getString(position == 0 ? R.string.rides : position == 1 ? R.string.deliveries : R.string.on_demand_service);
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
