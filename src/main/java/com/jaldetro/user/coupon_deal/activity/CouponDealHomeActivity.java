/*
 * Coupon deals home screen. onCreate sets the toolbar title, starts an asynchronous request for
 * coupon categories and installs a pager adapter linked to the tab layout. When the response
 * arrives, setCouponData adds one CouponFragment per category, passing the CouponListItem in a
 * bundle under "CouponDeal" and using the category name as the tab title. A shimmer placeholder
 * runs during the request; showProgress stops it and shows any message, and setEmptyLayout
 * replaces it with a no-data view when the list is empty.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.Adapter.CouponPagerAdapter;
import com.jaldetro.user.coupon_deal.CouponFragment;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponDealPojo;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponListItem;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponDealHomeActivity extends BaseActivity {


    private static final String TAG = "CouponDealHomeActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_more)
    ImageButton btnToolbarMore;
    @BindView(R.id.common_toolbar)
    ConstraintLayout commonToolbar;
    @BindView(R.id.tab_couponDeal)
    TabLayout tabCouponDeal;
    @BindView(R.id.viewPager_couponDeal)
    ViewPager viewPagerCouponDeal;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    private CouponPagerAdapter couponPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_deal_home);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {

        tvToolbarTitle.setText(getString(R.string.coupon_deals));

        // The request starts before couponPagerAdapter is assigned. This works because Retrofit on
        // Android delivers the callback on the main thread, after initialization has returned.
        getAllCouponList();

        couponPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        viewPagerCouponDeal.setAdapter(couponPagerAdapter);
        tabCouponDeal.setupWithViewPager(viewPagerCouponDeal);
        viewPagerCouponDeal.setOffscreenPageLimit(couponPagerAdapter.getCount());
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    private void getAllCouponList() {
        showProgress(true, null);
        RetrofitClient.getApiInterface()
                .getAllCouponList(
                        MyApp.prefUtill.getUserId(),
                        MyApp.prefUtill.getAccessToken(),
                        MyApp.prefUtill.getSelectedServiceCateId())
                .enqueue(new Callback<CouponDealPojo>() {
                    @Override
                    public void onResponse(Call<CouponDealPojo> call, Response<CouponDealPojo> response) {
                        // failMsg stays the generic text unless a body arrives. With a body it
                        // becomes the server's message-code text, and it is set to null once the
                        // status passes and the data is set, so showProgress shows nothing. For
                        // example, an HTTP error shows the generic text, and a body with a failing
                        // status shows the mapped message.
                        String failMsg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            CouponDealPojo dealPojo = response.body();
                            if (dealPojo != null) {
                                failMsg = CommonUtill.getApiMsg(CouponDealHomeActivity.this, dealPojo.getMessageCode());
                                if (CommonUtill.isApiStatus(CouponDealHomeActivity.this, dealPojo.getStatus(), failMsg, true)) {
                                    setCouponData(dealPojo);
                                    failMsg = null;
                                }
                            }
                        }
                        // Runs on every response path, so the shimmer always stops.
                        showProgress(false, failMsg);
                    }

                    @Override
                    public void onFailure(Call<CouponDealPojo> call, Throwable t) {
                        // On a network or conversion failure the generic message is shown and the
                        // cause is only logged.
                        showProgress(false, getString(R.string.api_fail_msg));
                        Log.d(TAG, "onFailure: " + t.toString());
                    }
                });
    }

    private void setCouponData(CouponDealPojo dealPojo) {
        List<CouponListItem> couponListItems = dealPojo.getCouponList();
        // getCouponList must not be null. Three categories give three fragments and three tabs,
        // added in list order.
        for (int i = 0; i < couponListItems.size(); i++) {
            CouponListItem item = couponListItems.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CouponDeal", item);
            couponPagerAdapter.addFragment(CouponFragment.newInstance(bundle), item.getCategoryName());
        }

        // Called once after all pages are added, including when none were.
        couponPagerAdapter.updateTabData();

        if (couponListItems.size() == 0)
            setEmptyLayout(true);
    }

    /**
     * The message goes to snackbarToast both when showing and when hiding; the loading call passes
     * null.
     */
    private void showProgress(boolean isShow, String msg) {
        if (isShow) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        }
        CommonUtill.snackbarToast(shimmerView, msg);
    }

    /**
     * Hiding affects only the no-data view; showing it also stops the shimmer.
     */
    private void setEmptyLayout(boolean isVisible) {
        if (isVisible) {
            llNoData.setVisibility(View.VISIBLE);
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        } else
            llNoData.setVisibility(View.GONE);
    }
}
