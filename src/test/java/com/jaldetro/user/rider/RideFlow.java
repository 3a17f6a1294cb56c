package com.jaldetro.user.rider;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.services.MyFirebaseMessagingService;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the ride and courier job tests share: the chosen service, the device position, screens, dialogs, the map. */
final class RideFlow {
    static final LatLng UNIVERSITY = new LatLng(15.609, 32.536);
    static final LatLng SOUQ = new LatLng(15.6445, 32.4777);

    private RideFlow() {
    }

    /** The session and the service that HomeActivity's grid saves before it opens Rider_HomeActivity. */
    static BackendStandIn service(int categoryId, String name) {
        BackendStandIn backend = TestSupport.backend();
        TestSupport.loggedIn();
        MyApp.prefUtill.setSelectedServiceCateId(categoryId);
        MyApp.prefUtill.setSelectedServiceCateName(name);
        return backend;
    }

    /** Location granted, the GPS fix at the university. */
    static void located() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(UNIVERSITY.latitude);
        fix.setLongitude(UNIVERSITY.longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A ride status push for ride 103 (booked now), delivered to the push service. */
    static void push(int categoryId, int status) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", "1");
        data.put("service_category_id", String.valueOf(categoryId));
        data.put("booking_type", "0");
        data.put("order_status", String.valueOf(status));
        data.put("order_id", "103");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        RideFlow.idle();
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The ride screen as the place search opens it: pickup, stops, destination. */
    static Intent ride(MultiStopModel... wayPoints) {
        return intent(com.jaldetro.user.rider.activity.Rider_RideActivity.class)
                .putParcelableArrayListExtra("wayPoints", new ArrayList<>(Arrays.asList(wayPoints)));
    }

    static MultiStopModel place(String name, LatLng latLng) {
        return new MultiStopModel(name, latLng);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The RiderCommonDialog showing: title, with the positive ("Done", "Yes", ...) button pressed when asked. */
    static String commonDialog(boolean pressPositive) {
        Dialog dialog = dialog();
        String title = dialog.isShowing() ? text(dialog, R.id.rider_tv_common_dialog_title) : null;
        if (pressPositive) {
            click(dialog.findViewById(R.id.rider_btn_common_dialog_positive));
        }
        return title;
    }

    /** Chooses the item of the RiderCommonDialog's spinner and presses its positive button. */
    static void choose(int position) {
        ((Spinner) dialog().findViewById(R.id.rider_spinner_common_dialog)).setSelection(position);
        commonDialog(true);
    }

    /** The text of the snackbar the screen shows, or null. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView bar = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    private static TextView find(View view, int id) {
        if (view.getId() == id) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static GoogleMap map(Activity activity, int mapId) {
        return ReflectionHelpers.getField(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(mapId), "map");
    }

    static List<Marker> markers(Activity activity, int mapId) {
        return ReflectionHelpers.getField(map(activity, mapId), "markers");
    }

    static List<?> polylines(Activity activity, int mapId) {
        return ReflectionHelpers.getField(map(activity, mapId), "polylines");
    }

    /** The row at the position of a list the screen shows, laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int icon(Marker marker) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(marker, "icon"), "resourceId");
    }
}
