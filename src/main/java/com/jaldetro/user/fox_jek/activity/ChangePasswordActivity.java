/*
 * Collects the old password and a new one typed twice, checks them in a fixed order, and sends
 * them with the stored user id and access token to the change-password endpoint. Validation stops
 * at the first failing field, so only one error shows at a time. The request runs asynchronously.
 * The full-screen loader is raised before it, and loadingVisibility(false, message) hides it and
 * shows a snackbar once a reply or failure arrives.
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
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the password of an email login: old password, new password (at least 6 characters)
 * typed twice. On success the fields are cleared and the server's message is shown.
 */
public class ChangePasswordActivity extends BaseActivity {
    private static final String TAG = "ChangePasswordActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.change_password));
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_change_password:
                // The API gets the old and new fields as AppUtil.getText returns them; the
                // confirmation field is only compared, never sent.
                if (checkValidation()) {
                    callChangePasswordApi(AppUtil.getText(edtOldPassword), AppUtil.getText(edtNewPassword));
                }
                break;
        }
    }

    private boolean checkValidation() {
        // The three-argument AppUtil.getText is given the prompt for that field; an empty result
        // ends validation here without checking the later fields.
        if (TextUtils.isEmpty(AppUtil.getText(edtOldPassword, getString(R.string.enter_pass), true))) {
            return false;
        }
        if (TextUtils.isEmpty(AppUtil.getText(edtNewPassword, getString(R.string.enterNewPassword), true))) {
            return false;
        }
        // length() counts the field's raw text, so five characters such as abc12 fail and six
        // pass.
        if (edtNewPassword.length() < 6) {
            edtNewPassword.setError(getString(R.string.pass_short_msg));
            edtNewPassword.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(AppUtil.getText(edtConfirmPassword, getString(R.string.confirmPassword), true))) {
            return false;
        }
        // Compared with equals, so case matters: Secret1 and secret1 do not match.
        if (!AppUtil.getText(edtNewPassword).equals(AppUtil.getText(edtConfirmPassword))) {
            edtConfirmPassword.setError(getString(R.string.passwordNotMatch));
            edtConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }

    private void callChangePasswordApi(String oldPassword, String newPassword) {
        // Offline, only a snackbar is shown; the loader is never raised, so there is nothing to
        // hide.
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            RetrofitClient.getApiInterface().changePassword(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), oldPassword, newPassword)
                    .enqueue(new Callback<BaseModel>() {
                        @Override
                        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                            // Starts as the generic failure text and is replaced only when the
                            // call succeeded and carried a body, so an HTTP error or an empty body
                            // still ends with a message.
                            String message = getString(R.string.api_fail_msg);
                            BaseModel baseModel = response.body();
                            if (response.isSuccessful() && baseModel != null) {
                                message = CommonUtill.getApiMsg(ChangePasswordActivity.this, baseModel.getMessageCode());
                                // The fields are cleared only when isApiStatus accepts the reply's
                                // status; in every branch the loader is then hidden and message
                                // shown.
                                if (CommonUtill.isApiStatus(ChangePasswordActivity.this, baseModel.getStatus(), message, true)) {
                                    edtOldPassword.setText("");
                                    edtNewPassword.setText("");
                                    edtConfirmPassword.setText("");
                                }
                            }
                            loadingVisibility(false, message);
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * A snackbar with message appears only when hiding, which is why callers pass an empty string
     * when showing the loader.
     */
    private void loadingVisibility(boolean isShow, String message) {
        CommonUtill.loadingVisibility(rlProgressbarFull, isShow);
        if (!isShow) {
            CommonUtill.snackbarToast(rlProgressbarFull, message);
        }
    }
}
