package com.jaldetro.user.fox_jek.account;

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
        ApprovalActivity approval = Ui.start(ApprovalActivity.class, new Intent());
        View screen = Ui.root(approval);
        Ui.click(screen, R.id.btn_approvalResendMail);

        assertEquals("7", TestSupport.awaitRequest("api/customer/resend-verification-link").fields.get("user_id"));
        assertTrue(Ui.shows(screen, approval.getString(R.string.api_msg_116)));

        Ui.click(screen, R.id.btn_approvalLogout);
        assertEquals(SelectLanguageAndCurrency.class.getName(), Ui.next(approval).getComponent().getClassName());
        assertFalse(MyApp.prefUtill.isUserLogin());
    }
}
