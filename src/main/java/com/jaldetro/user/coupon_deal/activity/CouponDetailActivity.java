/*
 * Shows the details of one coupon deal. onCreate reads the deal id and a show-code flag from the
 * launching intent and starts an asynchronous detail request. The Retrofit callback passes an
 * accepted response to setCouponDetail, which fills the views. Every outcome ends in showProgress,
 * which hides the overlay and toasts any failure message.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.jaldetro.user.coupon_deal.models.coupon_details.CouponDetailsPojo;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponDetailActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_coupon_img)
    ImageView ivCouponImg;
    @BindView(R.id.tv_couponDeal_name)
    TextView tvCouponDealName;
    @BindView(R.id.tv_coupon_deal_brand)
    TextView tvCouponDealBrand;
    @BindView(R.id.tv_coupon_deal_code)
    TextView tvCouponDealCode;
    @BindView(R.id.tv_coupon_deal_link)
    TextView tvCouponDealLink;
    @BindView(R.id.tv_coupon_deal_Terms)
    TextView tvCouponDealTerms;
    @BindView(R.id.tv_coupon_deal_redeem)
    TextView tvCouponDealRedeem;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * Set once in onCreate from the "isTrue" extra. When false, the code view is never written and
     * keeps its layout content.
     */
    private boolean isShowCouponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);

        // A missing extra gives 0, and that 0 is still sent as the deal id.
        int couponDealId = getIntent().getIntExtra("CouponDealID", 0);
        isShowCouponCode = getIntent().getBooleanExtra("isTrue", false);
        // The request is enqueued before initialization runs. This works because the views are
        // already bound and Retrofit delivers the callback later on the main thread.
        getCouponDealDetail(couponDealId);
        initialization();
    }

    private void initialization() {
        tvCouponDealLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Blank placeholder until setCouponDetail replaces it with the brand name followed by the
        // coupon label.
        tvToolbarTitle.setText(" ");
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void getCouponDealDetail(int couponDealId) {
        showProgress(true, null);
        // Sends the stored user id and access token, the deal id and the constant 3 with the
        // request.
        RetrofitClient.getApiInterface().getCouponDetail(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                couponDealId, 3).enqueue(new Callback<CouponDetailsPojo>() {
            @Override
            public void onResponse(Call<CouponDetailsPojo> call, Response<CouponDetailsPojo> response) {
                // The message starts as the generic failure text and stays that way for a non-2xx
                // response or an empty body. It is replaced by the text for the API message code
                // and cleared only when isApiStatus accepts the status, so a successful load shows
                // no toast.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    CouponDetailsPojo pojo = response.body();
                    if (pojo != null) {
                        message = CommonUtill.getApiMsg(CouponDetailActivity.this, pojo.getMessageCode());
                        if (CommonUtill.isApiStatus(CouponDetailActivity.this, pojo.getStatus(), message, true)) {
                            message = null;
                            setCouponDetail(pojo);
                        }
                    }
                }
                // Runs on every onResponse path, so the overlay is hidden whether or not the
                // detail was applied.
                showProgress(false, message);
            }

            @Override
            public void onFailure(Call<CouponDetailsPojo> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Either null check returns without touching the views, leaving the blank title and layout
     * defaults in place.
     */
    private void setCouponDetail(CouponDetailsPojo pojo) {
        if (pojo == null) {
            return;
        }
        CouponsItem couponsItem = pojo.getCouponsItem();
        if (couponsItem == null) {
            return;
        }
        String couponImage = couponsItem.getCouponImage();
        String couponDealName = couponsItem.getCouponBrandName();
        String couponCode = couponsItem.getCoupon_code();
        String couponLink = couponsItem.getLink();
        String couponTerms = couponsItem.getTerms_condition();
        String couponTRedeem = couponsItem.getHow_to_redeem();

        tvToolbarTitle.setText(couponDealName + " " + getString(R.string.coupon));

        // With no image URL the load is skipped and the image view keeps its layout content.
        if (!TextUtils.isEmpty(couponImage)) {
            Glide.with(this).load(couponImage).override(500,0).into(ivCouponImg);
        }
        // The brand and name views both receive the brand name.
        tvCouponDealBrand.setText(couponDealName);
        tvCouponDealName.setText(couponDealName);

        if (isShowCouponCode) {
            tvCouponDealCode.setText(couponCode);
        }
        tvCouponDealLink.setText(couponLink);
        tvCouponDealLink.setMovementMethod(LinkMovementMethod.getInstance());

        // A null field becomes an empty string before Html.fromHtml, so the HTML parser never gets
        // null. The markup is shown as styled text.
        Spanned couponTermsSpan = Html.fromHtml(couponTerms == null ? "" : couponTerms);
        Spanned couponTRedeemSpan = Html.fromHtml(couponTRedeem == null ? "" : couponTRedeem);

        tvCouponDealTerms.setText(couponTermsSpan);
        tvCouponDealRedeem.setText(couponTRedeemSpan);

    }

    /**
     * Toggles the full-screen progress overlay and shows the message, if any.
     */
    private void showProgress(boolean isShow, String message) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // A null or empty message shows no toast, which is how the loading and success calls stay
        // silent.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
