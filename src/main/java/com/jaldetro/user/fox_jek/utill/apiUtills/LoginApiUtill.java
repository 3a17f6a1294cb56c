/*
 * Each constructor fills the same set of request fields and leaves "" in the ones its kind of
 * login does not use. callLoginApi sends them together with the push token, language and currency
 * from prefs. The progress view is shown before the request is made. A good reply goes to
 * CommonUtill.loginResponse with the activity and the progress view, and anything else goes to
 * onFail.
 */
package com.jaldetro.user.fox_jek.utill.apiUtills;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One login request, by phone and password or by a social sign-in; the reply goes to
 * CommonUtill.loginResponse.
 */
public class LoginApiUtill {
    /**
     * Sent as the login type for phone logins, with the phone number carried in the email field.
     */
    private static final String LOGIN_TYPE_PHONE = "email";
    /**
     * The same value is sent by both constructors on every request.
     */
    private static final int LOGIN_DEVICE = 1;

    private final Activity activity;
    private final RelativeLayout rlProgress;
    private final String loginType;
    private final String email;
    private final String password;
    private final String name;
    private final String loginId;
    private final String profileImage;
    private final String countryCode;

    /**
     * A social sign-in: userObj holds "email", "name" and "id" from the provider, and
     * "login_type" and "profile_image" where the sign-in gives them.
     */
    public LoginApiUtill(Activity activity, JSONObject userObj, RelativeLayout rlProgress) {
        this.activity = activity;
        this.rlProgress = rlProgress;
        // optString gives "" for a missing key, so a sign-in that supplies no login_type or
        // profile_image sends empty strings for them.
        loginType = userObj.optString("login_type");
        email = userObj.optString("email");
        password = "";
        name = userObj.optString("name");
        loginId = userObj.optString("id");
        profileImage = userObj.optString("profile_image");
        countryCode = "";
    }

    /**
     * A phone login: mobileNo already starts with countryCode.
     */
    public LoginApiUtill(Activity activity, String countryCode, String mobileNo, String password, RelativeLayout rlProgress) {
        this.activity = activity;
        this.rlProgress = rlProgress;
        loginType = LOGIN_TYPE_PHONE;
        email = mobileNo;
        this.password = password;
        name = "";
        loginId = "";
        profileImage = "";
        this.countryCode = countryCode;
    }

    public void callLoginApi() {
        CommonUtill.loadingVisibility(rlProgress, true);
        // The token, language and currency are read from prefs when the call is made, not when the
        // object is built.
        Call<LoginPojo> call = RetrofitClient.getApiInterface().callLoginApi(loginType, MyApp.prefUtill.getFirebaseDeviceToken(),
                email, password, name, loginId, LOGIN_DEVICE, profileImage, MyApp.prefUtill.getLanguageCode(), countryCode,
                MyApp.prefUtill.getSelectedCurrency());
        call.enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                // A successful status with an empty body is handled the same way as an HTTP error.
                if (response.isSuccessful() && response.body() != null) {
                    CommonUtill.loginResponse(activity, rlProgress, response.body());
                } else {
                    onFail();
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                onFail();
            }
        });
    }

    /**
     * Shared by HTTP errors and network failures: both hide the progress view and show the same
     * generic message.
     */
    private void onFail() {
        CommonUtill.loadingVisibility(rlProgress, false);
        CommonUtill.snackbarToast(rlProgress, activity.getString(R.string.api_fail_msg));
    }
}
