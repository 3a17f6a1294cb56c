/*
 * Tests how ride status pushes for ride 103 drive the dialogs and toolbar of the running ride
 * screen. Status 3 means arrived, 5 started, 6 finished (which opens the invoice), 4 cancelled by
 * the driver, 9 finished successfully and 7 payment pending. The bike (1) and courier (4)
 * categories use their own message strings. Each test starts from RunningRideJobTest.accepted, so
 * the screen already shows the accepted ride.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rider.RideFlow.commonDialog;
import static com.jaldetro.user.rider.RideFlow.push;
import static com.jaldetro.user.rider.RunningRideJobTest.accepted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.rider.activity.RiderRideInvoice;
import com.jaldetro.user.rider.activity.Rider_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RideStatusDialogJobTest {

    @Test
    public void arrivedStartedAndFinishedShowTheirDialogsAndFinishedOpensTheInvoice() throws Exception {
        Rider_HomeActivity home = accepted(2);
        // Status 3 shows the arrival dialog; pressing it closes the dialog and the title becomes
        // en route.
        push(2, 3);
        assertEquals(home.getString(R.string.driver_arrived), commonDialog(true));
        assertFalse(RideFlow.dialog().isShowing());
        assertEquals(home.getString(R.string.en_route), text(home, R.id.tv_toolbar_title));

        push(2, 5);
        assertEquals(home.getString(R.string.ride_started), commonDialog(true));
        assertEquals(home.getString(R.string.running), text(home, R.id.tv_toolbar_title));
        // Once the ride has started, the rider can no longer cancel.
        assertEquals(View.GONE, home.findViewById(R.id.lay_driverAccept_cancel).getVisibility());

        push(2, 6);
        assertEquals(home.getString(R.string.ride_finish), commonDialog(true));
        Intent invoice = shadowOf(home).getNextStartedActivity();
        assertEquals(RiderRideInvoice.class.getName(), invoice.getComponent().getClassName());
        // The invoice gets the pushed ride id and the category of the ride.
        assertEquals(103, invoice.getIntExtra("ride_id", 0));
        assertEquals(2, invoice.getIntExtra("keyServiceCateId", 0));
    }

    @Test
    public void courierHasItsOwnWordsAndADriversCancelRestartsTheRideHome() throws Exception {
        Rider_HomeActivity courier = accepted(4);
        push(4, 3);
        assertEquals(courier.getString(R.string.courier_driver_arrived), commonDialog(true));
        // A driver cancel (status 4) finishes this screen and starts it again with keyIsRideCancel
        // set.
        push(4, 4);
        assertEquals(courier.getString(R.string.driver_cancel_ride), commonDialog(true));
        assertTrue(courier.isFinishing());
        assertTrue(shadowOf(courier).getNextStartedActivity().getBooleanExtra("keyIsRideCancel", false));
    }

    @Test
    public void bikeHasItsOwnWordsSuccessGoesHomeAndPaymentPendingOpensTheInvoiceAtOnce() throws Exception {
        Rider_HomeActivity bike = accepted(1);
        push(1, 5);
        // For the bike, the started text is checked in the dialog's message view rather than its
        // title.
        assertEquals(bike.getString(R.string.bike_ride_started_msg), text(RideFlow.dialog(), R.id.rider_tv_common_dialog_message));
        commonDialog(true);
        push(1, 9);
        assertEquals(bike.getString(R.string.ride_successfully_finished), commonDialog(true));
        Intent home = shadowOf(bike).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A success (status 9) for the bike returns to the main HomeActivity and clears the task,
        // so back cannot return to the ride.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Payment pending (status 7) opens the invoice with no dialog to press.
        push(1, 7);
        assertEquals(RiderRideInvoice.class.getName(), shadowOf(bike).getNextStartedActivity().getComponent().getClassName());
    }
}
