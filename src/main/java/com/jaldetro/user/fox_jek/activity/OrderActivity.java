/*
 * Shows the user's orders as three swipeable tabs for rides, deliveries and on-demand services
 * under a toolbar title. onCreate binds the views before initUI, which reads the notification flag
 * from the intent, sets the title and builds the tabs and pager. The toolbar back button and the
 * system back key both end in onBackPressed, which uses that flag to choose between the home
 * screen and a normal back step.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.AdapterPagerOrders;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.google.android.material.tabs.TabLayout;

public class OrderActivity extends BaseActivity {

    private static final String TAG = "OrderActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tab_main_orders)
    TabLayout tabMainOrders;
    @BindView(R.id.pager_main_orders)
    ViewPager pagerMainOrders;
    /**
     * True only when the launching intent carries keyIsFromNotificationClick set to true; a
     * missing intent or extra leaves it false.
     */
    private boolean isFromNotificationClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        getIntentData();
        setToolbarData();
        setUpTabs();
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFromNotificationClick = intent.getBooleanExtra("keyIsFromNotificationClick", false);
        }
    }


    private void setUpTabs() {
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.rides));
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.deliveries));
        tabMainOrders.addTab(tabMainOrders.newTab().setText(R.string.on_demand_service));

        // A TabLayout's first child is the strip holding one view per tab; when it is a
        // LinearLayout, dividers are drawn between tabs only, not at the ends.
        View mainTabChild = tabMainOrders.getChildAt(0);
        if (mainTabChild instanceof LinearLayout) {
            LinearLayout ll = ((LinearLayout) mainTabChild);
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.colorMainTabDividerColor));
            drawable.setSize(5, 1);
            ll.setDividerPadding(22);
            ll.setDividerDrawable(drawable);
        }

        // The adapter receives the tab count, 3 here, from the tabs added above;
        // setupWithViewPager then keeps the selected tab and the pager page in step.
        AdapterPagerOrders adapterPagerOrders = new AdapterPagerOrders(getSupportFragmentManager(), tabMainOrders.getTabCount(), this);
        pagerMainOrders.setAdapter(adapterPagerOrders);
        tabMainOrders.setupWithViewPager(pagerMainOrders);

        // Walks each tab view and its children to find the label TextViews; mainTabChild is the
        // same strip styled above.
        ViewGroup vg = (ViewGroup) mainTabChild;

        for (int i = 0; i < vg.getChildCount(); i++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
            Log.d(TAG, "setUpTabs:i ");

            for (int j = 0; j < vgTab.getChildCount(); j++) {

                View tabViewChild = vgTab.getChildAt(j);
                Log.d(TAG, "setUpTabs: " +tabViewChild);
                Log.d(TAG, "setUpTabs:text " +(tabViewChild instanceof TextView));
                if (tabViewChild instanceof TextView) {
                    TextView tv = (TextView) tabViewChild;
                    int min=(int)getResources().getDimension(R.dimen._4sdp);
                    // Uniform autosize with a range from min to min+1 and a step of 1 leaves only
                    // two sizes to pick, so every label, long or short, stays at nearly the _4sdp
                    // dimension.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, min,min+1, 1, TypedValue.COMPLEX_UNIT_SP);
                    Log.d(TAG, "setUpTabs: "+tv.getText().toString());
                }
            }
        }

    }


    /**
     * Sets the toolbar title.
     */
    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.orders));
    }


    /**
     * Only the toolbar back button is wired here, and it goes through onBackPressed so the
     * notification rule applies to it too.
     */
    @OnClick({R.id.btn_toolbar_back})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_toolbar_back) {
            onBackPressed();
        }
    }

    /* Opened from a notification: go to home, otherwise go back */
    @Override
    public void onBackPressed() {
        if (isFromNotificationClick) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }
}
