/*
 * Drives the real launch path. It resolves the launcher activity through the package manager
 * instead of naming it, so the test follows whatever the manifest declares. It then starts the
 * activity the splash started, using the intent the splash sent.
 */
package com.jaldetro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.fox_jek.activity.SelectLanguageAndCurrency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start: the launcher that the manifest declares, run in Robolectric against the
 * backend stand-in. It lets the splash move on, then prints the screen that shows, its visible
 * texts, and writes target/start-screen.png. `mvn -q test -Dtest=AppStartTest` runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunShowsTheLanguageAndCurrencyChoice() throws Exception {
        // Starts or reuses the backend and clears its request record, so the final lastRequest
        // check sees only requests from this run.
        BackendStandIn backend = TestSupport.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Moves the main looper's clock 3 seconds forward, so work the splash posts with a delay
        // up to that length runs. If nothing is started by then, next is null and the lookup below
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Robolectric records started intents without launching them, so the next screen is built
        // by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        Spinner currencies = screen.findViewById(R.id.spn_selectCurrency);
        // The currency spinner fills only after the country-and-currency reply arrives, so the
        // test waits up to 10 s for a non-empty adapter before reading the screen.
        TestSupport.idleUntil(() -> currencies.getAdapter() != null && currencies.getAdapter().getCount() > 0);

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + TestSupport.shownTexts(screen.getWindow().getDecorView()));
        View root = screen.getWindow().getDecorView();
        // Math.max with 1 keeps the bitmap size valid if the decor view reports zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create missing
        // folders.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals(SelectLanguageAndCurrency.class, screen.getClass());
        // Confirms that the screen asked the backend for the country and currency list.
        assertTrue(backend.lastRequest("api/customer/country-and-currency-list") != null);
    }
}
