/*
 * Shows the stored emergency number and, when the panic row is tapped, calls it once the
 * CALL_PHONE permission is granted. The number is read from MyApp.prefUtill when the screen opens
 * and again at tap time. A number stored after the screen opened is therefore dialled on the next
 * tap without reopening, even though the label is not refreshed.
 */
package com.jaldetro.user.fox_jek.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class EmergencyContactActivity extends BaseActivity {
    @BindView(R.id.ll_emergency_panic_call)
    LinearLayout llEmergencyPanic_call;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_emergency_contactNo)
    TextView tvEmergencyContactNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emaggency_contact);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.emergency_con));
        String emg = MyApp.prefUtill.getEmergencyContact();
        // The label keeps its layout text unless the stored number is non-blank. For example,
        // "9876" shows "Mobile : 9876", while "  " or null changes nothing.
        String cont = "Mobile : " + emg;
        if (emg != null && !TextUtils.isEmpty(emg.trim()))
            tvEmergencyContactNo.setText(cont);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ll_emergency_panic_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.ll_emergency_panic_call:
                String emgContact = MyApp.prefUtill.getEmergencyContact();
                // A blank or missing number shows the no-contact snackbar and skips the permission
                // request.
                if (emgContact == null || TextUtils.isEmpty(emgContact.trim())) {
                    CommonUtill.snackbarToast(tvEmergencyContactNo, getString(R.string.noContacAdded));
                } else {
                    requestPhoneCallPermission(emgContact);
                }
                break;
        }
    }

    /**
     * number is captured by the listener and dialled only after the grant; a denial places no
     * call.
     */
    private void requestPhoneCallPermission(String number) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        CommonUtill.call(EmergencyContactActivity.this, number);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        new Handler().postDelayed(() -> {
                            // Only a permanent denial, checked 100 ms later, opens the settings
                            // dialog, with 2013 passed as given.
                            if (response.isPermanentlyDenied()) {
                                // navigate user to app settings
                                CommonUtill.showSettingsDialog(EmergencyContactActivity.this, false,
                                        2013);
                            }
                        }, 100);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
