/*
 * Verifies the OTP the user types, or asks for a new one, through two asynchronous calls that both
 * send the stored user id and access token. Each call first checks connectivity and shows only a
 * snackbar when offline, then raises the full-screen loader. Resend always ends in
 * loadingVisibility(false, message). Verify does so only on failure, and a good reply is handed on
 * together with the loader view.
 */
package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.jaldetro.user.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the stored user's contact number with the OTP sent to it. A verified reply is the
 * user's login reply and goes on through CommonUtill.loginResponse.
 */
public class OTPActivity extends BaseActivity {
    private static final String TAG = "OTPActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_otp)
    EditText edtOtp;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.main_otp));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_verify_otp, R.id.tv_resend_otp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_verify_otp:
                // Trimmed, so whitespace alone counts as empty; an empty code gets a field error
                // and no request is made.
                String otp = edtOtp.getText().toString().trim();
                if (TextUtils.isEmpty(otp)) {
                    edtOtp.setError(getString(R.string.otp_required));
                } else {
                    callVerifyOtpApi(otp);
                }
                break;
            case R.id.tv_resend_otp:
                callResendOtpApi();
                break;
        }
    }

    private void callVerifyOtpApi(String otp) {
        if (CommonUtill.isInternetConnected(this)) {
            // Showing the loader passes an empty message, which loadingVisibility ignores when
            // showing.
            loadingVisibility(true, "");
            RetrofitClient.getApiInterface().callVerifyOtpApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), otp)
                    .enqueue(new Callback<VerifyOtpPojo>() {
                        @Override
                        public void onResponse(Call<VerifyOtpPojo> call, Response<VerifyOtpPojo> response) {
                            VerifyOtpPojo verifyOtpPojo = response.body();
                            if (response.isSuccessful() && verifyOtpPojo != null) {
                                // This branch does not hide the loader itself; rlProgressbarFull
                                // is passed on so loginResponse gets the loader view along with
                                // the reply.
                                CommonUtill.loginResponse(OTPActivity.this, rlProgressbarFull, verifyOtpPojo);
                            } else {
                                // An HTTP error or a missing body counts as failure: the loader is
                                // hidden and the generic failure message shown.
                                loadingVisibility(false, getString(R.string.api_fail_msg));
                            }
                        }

                        @Override
                        public void onFailure(Call<VerifyOtpPojo> call, Throwable t) {
                            // Network or parsing errors end the same way as a bad response, after
                            // the cause is logged.
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            // Offline, the loader is never shown, so nothing else has to hide it.
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    private void callResendOtpApi() {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            RetrofitClient.getApiInterface().callResendOtpPojo(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                    .enqueue(new Callback<ResendOtpPojo>() {
                        @Override
                        public void onResponse(Call<ResendOtpPojo> call, Response<ResendOtpPojo> response) {
                            // Defaults to the generic failure text. It is replaced by the message
                            // looked up from the reply's message code only when the call succeeded
                            // with a body.
                            String message = getString(R.string.api_fail_msg);
                            ResendOtpPojo resendOtpPojo = response.body();
                            if (response.isSuccessful() && resendOtpPojo != null) {
                                message = CommonUtill.getApiMsg(OTPActivity.this, resendOtpPojo.getMessageCode());
                                // The boolean result is not used; whatever the status, the loader
                                // is hidden and message shown next.
                                CommonUtill.isApiStatus(OTPActivity.this, resendOtpPojo.getStatus(), message, true);
                            }
                            loadingVisibility(false, message);
                        }

                        @Override
                        public void onFailure(Call<ResendOtpPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    private void loadingVisibility(boolean isShow, String message) {
        // A snackbar with message appears only when hiding, never when showing.
        CommonUtill.loadingVisibility(rlProgressbarFull, isShow);
        if (!isShow) {
            CommonUtill.snackbarToast(rlProgressbarFull, message);
        }
    }
}
