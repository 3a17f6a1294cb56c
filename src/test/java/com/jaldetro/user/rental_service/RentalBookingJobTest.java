package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rental_service.RentalFlow.at;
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
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.fox_jek.services.MyFirebaseMessagingService;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RentalBookingJobTest {
    private static final String BOOKING = "api/customer/transport/rental/ride-booking";

    @Test
    public void acceptedBookingReturnsUpTheChainAndHomeOpensOrderHistory() {
        // Pickup tomorrow at 9:00 and drop at 15:00 make a six-hour rental.
        RentalFlow flow = RentalFlow.fromHome("Bike rental").toServiceTypes(at(1, 9, 0), at(1, 15, 0)).toDetail();
        RentalDetailActivity detail = flow.detail;
        // Six hours at "$ 6.00" an hour gives the "$ 36.00" total.
        assertEquals("$ 36.00", text(detail, R.id.tv_rentDetailTotalValue));
        assertEquals("$ 6.00", text(detail, R.id.tv_rentDetailPriceHourValue));

        click(detail, R.id.btn_rent_detail_process);
        BackendStandIn.Request booked = TestSupport.awaitRequest(BOOKING);
        assertEquals("31", booked.fields.get("service_category_id"));
        assertEquals("4", booked.fields.get("vehicle_type_id"));
        // The pickup latitude is the device fix set by RentalFlow, sent as the double's string.
        assertEquals(String.valueOf(RentalFlow.LAT), booked.fields.get("pickup_lat"));
        // The drop is the recent location that openStops saved and tapRecentDrop chose.
        assertEquals("Bahri Market, Al Maona Street, Khartoum North", booked.fields.get("drop_location"));
        // Once the booking is sent, the waiting overlay is shown over the detail screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ripple_requestRentCar).getVisibility());

        // Category 31 with order 403 and status 1 accepts this booking.
        push(31, 403, 1);
        Activity[] chain = {flow.home, flow.rentHome, flow.search, flow.types, detail};
        // Walks back from detail to home. Every screen above home must be finishing with
        // RESULT_OK, and its result is delivered to the screen below it before that one is
        // checked.
        for (int i = chain.length - 1; i > 0; i--) {
            assertTrue(chain[i].isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(chain[i]).getResultCode());
            returnResult(chain[i - 1], chain[i]);
        }
        // Home reacts to the returned result by opening the order history.
        follow(flow.home, OrderActivity.class);
    }

    @Test
    public void unansweredRequestCanBeRetriedAfterTheTimeOutAndCancelClosesTheChain() {
        RentalFlow flow = RentalFlow.fromHome("Bike rental").toServiceTypes(at(1, 9, 0), at(1, 15, 0)).toDetail();
        RentalDetailActivity detail = flow.detail;
        click(detail, R.id.btn_rent_detail_process);
        TestSupport.awaitRequest(BOOKING);
        ImageView request = detail.findViewById(R.id.iv_requestRentUser);
        assertEquals(R.drawable.ic_rider_request_driver, shadowOf(request.getDrawable()).getCreatedFromResId());
        // Tapping before the timeout must not send a second booking.
        click(detail, R.id.iv_requestRentUser);
        assertEquals(1, bookings());
        // After 60 seconds of looper time the icon turns into the reload drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(R.drawable.ic_rider_request_reload_green, shadowOf(request.getDrawable()).getCreatedFromResId());
        click(detail, R.id.iv_requestRentUser);
        // The tap after the timeout sends the booking a second time.
        TestSupport.idleUntil(() -> bookings() == 2);

        click(detail, R.id.btn_cancel_rent_req);
        BackendStandIn.Request cancel = TestSupport.awaitRequest("api/customer/transport/rental/update-ride-status");
        assertEquals("2", cancel.fields.get("ride_status"));
        // The cancel carries ride 403, the id from the booking reply.
        assertEquals("403", cancel.fields.get("ride_id"));
        // Home is not in the chain; cancel unwinds with RESULT_CANCELED only as far as the rental
        // home screen, which then finishes.
        Activity[] chain = {flow.rentHome, flow.search, flow.types, detail};
        for (int i = chain.length - 1; i > 0; i--) {
            assertEquals(Activity.RESULT_CANCELED, shadowOf(chain[i]).getResultCode());
            returnResult(chain[i - 1], chain[i]);
        }
        assertTrue(flow.rentHome.isFinishing());
    }

    @Test
    public void pushesForRidesOrOtherRentalsLeaveTheRequestAlone() throws InterruptedException {
        RentalFlow flow = RentalFlow.fromHome("Bike rental").toServiceTypes(at(1, 9, 0), at(1, 15, 0)).toDetail();
        click(flow.detail, R.id.btn_rent_detail_process);
        TestSupport.awaitRequest(BOOKING);
        // A ride push (category 2) and a rental push for order 999 must both be ignored.
        push(2, 101, 3);
        push(31, 999, 1);
        // Real sleep so any background handling has time to send a details request if it were
        // going to.
        Thread.sleep(500);
        assertNull(RentalFlow.backend.lastRequest("api/customer/transport/rental/ride-details"));
        assertFalse(flow.detail.isFinishing());
    }

    private static int bookings() {
        // Counts recorded booking requests by exact path.
        return (int) RentalFlow.backend.getRequests().stream().filter(r -> r.path.equals(BOOKING)).count();
    }

    /**
     * Builds a data message with notification_type "1" and hands it straight to the messaging
     * service. It then idles the main looper so the activities react before the caller checks. The
     * title and message are fixed apart from the status number.
     */
    static void push(int category, int orderId, int status) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", "1");
        data.put("service_category_id", String.valueOf(category));
        data.put("order_id", String.valueOf(orderId));
        data.put("order_status", String.valueOf(status));
        data.put("title", "Rental");
        data.put("message", "Status " + status);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
