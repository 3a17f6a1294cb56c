/*
 * Checks the OTP screen for a user who has signed up but is not yet verified. Each test stores
 * user id 8 and an access token directly, without the logged-in helper, and then starts the
 * screen. Resending sends that user id and shows the server's reply, and the right code leads
 * through contact-verification to the home screen. An empty code is refused on the device, while a
 * wrong code reaches the server, shows its message and stays.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.nextStarted;
import static com.jaldetro.user.TestSupport.shows;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpJobTest {

    private BackendStandIn backend;
    private OTPActivity otp;
    private View screen;

    @Before
    public void signedUpUnverified() {
        backend = TestSupport.backend();
        // Storing the id directly lets the resend request's user_id be checked against a known
        // value, 8.
        MyApp.prefUtill.setUserId(8);
        MyApp.prefUtill.setAccessToken("tok-8b21d4");
        otp = start(OTPActivity.class, new Intent());
        screen = Ui.root(otp);
    }

    @Test
    public void resendThenTheRightCodeGoesHome() {
        click(screen.findViewById(R.id.tv_resend_otp));
        BackendStandIn.Request resend = TestSupport.awaitRequest("api/customer/resend-otp-verification");
        assertEquals("8", resend.fields.get("user_id"));
        assertTrue(shows(screen, otp.getString(R.string.api_msg_105)));

        Ui.type(screen, R.id.edt_otp, "1234");
        click(screen.findViewById(R.id.btn_verify_otp));

        assertEquals("1234", TestSupport.awaitRequest("api/customer/contact-verification").fields.get("otp"));
        assertEquals(HomeActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
    }

    @Test
    public void aWrongOrEmptyCodeStaysWithItsMessage() {
        // Nothing has been typed yet, so this click takes the empty-code path and earns
        // otp_required.
        click(screen.findViewById(R.id.btn_verify_otp));
        assertEquals(otp.getString(R.string.otp_required), Ui.error(screen, R.id.edt_otp));
        assertNull(backend.lastRequest("api/customer/contact-verification"));

        Ui.type(screen, R.id.edt_otp, "9999");
        click(screen.findViewById(R.id.btn_verify_otp));
        TestSupport.awaitRequest("api/customer/contact-verification");
        // The wrong code 9999 is rejected by the server, not by the screen, so a request is
        // awaited before the message is checked.
        assertTrue(shows(screen, otp.getString(R.string.api_msg_104)));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }
}
