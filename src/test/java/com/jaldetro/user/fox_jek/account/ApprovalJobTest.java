/*
 * Checks the approval screen for a logged-in user. The resend button sends a verification-link
 * request with user_id 7 from the logged-in state and shows the server's message. The logout
 * button then opens the language screen and ends the session.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.nextStarted;
import static com.jaldetro.user.TestSupport.shows;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ApprovalActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApprovalJobTest {

    @Test
    public void resendTheLinkThenLogOut() {
        TestSupport.backend();
        TestSupport.loggedIn();
        ApprovalActivity approval = start(ApprovalActivity.class, new Intent());
        View screen = Ui.root(approval);
        // The request is sent asynchronously, so awaitRequest runs before the reply's message is
        // looked for.
        click(screen.findViewById(R.id.btn_approvalResendMail));

        assertEquals("7", TestSupport.awaitRequest("api/customer/resend-verification-link").fields.get("user_id"));
        assertTrue(shows(screen, approval.getString(R.string.api_msg_116)));

        click(screen.findViewById(R.id.btn_approvalLogout));
        // Logging out from here lands on the same language screen as the account menu's logout.
        assertEquals(SelectLanguageAndCurrency.class.getName(), nextStarted(approval).getComponent().getClassName());
        assertFalse(MyApp.prefUtill.isUserLogin());
    }
}
