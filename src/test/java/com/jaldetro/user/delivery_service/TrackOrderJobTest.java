/*
 * Robolectric tests of the order-tracking screen. Most tests reach it through
 * trackFromPlacedOrder. menu picks items from the screen's popup, and read fetches one snapshot
 * from the Firebase database. The screen keeps sending track-order requests, so tests move the
 * main looper forward by set durations and then await the next one. They swap the backend with
 * TestSupport.backend to make a poll fail or succeed, or to check that no poll happens after a
 * cancel.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_OrderPlacedActivity;
import com.jaldetro.user.delivery_service.activity.Ds_TrackOrderActivity;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackOrderJobTest {
    /**
     * This is the track-order endpoint path that every poll is awaited by.
     */
    private static final String TRACK = "api/customer/delivery/track-order";

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards. Only the
     * failed-poll test passes its root to TestSupport.backend.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens the order-placed screen for take-away order 203 and checks its message. It then taps
     * Track and follows to the tracking screen. Before returning that screen, it checks that its
     * first track-order request carried order_id 203.
     */
    private static Ds_TrackOrderActivity trackFromPlacedOrder() {
        Ds.inCategory(6, "Grocery");
        Ds_OrderPlacedActivity placed = start(Ds_OrderPlacedActivity.class, intent(Ds_OrderPlacedActivity.class)
                .putExtra("isTakeAway", 1).putExtra("dsKeyOrderId", 203).putExtra("dsKeyOrderNo", "OD203"));
        assertEquals(placed.getString(R.string.order_placed_msg), text(placed, R.id.tv_placed_order_message));
        click(placed, R.id.ds_tv_track_order_btn_PO);
        Ds_TrackOrderActivity track = follow(placed, Ds_TrackOrderActivity.class);
        assertEquals("203", TestSupport.awaitRequest(TRACK).fields.get("order_id"));
        return track;
    }

    /**
     * Robolectric does not show the popup for tapping, so after the option icon opens it this
     * helper calls the popup's item listener with the chosen item. It then idles the main looper
     * so work the handler posted runs before the caller asserts.
     */
    private static void menu(Ds_TrackOrderActivity track, int item) {
        click(track, R.id.ds_iv_option_TO);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackTheStepsAndTheDriver() {
        Ds_TrackOrderActivity track = trackFromPlacedOrder();
        // The number shown comes from the track-order reply, not from the OD203 extra passed to
        // the placed screen.
        assertEquals("ORDER#20240514202", text(track, R.id.ds_tv_order_no_To));
        assertEquals("Tuti Fresh Market " + track.getString(R.string.confirmYourOrder), text(track, R.id.ds_tv_process_2_msg));

        // The driver node sits under deliveries/ and is keyed by the number shown on the screen.
        DatabaseReference driver = FirebaseDatabase.getInstance().getReference("deliveries/20240514202");
        Map<String, Object> at = new HashMap<>();
        at.put("latitude", 15.62);
        at.put("longitude", 32.53);
        driver.setValue(at);
        // Idling between the two writes lets the screen handle the first location before the
        // second one arrives.
        shadowOf(Looper.getMainLooper()).idle();
        at.put("latitude", 15.615);
        driver.setValue(at);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the second location and two seconds of looper time, the test expects the driver
        // node to have been removed.
        assertFalse(read(driver).exists());

        menu(track, R.id.ds_menu_order_details);
        Intent details = shadowOf(track).getNextStartedActivity();
        assertEquals(DeliveriesOrderDetailsActivity.class.getName() + " 203", details.getComponent().getClassName() + " " + details.getIntExtra("dsKeyOrderId", 0));
        // Going back from the tracking screen starts the main HomeActivity rather than just
        // finishing.
        track.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(track).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedPollThenASuccessfulOneShowsTheOrderAgain() {
        Ds_TrackOrderActivity track = trackFromPlacedOrder();
        // The backend is built on an empty temporary folder, and the test expects the next poll
        // against it to leave the no-data view showing.
        TestSupport.backend(folder.getRoot());
        // Ten seconds of looper time is enough for the screen to send its next poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.awaitRequest(TRACK);
        assertEquals(View.VISIBLE, track.findViewById(R.id.ll_noData).getVisibility());

        // With the default backend back, the following poll succeeds: the no-data view hides and
        // the full content shows again.
        TestSupport.backend();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.awaitRequest(TRACK);
        assertEquals(View.GONE, track.findViewById(R.id.ll_noData).getVisibility());
        assertEquals(View.VISIBLE, track.findViewById(R.id.ds_rl_full_content_TO).getVisibility());
    }

    /**
     * Reads one value at ref and returns it. A one-element array holds the result because the
     * anonymous listener cannot assign a local variable. The callback is delivered through the
     * main looper, so the looper is idled before returning. If onCancelled fires instead, or
     * nothing is delivered, the result is null.
     */
    private static DataSnapshot read(DatabaseReference ref) {
        DataSnapshot[] got = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                got[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    @Test
    public void cancelNeedsAReasonAndStopsThePolling() throws InterruptedException {
        Ds_TrackOrderActivity track = trackFromPlacedOrder();
        menu(track, R.id.ds_menu_cancel_order_TO);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The first tap on the right button comes with an empty reason, so the dialog sets an
        // error on the text field instead of cancelling.
        click(ask.findViewById(R.id.btn_right_simple_dialog));
        EditText reason = ask.findViewById(R.id.edt_simple_text);
        assertEquals(track.getString(R.string.enter_cancel_reason), String.valueOf(reason.getError()));

        reason.setText("Ordered twice");
        click(ask.findViewById(R.id.btn_right_simple_dialog));
        Map<String, String> cancel = TestSupport.awaitRequest("api/customer/delivery/order-cancelled").fields;
        // The cancel request carries the typed reason and the order id 203 from the placed-order
        // extras.
        assertEquals("Ordered twice 203", cancel.get("cancel_reason") + " " + cancel.get("order_id"));
        assertEquals("Cancelled by you", text(track, R.id.ds_tv_process_2_title));

        // A fresh backend has no recorded requests, so any later track-order request must come
        // after the cancel.
        BackendStandIn backend = TestSupport.backend();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Thirty seconds of looper time plus a short real sleep give any poll started by that time
        // the chance to reach the backend. No track-order request means the cancel stopped the
        // polling.
        Thread.sleep(500);
        assertNull(backend.lastRequest(TRACK));
    }

    @Test
    public void aDeliveredOrderAsksForAReview() {
        Ds.inCategory(5, "Food");
        // This test opens the tracking screen directly for order 201, without the placed screen.
        Ds_TrackOrderActivity track = start(Ds_TrackOrderActivity.class,
                intent(Ds_TrackOrderActivity.class).putExtra("dsKeyOrderId", 201));
        TestSupport.awaitRequest(TRACK);
        TestSupport.awaitRequest("api/google-map");
        // Clearing after the first track-order and map requests makes the awaited request below
        // the poll that follows ten seconds later.
        TestSupport.backend().clearRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.awaitRequest(TRACK);
        assertTrue(text(track, R.id.ds_tv_eta_time_TO).endsWith("mins"));
        // For this order the review button row shows.
        assertEquals(View.VISIBLE, track.findViewById(R.id.ll_review_btn_layout_TO).getVisibility());

        click(track, R.id.btn_got_it_TO);
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.rating_store)).setRating(4);
        click(review.findViewById(R.id.btn_submit_review));
        Map<String, String> rating = TestSupport.awaitRequest("api/customer/delivery/order-rating").fields;
        assertEquals("201", rating.get("order_id"));
        // After the rating request is sent, the screen starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(track).getNextStartedActivity().getComponent().getClassName());
    }
}
