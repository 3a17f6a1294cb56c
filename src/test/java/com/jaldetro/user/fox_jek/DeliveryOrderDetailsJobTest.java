/*
 * Robolectric tests of the delivery order details screen. open builds the screen for an order id
 * with a fresh backend and session, then waits until the reply fills the store name. Order 202 is
 * in progress: the test checks its details, the repeated refresh requests, and the extras passed
 * to tracking and chat. Order 201 is delivered: the test checks hidden actions, removed chat
 * nodes, no refresh, the prescription dialog and the review dialog. The last two tests cover
 * opening offline and destroying the screen before its reply arrives.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.valueAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_TrackOrderActivity;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderDetailsJobTest {

    /**
     * This backend is set by open or at the start of a test, and later read for recorded requests.
     */
    private BackendStandIn backend;

    /**
     * Passes dsKeyIsFromTrackOrder as false and returns once the store name is non-empty. The
     * reply arrives after setup, so checking right away would find an empty view.
     */
    private DeliveriesOrderDetailsActivity open(int orderId) {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        Intent intent = new Intent().putExtra("dsKeyOrderId", orderId).putExtra("dsKeyIsFromTrackOrder", false);
        DeliveriesOrderDetailsActivity screen = Robolectric.buildActivity(DeliveriesOrderDetailsActivity.class, intent).setup().get();
        TextView store = screen.findViewById(R.id.ds_tv_store_name_OD);
        TestSupport.idleUntil(() -> store.getText().length() > 0);
        return screen;
    }

    @Test
    public void orderOnItsWayShowsItsDetailsKeepsRefreshingAndOpensTrackingAndChat() {
        DeliveriesOrderDetailsActivity screen = open(202);

        // lastRequest returns the latest recorded request to the details path. Its order_id
        // matches the extra.
        assertEquals("202", backend.lastRequest("api/customer/delivery/order-details").fields.get("order_id"));
        assertEquals("Accepted by store", ((TextView) screen.findViewById(R.id.ds_tv_order_status_OD)).getText().toString());
        assertEquals("Tuti Fresh Market", ((TextView) screen.findViewById(R.id.ds_tv_store_name_OD)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.ds_rv_order_items_OD)).getAdapter().getItemCount());
        assertEquals("Cash", ((TextView) screen.findViewById(R.id.ds_tv_payment_type_value_OD)).getText().toString());
        // OrdersUi.refreshes holds for an order on its way here, and is false for the delivered
        // order below.
        assertTrue(OrdersUi.refreshes(backend, "api/customer/delivery/order-details"));

        click(screen.findViewById(R.id.ds_ll_track_order_OD));
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(Ds_TrackOrderActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(202, track.getIntExtra("dsKeyOrderId", 0));
        // The default is true, so reading false proves the screen wrote the extra as false.
        assertFalse(track.getBooleanExtra("dsKeyIsFromPlacedOrder", true));

        click(screen.findViewById(R.id.btn_chat_deliveries));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the store id 52 and user id 7 along with the store name.
        assertEquals(52, chat.getIntExtra("keyChatWithId", 0));
        assertEquals(7, chat.getIntExtra("keyUserId", 0));
        assertEquals("Tuti Fresh Market", chat.getStringExtra("keyChatWithName"));
    }

    @Test
    public void deliveredOrderStopsRefreshingEndsItsChatShowsThePrescriptionAndTakesAReview() {
        // A chat message and a user entry for store 51 are stored before the delivered order
        // opens, so their removal can be checked.
        FirebaseDatabase.getInstance().getReference("chat/messages/u_7_p_51/m1/message").setValue("Thanks");
        FirebaseDatabase.getInstance().getReference("chat/users/u_7/p_51/receiver_id").setValue("p_51");
        DeliveriesOrderDetailsActivity screen = open(201);

        assertEquals("Delivered", ((TextView) screen.findViewById(R.id.ds_tv_order_status_OD)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_chat_deliveries).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ds_ll_track_order_OD).getVisibility());
        // A delivered order clears its chat: both the messages node and the user's entry for the
        // store are gone.
        assertNull(valueAt("chat/messages/u_7_p_51"));
        assertNull(valueAt("chat/users/u_7/p_51"));
        assertFalse(OrdersUi.refreshes(backend, "api/customer/delivery/order-details"));

        click(screen.findViewById(R.id.ds_tv_delivery_prescription_link));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The prescription dialog opens from the link and is closed before the review part.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_viewPrescriptionClose));

        View reviewButton = screen.findViewById(R.id.btn_submit_review);
        click(reviewButton);
        Dialog review = ShadowDialog.getLatestDialog();
        // Submitting with no rating shows a snackbar on the dialog's window and sends no rating
        // request.
        click(review.findViewById(R.id.btn_submit_review));
        assertEquals("Please rate the store or the delivery person", snackbar(review.getWindow().getDecorView()));
        assertNull(backend.lastRequest("api/customer/delivery/order-rating"));

        ((RatingBar) review.findViewById(R.id.rating_store)).setRating(4);
        ((EditText) review.findViewById(R.id.edt_comment_store)).setText("Hot and fresh");
        click(review.findViewById(R.id.btn_submit_review));
        BackendStandIn.Request rating = TestSupport.awaitRequest("api/customer/delivery/order-rating");
        assertEquals("201", rating.fields.get("order_id"));
        assertEquals("Hot and fresh", rating.fields.get("store_comment"));
        // After a rating is submitted, the review button hides and the dialog closes.
        assertEquals(View.GONE, reviewButton.getVisibility());
        assertFalse(review.isShowing());
    }

    @Test
    public void offlineTheOrderShowsNoConnectionAsksNothingAndTheFirstPollBackOnlineShowsIt() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored later; setting null makes the
        // device offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DeliveriesOrderDetailsActivity screen = Robolectric.buildActivity(DeliveriesOrderDetailsActivity.class,
                new Intent().putExtra("dsKeyOrderId", 202)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_noData).getVisibility());
        assertEquals("No internet connection", ((TextView) screen.findViewById(R.id.tv_notDataMessage)).getText().toString());
        // A second of looper time with no recorded details request shows the offline screen sends
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(backend.lastRequest("api/customer/delivery/order-details"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network restored, ten seconds of looper time let the next poll run, and its
        // reply replaces the no-data view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.awaitRequest("api/customer/delivery/order-details");
        assertEquals("Tuti Fresh Market", ((TextView) screen.findViewById(R.id.ds_tv_store_name_OD)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_noData).getVisibility());
    }

    @Test
    public void leavingBeforeTheOrderArrivesIsNoCrash() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        // The screen is created and destroyed at once. Its details request is still sent, and the
        // test passes if handling the late reply throws nothing.
        Robolectric.buildActivity(DeliveriesOrderDetailsActivity.class, new Intent().putExtra("dsKeyOrderId", 202)).create().destroy();
        TestSupport.awaitRequest("api/customer/delivery/order-details");
    }
}
