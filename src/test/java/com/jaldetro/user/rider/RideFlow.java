package com.jaldetro.user.rider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the ride and courier job tests share: the chosen service, the device position, pushes, dialogs, the map. */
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
        TestSupport.deviceAt(TestSupport.fix(UNIVERSITY.latitude, UNIVERSITY.longitude));
    }

    /** A ride status push for ride 103 (booked now), delivered to the push service. */
    static void push(int categoryId, int status) {
        push(categoryId, status, 103);
    }

    static void push(int categoryId, int status, int orderId) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", "1");
        data.put("service_category_id", String.valueOf(categoryId));
        data.put("booking_type", "0");
        data.put("order_status", String.valueOf(status));
        data.put("order_id", String.valueOf(orderId));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        RideFlow.idle();
    }

    /** The ride screen as the place search opens it: pickup, stops, destination. */
    static Intent ride(MultiStopModel... wayPoints) {
        return TestSupport.intent(com.jaldetro.user.rider.activity.Rider_RideActivity.class)
                .putParcelableArrayListExtra("wayPoints", new ArrayList<>(Arrays.asList(wayPoints)));
    }

    static MultiStopModel place(String name, LatLng latLng) {
        return new MultiStopModel(name, latLng);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The RiderCommonDialog showing: title, with the positive ("Done", "Yes", ...) button pressed when asked. */
    static String commonDialog(boolean pressPositive) {
        Dialog dialog = dialog();
        String title = dialog.isShowing() ? TestSupport.text(dialog, R.id.rider_tv_common_dialog_title) : null;
        if (pressPositive) {
            TestSupport.click(dialog.findViewById(R.id.rider_btn_common_dialog_positive));
        }
        return title;
    }

    /** Chooses the item of the RiderCommonDialog's spinner and presses its positive button. */
    static void choose(int position) {
        ((Spinner) dialog().findViewById(R.id.rider_spinner_common_dialog)).setSelection(position);
        commonDialog(true);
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

    static int icon(Marker marker) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(marker, "icon"), "resourceId");
    }
}
