/*
 * Lists the coupons the current user has bought. initialization sets up the adapter and recycler
 * view, then starts the fetch. An accepted response replaces couponsItems and pushes it into the
 * adapter. Tapping an item opens CouponDetailActivity with that coupon's id and the show-code flag
 * set to true. showProgress drives three things together: the loading overlay, the message and the
 * empty-state view.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.Adapter.CouponAdapter;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.jaldetro.user.coupon_deal.models.purchase_coupon_list.PurchaseCouponList;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCouponsActivity extends BaseActivity {

    private static final String TAG = "MyCouponsActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_myCoupons)
    RecyclerView rvMyCoupons;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;


    private CouponAdapter couponAdapter;

    /**
     * Starts empty, so the no-data view shows during the first load. An accepted response replaces
     * it with the server's list, which may be null.
     */
    private List<CouponsItem> couponsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.my_coupons));

        couponAdapter = new CouponAdapter(false);
        // The click callbacks report adapter positions.
        couponAdapter.setCouponDetailInterface(new CouponAdapter.CouponInterface() {
            @Override
            public void onClickCoupon(int position) {
                Intent intent = new Intent(MyCouponsActivity.this, CouponDetailActivity.class);
                // The position indexes couponsItems. This matches the adapter only because
                // updateData receives this same list.
                intent.putExtra("CouponDealID", couponsItems.get(position).getCouponId());
                intent.putExtra("isTrue", true);
                startActivity(intent);
            }

            @Override
            public void onClickAddRemove(int position) {

            }
        });
        rvMyCoupons.setLayoutManager(new LinearLayoutManager(this));
        rvMyCoupons.setAdapter(couponAdapter);

        // Fetched after the adapter is attached, so updateData always has a recycler to refresh.
        getAllCouponList();
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void getAllCouponList() {
        showProgress(true, null);
        RetrofitClient.getApiInterface().getMyCoupon(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), 3)
                .enqueue(new Callback<PurchaseCouponList>() {
                    @Override
                    public void onResponse(Call<PurchaseCouponList> call, Response<PurchaseCouponList> response) {
                        // The message starts as the generic failure text and is overwritten by the
                        // API message for a parsed body. It is cleared only when isApiStatus
                        // accepts the status.
                        String message = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            PurchaseCouponList couponList = response.body();
                            if (couponList != null) {
                                message = CommonUtill.getApiMsg(MyCouponsActivity.this, couponList.getMessageCode());
                                if (CommonUtill.isApiStatus(MyCouponsActivity.this, couponList.getStatus(), message, true)) {
                                    message = null;
                                    // A null list from the server also reaches the adapter.
                                    // showProgress then shows the no-data view.
                                    couponsItems = couponList.getCouponsItems();
                                    couponAdapter.updateData(couponsItems);
                                }
                            }
                        }
                        // Called on every onResponse path, so the overlay always clears and the
                        // empty state is re-evaluated.
                        showProgress(false, message);
                    }

                    @Override
                    public void onFailure(Call<PurchaseCouponList> call, Throwable t) {
                        showProgress(false, getString(R.string.api_fail_msg));
                        // The failure cause is only logged; the user sees the generic message.
                        Log.d(TAG, "onFailure: " + t.toString());
                    }
                });
    }

    private void showProgress(boolean isShow, String message) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        CommonUtill.snackbarToast(rlProgressbarFull, message);

        // Re-checked on every call, including the one that shows the overlay.
        if (couponsItems == null || couponsItems.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }


}
