/*
 * Books a taxi from the priced ride screen. Book now sends the booking and shows the waiting
 * ripple, and after 60 seconds the ripple's icon turns to a reload, which books again with the
 * ride id. Driver pushes then finish the screen with RESULT_OK and that ride id. Other tests check
 * that a scheduled ride must lie more than an hour ahead, that the icon does nothing before the
 * time-out, and that cancel ends the request. BOOKING and waitingIcon are shared with
 * CourierJobTest.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.pickDateTime;
import static com.jaldetro.user.TestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rider.activity.Rider_RideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RideBookingJobTest {

    /**
     * Package-private so the courier tests can wait for the same booking request.
     */
    static final String BOOKING = "api/customer/transport/ride-booking";

    /** The icon of the waiting ripple: the driver request, or the reload after the time-out. */
    static int waitingIcon(Activity screen) {
        // Robolectric keeps the resource id a drawable was loaded from, so the icon is compared by
        // id and not by its pixels.
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_requestRide_user)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bookNowWaitsForADriverBooksAgainAfterTheTimeOutAndClosesOnAcceptance() {
        Rider_RideActivity ride = RideFareJobTest.priced(2, "Taxi");
        click(ride, R.id.btn_rideNow);
        BackendStandIn.Request booked = TestSupport.awaitRequest(BOOKING);
        // The address list is JSON holding the pickup and then the destination, with their
        // coordinates.
        assertEquals("[{\"address\":\"University\",\"address_lat\":15.609,\"address_long\":32.536},{\"address\":\"Souq\",\"address_lat\":15.6445,\"address_long\":32.4777}]",
                booked.fields.get("address_list"));
        // The first booking has no ride id yet, shown as null, and sends promo 0 and handicap 0.
        assertEquals("null 2 1 1 15 min 7.39 km 0 0", booked.fields.get("ride_id") + " " + booked.fields.get("service_category_id") + " "
                + booked.fields.get("service_type_id") + " " + booked.fields.get("payment_type") + " " + booked.fields.get("estimated_time") + " "
                + booked.fields.get("total_distance") + " " + booked.fields.get("promo_code") + " " + booked.fields.get("handicap"));
        // Book now sends no pickup time; only a scheduled booking has one.
        assertFalse(booked.fields.containsKey("pickup_date_time"));
        assertEquals(View.VISIBLE, ride.findViewById(R.id.ripple_requestDriver).getVisibility());
        assertEquals(R.drawable.ic_rider_request_driver, waitingIcon(ride));

        // Moves the main looper clock past the 60-second wait for a driver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(R.drawable.ic_rider_request_reload_green, waitingIcon(ride));
        click(ride, R.id.iv_requestRide_user);
        assertEquals("103", TestSupport.awaitRequest(BOOKING).fields.get("ride_id"));

        // A push with the extra argument 104 leaves the screen open; the plain push finishes it.
        RideFlow.push(2, 2, 104);
        assertFalse(ride.isFinishing());
        RideFlow.push(2, 2);
        assertTrue(ride.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ride).getResultCode());
        assertEquals("103", shadowOf(ride).getResultIntent().getStringExtra("ride_id"));
    }

    @Test
    public void aScheduledRideMustBeMoreThanAnHourAhead() {
        Rider_RideActivity ride = RideFareJobTest.priced(2, "Taxi");
        BackendStandIn backend = TestSupport.backend();
        Calendar soon = Calendar.getInstance();
        // Thirty minutes ahead is under the one-hour minimum, so a snackbar is shown and no
        // booking is sent.
        soon.add(Calendar.MINUTE, 30);
        schedule(ride, soon);
        assertEquals(ride.getString(R.string.invalidScheduleTime), snackbar(ride));
        assertNull(backend.lastRequest(BOOKING));

        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 3);
        schedule(ride, later);
        // Seconds are sent as 00, so the expected time is formatted to the minute with a literal
        // 00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.ENGLISH).format(later.getTime()),
                TestSupport.awaitRequest(BOOKING).fields.get("pickup_date_time"));
    }

    /**
     * Opens the ride-later picker and picks the given time, which books at once if the time is
     * accepted.
     */
    private static void schedule(Activity ride, Calendar at) {
        click(ride, R.id.btn_rideLater);
        pickDateTime(at.getTime());
    }

    @Test
    public void noRetryBeforeTheTimeOutAndCancelEndsTheRequest() {
        Rider_RideActivity ride = RideFareJobTest.priced(2, "Taxi");
        BackendStandIn backend = TestSupport.backend();
        click(ride, R.id.btn_rideNow);
        TestSupport.awaitRequest(BOOKING);
        // Clears the recorded requests so lastRequest sees only what the next click sends.
        backend.clearRequests();
        click(ride, R.id.iv_requestRide_user);
        assertNull(backend.lastRequest(BOOKING));

        click(ride, R.id.btn_cancel_driver_req);
        // commonDialog(true) returns the dialog's message and confirms it.
        assertEquals(ride.getString(R.string.cancel_request), RideFlow.commonDialog(true));
        assertEquals("103", TestSupport.awaitRequest("api/customer/transport/cancel-ride").fields.get("ride_id"));
        assertTrue(ride.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ride).getResultCode());
    }
}
