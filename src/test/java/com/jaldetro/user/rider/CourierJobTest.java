/*
 * Books a parcel through the courier flow. RideFareJobTest prices the vehicle screen, the second
 * vehicle is chosen, its detail dialog is closed and proceed starts the parcel form for a result.
 * The tests check the extras handed to the form, the fields of the booking request, the form's
 * checks on its inputs, the rebooking after the 60-second time-out, and cancel. They also check
 * that the driver's acceptance finishes the form and then, through its result, the vehicle screen.
 * proceed() stores the vehicle screen and the started form in fields that the tests read
 * afterwards.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rider.RideBookingJobTest.BOOKING;
import static com.jaldetro.user.rider.RideBookingJobTest.waitingIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.courier_service.activity.CourierDeliveryBookingActivity;
import com.jaldetro.user.rider.activity.Rider_RideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CourierJobTest {

    /**
     * Set by proceed(); the first test feeds the form's result back to this screen.
     */
    private Rider_RideActivity vehicles;
    /**
     * Holds the request code and intent of the started form, needed to hand its result back to the
     * vehicle screen.
     */
    private ShadowActivity.IntentForResult form;

    /** The courier vehicle screen priced, the second vehicle chosen, proceed pressed: the parcel form. */
    private CourierDeliveryBookingActivity proceed() {
        // Prices the vehicle screen for category 4; the booking later sends service_category_id 4.
        vehicles = RideFareJobTest.priced(4, "Courier");
        click(row(vehicles.findViewById(R.id.rv_rideRider_cars), 1));
        // Choosing a courier vehicle opens a detail dialog, which is closed before proceed is
        // pressed.
        click(RideFlow.dialog().findViewById(R.id.btn_courierVehicleDetailClose));
        click(vehicles, R.id.btn_rideNow);
        form = shadowOf(vehicles).getNextStartedActivityForResult();
        return start(CourierDeliveryBookingActivity.class, form.intent);
    }

    /**
     * Fills the five parcel fields. Only the name, contact and weight vary; the landmark and
     * description are fixed.
     */
    private static void fill(Activity parcel, String name, String contact, String weight) {
        ((EditText) parcel.findViewById(R.id.edt_main_courier_recipientName)).setText(name);
        ((EditText) parcel.findViewById(R.id.edt_main_courier_houseLandmark)).setText("House 14, near the mosque");
        ((EditText) parcel.findViewById(R.id.edt_main_courier_recipientContact)).setText(contact);
        ((EditText) parcel.findViewById(R.id.edt_main_courier_weight)).setText(weight);
        ((EditText) parcel.findViewById(R.id.edt_main_courier_desc)).setText("Books");
    }

    @Test
    public void aParcelIsBookedFromTheChosenVehicleAndTheDriversAcceptanceClosesBothScreens() {
        CourierDeliveryBookingActivity parcel = proceed();
        assertEquals(vehicles.getString(R.string.proceed), text(vehicles, R.id.btn_rideNow));
        assertEquals(132, form.requestCode);
        Bundle handed = form.intent.getExtras();
        // Joins the extras into one string so a single assertion shows all of them: two waypoints,
        // type 2, payment 1, a 15-minute and 7.39 km estimate, no date and promo 0. The missing
        // date string reads as null.
        assertEquals("2 2 1 15 min 7.39 km null 0", handed.getParcelableArrayList("wayPoints").size() + " " + handed.getInt("CourierServiceTypeID") + " "
                + handed.getInt("CourierPaymentType") + " " + handed.getString("CourierEstimateTime") + " " + handed.getString("CourierDistance") + " "
                + handed.getString("courierDateTime") + " " + handed.getInt("CourierPromoCode"));

        fill(parcel, "Huda Salih", "+12025550177", "5");
        ((EditText) parcel.findViewById(R.id.edt_main_courierDeliveryInstruction)).setText("Call on arrival");
        click(parcel, R.id.btn_courierBookNow);
        BackendStandIn.Request booked = TestSupport.awaitRequest(BOOKING);
        // Height and width are sent as 0 because fill never sets them.
        assertEquals("4 2 1 Huda Salih House 14, near the mosque +12025550177 0x0 5 Books Call on arrival", booked.fields.get("service_category_id") + " "
                + booked.fields.get("service_type_id") + " " + booked.fields.get("payment_type") + " " + booked.fields.get("recipient_name") + " "
                + booked.fields.get("house_name") + " " + booked.fields.get("recipient_contact_no") + " " + booked.fields.get("goods_height") + "x"
                + booked.fields.get("goods_width") + " " + booked.fields.get("goods_weight") + " " + booked.fields.get("description") + " "
                + booked.fields.get("delivery_instruction"));
        assertEquals(R.drawable.ic_rider_request_driver, waitingIcon(parcel));

        // A push with the extra argument 104 leaves the form open; the following push with two
        // arguments finishes it with RESULT_OK.
        RideFlow.push(4, 2, 104);
        assertFalse(parcel.isFinishing());
        RideFlow.push(4, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(parcel).getResultCode());
        // Robolectric does not pass a finished activity's result back on its own, so the form's
        // result is handed to the vehicle screen here, which then finishes with RESULT_OK as well.
        shadowOf(vehicles).receiveResult(form.intent, Activity.RESULT_OK, shadowOf(parcel).getResultIntent());
        assertTrue(vehicles.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(vehicles).getResultCode());
    }

    @Test
    public void theParcelFormNeedsRecipientALongEnoughContactAndWeight() {
        CourierDeliveryBookingActivity parcel = proceed();
        // Taken here so lastRequest can show afterwards that no refused press sent a booking.
        BackendStandIn backend = TestSupport.backend();
        fill(parcel, "", "+12025550177", "5");
        click(parcel, R.id.btn_courierBookNow);
        assertEquals(parcel.getString(R.string.enterRecipientName), error(parcel, R.id.edt_main_courier_recipientName));
        // A six-character contact is refused; the next call's seven characters pass and the check
        // moves on to the empty weight.
        fill(parcel, "Huda Salih", "123456", "5");
        click(parcel, R.id.btn_courierBookNow);
        assertEquals(parcel.getString(R.string.invalidContactNumber), error(parcel, R.id.edt_main_courier_recipientContact));
        fill(parcel, "Huda Salih", "1234567", "");
        click(parcel, R.id.btn_courierBookNow);
        assertEquals(parcel.getString(R.string.enterGoodsWeight), error(parcel, R.id.edt_main_courier_weight));
        assertNull(backend.lastRequest(BOOKING));
    }

    @Test
    public void afterTheTimeOutTheParcelIsBookedAgainAndCancelClosesTheForm() {
        CourierDeliveryBookingActivity parcel = proceed();
        fill(parcel, "Huda Salih", "+12025550177", "5");
        click(parcel, R.id.btn_courierBookNow);
        TestSupport.awaitRequest(BOOKING);
        // Moves the main looper clock past the 60-second wait, which turns the ripple icon into
        // the reload icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(R.drawable.ic_rider_request_reload_green, waitingIcon(parcel));
        click(parcel, R.id.iv_requestRide_user);
        BackendStandIn.Request again = TestSupport.awaitRequest(BOOKING);
        // The rebooking sends ride id 103 together with the same payment type and recipient.
        assertEquals("103 1 Huda Salih", again.fields.get("ride_id") + " " + again.fields.get("payment_type") + " " + again.fields.get("recipient_name"));

        click(parcel, R.id.btn_cancel_driver_req);
        // Confirms the cancel dialog; the cancel request then carries the same ride id, and the
        // form finishes with RESULT_CANCELED.
        RideFlow.commonDialog(true);
        assertEquals("103", TestSupport.awaitRequest("api/customer/transport/cancel-ride").fields.get("ride_id"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(parcel).getResultCode());
        assertTrue(parcel.isFinishing());
    }

    /**
     * String.valueOf turns a missing error into the text null, so a failed check shows as an
     * assertion message.
     */
    private static String error(Activity parcel, int id) {
        return String.valueOf(((EditText) parcel.findViewById(id)).getError());
    }
}
