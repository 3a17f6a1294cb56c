/*
 * Checks the language and currency picker reached from the account menu. A successful save sends
 * the choices, stores them, shows a toast and restarts home in the new locale. A server failure
 * keeps the old values, and offline the picker says so. choose sets English, opens the picker from
 * menu item 4 and picks the second language and currency. tearDown restores the default locale and
 * resets the backend, because a save changes the locale and a test may leave a failing backend
 * behind.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.fox_jek.HomeStart.account;
import static com.jaldetro.user.fox_jek.HomeStart.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PreferencesJobTest {

    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TestSupport.backend();
    }

    @Test
    public void aNewLanguageAndCurrencyAreSentAppliedAndHomeRestarts() {
        TestSupport.backend();
        SelectLanguageAndCurrency preferences = choose();

        click(preferences, R.id.btn_selectLanAndCountry);

        BackendStandIn.Request sent = TestSupport.awaitRequest("api/customer/update-country-and-currency");
        // The stored preferences and the restart follow the response, so the test waits for the
        // picker to finish.
        TestSupport.idleUntil(preferences::isFinishing);
        assertEquals("ar", sent.fields.get("select_language"));
        assertEquals("SDG", sent.fields.get("select_currency"));
        // The country code is sent too, although the test never chooses it.
        assertEquals("+1", sent.fields.get("select_country_code"));
        assertEquals("ar", MyApp.prefUtill.getLanguageCode());
        assertEquals("SDG", MyApp.prefUtill.getSelectedCurrency());
        assertEquals(preferences.getString(R.string.update_preferences), ShadowToast.getTextOfLatestToast());
        Intent restart = shadowOf(preferences).peekNextStartedActivity();
        // CLEAR_TASK shows that home is started as a new task rather than on top of the picker.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        HomeActivity home = follow(preferences, HomeActivity.class);
        // The restarted home resolves its resources in Arabic.
        assertEquals("ar", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aServerFailureKeepsTheLanguageAndCurrency() {
        TestSupport.backend();
        SelectLanguageAndCurrency preferences = choose();
        // Pointing the backend at the empty temporary folder after the picker has loaded makes
        // only the save fail.
        TestSupport.backend(folder.getRoot());

        click(preferences, R.id.btn_selectLanAndCountry);
        TestSupport.awaitRequest("api/customer/update-country-and-currency");

        assertEquals(preferences.getString(R.string.api_fail_msg), snackbar(preferences));
        // The values set before the attempt, "en" and "$", are kept.
        assertEquals("en", MyApp.prefUtill.getLanguageCode());
        assertEquals("$", MyApp.prefUtill.getSelectedCurrency());
        assertNull(shadowOf(preferences).getNextStartedActivity());
    }

    @Test
    public void offlineTheSettingsPickerSaysSoAndIsNotLeftLoading() {
        TestSupport.loggedIn();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SelectLanguageAndCurrency preferences = TestSupport.start(SelectLanguageAndCurrency.class,
                TestSupport.intent(SelectLanguageAndCurrency.class).putExtra("isTrue", true));

        assertEquals(preferences.getString(R.string.internet_conn_lost_title), snackbar(preferences));
        // The full-screen progress overlay must not be left showing.
        assertEquals(View.GONE, preferences.findViewById(R.id.rl_progressbar_full).getVisibility());
    }

    /** From the account menu, picks Arabic and the second currency. */
    private static SelectLanguageAndCurrency choose() {
        MyApp.prefUtill.setLanguageCode("en");
        AccountActivity account = account();
        menu(account, 4);
        SelectLanguageAndCurrency preferences = follow(account, SelectLanguageAndCurrency.class);
        Spinner currencies = preferences.findViewById(R.id.spn_selectCurrency);
        // Waits for exactly two currencies, since setSelection(1) needs the second entry to exist.
        TestSupport.idleUntil(() -> currencies.getAdapter() != null && currencies.getAdapter().getCount() == 2);
        ((Spinner) preferences.findViewById(R.id.spn_selectLanguage)).setSelection(1);
        currencies.setSelection(1);
        return preferences;
    }
}
