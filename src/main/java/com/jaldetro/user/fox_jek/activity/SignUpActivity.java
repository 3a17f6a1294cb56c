/*
 * Collects registration details from a sign-up form, checks them locally and sends them to the
 * register API, with Google and Facebook sign-in offered as alternatives. onCreate inflates the
 * layout, binds the views and then builds the two social-auth helpers, which the click handler and
 * onActivityResult use later. Tapping sign up runs isAllFieldComplete and, only if it passes,
 * callRegisterApi. A successful response is saved into MyApp.prefUtill before the user is sent to
 * the home screen or the OTP screen. The full-screen progress layout serves as the loading
 * indicator for this class and is also handed to both auth helpers.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.register.RegisterPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.authentication.FacebookAuthUtill;
import com.jaldetro.user.fox_jek.utill.authentication.GoogleSignInUtill;
import com.jaldetro.user.rider.util.AppUtil;
import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity {

    @BindView(R.id.btn_toolbar_back)
    ImageView btnHeaderBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.tv_terms_condi_sign_up)
    TextView tvTermsCondiSignUp;
    @BindView(R.id.btn_fb_login_sign_up)
    LoginButton btnFbLoginSignUp;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_confirm_pass)
    EditText edtConfirmPass;
    @BindView(R.id.edt_contact_num)
    EditText edtContactNum;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.checkbox_terms_condi_sign_up)
    CheckBox checkboxTermsCondiSignUp;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ccp_signup)
    CountryCodePicker ccpSignUp;

    /**
     * Log tag, used only by the trace in onActivityResult.
     */
    private static final String TAG = "===signUp";
    /**
     * Created in initialize and reused for the Facebook button click and for every result whose
     * code is not 1001, so it must exist before either can run.
     */
    private FacebookAuthUtill fbAuthUtill;
    private GoogleSignInUtill googleSignInUtill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView so the views exist, and must come before initUI,
        // which reads the bound title, progress layout and Facebook button.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbarData();
        initialize();
    }

    private void initialize() {
        googleSignInUtill = new GoogleSignInUtill(this, rlProgressbarFull);
        fbAuthUtill = new FacebookAuthUtill(this, btnFbLoginSignUp, rlProgressbarFull);
    }

    private void setToolbarData() {
        tvHeaderLayout.setText(getString(R.string.sign_up));
        // LinkMovementMethod makes link spans inside the terms text respond to taps; without it
        // they would display but not open.
        tvTermsCondiSignUp.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One handler serves all five clickable views and dispatches on the view id. The two social
     * options check connectivity first and show a toast instead of starting the flow when offline.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.tv_login_here_signup, R.id.tv_sign_up, R.id.ll_google_login_sign_up, R.id.rl_fb_btn_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_login_here_signup:
                CommonUtill.openActivity(SignUpActivity.this, new LoginActivity(), new Bundle(), "");
                break;
            case R.id.tv_sign_up:
                signUpProcess();
                break;
            case R.id.ll_google_login_sign_up:
                if (CommonUtill.isInternetConnected(this)) {
                    googleSignInUtill.googleSignInClick(SignUpActivity.this);
                } else {
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                }
                break;
            case R.id.rl_fb_btn_sign_up:
                if (CommonUtill.isInternetConnected(this)) {
                    fbAuthUtill.facebookAuthSetup();
                } else {
                    CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
                }
                break;
        }

    }

    /**
     * Reads every field up front but uses them only once validation passes. The number sent to the
     * API is the picker's code joined to the typed digits, so "+91" and "9876543210" become
     * "+919876543210", while the code alone is also sent as its own argument.
     */
    private void signUpProcess() {
        String edtFirstNameStr, edtLastNameStr, edtEmailStr, edtPasswordStr, edtContactNumStr,selectedCountryCode,  edtReferralCodeStr;
        edtFirstNameStr = edtFirstName.getText().toString();
        edtLastNameStr = edtLastName.getText().toString();
        edtEmailStr = edtEmail.getText().toString();
        edtPasswordStr = edtPassword.getText().toString();
        edtContactNumStr = edtContactNum.getText().toString();
        edtReferralCodeStr = edtReferralCode.getText().toString();

        if (isAllFieldComplete()) {
             selectedCountryCode = ccpSignUp.getSelectedCountryCodeWithPlus();
            callRegisterApi(edtFirstNameStr, edtLastNameStr, edtEmailStr, edtPasswordStr,selectedCountryCode, selectedCountryCode + edtContactNumStr, edtReferralCodeStr);
        }
    }

    private void callRegisterApi(String edtFirstNameStr, String edtLastNameStr, String edtEmailStr, String edtPasswordStr,String countryCode,
                                 String contactNum, String referralCodeStr) {
        // The overlay is shown before the asynchronous request; the error branches and the
        // home-screen branch below hide it again.
        loadingVisibility(true);

        // Language and currency come from saved preferences; setDataInPref later overwrites both
        // with the values the server returns.
        String languageCode = MyApp.prefUtill.getLanguageCode();
        String currencyCode = MyApp.prefUtill.getSelectedCurrency();

        // device type 1 identifies this client platform to the API
        Call<RegisterPojo> listCall = RetrofitClient.getApiInterface().callRegisterApi(edtFirstNameStr, edtLastNameStr, edtEmailStr, edtPasswordStr, contactNum,
                MyApp.prefUtill.getFirebaseDeviceToken(), 1, languageCode,countryCode, currencyCode, referralCodeStr);

        // Retrofit runs the call off the main thread and, on Android, delivers these callbacks on
        // the main thread, which is why they can update views directly.
        listCall.enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                if (response.isSuccessful()) {
                    RegisterPojo registerPojo = response.body();
                    if (registerPojo != null) {

                        // The message text is resolved from the response's message code, and the
                        // same text is passed to the status check and shown in the failure toast.
                        String message = CommonUtill.getApiMsg(SignUpActivity.this, registerPojo.getMessageCode());
                        boolean isStatus = CommonUtill.isApiStatus(SignUpActivity.this, registerPojo.getStatus(), message, true);

                        if (isStatus) {

                            // The user record is saved before either navigation, so it is already
                            // in preferences when the next screen starts. A verified value of
                            // exactly 1 opens the home screen with earlier activities cleared; any
                            // other value routes to OTP verification.
                            int isUserVerifiedInt = registerPojo.getUserVerified();
                            setDataInPref(registerPojo);
                            if (isUserVerifiedInt == 1) {
                                loadingVisibility(false);
                                CommonUtill.openActivityWithClearPreviousActivity(SignUpActivity.this, new HomeActivity());
                            } else {
                                CommonUtill.goToOTPActivity(SignUpActivity.this);
                            }

                        } else {
                            loadingVisibility(false);
                            CommonUtill.showToast(SignUpActivity.this, message);
                        }
                    }
                } else {
                    // A non-successful HTTP reply shows the HTTP status message rather than a
                    // message looked up from an API code.
                    loadingVisibility(false);
                    CommonUtill.showToast(SignUpActivity.this, response.message());
                }

            }

            @Override
            public void onFailure(Call<RegisterPojo> call, Throwable t) {
                // Network or conversion failures end here and show a fixed string instead of the
                // throwable's text.
                loadingVisibility(false);
                CommonUtill.showToast(SignUpActivity.this, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Copies the registered user's id, access token, profile details and chosen country, currency
     * and language into the shared preference store, replacing what was saved before.
     */
    private void setDataInPref(RegisterPojo registerPojo) {

        MyApp.prefUtill.setUserId(registerPojo.getUserId());
        MyApp.prefUtill.setAccessToken(registerPojo.getAccessToken());
        MyApp.prefUtill.setFirstName(registerPojo.getFirstName());
        MyApp.prefUtill.setLastName(registerPojo.getLastName());
        MyApp.prefUtill.setEmail(registerPojo.getEmail());
        MyApp.prefUtill.setLoginType(registerPojo.getLoginType());
        MyApp.prefUtill.setProfileImg(registerPojo.getProfileImage());
        MyApp.prefUtill.setContactNum(registerPojo.getContactNumber());
        MyApp.prefUtill.setCountryCode(registerPojo.getSelectCountryCode());
        MyApp.prefUtill.setReferralCode(registerPojo.getReferralCode());
        MyApp.prefUtill.setSelectedCurrency(registerPojo.getSelectCurrency());
        MyApp.prefUtill.setLanguageCode(registerPojo.getSelectLanguage());
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    private void loadingVisibility(boolean isShowProgressbar) {
        if (isShowProgressbar)
            rlProgressbarFull.setVisibility(View.VISIBLE);
        else
            rlProgressbarFull.setVisibility(View.GONE);
    }

    /**
     * Checks the fields in form order and stops at the first problem, so at most one error shows
     * per tap. An empty result from AppUtil.getText rejects first name, last name, password,
     * confirmation or phone. The password needs at least 6 characters ("12345" fails, "123456"
     * passes), the confirmation must equal it exactly, and the phone may not start with 0 ("0987"
     * fails). The terms box is checked last and reported by toast rather than by a field error.
     */
    private boolean isAllFieldComplete() {
        boolean isAllFieldComp = true;

        String edtFirstNameStr = AppUtil.getText(edtFirstName, getString(R.string.enter_first_name), true);
        if (TextUtils.isEmpty(edtFirstNameStr))
            return false;
        String edtLastNameStr = AppUtil.getText(edtLastName, getString(R.string.enter_last_name), true);
        if (TextUtils.isEmpty(edtLastNameStr))
            return false;
        String edtPasswordStr = AppUtil.getText(edtPassword, getString(R.string.enter_pass), true);
        if (TextUtils.isEmpty(edtPasswordStr))
            return false;
        if (edtPasswordStr.length() < 6) {
            edtPassword.setError(getString(R.string.pass_short_msg));
            return false;
        }
        String edtConPassStr = AppUtil.getText(edtConfirmPass, getString(R.string.enter_conf_pass), true);
        if (TextUtils.isEmpty(edtConPassStr))
            return false;
        if (edtConPassStr.length() == 0) {
            edtConfirmPass.setError(getString(R.string.enter_conf_pass));
            return false;
        }
        if (!edtConPassStr.equals(edtPasswordStr)) {
            edtConfirmPass.setError(getString(R.string.conf_pass_not_match));
            return false;
        }
        String edtContactNumStr = AppUtil.getText(edtContactNum, getString(R.string.enter_phone_num), true);
        if (TextUtils.isEmpty(edtContactNumStr))
            return false;
        if (edtContactNumStr.startsWith("0")) {
            edtContactNum.setError(getString(R.string.invalidContactNumber));
            return false;
        }
        if (!checkboxTermsCondiSignUp.isChecked()) {
            CommonUtill.showToast(SignUpActivity.this, getString(R.string.accept_terms_condi_msg));
            return false;
        }
        return isAllFieldComp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult: " + requestCode);

        // 1001 is the Google sign-in request; everything else goes to Facebook
        if (requestCode == 1001) {
            googleSignInUtill.onActivityResult(requestCode, resultCode, data);
        } else {
            // Any request started from this screen with a code other than 1001 also lands here.
            fbAuthUtill.onActivityResult(requestCode, resultCode, data);
        }

    }
}
