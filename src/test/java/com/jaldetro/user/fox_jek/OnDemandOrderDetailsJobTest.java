/*
 * Drives the on-demand order detail screen under Robolectric and checks what it shows and which
 * requests it sends for a given order id. The open helper resets the backend, logs in, starts the
 * activity and waits until the details are on screen and the wallet balance has been asked for, so
 * each test starts from a loaded screen. Tests then act through clicks, dialogs and the toolbar
 * popup, and read back the backend's recorded requests. Order 301 is an accepted order and 302 a
 * completed, unpaid one.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class OnDemandOrderDetailsJobTest {

    /**
     * Path of the details request. Tests check that it is sent on open, and again within the
     * refresh window for orders that keep refreshing.
     */
    private static final String DETAILS = "api/customer/on-demand/order-details";
    /**
     * Assigned afresh by open and by the leave-early test, so each test reads only the requests it
     * caused itself.
     */
    private BackendStandIn backend;

    private OnDemandOrderDetailActivity open(int orderId) {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        // The order id extra decides which order the backend answers with.
        Intent intent = new Intent().putExtra("keySpIsUserFromConfOrderActivity", false).putExtra("keySpOrderId", orderId);
        OnDemandOrderDetailActivity screen = Robolectric.buildActivity(OnDemandOrderDetailActivity.class, intent).setup().get();
        // A non-empty provider name shows that the details response has been applied. Asserting
        // before this point would read empty views.
        TestSupport.idleUntil(() -> text(screen, R.id.sp_tv_serviceProviderName_OD).length() > 0);
        // The wallet balance call is awaited as well, so it cannot arrive later and mix with the
        // requests the test goes on to inspect.
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        return screen;
    }

    @Test
    public void acceptedOrderShowsItsDetailsKeepsRefreshingTakesATipAndOpensChat() {
        OnDemandOrderDetailActivity screen = open(301);
        assertEquals("301", backend.lastRequest(DETAILS).fields.get("order_id"));
        assertEquals("Accepted", text(screen, R.id.sp_tv_order_status_name_OD));
        assertEquals("Clean Nile Team", text(screen, R.id.sp_tv_serviceProviderName_OD));
        // Total and subtotal are shown separately, each as "$ " followed by two decimals: 94.50
        // against 90.00.
        assertEquals("$ 94.50", text(screen, R.id.sp_tv_total_OD));
        assertEquals("$ 90.00", text(screen, R.id.sp_tv_subtotal_OD));
        // refreshes clears the requests, advances the main looper ten seconds and reports whether
        // details was asked for again. An accepted order must keep refreshing.
        assertTrue(OrdersUi.refreshes(backend, DETAILS));

        click(screen.findViewById(R.id.sp_tv_orderDetail_tipButton));
        Dialog tipDialog = ShadowDialog.getLatestDialog();
        EditText tip = tipDialog.findViewById(R.id.edt_tips);
        // An empty tip only sets an error on the field, which the missing add-tip request
        // confirms.
        click(tipDialog.findViewById(R.id.btn_TipPositive));
        assertEquals("Please enter a tip amount", tip.getError().toString());
        assertNull(backend.lastRequest("api/customer/on-demand/add-tip"));
        tip.setText("5");
        click(tipDialog.findViewById(R.id.btn_TipPositive));
        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/on-demand/add-tip");
        assertEquals("301", request.fields.get("order_id"));
        assertEquals("5", request.fields.get("tip"));
        // Once the tip is sent, the tip button shows it formatted, so 5 becomes "$ 5.00".
        assertEquals("$ 5.00", text(screen, R.id.sp_tv_orderDetail_tipButton));

        click(screen.findViewById(R.id.btn_chat_deliveries));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target's id 62 and name come from the provider in the order details.
        assertEquals(62, chat.getIntExtra("keyChatWithId", 0));
        assertEquals("Clean Nile Team", chat.getStringExtra("keyChatWithName"));
    }

    /** The cancel dialog, opened from the order's toolbar menu. */
    private Dialog cancelDialog(int orderId) {
        // Goes through open, so every dialog belongs to a freshly reset, logged-in screen.
        OnDemandOrderDetailActivity screen = open(orderId);
        click(screen.findViewById(R.id.btn_toolbar_more));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is not clicked through the UI. Instead the popup's registered listener is
        // called directly with the cancel item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.ds_menu_cancel_order_TO));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void leavingBeforeTheOrderArrivesIsNoCrash() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        // Destroying right after create ends the screen before the details response can be
        // applied. The test passes when nothing throws.
        Robolectric.buildActivity(OnDemandOrderDetailActivity.class, new Intent().putExtra("keySpOrderId", 301)).create().destroy();
        // Awaiting the request lets its callback run against the destroyed activity.
        TestSupport.awaitRequest(DETAILS);
    }

    @Test
    public void cancellingAsksForAReasonThenSendsItAndReloadsTheOrder() {
        Dialog dialog = cancelDialog(301);
        EditText reason = dialog.findViewById(R.id.edt_simple_text);

        // With no reason entered, the dialog stays open with an error and no cancel request goes
        // out.
        click(dialog.findViewById(R.id.btn_right_simple_dialog));
        assertEquals("Please enter a reason", reason.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(backend.lastRequest("api/customer/on-demand/order-cancelled"));

        reason.setText("Changed my plans");
        // Clearing the requests here means the later details await can only match the reload that
        // follows the cancel.
        backend.clearRequests();
        click(dialog.findViewById(R.id.btn_right_simple_dialog));
        BackendStandIn.Request cancel = TestSupport.awaitRequest("api/customer/on-demand/order-cancelled");
        assertEquals("Changed my plans", cancel.fields.get("cancel_reason"));
        assertEquals("301", cancel.fields.get("order_id"));
        assertFalse(dialog.isShowing());
        TestSupport.awaitRequest(DETAILS);
    }

    @Test
    public void theCancelDialogShowsTheCancellationFee() {
        // The fee is part of the title text, so the check uses contains rather than equals.
        assertTrue(text(cancelDialog(301), R.id.tv_simple_dialog_title).contains("$ 2.00"));
    }

    @Test
    public void completedUnpaidOrderStopsRefreshingIsPaidThenRated() {
        // Order 302 is completed and unpaid, so the action button offers payment, chat is hidden
        // and the screen does not refresh.
        OnDemandOrderDetailActivity screen = open(302);
        TextView action = screen.findViewById(R.id.btn_sp_action);
        assertEquals("Completed", text(screen, R.id.sp_tv_order_status_name_OD));
        assertEquals("Proceed to pay", action.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_chat_deliveries).getVisibility());
        assertFalse(OrdersUi.refreshes(backend, DETAILS));

        click(action);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.main_tv_payment_card));
        // Card is payment type 2, and it continues on a web page that is started for a result.
        assertEquals("2", TestSupport.awaitRequest("api/customer/on-demand/order-payment").fields.get("payment_type"));
        Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("redirectUrl").endsWith("payment/page"));
        // A cancelled result from that page leaves the order unpaid: a snackbar appears and the
        // button still offers payment.
        shadowOf(screen).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertEquals("The payment was not completed.", snackbar(screen.getWindow().getDecorView()));
        assertEquals("Proceed to pay", action.getText().toString());

        click(action);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.main_tv_payment_wallet));
        // Wallet is type 3 and needs no page, so the button moves straight on to the review step.
        assertEquals("3", TestSupport.awaitRequest("api/customer/on-demand/order-payment").fields.get("payment_type"));
        assertEquals("Give review", action.getText().toString());

        click(action);
        Dialog rating = ShadowDialog.getLatestDialog();
        // Submitting with no rating shows a snackbar on the dialog and sends nothing.
        click(rating.findViewById(R.id.btn_rideInvoice_ratingSubmit));
        assertEquals("Give your feedback", snackbar(rating.getWindow().getDecorView()));
        assertNull(backend.lastRequest("api/customer/on-demand/order-rating"));
        ((RatingBar) rating.findViewById(R.id.ratingBar_rideInvoice)).setRating(4);
        ((EditText) rating.findViewById(R.id.edt_rideInvoice_comment)).setText("Spotless");
        click(rating.findViewById(R.id.btn_rideInvoice_ratingSubmit));
        BackendStandIn.Request rate = TestSupport.awaitRequest("api/customer/on-demand/order-rating");
        assertEquals("302", rate.fields.get("order_id"));
        // The rating bar's value 4 is sent as the float string "4.0".
        assertEquals("4.0", rate.fields.get("rating"));
        assertEquals("Spotless", rate.fields.get("comment"));
        // After rating, the action button is gone and the dialog has closed.
        assertEquals(View.GONE, action.getVisibility());
        assertFalse(rating.isShowing());
    }
}
