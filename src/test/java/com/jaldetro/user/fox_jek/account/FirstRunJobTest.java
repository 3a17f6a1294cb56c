/*
 * Walks a first run, starting from the splash screen with nobody logged in. The splash leads to
 * the language and currency choice, whose currency list is filled from the backend. Choosing the
 * second currency and Arabic saves both choices and switches the default locale. The splash that
 * follows then leads to the login-or-sign-up screen, whose two links open sign-up and login.
 */
package com.jaldetro.user.fox_jek.account;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.LoginActivity;
import com.jaldetro.user.fox_jek.activity.LoginSignUpActivity;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;
import com.jaldetro.user.fox_jek.activity.SignUpActivity;
import com.jaldetro.user.fox_jek.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {

    @Test
    public void choosingLanguageAndCurrencyLeadsToLoginAndSignUp() {
        TestSupport.backend();
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Two seconds of looper time let any delayed start from the splash run before the next
        // screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SelectLanguageAndCurrency choice = follow(splash, SelectLanguageAndCurrency.class);
        Spinner currencies = choice.findViewById(R.id.spn_selectCurrency);
        // The currency list arrives from a request, so the test idles until the spinner has an
        // adapter. Two currencies are expected.
        TestSupport.idleUntil(() -> currencies.getAdapter() != null);
        assertEquals(2, currencies.getAdapter().getCount());

        // Index 1 picks the second currency, which is expected to be saved as SDG once Arabic is
        // tapped.
        currencies.setSelection(1);
        click(choice, R.id.btnArabicSlAc);

        assertEquals("ar", MyApp.prefUtill.getLanguageCode());
        assertEquals("SDG", MyApp.prefUtill.getSelectedCurrency());
        // Choosing Arabic changes the process-wide default Locale, not only the saved preference.
        assertEquals("ar", Locale.getDefault().getLanguage());
        // After the language choice the app goes back through the splash, which this time leads on
        // to login or sign-up.
        splash = follow(choice, SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginSignUpActivity entry = follow(splash, LoginSignUpActivity.class);
        click(entry, R.id.tv_signup_foxjek);
        follow(entry, SignUpActivity.class);
        // Both links sit on the same entry screen, so it is clicked again after the first link has
        // opened sign-up.
        click(entry, R.id.tv_login_foxjek);
        follow(entry, LoginActivity.class);
    }
}
