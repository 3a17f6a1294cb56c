/*
 * Checks the forgot-password flow started from the login screen. askForCode opens the dialog,
 * fixes the country to US, types a number, submits and waits for the code request. enterCode then
 * fills the second dialog with the code and the new password twice, and submits. A known number
 * with the right code changes the password and logs the user in. An unknown number never opens the
 * code dialog, and a wrong code keeps the user logged out.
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    /**
     * Set by askForCode, so that tests can read the login activity's next screen and strings.
     */
    private LoginActivity login;

    private View askForCode(String phone) {
        login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_loginForgotPass);
        // The dialog is found through a view it contains, because the test holds no reference to
        // the dialog itself.
        View dialog = Ui.dialog(R.id.edt_forgotPassContact);
        ((CountryCodePicker) dialog.findViewById(R.id.ccp_forgotPass)).setCountryForNameCode("US");
        Ui.type(dialog, R.id.edt_forgotPassContact, phone);
        click(dialog.findViewById(R.id.tv_simple_dialog_positive));
        TestSupport.awaitRequest("api/customer/forgot-password-request");
        return dialog;
    }

    private View enterCode(String otp, String password) {
        // This second dialog opens only after a successful code request, and it is found by its
        // code field.
        View dialog = Ui.dialog(R.id.tiedt_editChangePass_old);
        Ui.type(dialog, R.id.tiedt_editChangePass_old, otp);
        Ui.type(dialog, R.id.tiedt_editChangePass_new, password);
        Ui.type(dialog, R.id.tiedt_editChangePass_confirm, password);
        click(dialog.findViewById(R.id.tv_simple_dialog_positive));
        return dialog;
    }

    @Test
    public void theCodeAndANewPasswordLogTheUserIn() {
        BackendStandIn backend = TestSupport.backend();
        askForCode("2025550100");
        // The typed digits are sent in contact_number with the +1 prefix in front.
        assertEquals("+12025550100", backend.lastRequest("api/customer/forgot-password-request").fields.get("contact_number"));

        enterCode("1234", "newpass1");

        BackendStandIn.Request change = TestSupport.awaitRequest("api/customer/forgot-change-password");
        // Nobody is logged in at this point, so the user_id 7 sent here has to come from the
        // earlier code reply.
        assertEquals("7", change.fields.get("user_id"));
        assertEquals("1234", change.fields.get("otp"));
        assertEquals("newpass1", change.fields.get("new_password"));
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A successful change also stores the user id, which is what leaves the user logged in.
        assertEquals(7, MyApp.prefUtill.getUserId());
    }

    @Test
    public void anUnknownPhoneOrAWrongCodeShowsTheServersMessage() {
        TestSupport.backend();
        View first = askForCode("2025550999");
        assertTrue(shows(first, login.getString(R.string.api_msg_107)));
        // After an unknown number the latest dialog has no code field, so the second dialog never
        // opened.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tiedt_editChangePass_old));

        askForCode("2025550100");
        View second = enterCode("1111", "newpass1");
        TestSupport.awaitRequest("api/customer/forgot-change-password");
        assertTrue(shows(second, login.getString(R.string.api_msg_104)));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A user id of 0 shows that the failed attempt stored nothing.
        assertEquals(0, MyApp.prefUtill.getUserId());
    }
}
