/*
 * Checks what happens when the server refuses an expired access token. The resend request from the
 * approval screen brings up a dialog with the server's message. The session stays until the user
 * taps OK, and then the app opens the language screen and is logged out.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.clickText;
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
public class SessionExpiredJobTest {

    @Test
    public void anExpiredSessionShowsTheDialogAndLogsOut() {
        TestSupport.backend();
        TestSupport.loggedIn();
        // This token replaces the one set by loggedIn, and it is what draws the refused reply.
        MyApp.prefUtill.setAccessToken("expired-7");
        ApprovalActivity approval = start(ApprovalActivity.class, new Intent());
        click(approval, R.id.btn_approvalResendMail);

        View dialog = Ui.dialog(R.id.btn_right_simple_dialog);
        assertTrue(shows(dialog, approval.getString(R.string.api_msg_120)));
        // The session is still active while the dialog is showing, and it ends only once the
        // dialog is dismissed.
        assertTrue(MyApp.prefUtill.isUserLogin());
        clickText(dialog, approval.getString(R.string.ok));

        assertEquals(SelectLanguageAndCurrency.class.getName(), nextStarted(approval).getComponent().getClassName());
        assertFalse(MyApp.prefUtill.isUserLogin());
    }
}
