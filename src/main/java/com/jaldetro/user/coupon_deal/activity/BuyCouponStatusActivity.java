/*
 * Shows the outcome of a coupon purchase from the int extra "isTrue". A value of 1 selects the
 * success image, title and OK button text; any other value, including a missing extra read as 0,
 * keeps the failure defaults. The status button finishes with RESULT_OK and the launching intent
 * whatever the outcome, while the toolbar back button leaves through onBackPressed without setting
 * a result here.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.bumptech.glide.Glide;

public class BuyCouponStatusActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_coupon_status_img)
    ImageView ivCouponStatusImg;
    @BindView(R.id.tv_coupon_status)
    TextView tvCouponStatus;
    @BindView(R.id.btn_coupon_status)
    Button btnCouponStatus;

    int paymentStatus;

    @OnClick({R.id.btn_coupon_status, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon_status:
                // Returns the same intent that started the screen, so the caller gets its own
                // extras back, including isTrue.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_coupon_status);
        ButterKnife.bind(this);

        paymentStatus = getIntent().getIntExtra("isTrue", 0);

        // The failure texts are the defaults and only the success branch overwrites them. The same
        // title feeds both the toolbar and the status text.
        String titleText = getString(R.string.transaction_fail);
        String buttonText = getString(R.string.go_back);
        int couponImg;

        if (paymentStatus == 1) {
            couponImg = R.drawable.ic_coupon_transaction_success;
            buttonText = getString(R.string.ok);
            titleText = getString(R.string.transaction_success);
        } else {
            couponImg = R.drawable.ic_coupon_transaction_failed;
        }

        Glide.with(this)
                .load(couponImg)
                .placeholder(R.drawable.avatar_user_img)
                .override(500, 0)
                .into(ivCouponStatusImg);
        btnCouponStatus.setText(buttonText);
        tvToolbarTitle.setText(titleText);
        tvCouponStatus.setText(titleText);

    }
}
