package com.jaldetro.user.fox_jek.account;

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
        SplashActivity splash = Ui.start(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SelectLanguageAndCurrency choice = Ui.follow(splash, SelectLanguageAndCurrency.class);
        Spinner currencies = choice.findViewById(R.id.spn_selectCurrency);
        TestSupport.idleUntil(() -> currencies.getAdapter() != null);
        assertEquals(2, currencies.getAdapter().getCount());

        currencies.setSelection(1);
        Ui.click(Ui.root(choice), R.id.btnArabicSlAc);

        assertEquals("ar", MyApp.prefUtill.getLanguageCode());
        assertEquals("SDG", MyApp.prefUtill.getSelectedCurrency());
        assertEquals("ar", Locale.getDefault().getLanguage());
        splash = Ui.follow(choice, SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginSignUpActivity entry = Ui.follow(splash, LoginSignUpActivity.class);
        Ui.click(Ui.root(entry), R.id.tv_signup_foxjek);
        Ui.follow(entry, SignUpActivity.class);
        Ui.click(Ui.root(entry), R.id.tv_login_foxjek);
        Ui.follow(entry, LoginActivity.class);
    }
}
