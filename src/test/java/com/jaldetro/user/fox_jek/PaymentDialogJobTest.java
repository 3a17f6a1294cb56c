/*
 * Checks the pay-by dialog on the ride invoice: each choice must send the ride payment with its
 * own type, and a wallet choice is refused when the balance is short. openInvoice starts the
 * invoice for a ride id and waits for the wallet balance and receipt details. payBy clicks the pay
 * button and then a choice in the dialog that opens.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.rider.activity.RiderRideInvoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The pay-by dialog as the ride invoice uses it (the rental and on-demand screens use it alike). */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogJobTest {

    /**
     * Only logs in. The caller resets the backend first, so requests from earlier runs are gone.
     */
    static RiderRideInvoice openInvoice(int rideId) {
        TestSupport.loggedIn();
        Intent fromRideHome = new Intent(RuntimeEnvironment.getApplication(), RiderRideInvoice.class)
                .putExtra("ride_id", rideId).putExtra("keyServiceCateId", 2);
        RiderRideInvoice invoice = Robolectric.buildActivity(RiderRideInvoice.class, fromRideHome).setup().get();
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        TestSupport.awaitRequest("api/customer/transport/ride-receipt-details");
        return invoice;
    }

    static Dialog payBy(RiderRideInvoice invoice, int choice) {
        click(invoice.findViewById(R.id.btn_pay_btn_RI));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(choice));
        return dialog;
    }

    @Test
    public void eachChoiceReachesTheInvoiceAsItsPaymentType() {
        // The array order maps index to payment type: cash is 1, card 2 and wallet 3, read as
        // choices[type - 1].
        int[] choices = {R.id.main_tv_payment_cash, R.id.main_tv_payment_card, R.id.main_tv_payment_wallet};
        for (int type = 1; type <= 3; type++) {
            // The backend is reset on every pass, so the payment awaited is the one from this
            // pass.
            TestSupport.backend();
            RiderRideInvoice invoice = openInvoice(101);
            Dialog dialog = payBy(invoice, choices[type - 1]);
            BackendStandIn.Request paid = TestSupport.awaitRequest("api/customer/transport/ride-payment");
            assertEquals(String.valueOf(type), paid.fields.get("payment_type"));
            assertFalse(dialog.isShowing());
            Intent web = shadowOf(invoice).getNextStartedActivity();
            // Only card opens the web page. The other two choices show the rating panel on the
            // invoice instead.
            assertEquals(type == 2, web != null && web.getComponent().getClassName().equals(WebViewActivity.class.getName()));
            assertEquals(type != 2, invoice.findViewById(R.id.cl_rating_review_dialog).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void walletIsRefusedWhenTheBalanceIsShort() {
        BackendStandIn backend = TestSupport.backend();
        RiderRideInvoice invoice = openInvoice(103);
        Dialog dialog = payBy(invoice, R.id.main_tv_payment_wallet);
        // Idling a second gives the refusal message time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(shows(invoice.getWindow().getDecorView(), invoice.getString(R.string.api_msg_110)));
        assertFalse(dialog.isShowing());
        assertNull(backend.lastRequest("api/customer/transport/ride-payment"));
        // No payment request is sent and the pay button stays visible, so the user can choose
        // again.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.btn_pay_btn_RI).getVisibility());
    }
}
