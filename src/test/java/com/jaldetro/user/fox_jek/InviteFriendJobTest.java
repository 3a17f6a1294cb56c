/*
 * Checks that the invite screen, opened as account menu item 2, shows the referral code saved in
 * preferences with a leading "#". It also checks that the invite button starts a chooser wrapping
 * an ACTION_SEND intent. The subject carries the user's full name, and the text begins with the
 * bare code and includes the store link for the app's package.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.fox_jek.HomeStart.account;
import static com.jaldetro.user.fox_jek.HomeStart.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.InviteFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendJobTest {

    @Test
    public void theReferralCodeIsShownAndSharedWithTheStoreLink() {
        TestSupport.backend();
        // Set before account() so the screen reads AMIRA7 when it opens; it is shown with # but
        // shared without it.
        MyApp.prefUtill.setReferralCode("AMIRA7");
        AccountActivity account = account();
        menu(account, 2);
        InviteFriendActivity invite = follow(account, InviteFriendActivity.class);
        assertEquals("#AMIRA7", ((TextView) invite.findViewById(R.id.tv_main_inviteFriend_referralCode)).getText().toString());

        click(invite, R.id.btn_main_invite);

        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is carried inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Amira Hassan invites you", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Sign up with my referral code AMIRA7"));
        assertTrue(text, text.contains("http://play.google.com/store/apps/details?id=com.jaldetro.user"));
    }
}
