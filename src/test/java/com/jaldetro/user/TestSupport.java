package com.jaldetro.user;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** What the job tests share: the backend stand-in at the app's base URL, a session, waiting. */
public final class TestSupport {

    private static final String RUNNING = "com.jaldetro.backend.running";
    private static BackendStandIn backend;
    private static File served;
    private static final Set<BackendStandIn.Request> seen = Collections.newSetFromMap(new IdentityHashMap<>());

    private TestSupport() {
    }

    /** The stand-in, started once per run at the port of the app's base_url setting; its record cleared. */
    public static synchronized BackendStandIn backend() {
        return backend(new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    /** The stand-in answering from another data folder (a reply the project's data lack) until backend() is called. */
    public static synchronized BackendStandIn backend(File data) {
        // Robolectric loads this class again in each sandbox (e.g. another graphics mode): the one
        // stand-in that holds the port is kept where every sandbox sees it.
        Object running = System.getProperties().get(RUNNING);
        if (running != backend || !data.equals(served)) {
            try {
                if (running != null) {
                    running.getClass().getMethod("stop").invoke(running);
                }
                int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
                backend = new BackendStandIn(port, data).start();
                served = data;
                System.getProperties().put(RUNNING, backend);
            } catch (IOException | ReflectiveOperationException e) {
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

    /**
     * Waits until the stand-in has received a request on the path that no earlier call returned,
     * and the app's HTTP calls have ended, their replies handled on the main looper.
     */
    public static BackendStandIn.Request awaitRequest(String path) {
        idleUntil(() -> unseen(path) && dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (BackendStandIn.Request request : backend.getRequests()) {
            if (request.path.equals(path)) {
                seen.add(request);
            }
        }
        return backend.lastRequest(path);
    }

    private static boolean unseen(String path) {
        for (BackendStandIn.Request request : backend.getRequests()) {
            if (request.path.equals(path) && !seen.contains(request)) {
                return true;
            }
        }
        return false;
    }

    /** The dispatcher of the OkHttp client behind RetrofitClient's ApiInterface. */
    private static Dispatcher dispatcher() {
        try {
            Object handler = Proxy.getInvocationHandler(RetrofitClient.getApiInterface());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
