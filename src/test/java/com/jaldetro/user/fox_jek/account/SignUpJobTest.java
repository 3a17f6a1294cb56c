package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.hbb20.CountryCodePicker;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.OTPActivity;
import com.jaldetro.user.fox_jek.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    /**
     * Replaced on every fill call, so each check in a test runs against a newly started activity
     * rather than a form left over from the previous check.
     */
    private SignUpActivity signUp;
    /**
     * The activity's decor view, which the Ui helpers search for fields and errors.
     */
    private View form;

    /**
     * Starts a new screen and types all five values plus a fixed email, with the country picker
     * set to the United States so the phone gets the +1 prefix.
     */
    private void fill(String first, String last, String password, String confirm, String phone) {
        signUp = start(SignUpActivity.class, new Intent());
        // Read once per fill, right after start, so it always belongs to the activity just
        // launched.
        form = Ui.root(signUp);
        ((CountryCodePicker) signUp.findViewById(R.id.ccp_signup)).setCountryForNameCode("US");
        Ui.type(form, R.id.edt_first_name, first);
        Ui.type(form, R.id.edt_last_name, last);
        Ui.type(form, R.id.edt_email, "omar@example.com");
        Ui.type(form, R.id.edt_password, password);
        Ui.type(form, R.id.edt_confirm_pass, confirm);
        // An empty string here still goes through setText, so the field is cleared rather than
        // left unset.
        Ui.type(form, R.id.edt_contact_num, phone);
    }

    @Test
    public void aValidFormRegistersSavesTheSessionAndAsksForTheOtp() {
        TestSupport.backend();
        fill("Omar", "Idris", "secret12", "secret12", "2025550142");
        ((CheckBox) signUp.findViewById(R.id.checkbox_terms_condi_sign_up)).setChecked(true);
        click(form.findViewById(R.id.tv_sign_up));

        BackendStandIn.Request register = TestSupport.awaitRequest("api/customer/register");
        // The stored number is the country code "+1" joined to the typed "2025550142", giving
        // "+12025550142", with no separator.
        assertEquals("+12025550142", register.fields.get("contact_number"));
        assertEquals("+1", register.fields.get("select_country_code"));
        assertEquals("Omar", register.fields.get("first_name"));
        follow(signUp, OTPActivity.class);
        assertEquals(8, MyApp.prefUtill.getUserId());
        assertEquals("+12025550142", MyApp.prefUtill.getContactNum());
        assertEquals("+1", MyApp.prefUtill.getCountryCode());
    }

    @Test
    public void eachCheckStopsTheFormWithItsMessage() {
        // Kept so the final assertion can check that no register request was ever recorded.
        BackendStandIn backend = TestSupport.backend();
        // All blank: the first name is checked first, so only its error is asserted.
        fill("", "", "", "", "");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.enter_first_name), Ui.error(form, R.id.edt_first_name));

        fill("Omar", "", "", "", "");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.enter_last_name), Ui.error(form, R.id.edt_last_name));

        // "12345" is five characters and is expected to fail the length check, even though both
        // password fields match.
        fill("Omar", "Idris", "12345", "12345", "2025550142");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.pass_short_msg), Ui.error(form, R.id.edt_password));

        // Differs only in the case of the first letter, so the comparison must be case-sensitive.
        fill("Omar", "Idris", "secret12", "Secret12", "2025550142");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.conf_pass_not_match), Ui.error(form, R.id.edt_confirm_pass));

        fill("Omar", "Idris", "secret12", "secret12", "");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.enter_phone_num), Ui.error(form, R.id.edt_contact_num));

        // Eleven digits with a leading zero; the expected error is the invalid-number message, not
        // the empty-number one.
        fill("Omar", "Idris", "secret12", "secret12", "02025550142");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.invalidContactNumber), Ui.error(form, R.id.edt_contact_num));

        // Every field is valid but the terms box is left unticked, so the last remaining check is
        // the terms toast.
        fill("Omar", "Idris", "secret12", "secret12", "2025550142");
        click(form.findViewById(R.id.tv_sign_up));
        assertEquals(signUp.getString(R.string.accept_terms_condi_msg), ShadowToast.getTextOfLatestToast());
        // None of the seven failed submissions may reach the backend.
        assertNull(backend.lastRequest("api/customer/register"));
    }
}
