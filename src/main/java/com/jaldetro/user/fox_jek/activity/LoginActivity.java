/*
 * Runs the login screen: phone-and-password login, Facebook and Google sign-in, navigation to
 * sign-up, and a two-step forgot-password flow. onCreate binds the views before building the
 * helpers, because the helpers need the bound Facebook button and the full-screen progress layout.
 * A successful forgot-password request stores the returned user id in forgotId. The later
 * change-password call sends that id with the OTP and new password. Social sign-in results come
 * back through onActivityResult and are handed to the matching helper.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.customView.ForgotChangePasswordDialog;
import com.jaldetro.user.fox_jek.customView.ForgotPasswordDialog;
import com.jaldetro.user.fox_jek.pojo.ForgotPassword;
import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.apiUtills.LoginApiUtill;
import com.jaldetro.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.jaldetro.user.fox_jek.utill.authentication.GoogleSignInUtill;
import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "===login";
    @BindView(R.id.btn_fb_login)
    LoginButton btnFbLogin;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    //Facebook authentication
    private FacebookAuthUtill fbAuthUtill;

    @BindView(R.id.ccp_login)
    CountryCodePicker ccpLogin;
    @BindView(R.id.edt_email_login)
    EditText edtEmailLogin;
    @BindView(R.id.edt_pass_login)
    EditText edtPassLogin;

    private ForgotPasswordDialog forgotPasswordDialog;
    private ForgotChangePasswordDialog forgotChangePasswordDialog;
    /**
     * User id from a successful forgot-password request. It is set just before the change dialog
     * opens, and changePasswordApiCall sends it.
     */
    private int forgotId;
    private GoogleSignInUtill googleSignInUtill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Builds a fixed email, name and id JSON object and passes it to the LoginApiUtill constructor
     * that takes a JSON object. callLoginApi uses the phone-number constructor instead.
     */
    private void dummyLogin() {
        JSONObject userObj = new JSONObject();
        try {
            userObj.put("email", "demo@mail.example");
            userObj.put("name", "test social");
            userObj.put("id", "123645465");
            LoginApiUtill loginApiUtill = new LoginApiUtill(this, userObj, rlProgressbarFull);
            loginApiUtill.callLoginApi();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initUI() {
        initialize();
    }

    private void initialize() {
        // Both sign-in helpers receive rlProgressbarFull to show progress.
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);
        // The dialog's action hands back the entered contact number, which starts the first
        // forgot-password request.
        forgotPasswordDialog = new ForgotPasswordDialog(this).setActionListener(contactNumber -> forgotPassReqCall(contactNumber));
        forgotChangePasswordDialog = new ForgotChangePasswordDialog(this);
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLogin, rlProgressbarFull);
    }

    private void forgotPassReqCall(String contactNumber) {
        // Progress shows in the dialog before the request. Both callbacks end by calling
        // showProgress(false, ...) to hide it with a message.
        forgotPasswordDialog.showProgress(true, null);
        Call<ForgotPassword> forgotPasswordCall = RetrofitClient.getApiInterface().forgotPass(contactNumber);
        forgotPasswordCall.enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                String msg = "";
                if (response.isSuccessful()) {
                    ForgotPassword forgotPassword = response.body();
                    if (forgotPassword != null) {
                        int status = forgotPassword.getStatus();
                        msg = CommonUtill.getApiMsg(LoginActivity.this, forgotPassword.getMessageCode());
                        // Status 1 opens the change-password dialog and clears msg, so no error
                        // text shows. Any other status shows the server message mapped from its
                        // code.
                        if (status == 1) {
                            forgotId = forgotPassword.getUserId();
                            showChangePassDialog();
                            msg = "";
                        }
                    } else {
                        // A successful response with an empty body, or an unsuccessful response,
                        // shows the generic failure message.
                        msg = getString(R.string.api_fail_msg);
                    }
                } else {
                    msg = getString(R.string.api_fail_msg);
                }
                forgotPasswordDialog.showProgress(false, msg);
            }

            @Override
            public void onFailure(Call<ForgotPassword> call, Throwable t) {
                forgotPasswordDialog.showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    private void showChangePassDialog() {
        // OK starts the change call. Any other action only hides the dialog, and forgotId is kept.
        forgotChangePasswordDialog.setDialogActionListener((dialog, otp, newPassword, isClickOk) -> {
            if (isClickOk) {
                changePasswordApiCall(otp, newPassword);
            } else {
                forgotChangePasswordDialog.showDialog(false);
            }
        }).showDialog(true);
    }

    private void changePasswordApiCall(String otp, String newPassword) {
        forgotChangePasswordDialog.progressVisibility(true, false, null);
        // Sends forgotId from the earlier forgot-password step together with the OTP and new
        // password.
        Call<LoginPojo> forgotPassChangeCall = RetrofitClient.getApiInterface().forgotPassChange(forgotId, otp, newPassword, 1);
        forgotPassChangeCall.enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                // Defaults to the generic failure message, so an HTTP error or an empty body both
                // end with it.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    LoginPojo loginPojo = response.body();
                    if (loginPojo != null) {
                        message = CommonUtill.getApiMsg(LoginActivity.this, loginPojo.getMessageCode());
                        // Status 1 clears the message so the dialog shows no error. loginResponse
                        // is still called for every non-null body, whatever the status.
                        if (loginPojo.getStatus() == 1) {
                            message = null;
                        }
                        CommonUtill.loginResponse(LoginActivity.this, rlProgressbarFull, loginPojo);
                    }
                }
                // Ends progress with null on success or with the error text otherwise.
                forgotChangePasswordDialog.progressVisibility(false, false, message);
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                forgotChangePasswordDialog.progressVisibility(false, false, getString(R.string.api_fail_msg));
            }
        });
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_login, R.id.tv_login_here_signup, R.id.tv_loginForgotPass, R.id.rl_facebook_login, R.id.ll_google_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_login:
                callLoginApi();
                break;
            case R.id.tv_login_here_signup:
                CommonUtill.openActivity(this, new SignUpActivity());
                break;
            case R.id.tv_loginForgotPass:
                forgotPasswordDialog.showDialog(true);
                break;
            case R.id.rl_facebook_login:
                // Both social sign-ins check connectivity first and show a toast instead of
                // starting when offline.
                if (CommonUtill.isInternetConnected(this)) {
                    fbAuthUtill.facebookAuthSetup();
                } else
                    CommonUtill.showToast(LoginActivity.this, getString(R.string.internet_conn_lost_title));
                break;
            case R.id.ll_google_login:
                if (CommonUtill.isInternetConnected(this)) {
                    googleSignInUtill.googleSignInClick(this);
                } else
                    CommonUtill.showToast(LoginActivity.this, getString(R.string.internet_conn_lost_title));
                break;
        }
    }

    private void callLoginApi() {
        if (CommonUtill.isInternetConnected(this)) {
            // edtEmailLogin holds the phone number, which is appended to the picker's code with
            // plus. For example, +91 and 9876543210 become +919876543210.
            String phone = edtEmailLogin.getText().toString();
            String password = edtPassLogin.getText().toString();

            // Nothing is sent when a field is empty. The error is set on that field instead.
            if (isLoginFieldNotNull(phone, password)) {
                String countryCode = ccpLogin.getSelectedCountryCodeWithPlus();
                String mobileNo = countryCode + phone;
                LoginApiUtill loginApiUtill = new LoginApiUtill(this, countryCode, mobileNo, password, rlProgressbarFull);
                loginApiUtill.callLoginApi();
            }
        } else {
            CommonUtill.showToast(LoginActivity.this, getString(R.string.internet_conn_lost_title));
        }

    }

    /**
     * Checks the phone first, so when both are empty only the phone field shows an error. Any
     * non-empty text passes, including only spaces.
     */
    private boolean isLoginFieldNotNull(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            edtEmailLogin.setError(getString(R.string.enter_phone_num));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            edtPassLogin.setError(getString(R.string.enter_pass));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode);
        // Request code 1001 goes to the Google helper. Every other code, including unrelated ones,
        // goes to the Facebook helper.
        if (requestCode == 1001) {
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        } else {
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
        }
    }

}
