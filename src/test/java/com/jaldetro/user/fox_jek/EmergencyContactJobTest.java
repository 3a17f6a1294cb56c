/*
 * Checks that the emergency screen reads the number saved in preferences, shows it after a "Mobile
 * : " prefix and dials it with ACTION_CALL and a tel: URI. It also checks that an empty saved
 * number gives the noContacAdded snackbar and starts nothing. setUp logs in and grants CALL_PHONE
 * before every test, so a failed dial can only come from the screen's own logic.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.EmergencyContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactJobTest {

    @Before
    public void setUp() {
        TestSupport.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void theSavedNumberIsShownAndDialled() {
        MyApp.prefUtill.setEmergencyContact("+12025550199");
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        assertEquals("Mobile : +12025550199", ((TextView) screen.findViewById(R.id.tv_emergency_contactNo)).getText().toString());

        click(screen, R.id.ll_emergency_panic_call);

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+12025550199", call.getDataString());
    }

    @Test
    public void withNoNumberSavedItSaysSoAndDialsNothing() {
        // An empty string is the case the screen must treat as no contact saved.
        MyApp.prefUtill.setEmergencyContact("");
        EmergencyContactActivity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();

        click(screen, R.id.ll_emergency_panic_call);

        assertEquals(screen.getString(R.string.noContacAdded), snackbar(screen));
        // null from getNextStartedActivity means no intent of any kind was started by the tap.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
