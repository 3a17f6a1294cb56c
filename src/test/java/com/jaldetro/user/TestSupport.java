package com.jaldetro.user;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.jaldetro.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the job tests share: the backend stand-in at the app's base URL, a session, waiting. */
public final class TestSupport {

    private static BackendStandIn backend;
    private static File served;

    private TestSupport() {
    }

    /** The stand-in, started once per run at the port of the app's base_url setting; its record cleared. */
    public static synchronized BackendStandIn backend() {
        return backend(new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    /** The stand-in answering from another data folder (a reply the project's data lack) until backend() is called. */
    public static synchronized BackendStandIn backend(File data) {
        if (!data.equals(served)) {
            try {
                int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
                if (backend != null) {
                    backend.stop();
                }
                backend = new BackendStandIn(port, data).start();
                served = data;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        backend.clearRequests();
        BackendStandIn.setPaid(false);
        return backend;
    }

    /** Saves the session of the data's verified user, as a login would. */
    public static void loggedIn() {
        MyApp.prefUtill.setUserId(7);
        MyApp.prefUtill.setAccessToken("token-7");
        MyApp.prefUtill.setFirstName("Amira");
        MyApp.prefUtill.setLastName("Hassan");
        MyApp.prefUtill.setEmail("amira@example.com");
        MyApp.prefUtill.setLoginType("email");
        MyApp.prefUtill.setContactNum("+12025550100");
        MyApp.prefUtill.setCountryCode("+1");
        MyApp.prefUtill.setSelectedCurrency("$");
    }

    /** Runs the main looper until the condition holds (a reply from the stand-in has arrived), or fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the stand-in has received a request on the path and the app has handled the reply. */
    public static BackendStandIn.Request awaitRequest(String path) {
        idleUntil(() -> backend.lastRequest(path) != null);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return backend.lastRequest(path);
    }
}
