package com.jaldetro.user.fox_jek;

import static android.os.Looper.getMainLooper;
import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The logged-in start up to home, and the account menu it opens. */
final class HomeStart {

    private HomeStart() {
    }

    /** Launches the app with the session saved and returns home once its services have loaded (or failed). */
    static HomeActivity home() {
        TestSupport.loggedIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeActivity home = follow(splash, HomeActivity.class);
        TestSupport.idleUntil(() -> home.findViewById(R.id.shimmer_view).getVisibility() == View.GONE);
        return home;
    }

    /** Home, then the account tab. */
    static AccountActivity account() {
        HomeActivity home = home();
        click(home, R.id.ll_account);
        return follow(home, AccountActivity.class);
    }

    /** Taps the account menu item at the position. */
    static void menu(AccountActivity account, int position) {
        click(((RecyclerView) account.findViewById(R.id.rv_account)).getChildAt(position));
    }
}
