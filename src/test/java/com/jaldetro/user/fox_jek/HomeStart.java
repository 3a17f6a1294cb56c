package com.jaldetro.user.fox_jek;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AccountActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The logged-in start up to home, and what a user does on the screens it opens. */
final class HomeStart {

    private HomeStart() {
    }

    /** Launches the app with the session saved and returns home once its services have loaded (or failed). */
    static HomeActivity home() {
        TestSupport.loggedIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeActivity home = follow(splash);
        TestSupport.idleUntil(() -> home.findViewById(R.id.shimmer_view).getVisibility() == View.GONE);
        return home;
    }

    /** Home, then the account tab. */
    static AccountActivity account() {
        HomeActivity home = home();
        tap(home, R.id.ll_account);
        return follow(home);
    }

    /** Taps the account menu item at the position. */
    static void menu(AccountActivity account, int position) {
        tap(((RecyclerView) account.findViewById(R.id.rv_account)).getChildAt(position));
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Builds the activity that the screen started last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The text of the snackbar the screen shows, or null. */
    static String snackbar(Activity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
