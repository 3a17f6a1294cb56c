package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.nextStarted;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.hbb20.CountryCodePicker;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.LoginActivity;
import com.jaldetro.user.fox_jek.activity.OTPActivity;
import com.jaldetro.user.fox_jek.activity.RequiredInformationActivity;
import com.jaldetro.user.fox_jek.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobTest {

    @Test
    public void facebookWithoutAPhoneAsksForTheRequiredInformationThenTheOtp() {
        TestSupport.backend();
        // Hands the Facebook login an id and a name with a null third value, which the test name
        // ties to a missing phone.
        LoginManager.getInstance().handIn("fb-42", "Sam Reed", null);
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.rl_facebook_login);

        // The login request carries the login type, the Facebook id as login_id and the display
        // name.
        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/login");
        assertEquals("facebook", request.fields.get("login_type"));
        assertEquals("fb-42", request.fields.get("login_id"));
        assertEquals("Sam Reed", request.fields.get("name"));
        // The reply sends the user to the required-information form instead of OTP or home.
        RequiredInformationActivity info = follow(login, RequiredInformationActivity.class);
        View form = Ui.root(info);
        ((CountryCodePicker) info.findViewById(R.id.ccp_req_info)).setCountryForNameCode("US");
        // Submitting with no phone must stop at the mobile-number error before any request goes
        // out.
        click(form.findViewById(R.id.tv_submit_req_info));
        assertEquals(info.getString(R.string.enter_mobile_num), Ui.error(form, R.id.edt_contact_num_req_info));

        // The email and phone are typed only after the empty submit, so the first tap fails on the
        // phone.
        Ui.type(form, R.id.edt_email_req_info, "sam@example.com");
        Ui.type(form, R.id.edt_contact_num_req_info, "2025550177");
        click(form.findViewById(R.id.tv_submit_req_info));

        BackendStandIn.Request required = TestSupport.awaitRequest("api/customer/social-required-field");
        assertEquals("9", required.fields.get("user_id"));
        assertEquals("sam@example.com", required.fields.get("email"));
        // The US picker turns the typed "2025550177" into "+12025550177".
        assertEquals("+12025550177", required.fields.get("contact_number"));
        follow(info, OTPActivity.class);
        // The number is saved only after the required-field request succeeds and OTP opens.
        assertEquals("+12025550177", MyApp.prefUtill.getContactNum());
    }

    @Test
    public void googleWithAKnownAccountGoesHome() {
        TestSupport.backend();
        // Primes the Google sign-in with an id, an email and a display name for signInWithGoogle
        // to return.
        GoogleSignIn.handIn(new GoogleSignInAccount("g-7", "amira@example.com", "Amira Hassan"));
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        signInWithGoogle(signUp);

        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/login");
        assertEquals("google", request.fields.get("login_type"));
        assertEquals("amira@example.com", request.fields.get("email"));
        // The next started activity is HomeActivity, so a known account skips both the
        // required-information form and OTP.
        assertEquals(HomeActivity.class.getName(), nextStarted(signUp).getComponent().getClassName());
        assertEquals("google", MyApp.prefUtill.getLoginType());
    }

    @Test
    public void aCancelledSignInSendsNothing() {
        BackendStandIn backend = TestSupport.backend();
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        // No Google account was handed in, so the result carries nothing to log in with.
        signInWithGoogle(signUp);
        // Facebook is also tapped with no account handed in; neither path may send a login.
        click(signUp, R.id.rl_fb_btn_sign_up);

        assertNull(backend.lastRequest("api/customer/login"));
        // The user stays logged out in shared preferences.
        assertFalse(MyApp.prefUtill.isUserLogin());
    }

    /**
     * Taps the Google button, starts the sign-in activity the screen asked for with its intent,
     * and passes that activity's result back to the screen. Without the returned result the screen
     * would never see the account.
     */
    private static void signInWithGoogle(Activity screen) {
        click(screen, R.id.ll_google_login_sign_up);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity signIn = start(SignInActivity.class, started.intent);
        returnResult(screen, signIn);
    }
}
