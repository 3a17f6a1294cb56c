/*
 * Hosts the delivery-service home screen: a two-page ViewPager tied to a TabLayout, a cart button
 * with an item count, and a full-screen loader. onCreate sets the layout and binds the views with
 * ButterKnife before initialization touches them, then builds the tabs and the pager. On each
 * onResume the activity reads the cart totals from MyApp.dbHelper on a background thread. It then
 * posts the result back to the UI thread to show or hide the cart button. showLoader toggles the
 * progress overlay for any caller holding this activity.
 */
package com.jaldetro.user.delivery_service.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.fragments.DS_HomeFragment;
import com.jaldetro.user.delivery_service.fragments.DashboardFragment;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.google.android.material.tabs.TabLayout;

public class Ds_HomeDashboardActivity extends BaseActivity {
    @BindView(R.id.tab_ds_home)
    TabLayout tabDsHome;
    @BindView(R.id.ds_home_pager)
    ViewPager dsHomePager;
    @BindView(R.id.hd_cl_cart_btn_home)
    ConstraintLayout clCartBtn;
    @BindView(R.id.common_toolbar)
    ConstraintLayout commonToolbar;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.hd_tv_cart_total_item_home)
    TextView tvCartTotalItem;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_home_dashboard);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tabDsHome.addTab(tabDsHome.newTab().setText(R.string.popular));
        tabDsHome.addTab(tabDsHome.newTab().setText(R.string.store));
        // The count of 2 must match the pages that getItem and getPageTitle handle. Larger counts
        // would reach their default branches.
        dsHomePager.setAdapter(new AdapterHomePager(getSupportFragmentManager(), 2));
        // setupWithViewPager links tab selection with page swipes and takes the tab labels from
        // the adapter's getPageTitle.
        tabDsHome.setupWithViewPager(dsHomePager);
        dsHomePager.setCurrentItem(2);
    }

    /**
     * One handler serves all three ids and dispatches on v.getId(). The progress overlay has no
     * case, so a tap on it does nothing here.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.hd_iv_cart_home, R.id.rl_progressbar_full})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hd_iv_cart_home:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Refreshing on every resume keeps the count current after the user returns from the cart
     * editor or any other screen that changed the cart.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCartBtn();
    }

    // Reads the cart totals off the UI thread and shows the cart button only when it has items
    private void setCartBtn() {
        new Thread(() -> {
            // The database read runs on a new thread so it does not block the UI. A fresh thread
            // is started on every resume.
            Ds_ModelStoreCart storeCart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
            // Views may only be changed on the main thread, so the result is applied through
            // runOnUiThread.
            runOnUiThread(() -> {
                // A cart with 3 items shows the button with the label "3". An empty cart of size 0
                // hides the button with GONE, so it takes no layout space.
                if (storeCart.getCartTotalItemSize() > 0) {
                    clCartBtn.setVisibility(View.VISIBLE);
                    tvCartTotalItem.setText(String.valueOf(storeCart.getCartTotalItemSize()));
                } else {
                    clCartBtn.setVisibility(View.GONE);
                }
            });
        }).start();
    }

    /**
     * Declared as an inner class rather than static because getPageTitle calls the activity's
     * getString. As a FragmentStatePagerAdapter it may destroy off-screen fragments and restore
     * their saved state later.
     */
    public class AdapterHomePager extends FragmentStatePagerAdapter {
        private int tabCount;

        public AdapterHomePager(FragmentManager fm, int numOfTabs) {
            super(fm);
            this.tabCount = numOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the popular page (DashboardFragment) and position 1 the store page
            // (DS_HomeFragment). Any other position also yields a DS_HomeFragment.
            switch (position) {
                case 0:
                    return new DashboardFragment();
                case 1:
                    return new DS_HomeFragment();
                default:
                    return new DS_HomeFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.popular);
                case 1:
                    return getString(R.string.store);
                default:
                    // Positions past 1 have no title.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        /**
         * Returning POSITION_NONE makes the pager treat every existing fragment as removed and
         * rebuild it whenever notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public void showLoader(boolean value) {
        rlProgressbarFull.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
