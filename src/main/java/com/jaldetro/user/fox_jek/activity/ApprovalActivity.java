/*
 * Screen with two actions: logging out, and asking the server to resend the verification link.
 * Taps on either button reach onClick through the bindings. Logout is handed to
 * CommonUtill.logout, while resend calls reSendVerificationLink with the stored user id and access
 * token. Every outcome of that call goes through showProgressbar, which shows the full-screen
 * overlay before the request and hides it afterwards with a snackbar message.
 */
package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalActivity extends BaseActivity {
    private static final String TAG = "ApprovalActivity";
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.btn_approvalResendMail)
    Button btnApprovalResendMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        getIntentData();
        initialization();
    }

    private void getIntentData() {

    }

    private void initialization() {

    }

    @OnClick({R.id.btn_approvalLogout, R.id.btn_approvalResendMail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approvalLogout:
                CommonUtill.logout(this);
                break;
            case R.id.btn_approvalResendMail:
                resendMailApiCall();
                break;
        }
    }

    private void resendMailApiCall() {
        showProgressbar(true, null);
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface().reSendVerificationLink(userId, accessToken).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Whatever the API status, the overlay is hidden and the mapped API message is
                // shown; an HTTP error or an empty body falls back to the generic failure text.
                if (response.isSuccessful()) {
                    BaseModel baseModel = response.body();
                    if (baseModel != null) {
                        int apiStatus = baseModel.getStatus();
                        int messageCode = baseModel.getMessageCode();
                        String message = CommonUtill.getApiMsg(ApprovalActivity.this, messageCode);
                        boolean isSuccess = CommonUtill.isApiStatus(ApprovalActivity.this, apiStatus, message, true);
                        if (isSuccess)
                            showProgressbar(false, message);
                        else
                            showProgressbar(false, message);
                    } else showProgressbar(false, getString(R.string.api_fail_msg));
                } else showProgressbar(false, getString(R.string.api_fail_msg));
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                showProgressbar(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * The message is shown only when hiding and non-empty, so showProgressbar(true, ...) ignores
     * its message, and null or "" shows nothing.
     */
    private void showProgressbar(boolean isShow, String message) {
        if (isShow) rlProgressbarFull.setVisibility(View.VISIBLE);
        else {
            rlProgressbarFull.setVisibility(View.GONE);
            // The snackbar is anchored to the resend button.
            if (!TextUtils.isEmpty(message))
                CommonUtill.snackbarToast(btnApprovalResendMail, message);
        }
    }


}
