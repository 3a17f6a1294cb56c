/*
 * Drives the car rental flow under Robolectric from the home screen to the service-type screen,
 * then checks the estimate shown for the first vehicle. It then changes the vehicle, the payment
 * method and the promo code, and checks that each choice reaches the displayed price and the
 * extras of the intent that opens the detail screen. RentalFlow reaches the screen, TestSupport
 * clicks, reads text and waits for backend requests, and choose() answers whichever dialog was
 * shown last.
 */
package com.jaldetro.user.rental_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.text;
import static com.jaldetro.user.rental_service.RentalFlow.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.rental_service.activity.RentalDetailActivity;
import com.jaldetro.user.rental_service.activity.SelectServiceTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RentalServiceTypeJobTest {

    @Test
    public void vehiclePricedByTheHourWithCardAndPromoProceedsToTheDetail() {
        RentalFlow flow = RentalFlow.fromHome("Car rental").toServiceTypes(at(1, 10, 0), at(1, 12, 10));
        SelectServiceTypeActivity types = flow.types;
        flow.awaitTypes();
        assertEquals("$ 15.00", text(types, R.id.txt_rent_amount));
        // 10:00 to 12:10, the times given to toServiceTypes, is 130 minutes.
        assertEquals("130 min", text(types, R.id.txt_rent_time));
        assertTrue(text(types, R.id.txt_rent_distance).matches("[0-9.]+ km"));

        // Picking the second vehicle row reprices the estimate, from 15.00 to 38.00.
        click(row(types.findViewById(R.id.rv_rent_serviceTypes), 1));
        assertEquals("$ 38.00", text(types, R.id.txt_rent_amount));
        click(types, R.id.lay_rentPaymentMethod);
        choose(1);
        assertEquals(types.getString(R.string.card), text(types, R.id.tv_rentPaymentMethod_text));
        click(types, R.id.lay_rentPromoCode);
        choose(0);
        // The promo check is sent with the undiscounted price of the chosen vehicle, 38.0, and
        // only after its reply does the amount fall by 10 to 28.00.
        assertEquals("38.0", TestSupport.awaitRequest("api/customer/apply-promocode-check").fields.get("order_amount"));
        assertEquals("SAVE10", text(types, R.id.tv_rentSelectedPromoCode));
        assertEquals("$ 28.00", text(types, R.id.txt_rent_amount));

        click(types, R.id.btn_rent_process);
        Intent detail = follow(types, RentalDetailActivity.class).getIntent();
        // The extras carry what was chosen on this screen, for example paymentType 2 after the
        // card at dialog position 1, and a distance above 3 km.
        assertEquals(32, detail.getIntExtra("selectedServiceCateId", 0));
        assertEquals(5, detail.getIntExtra("serviceTypeID", 0));
        assertEquals(2, detail.getIntExtra("paymentType", 0));
        assertEquals(1, detail.getIntExtra("promocode", 0));
        assertTrue(detail.getDoubleExtra("totalKm", 0) > 3);
    }

    /** Picks the item of the shown RiderCommonDialog's list and presses its positive button. */
    private static void choose(int position) {
        // getLatestDialog returns the most recently shown dialog, so choose must be called right
        // after the click that opens the list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.rider_spinner_common_dialog)).setSelection(position);
        dialog.findViewById(R.id.rider_btn_common_dialog_positive).performClick();
        // Runs the work posted on the main looper, so the chosen value is on screen before the
        // next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
