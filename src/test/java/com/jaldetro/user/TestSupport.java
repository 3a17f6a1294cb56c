package com.jaldetro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** What the job tests share: the backend stand-in at the app's base URL, a session, waiting, a user's hands on the screens. */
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

    /** Location permissions granted and the last GPS fix (null: none yet). */
    public static void deviceAt(Location fix) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Checks that the owner's (the screen's or its fragment's) GPS tracker gets location updates until the screen is closed. */
    public static void tracksLocationUntilClosed(Activity screen, Object owner) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Object tracker = ReflectionHelpers.getField(owner, "gpsTrackerUtill");
        assertTrue(shadowOf(manager).getLocationUpdateListeners().contains(tracker));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertFalse(shadowOf(manager).getLocationUpdateListeners().contains(tracker));
    }

    /** A GPS fix at the point, taken now. */
    public static Location fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** An explicit intent for the screen. */
    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Creates, starts and resumes the screen with an explicit intent, then idles the main looper. */
    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, intent(screen));
    }

    /** Creates, starts and resumes the screen with the intent, then idles the main looper. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next intent that {@code from} starts, once the reply that starts it has arrived. */
    public static Intent nextStarted(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that {@code from} started next, checked to be of that class, with the intent it sent. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Hands the finished child's result to the screen that started it, then idles the main looper. */
    public static void returnResult(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then idles the main looper (ButterKnife's debounce ignores clicks until it has). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the screen's view with the id, then idles the main looper. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Clicks the row or button around the visible text under root. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Answers the date picker shown, then the time picker it opens, with the moment. */
    public static void pickDateTime(Date when) {
        Calendar at = Calendar.getInstance();
        at.setTime(when);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The text of the screen's text view with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the text view with the id under root (a row, a window). */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the dialog's text view with the id. */
    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row at the adapter position of the list, laid out on a 1080 x 2400 screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the snackbar the screen shows a second on, or null. */
    public static String snackbar(Activity screen) {
        return snackbar(screen.getWindow().getDecorView());
    }

    /** The text of the snackbar shown under root (a screen's or a dialog's window) a second on, or null. */
    public static String snackbar(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView bar = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    /** Whether a visible text under root comes to read the text (a reply's message, a snackbar) within 2 s. */
    public static boolean shows(View root, String text) {
        for (int i = 0; i < 200 && find(root, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return find(root, text) != null;
    }

    /** The texts visible under root half a second on, snackbars included. */
    public static List<String> shownTexts(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        for (TextView view : visibleTexts(root, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static TextView find(View root, String text) {
        for (TextView view : visibleTexts(root, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    private static List<TextView> visibleTexts(View view, List<TextView> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add((TextView) view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The value at the path of the Realtime Database stand-in ("unread" if it did not answer). */
    public static Object valueAt(String path) {
        Object[] value = {"unread"};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
