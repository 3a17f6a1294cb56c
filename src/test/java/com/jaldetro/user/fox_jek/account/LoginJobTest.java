/*
 * Checks phone-and-password login. logIn starts a fresh login screen, fixes the country picker to
 * US, fills both fields and taps login. It keeps the activity and its root view in fields for the
 * assertions. A known user is expected to land on the home screen with a cleared task and the
 * session saved. A wrong password shows the server's message and stays on the screen. An empty
 * field gets its own error and sends no request.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.nextStarted;
import static com.jaldetro.user.TestSupport.shows;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hbb20.CountryCodePicker;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Replaced on every logIn call, so after a second call this and screen point at the newer
     * screen.
     */
    private LoginActivity login;
    private View screen;

    private void logIn(String phone, String password) {
        login = start(LoginActivity.class, new Intent());
        screen = Ui.root(login);
        ((CountryCodePicker) login.findViewById(R.id.ccp_login)).setCountryForNameCode("US");
        Ui.type(screen, R.id.edt_email_login, phone);
        Ui.type(screen, R.id.edt_pass_login, password);
        click(screen.findViewById(R.id.tv_login));
    }

    @Test
    public void aKnownUserLandsOnTheHomeScreenWithTheSessionSaved() {
        TestSupport.backend();
        logIn("2025550100", "secret12");

        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/login");
        // The full number with its country code goes out in the field named email, and the code
        // alone goes in select_country_code.
        assertEquals("+12025550100", request.fields.get("email"));
        assertEquals("+1", request.fields.get("select_country_code"));
        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A cleared task keeps Back from returning to the login screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(7, MyApp.prefUtill.getUserId());
        // The user id, access token and country code from the reply are all expected to be saved
        // in preferences.
        assertEquals("tok-7f3a9c", MyApp.prefUtill.getAccessToken());
        assertEquals("+1", MyApp.prefUtill.getCountryCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        TestSupport.backend();
        logIn("2025550100", "wrong-pass");

        TestSupport.awaitRequest("api/customer/login");
        assertTrue(shows(screen, login.getString(R.string.api_msg_103)));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(MyApp.prefUtill.isUserLogin());
    }

    @Test
    public void emptyFieldsShowTheirMessagesWithoutARequest() {
        BackendStandIn backend = TestSupport.backend();
        logIn("", "secret12");
        assertEquals(login.getString(R.string.enter_phone_num), Ui.error(screen, R.id.edt_email_login));
        logIn("2025550100", "");
        assertEquals(login.getString(R.string.enter_pass), Ui.error(screen, R.id.edt_pass_login));
        // Neither empty-field attempt sent a login request.
        assertNull(backend.lastRequest("api/customer/login"));
    }
}
