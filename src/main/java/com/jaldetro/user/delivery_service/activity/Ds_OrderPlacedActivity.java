/*
 * Shows the confirmation screen after a delivery-service order is placed. On create it binds the
 * views, sets the toolbar title and reads the intent extras. The take-away flag chooses which
 * confirmation message appears, and the order id and order number are kept for later. The
 * track-order button passes the stored order id to Ds_TrackOrderActivity. Both the toolbar back
 * button and the system back key hand HomeActivity to
 * CommonUtill.openActivityWithClearPreviousActivity.
 */
package com.jaldetro.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

public class Ds_OrderPlacedActivity extends BaseActivity {
    private static final String TAG = "===dsOrderPlaced";
    /**
     * Public so the caller can use the same key when it puts the take-away extra.
     */
    public static final String IS_TAKE_AWAY = "isTakeAway";
    private int orderId;
    private String orderNo;
    @BindView(R.id.tv_placed_order_message)
    TextView tvPlacedOrderMessage;
    private int isTakeAway;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_order_placed);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        tvToolbarTitle.setText(getString(R.string.order_placed));
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no intent, the message text and both order fields keep their defaults.
        if (intent != null) {
            //a take-away value of 2 means the user picks the order up themselves
            isTakeAway = intent.getIntExtra(IS_TAKE_AWAY, 0);
            if (isTakeAway == 2) {
                tvPlacedOrderMessage.setText(getString(R.string.order_placed_pick_it_my_self_msg));
            } else {
                tvPlacedOrderMessage.setText(getString(R.string.order_placed_msg));
            }
            // A missing order id extra reads as 0, and a missing order number reads as null. Both
            // are only logged here. orderId is the one value that tracking later uses.
            orderId = intent.getIntExtra("dsKeyOrderId", 0);
            orderNo = intent.getStringExtra("dsKeyOrderNo");
            Log.d(TAG, "getIntentData: oId::" + orderId + " oNo::" + orderNo);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_track_order_btn_PO})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_tv_track_order_btn_PO:
                openTrackOrderActivity();
                break;
            case R.id.btn_toolbar_back:
                CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
                break;
        }
    }

    private void openTrackOrderActivity() {
        Intent intent = new Intent(this, Ds_TrackOrderActivity.class);
        // The boolean extra marks that the tracking screen was opened from here. orderId is 0 if
        // the launch intent lacked it.
        intent.putExtra("dsKeyOrderId", orderId);
        intent.putExtra("dsKeyIsFromPlacedOrder", true);
        startActivity(intent);
    }

    /**
     * super.onBackPressed runs first. HomeActivity is then opened the same way as from the toolbar
     * back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
    }
}
