/*
 * Checks that clearPref logs the user out and empties the saved currency while keeping the
 * Firebase device token.
 */
package com.jaldetro.user.fox_jek.utill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtillTest {

    @Test
    public void clearPrefLogsOutButKeepsTheDeviceToken() {
        SharedPrefUtill pref = new SharedPrefUtill(RuntimeEnvironment.getApplication());
        pref.setFirebaseDeviceToken("device-token");
        // Setting a user id is what makes isUserLogin report true here.
        pref.setUserId(7);
        pref.setSelectedCurrency("$");
        assertTrue(pref.isUserLogin());

        pref.clearPref();

        assertFalse(pref.isUserLogin());
        // After clearing, the currency reads back as an empty string rather than "$".
        assertEquals("", pref.getSelectedCurrency());
        // The device token survives the clear, so pushes can still reach this device after logout.
        assertEquals("device-token", pref.getFirebaseDeviceToken());
    }
}
