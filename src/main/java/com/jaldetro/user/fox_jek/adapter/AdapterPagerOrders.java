package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.fragment.DeliveriesFragment;

/**
 * Shows a single Deliveries tab: the count is always 1 and every position gets a new
 * DeliveriesFragment, whatever tabCount says.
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
        return new DeliveriesFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(R.string.deliveries);
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * POSITION_NONE makes each notifyDataSetChanged rebuild the page instead of keeping its
     * current fragment.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
