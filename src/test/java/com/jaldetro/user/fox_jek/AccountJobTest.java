/*
 * Robolectric tests of the account screen opened through HomeStart.account. They check the profile
 * name and version label, and that each menu row starts its own screen. They also check the
 * support-number row with CALL_PHONE granted beforehand, where it dials at once, and with the
 * permission refused in Dexter's prompt activity, where it offers the app settings. setUp installs
 * a backend before each test opens the screen.
 */
package com.jaldetro.user.fox_jek;

import static android.os.Looper.getMainLooper;
import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.fox_jek.HomeStart.account;
import static com.jaldetro.user.fox_jek.HomeStart.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.ChangePasswordActivity;
import com.jaldetro.user.fox_jek.activity.EditProfileActivity;
import com.jaldetro.user.fox_jek.activity.HelpAndSupportActivity;
import com.jaldetro.user.fox_jek.activity.InviteFriendActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Before
    public void setUp() {
        // Runs before every test, so each account screen is opened against a fresh backend.
        TestSupport.backend();
    }

    @Test
    public void accountShowsTheSessionAndItsMenuOpensEachScreen() {
        AccountActivity account = account();

        assertEquals("Amira Hassan", text(account, R.id.tv_main_accountProfileName));
        // The version label is the version name prefixed with "V ".
        assertEquals("V 1.1.2", text(account, R.id.tv_version_name_code));
        assertMenuOpens(account, 0, EditProfileActivity.class);
        assertMenuOpens(account, 1, ChangePasswordActivity.class);
        assertMenuOpens(account, 2, InviteFriendActivity.class);
        assertMenuOpens(account, 3, HelpAndSupportActivity.class);
        // Only the language-and-currency row is checked for an extra: it must pass isTrue as true.
        assertTrue(assertMenuOpens(account, 4, SelectLanguageAndCurrency.class).getBooleanExtra("isTrue", false));
    }

    @Test
    public void theSupportNumberDialsOnceCallingIsAllowed() {
        // Granting CALL_PHONE before the screen opens lets the tap dial directly, with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AccountActivity account = account();

        click(account, R.id.llBadgeDetails);

        Intent call = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to a tel: URI built from the main_support_number string resource.
        assertEquals("tel:" + account.getString(R.string.main_support_number), call.getDataString());
    }

    @Test
    public void refusingToAllowCallsForGoodOffersTheAppSettings() {
        AccountActivity account = account();

        click(account, R.id.llBadgeDetails);
        // Without the grant, the tap starts Dexter's prompt activity. The test answers the last
        // permission request it made, using the same request code, with a denial.
        DexterActivity prompt = follow(account, DexterActivity.class);
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Two hundred milliseconds of looper time let the denial be handled and the settings
        // dialog appear.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));

        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(account.getString(R.string.need_permission_msg), shadowOf(settings).getMessage().toString());
        click(settings.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button opens the app-details settings page with startActivityForResult, so
        // it is read from the started-for-result queue.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(account).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * Calls HomeStart.menu for the row at position and takes the next activity the account screen
     * started. It checks that activity's class against screen and returns the intent, so callers
     * can check its extras.
     */
    private static Intent assertMenuOpens(AccountActivity account, int position, Class<?> screen) {
        menu(account, position);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
