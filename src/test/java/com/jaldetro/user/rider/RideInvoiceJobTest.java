/*
 * Tests the invoice screen reached after a finished ride. It loads the receipt and wallet balance,
 * and a tip dialog posts add-ride-tip. The pay chooser posts ride-payment, which hides the pay
 * button and reveals the rating panel. A submitted rating posts ride-user-rating, clears that
 * ride's chat messages and shows a closing dialog whose positive button returns to the ride home
 * with keyIsCompleteRide set. The invoice helper waits for both start-up requests before any
 * interaction.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.TestSupport.valueAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rider.activity.RiderRideInvoice;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RideInvoiceJobTest {

    /**
     * The payment endpoint path.
     */
    static final String PAYMENT = "api/customer/transport/ride-payment";

    /** The invoice as the finished ride's dialog opens it. */
    static RiderRideInvoice invoice(int rideId) {
        RideFlow.service(2, "Taxi");
        RiderRideInvoice invoice = start(RiderRideInvoice.class,
                intent(RiderRideInvoice.class).putExtra("ride_id", rideId).putExtra("keyServiceCateId", 2));
        // Both loads are awaited so the amount and wallet balance are in place before the test
        // taps anything.
        TestSupport.awaitRequest("api/customer/transport/ride-receipt-details");
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        return invoice;
    }

    /**
     * The pay button opens a chooser dialog; option is the view id of the method to click in it.
     */
    static void pay(Activity invoice, int option) {
        click(invoice, R.id.btn_pay_btn_RI);
        click(RideFlow.dialog().findViewById(option));
    }

    @Test
    public void theRiderTipsPaysFromTheWalletRatesAndGoesHome() {
        // Seeds a chat message for this ride's user and driver, which the rating step must remove.
        FirebaseDatabase.getInstance().getReference("chat/messages/u_7_p_21/m1").setValue(Collections.singletonMap("text", "On my way"));
        RiderRideInvoice invoice = invoice(101);
        // The receipt supplies the 20.00 amount and booking id BK101.
        assertEquals("$ 20.00 BK101", text(invoice, R.id.tv_rideInvoice_amount) + " " + text(invoice, R.id.tv_rideInvoice_BookingID));

        click(invoice, R.id.tv_rideInvoice_tipButton);
        ((EditText) RideFlow.dialog().findViewById(R.id.edt_tips)).setText("3");
        click(RideFlow.dialog().findViewById(R.id.btn_TipPositive));
        // The tip is sent exactly as typed, "3", and then shown formatted as "$ 3.00".
        assertEquals("3", TestSupport.awaitRequest("api/customer/transport/add-ride-tip").fields.get("tip"));
        assertEquals("$ 3.00", text(invoice, R.id.tv_rideInvoice_tipButton));

        pay(invoice, R.id.main_tv_payment_wallet);
        BackendStandIn.Request paid = TestSupport.awaitRequest(PAYMENT);
        // Choosing the wallet sends payment_type 3 for ride 101.
        assertEquals("101 3", paid.fields.get("ride_id") + " " + paid.fields.get("payment_type"));
        assertEquals(View.GONE, invoice.findViewById(R.id.btn_pay_btn_RI).getVisibility());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.cl_rating_review_dialog).getVisibility());

        click(invoice, R.id.btn_rideInvoice_ratingSubmit);
        // Submitting with no stars shows the give-rating message instead of posting.
        assertEquals(invoice.getString(R.string.give_rating_msg), snackbar(invoice));
        ((RatingBar) invoice.findViewById(R.id.ratingBar_rideInvoice)).setRating(4);
        ((EditText) invoice.findViewById(R.id.edt_rideInvoice_comment)).setText("Smooth ride");
        click(invoice, R.id.btn_rideInvoice_ratingSubmit);
        BackendStandIn.Request rating = TestSupport.awaitRequest("api/customer/transport/ride-user-rating");
        // Four stars are sent as "4.0", together with the receipt's driver id, 21.
        assertEquals("21 4.0 Smooth ride", rating.fields.get("driver_id") + " " + rating.fields.get("rating") + " " + rating.fields.get("comment"));
        // After rating, the chat node for this ride is gone.
        assertNull(valueAt("chat/messages/u_7_p_21"));
        assertEquals(invoice.getString(R.string.ride_successfully_finished), RideFlow.commonDialog(true));
        Intent home = shadowOf(invoice).getNextStartedActivity();
        assertEquals(Rider_HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is told the ride completed.
        assertTrue(home.getBooleanExtra("keyIsCompleteRide", false));
    }
}
