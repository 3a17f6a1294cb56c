/*
 * Drives the on-demand order confirmation screen against the local backend, which records each
 * request so the tests can read the form fields the app sent. Each test reaches the screen through
 * the shared steps: a provider row, package rows with their counts, then proceed, which waits for
 * the preview and the wallet balance. The helpers book and pick press the screen's own buttons and
 * then wait for the place-order request, so assertions on the order run only after the app has
 * sent it. The tests cover a plain order, a promo code, wallet payment and a scheduled time.
 */
package com.jaldetro.user.service_provider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.pickDateTime;
import static com.jaldetro.user.TestSupport.row;
import static com.jaldetro.user.TestSupport.shownTexts;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderJobTest extends OnDemandJob {

    /**
     * Path the placed order is recorded under; lastRequest gives null for it while no order has
     * been sent, which the refusal checks rely on.
     */
    private static final String PLACE_ORDER = "api/customer/on-demand/place-order";

    @Test
    public void thePreviewIsPlacedAndTheSuccessDialogOpensTheOrderDetails() {
        // Package row 0 twice and row 2 once of provider row 0, so the quantities go out as 2,1
        // and the package ids further down as 71,73.
        Activity confirm = proceed(chosen(packages(0), 0, 2, 2, 1));
        assertEquals("2,1", backend.lastRequest("api/customer/on-demand/order-preview").fields.get("package_quantity_list"));
        List<String> shown = shownTexts(confirm.getWindow().getDecorView());
        // The amounts add up as 90.00 for the packages plus 4.50, for a total of 94.50.
        assertTrue(shown.toString(), shown.containsAll(List.of("Home cleaning", "Sparkle Home Services", "2.4 km",
                "University of Khartoum, Al Jamaa Street, Khartoum", "One room", "x2", "Whole flat", "x1",
                "$ 90.00", "$ 4.50", "$ 94.50")));
        // An on-demand order has no extra delivery address, so that row stays hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.sp_tv_deliveriesAdditionalAddress).getVisibility());

        ((EditText) confirm.findViewById(R.id.sp_edt_remark_CYO)).setText("Ring twice");
        BackendStandIn.Request order = book(confirm);

        // 1 is the payment type sent when no payment option was touched; the wallet test expects 3
        // once the wallet is chosen.
        assertEquals("1", order.fields.get("payment_type"));
        assertEquals("Ring twice", order.fields.get("remark"));
        // 0 means no promo code was applied; the promo test expects 2 after applying one.
        assertEquals("0", order.fields.get("promocode_id"));
        assertEquals("71,73", order.fields.get("package_id_list"));
        // No schedule was picked, so the field is absent from the form rather than sent empty.
        assertNull(order.fields.get("schedule_date_time"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(success.getWindow().getDecorView()).contains("Your order has been placed"));
        // The dialog's right-hand button opens the order details, which then ask the backend for
        // order 303.
        click(success.findViewById(R.id.btn_right_simple_dialog));
        Activity details = follow(confirm, OnDemandOrderDetailActivity.class);
        assertEquals(OnDemandOrderDetailActivity.class, details.getClass());
        assertTrue(details.getIntent().getBooleanExtra("keySpIsUserFromConfOrderActivity", false));
        assertEquals("303", TestSupport.awaitRequest("api/customer/on-demand/order-details").fields.get("order_id"));
    }

    @Test
    public void anAppliedPromoReplacesTheTotalAndGoesWithTheOrder() {
        Activity confirm = proceed(chosen(packages(0), 0, 2, 2, 1));
        // Opening the promo card loads the promo list into a dialog; the code in its row 1 is the
        // one whose id 2 goes out with the order below.
        click(confirm.findViewById(R.id.sp_card_apply_promo_code_CO));
        TestSupport.awaitRequest("api/customer/get-promocode-list");
        Dialog promos = ShadowDialog.getLatestDialog();
        click(row(promos.findViewById(R.id.rv_promo_code), 1).findViewById(R.id.tv_apply_promo_code));

        // The check is sent the preview total 94.5 of the same selection as the first test, and
        // applying closes the dialog.
        assertEquals("94.5", TestSupport.awaitRequest("api/customer/apply-promocode-check").fields.get("order_amount"));
        assertFalse(promos.isShowing());
        assertEquals("WELCOME5", text(confirm, R.id.sp_tv_promo_CYO));
        assertEquals("$ 5.00", text(confirm, R.id.sp_tv_promo_value_CYO));
        // To pay now shows 90.00 in place of the 94.50 total, and the promo line shows its 5.00.
        assertEquals("$ 90.00", text(confirm, R.id.sp_tv_toPay_value_CYO));
        assertEquals("2", book(confirm).fields.get("promocode_id"));
    }

    @Test
    public void theWalletPaysOnlyWhenItsBalanceCoversTheTotal() {
        // Provider row 1 with its package row 2 five times totals 315.00, which the wallet cannot
        // cover, while the 94.50 order below is covered, so the balance lies between the two.
        Activity dear = proceed(chosen(packages(1), 2, 5));
        assertEquals("$ 315.00", text(dear, R.id.sp_tv_toPay_value_CYO));
        click(dear.findViewById(R.id.sp_radio_wallet_CO));
        // Booking with the wallet chosen only shows the message; no order reaches the backend.
        click(dear.findViewById(R.id.sp_tv_book_now_SP));
        assertTrue(shownTexts(dear.getWindow().getDecorView()).contains("Your wallet balance is too low for this payment."));
        assertNull(backend.lastRequest(PLACE_ORDER));

        Activity cheap = proceed(chosen(packages(0), 0, 2, 2, 1));
        click(cheap.findViewById(R.id.sp_radio_wallet_CO));
        // Wallet payment goes out as payment type 3.
        assertEquals("3", book(cheap).fields.get("payment_type"));
    }

    @Test
    public void aScheduledOrderMustBeMoreThanAnHourAhead() {
        // One of package row 0 is enough here, since only the time matters.
        Activity confirm = proceed(chosen(packages(0), 0, 1));
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 30);
        // Thirty minutes ahead is refused with a message and no order is sent.
        pick(confirm, soon);
        assertTrue(shownTexts(confirm.getWindow().getDecorView()).contains("Please choose a valid schedule time"));
        assertNull(backend.lastRequest(PLACE_ORDER));

        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 2);
        // Two hours ahead is accepted, and picking the time sends the order without pressing book.
        pick(confirm, later);
        // The pickers choose to the minute, so the expected time has its seconds zeroed to match
        // the yyyy-MM-dd HH:mm:ss value the app sends.
        later.set(Calendar.SECOND, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(later.getTime()),
                TestSupport.awaitRequest(PLACE_ORDER).fields.get("schedule_date_time"));
    }

    /**
     * Presses book now and waits until the app has sent the order, returning what it sent.
     */
    private static BackendStandIn.Request book(Activity confirm) {
        click(confirm.findViewById(R.id.sp_tv_book_now_SP));
        return TestSupport.awaitRequest(PLACE_ORDER);
    }

    /** Schedule later, then the date and the time of the day in the pickers. */
    private static void pick(Activity confirm, Calendar when) {
        click(confirm.findViewById(R.id.sp_tv_schedule_later_SP));
        pickDateTime(when.getTime());
    }
}
