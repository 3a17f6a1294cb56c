package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;

/**
 * The launcher. After a short delay a logged-in user goes home (or to the required information
 * while a social sign-in has no contact number yet); otherwise a first run, with no language
 * chosen yet, goes to the language and currency choice, which comes back here, and a logged-out
 * user goes to login or sign-up.
 */
public class SplashActivity extends BaseActivity {
    private static final long SPLASH_DELAY = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(this::openNextScreen, SPLASH_DELAY);
    }

    private void openNextScreen() {
        if (CommonUtill.isLoggedIn()) {
            if (CommonUtill.isAddedSocialReqFiels()) {
                CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.KEY_EMAIL, MyApp.prefUtill.getEmail());
                bundle.putString(Constant.KEY_CONTACT_NUMBER, MyApp.prefUtill.getContactNum());
                CommonUtill.openActivity(this, new RequiredInformationActivity(), bundle);
            }
        } else if (CommonUtill.isStringEmpty(MyApp.prefUtill.getLanguageCodeWithDefaultValue(""))) {
            CommonUtill.openActivity(this, new SelectLanguageAndCurrency());
        } else {
            CommonUtill.openActivityWithClearPreviousActivity(this, new LoginSignUpActivity());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
