package com.jaldetro.user.rider;

import static com.jaldetro.user.rider.RideFlow.click;
import static com.jaldetro.user.rider.RideFlow.icon;
import static com.jaldetro.user.rider.RideFlow.text;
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
import com.jaldetro.user.fox_jek.services.MyFirebaseMessagingService;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        push(categoryId, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Rider_HomeActivity home = RideFlow.start(Rider_HomeActivity.class, intent);
        assertEquals("103", TestSupport.awaitRequest("api/customer/transport/ride-receipt-details").fields.get("ride_id"));
        TestSupport.idleUntil(() -> RideFlow.polylines(home, R.id.map_homeRider).size() == 1);
        return home;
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

    static void driverAt(String path, double latitude, double longitude) {
        Map<String, Object> position = new HashMap<>();
        position.put("latitude", latitude);
        position.put("longitude", longitude);
        position.put("driverId", 21);
        FirebaseDatabase.getInstance().getReference(path).setValue(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    static Marker driver(Activity home) {
        List<Marker> markers = RideFlow.markers(home, R.id.map_homeRider);
        return markers.size() == 3 ? markers.get(2) : null;
    }

    @Test
    public void theAcceptedRideShowsTheDriverRouteAndMovingCarWithItsActions() throws Exception {
        Rider_HomeActivity home = accepted(2);
        assertEquals("Arriving Yasir Ahmed Economy", text(home, R.id.tv_toolbar_title) + " " + text(home, R.id.tv_driverAcceptName) + " " + text(home, R.id.tv_driverServiceType));
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", text(home, R.id.tv_homeRider_WTG));
        assertEquals("Khartoum Airport, Africa Street, Khartoum", text(home, R.id.tv_homeRider_destination));
        List<Marker> markers = RideFlow.markers(home, R.id.map_homeRider);
        assertEquals(new LatLng(15.609, 32.536), markers.get(0).getPosition());
        assertEquals(R.drawable.ic_pin_destination_location, icon(markers.get(1)));

        driverAt("rides/BK103", 15.600, 32.540);
        assertEquals(new LatLng(15.600, 32.540), driver(home).getPosition());
        assertEquals(R.drawable.ic_taxi, icon(driver(home)));
        driverAt("rides/BK103", 15.605, 32.540);
        assertEquals(15.605, driver(home).getPosition().latitude, 1e-9);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.lay_driverAccept_call);
        assertEquals(Uri.parse("tel:+12025550121"), shadowOf(home).getNextStartedActivity().getData());
        click(home, R.id.lay_driverAccept_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=15.5895,32.5532"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps";
        maps.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(navigation, maps);
        click(home, R.id.btn_homeRiderMainNavigation);
        assertEquals(navigation.getData(), shadowOf(home).getNextStartedActivity().getData());
        click(home, R.id.info_driver_vehicle);
        assertEquals("KH 2231", text(RideFlow.dialog(), R.id.tv_vehicleInfoPlatNoValue_dialog_text));
        click(home, R.id.btn_home_chat);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(21, chat.getIntExtra("keyChatWithId", 0));

        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void aCourierIsTrackedUnderCourierAndTheRiderCancelsWithAReason() throws Exception {
        Rider_HomeActivity home = accepted(4);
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
