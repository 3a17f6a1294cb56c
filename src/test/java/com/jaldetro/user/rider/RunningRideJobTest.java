/*
 * Tests the running ride screen after a driver accepts. The accepted helper sends the acceptance
 * push (status 1), starts the activity from the intent the push service launched, and waits for
 * the receipt request and the route polyline. driverAt writes a position to the realtime database
 * and advances the main looper so the driver's marker updates. driver returns that marker when
 * present. The tests also cover the call, share, navigation, vehicle info, chat, back and cancel
 * actions. RideStatusDialogJobTest reuses accepted.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rider.RideFlow.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RunningRideJobTest {

    /** The push of the driver's acceptance of ride 103 opens the running ride, as the push service starts it. */
    static Rider_HomeActivity accepted(int categoryId) throws Exception {
        RideFlow.service(categoryId, "Taxi");
        RideFlow.push(categoryId, 1);
        // The push service starts the screen from the application context, so the intent is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Rider_HomeActivity home = start(Rider_HomeActivity.class, intent);
        assertEquals("103", TestSupport.awaitRequest("api/customer/transport/ride-receipt-details").fields.get("ride_id"));
        // The route is drawn only after the receipt arrives, so this waits for the single
        // polyline.
        TestSupport.idleUntil(() -> RideFlow.polylines(home, R.id.map_homeRider).size() == 1);
        return home;
    }

    static void driverAt(String path, double latitude, double longitude) {
        Map<String, Object> position = new HashMap<>();
        position.put("latitude", latitude);
        position.put("longitude", longitude);
        position.put("driverId", 21);
        FirebaseDatabase.getInstance().getReference(path).setValue(position);
        // Running main-looper work due in the next four seconds lets the screen apply the written
        // position before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    static Marker driver(Activity home) {
        List<Marker> markers = RideFlow.markers(home, R.id.map_homeRider);
        // The driver's marker comes third, after the pickup and the destination pin; it is null
        // until a position has arrived.
        return markers.size() == 3 ? markers.get(2) : null;
    }

    @Test
    public void theAcceptedRideShowsTheDriverRouteAndMovingCarWithItsActions() throws Exception {
        Rider_HomeActivity home = accepted(2);
        assertEquals("Arriving Yasir Ahmed Economy", text(home, R.id.tv_toolbar_title) + " " + text(home, R.id.tv_driverAcceptName) + " " + text(home, R.id.tv_driverServiceType));
        assertEquals("Khartoum Airport, Africa Street, Khartoum", text(home, R.id.tv_homeRider_WTG));
        assertEquals("Omdurman Souq, Omdurman", text(home, R.id.tv_homeRider_destination));
        List<Marker> markers = RideFlow.markers(home, R.id.map_homeRider);
        // The first marker sits at the receipt's pickup point.
        assertEquals(new LatLng(15.5895, 32.5532), markers.get(0).getPosition());
        assertEquals(R.drawable.ic_pin_destination_location, icon(markers.get(1)));

        // Taxi positions are read under rides/ plus the booking id; the courier test uses courier/
        // instead.
        driverAt("rides/BK103", 15.600, 32.540);
        assertEquals(new LatLng(15.600, 32.540), driver(home).getPosition());
        assertEquals(R.drawable.ic_taxi, icon(driver(home)));
        driverAt("rides/BK103", 15.605, 32.540);
        // A second write moves the same marker rather than adding another.
        assertEquals(15.605, driver(home).getPosition().latitude, 1e-9);

        // Without CALL_PHONE granted, the call action would not start the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.lay_driverAccept_call);
        assertEquals(Uri.parse("tel:+12025550121"), shadowOf(home).getNextStartedActivity().getData());
        click(home, R.id.lay_driverAccept_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        // The navigation target is the receipt's destination, the souq's coordinates.
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=15.6445,32.4777"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps";
        maps.activityInfo.applicationInfo = new ApplicationInfo();
        // Registering a resolver makes the navigation intent resolvable, so the screen finds a
        // handler to start.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(navigation, maps);
        click(home, R.id.btn_homeRiderMainNavigation);
        assertEquals(navigation.getData(), shadowOf(home).getNextStartedActivity().getData());
        click(home, R.id.info_driver_vehicle);
        assertEquals("KH 2231", text(RideFlow.dialog(), R.id.tv_vehicleInfoPlatNoValue_dialog_text));
        click(home, R.id.btn_home_chat);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the accepted driver's id.
        assertEquals(21, chat.getIntExtra("keyChatWithId", 0));

        home.onBackPressed();
        // Back is ignored during a running ride, so the screen stays open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void aCourierIsTrackedUnderCourierAndTheRiderCancelsWithAReason() throws Exception {
        Rider_HomeActivity home = accepted(4);
        // A courier ride's position is read from the courier path, and it still produces a driver
        // marker.
        driverAt("courier/BK103", 15.601, 32.541);
        assertNotNull(driver(home));

        click(home, R.id.lay_driverAccept_cancel);
        android.app.Dialog dialog = RideFlow.dialog();
        ((android.widget.EditText) dialog.findViewById(R.id.rider_edt_common_dialog)).setText("Waited too long");
        RideFlow.commonDialog(true);
        BackendStandIn.Request cancel = TestSupport.awaitRequest("api/customer/transport/cancel-ride");
        assertEquals("103 Waited too long", cancel.fields.get("ride_id") + " " + cancel.fields.get("cancel_reason"));
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("keyIsRideCancel", false));
    }
}
