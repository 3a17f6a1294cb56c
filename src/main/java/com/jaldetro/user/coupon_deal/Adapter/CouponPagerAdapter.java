/*
 * Backs a ViewPager with two parallel lists, one of fragments and one of titles. Callers fill both
 * lists through addFragment and then call updateTabData. A page's position indexes both lists, and
 * getCount reads only the fragment list.
 */
package com.jaldetro.user.coupon_deal.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per coupon category: fragments and tab titles are added in pairs, then
 * updateTabData() shows them.
 */
public class CouponPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * addFragment is the only writer of the two lists, and it keeps them the same length so
     * getPageTitle never indexes past the end of titleList.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    /**
     * ViewPager re-reads getCount and the titles only after notifyDataSetChanged, and it throws if
     * the count changes without this call, so call this after adding pages.
     */
    public void updateTabData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
