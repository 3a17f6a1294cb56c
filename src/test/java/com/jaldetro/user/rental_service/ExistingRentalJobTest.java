package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.OrderActivity;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.jaldetro.user.rental_service.activity.TrackRentActivity;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExistingRentalJobTest {
    /**
     * Every status change, payment and cancel asserted below goes to this one path.
     */
    private static final String STATUS = "api/customer/transport/rental/update-ride-status";

    @Test
    public void rentalFromTheRidesTabShowsItsStateAndTrackFollowsTheRenter() {
        RentalFlow.loggedInAndLocated();
        // The rides list needs more than three rows before row 2 is tapped.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        TestSupport.idleUntil(() -> orders.findViewById(R.id.rv_main_rides_order) != null
                && ((RecyclerView) orders.findViewById(R.id.rv_main_rides_order)).getAdapter().getItemCount() > 3);
        // Row index 2 is the third row, which opens RentalDetailActivity and not another service's
        // screen.
        click(row(orders.findViewById(R.id.rv_main_rides_order), 2));
        // Assigned to the shared field so later steps and the final tracking check use this detail
        // screen.
        last = follow(orders, RentalDetailActivity.class);
        TestSupport.awaitRequest("api/customer/transport/rental/ride-details");
        assertEquals(last.getString(R.string.start), text(last, R.id.btn_rent_detail_process));
        assertEquals(last.getString(R.string.RentalStatus_APPROVED), text(last, R.id.tv_rentStatus));
        assertEquals("Khalid Musa", text(last, R.id.tv_rentDetailDriveName));
        // An approved rental still shows the cancel button next to the start button.
        assertEquals(View.VISIBLE, last.findViewById(R.id.btn_rent_detail_processCancel).getVisibility());

        click(last, R.id.tv_rentDetailTrack);
        TrackRentActivity track = follow(last, TrackRentActivity.class);
        // The tracking screen gets the rental id as the "rentalId" extra, and the same value names
        // the Firebase path written below.
        assertEquals("RN401", track.getIntent().getStringExtra("rentalId"));
        // Read reflectively because the marker is a private field of the tracking screen.
        Marker vehicle = ReflectionHelpers.getField(track, "markerVehicle");
        assertEquals(RentalFlow.LAT, vehicle.getPosition().latitude, 1e-9);
        TrackRentActivity.DbModelUser moved = new TrackRentActivity.DbModelUser();
        moved.setU_latitude(15.62);
        moved.setU_longitude(32.54);
        // Writing a new position under "rental/RN401" stands in for the renter moving. The screen
        // is expected to move the marker to the new latitude.
        FirebaseDatabase.getInstance().getReference("rental/RN401").setValue(moved);
        // Advances the main looper five seconds so the database update and any marker animation
        // complete before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(15.62, vehicle.getPosition().latitude, 1e-9);
        TestSupport.tracksLocationUntilClosed(last, last);
    }

    @Test
    public void statusButtonSendsTheNextStepOrSaysWhatTheDriverMustDoFirst() {
        RentalFlow.loggedInAndLocated();
        // Each ride id yields a different status. 413, 414 and 418 send steps 4, 5 and 9.
        tapProcess(413, R.string.start);
        assertEquals("4", TestSupport.awaitRequest(STATUS).fields.get("ride_status"));
        tapProcess(414, R.string.drop_vehicle);
        assertEquals("5", TestSupport.awaitRequest(STATUS).fields.get("ride_status"));
        tapProcess(418, R.string.complete);
        assertEquals("9", TestSupport.awaitRequest(STATUS).fields.get("ride_status"));
        // Ride 401 shows "start" but sends nothing; a snackbar says the driver has not assigned
        // the vehicle yet.
        tapProcess(401, R.string.start);
        assertEquals(last.getString(R.string.driver_not_assign_vehicle), snackbar(last));
        tapProcess(415, R.string.proceed_to_pay);
        assertEquals(last.getString(R.string.driver_not_receive_vehicle), snackbar(last));
        // Ride 417 opens a rating dialog instead of sending right away; submitting it sends step
        // 8.
        tapProcess(417, R.string.feed_bck_dia_give_feedback_error_msg);
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar_rideInvoice)).setRating(4);
        ((EditText) rating.findViewById(R.id.edt_rideInvoice_comment)).setText("Clean bike");
        rating.findViewById(R.id.btn_rideInvoice_ratingSubmit).performClick();
        BackendStandIn.Request rated = TestSupport.awaitRequest(STATUS);
        assertEquals("8", rated.fields.get("ride_status"));
        // The rating bar value 4 is sent as the float string "4.0".
        assertEquals("4.0", rated.fields.get("rating"));
        assertEquals("Clean bike", rated.fields.get("comment"));
    }

    @Test
    public void paymentByWalletOrCardAndAFailedCardPageSaysSo() {
        RentalFlow.loggedInAndLocated();
        // Ride 402 opens a payment choice dialog.
        tapProcess(402, R.string.proceed_to_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.main_tv_payment_wallet).performClick();
        BackendStandIn.Request wallet = TestSupport.awaitRequest(STATUS);
        assertEquals("7", wallet.fields.get("ride_status"));
        // Wallet is sent as payment_type "3" together with step 7.
        assertEquals("3", wallet.fields.get("payment_type"));
        // Paying reloads the ride details before the next tap on the same screen.
        TestSupport.awaitRequest("api/customer/transport/rental/ride-details");

        click(last, R.id.btn_rent_detail_process);
        // Card payment sends a status update and then opens a web page.
        ShadowDialog.getLatestDialog().findViewById(R.id.main_tv_payment_card).performClick();
        TestSupport.awaitRequest(STATUS);
        WebViewActivity page = follow(last, WebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("redirectUrl").endsWith("/payment/page"));
        // A cancelled result from the payment page must produce the api_msg_108 snackbar.
        shadowOf(last).receiveResult(page.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals(last.getString(R.string.api_msg_108), snackbar(last));
    }

    @Test
    public void cancelSendsTheReasonAndPushesForOtherServicesLeaveTheStep() {
        RentalFlow.loggedInAndLocated();
        open(401, R.string.start);
        // A push for category 2, not rentals (31), must leave the screen on the same step, so the
        // button still gives the same snackbar.
        RentalBookingJobTest.push(2, 101, 4);
        click(last, R.id.btn_rent_detail_process);
        assertEquals(last.getString(R.string.driver_not_assign_vehicle), snackbar(last));

        click(last, R.id.btn_rent_detail_processCancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rider_edt_common_dialog)).setText("Plans changed");
        // Confirming the dialog sends step 2 with the ride id and the typed reason.
        dialog.findViewById(R.id.rider_btn_common_dialog_positive).performClick();
        BackendStandIn.Request cancel = TestSupport.awaitRequest(STATUS);
        assertEquals("2", cancel.fields.get("ride_status"));
        assertEquals("401", cancel.fields.get("ride_id"));
        assertEquals("Plans changed", cancel.fields.get("reason"));
    }

    @Test
    public void leavingBeforeTheRentalArrivesIsNoCrash() {
        RentalFlow.loggedInAndLocated();
        // The activity is created and destroyed without resume, before the details reply arrives.
        Robolectric.buildActivity(RentalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentalDetailActivity.class)
                .putExtra("isTrue", true).putExtra("selectedServiceCateId", 31).putExtra("rideId", 401)).create().destroy();
        // The details request still goes out; the test passes if the late reply causes no crash.
        TestSupport.awaitRequest("api/customer/transport/rental/ride-details");
    }

    /**
     * Shared by open, tapProcess and the tests so assertions can reach the most recently opened
     * detail screen.
     */
    private static RentalDetailActivity last;

    /**
     * Opens the ride and taps the process button once.
     */
    private static void tapProcess(int rideId, int label) {
        open(rideId, label);
        click(last, R.id.btn_rent_detail_process);
    }

    /** Opens the rental with the extras the rides history list sends and checks the status button's label. */
    private static void open(int rideId, int label) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentalDetailActivity.class)
                .putExtra("isTrue", true).putExtra("selectedServiceCateId", 31).putExtra("rideId", rideId).putExtra("rideType", "Bike rental");
        last = Robolectric.buildActivity(RentalDetailActivity.class, intent).setup().get();
        // Both the details and the wallet-balance requests must be sent before the label check, or
        // the button may still show a default label.
        TestSupport.idleUntil(() -> RentalFlow.backend.lastRequest("api/customer/transport/rental/ride-details") != null
                && RentalFlow.backend.lastRequest("api/customer/get-wallet-balance") != null);
        TestSupport.awaitRequest("api/customer/transport/rental/ride-details");
        assertEquals(last.getString(label), text(last, R.id.btn_rent_detail_process));
        // Clearing here means awaitRequest(STATUS) afterwards cannot return a request from a
        // previous open.
        RentalFlow.backend.clearRequests();
    }
}
