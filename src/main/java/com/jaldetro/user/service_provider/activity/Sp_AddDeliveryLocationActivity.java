/*
 * Screen for adding a delivery location; in this class it only inflates its layout, binds the
 * toolbar title view and sets the title text.
 */
package com.jaldetro.user.service_provider.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;

public class Sp_AddDeliveryLocationActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_add_delivery_location);
        // Binding must come before initUI, because setToolbarData writes to tvToolbarTitle, which
        // is null until bound.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbarData();
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.add_delivery_location));
    }
}
