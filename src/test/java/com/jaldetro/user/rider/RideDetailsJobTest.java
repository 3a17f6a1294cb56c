/*
 * Opens the ride details as the order history's row does and checks what each loaded receipt
 * shows. Ride 103 shows "On the way", offers chat and asks for its receipt again after ten
 * seconds. Ride 101 shows "Completed", hides chat and asks for nothing more. Courier ride 102
 * fills the parcel card, and ride 104 shows the toolbar menu, whose cancel needs a reason. One
 * test starts the backend on a copied data folder whose cancel reply is replaced by a refusal.
 */
package com.jaldetro.user.rider;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.rider.activity.RiderRideDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class RideDetailsJobTest {

    /**
     * The receipt request the screen sends when it opens and each time it polls.
     */
    static final String RECEIPT = "api/customer/transport/ride-receipt-details";

    /**
     * JUnit deletes this folder after each test; dataWith copies the backend data into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Calls TestSupport.backend() after every test, including the test that started the
        // backend on replaced data.
        TestSupport.backend();
    }

    /** The details as the order history's ride row opens them. */
    static RiderRideDetailsActivity details(int rideId, String rideType) {
        // The service is set before the screen starts.
        RideFlow.service(2, "Taxi");
        RiderRideDetailsActivity details = start(RiderRideDetailsActivity.class,
                intent(RiderRideDetailsActivity.class).putExtra("rideId", rideId).putExtra("rideType", rideType));
        // Waits for the first receipt request, so the screen is filled before the caller's
        // assertions.
        TestSupport.awaitRequest(RECEIPT);
        return details;
    }

    static int statusIcon(RiderRideDetailsActivity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.iv_rideDetailStatus)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Ten seconds of main looper time, the interval after which a running ride asks for its
     * receipt again.
     */
    static void tenSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aRunningRidesDetailsShowTheFareAndAddressesOfferChatAndKeepPolling() {
        RiderRideDetailsActivity details = details(103, "Taxi");
        assertEquals("Taxi " + details.getString(R.string.detail), text(details, R.id.tv_toolbar_title));
        assertEquals("On the way", text(details, R.id.tv_rideDetailStatus));
        assertEquals(R.drawable.main_ic_ongoing, statusIcon(details));
        // Joins the driver, payment and fare fields into one string for a single assertion.
        assertEquals("Yasir Ahmed Wallet $ 1.50 $ 5.00 $ 10.05 $ 12.40 $ 260.00", text(details, R.id.tv_rideDetailDriveName) + " "
                + text(details, R.id.tv_rideDetailPaymentTypeValue) + " " + text(details, R.id.tv_rideDetail_cost_per_kmValue) + " "
                + text(details, R.id.tv_rideDetailBaseFareValue) + " " + text(details, R.id.tv_rideDetailBaseRideValue) + " "
                + text(details, R.id.tv_rideDetailTaxValue) + " " + text(details, R.id.tv_rideDetailTotalValue));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_locations)).getAdapter().getItemCount());
        assertEquals(View.GONE, details.findViewById(R.id.card_courierDetail).getVisibility());

        click(details, R.id.btn_chat_RD);
        // The chat button starts ChattingActivity.
        assertEquals(ChattingActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        tenSeconds();
        // After ten seconds the same ride's receipt is requested again.
        assertEquals("103", TestSupport.awaitRequest(RECEIPT).fields.get("ride_id"));
    }

    @Test
    public void leavingBeforeTheDetailsArriveIsNoCrash() {
        RideFlow.service(2, "Taxi");
        // Built without rideType and destroyed before the reply arrives. The test passes if the
        // request is sent and the late reply causes no exception.
        Robolectric.buildActivity(RiderRideDetailsActivity.class, intent(RiderRideDetailsActivity.class).putExtra("rideId", 103)).create().destroy();
        TestSupport.awaitRequest(RECEIPT);
    }

    @Test
    public void finishedRidesStopPollingAndHideChatWithACourierCardForParcels() throws InterruptedException {
        RiderRideDetailsActivity done = details(101, "Taxi");
        // Taken after the first receipt request was consumed, so lastRequest only sees later
        // requests.
        BackendStandIn backend = TestSupport.backend();
        assertEquals("Completed", text(done, R.id.tv_rideDetailStatus));
        assertEquals(R.drawable.main_ic_successful, statusIcon(done));
        assertEquals(View.GONE, done.findViewById(R.id.btn_chat_RD).getVisibility());
        tenSeconds();
        // Also waits half a second of real time, so a request sent off the main looper would be
        // recorded before the check.
        Thread.sleep(500);
        assertNull(backend.lastRequest(RECEIPT));

        RiderRideDetailsActivity parcel = details(102, "Courier");
        assertEquals(R.drawable.main_ic_cancel_circular, statusIcon(parcel));
        assertEquals("Huda Salih 40 x 30 Books", text(parcel, R.id.tv_courierDetailRecipientName) + " "
                + text(parcel, R.id.tv_courierDetailGoodsDimension) + " " + text(parcel, R.id.tv_courierDetailGoodsItem));
    }

    @Test
    public void aScheduledRideIsCancelledWithAReasonOnly() {
        RiderRideDetailsActivity details = details(104, "Taxi");
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_toolbar_more).getVisibility());
        click(details, R.id.btn_toolbar_more);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_ride_cancel));
        Dialog dialog = RideFlow.dialog();
        click(dialog.findViewById(R.id.btn_right_simple_dialog));
        // An empty reason sets an error on the text field and sends no cancel request.
        assertEquals(details.getString(R.string.enter_cancel_reason), ((EditText) dialog.findViewById(R.id.edt_simple_text)).getError().toString());

        ((EditText) dialog.findViewById(R.id.edt_simple_text)).setText("Plans changed");
        click(dialog.findViewById(R.id.btn_right_simple_dialog));
        BackendStandIn.Request cancel = TestSupport.awaitRequest("api/customer/transport/cancel-ride");
        assertEquals("104 Plans changed", cancel.fields.get("ride_id") + " " + cancel.fields.get("cancel_reason"));
        // After the cancel is accepted the screen loads the receipt again.
        TestSupport.awaitRequest(RECEIPT);
    }

    @Test
    public void aRefusedCancelTakesTheOverlayDown() throws IOException {
        RideFlow.service(2, "Taxi");
        // Starts the backend on a copy of the data whose cancel-ride reply has status 0.
        TestSupport.backend(dataWith("api/customer/transport/cancel-ride.json", "{\"status\":0,\"message_code\":0}"));
        RiderRideDetailsActivity details = start(RiderRideDetailsActivity.class,
                intent(RiderRideDetailsActivity.class).putExtra("rideId", 104).putExtra("rideType", "Taxi"));
        TestSupport.awaitRequest(RECEIPT);
        click(details, R.id.btn_toolbar_more);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_ride_cancel));
        ((EditText) RideFlow.dialog().findViewById(R.id.edt_simple_text)).setText("Plans changed");
        click(RideFlow.dialog().findViewById(R.id.btn_right_simple_dialog));
        TestSupport.awaitRequest("api/customer/transport/cancel-ride");
        // After a refused cancel the full-screen progress overlay is hidden again.
        assertEquals(View.GONE, details.findViewById(R.id.rl_progressbar_full).getVisibility());
    }

    /** A copy of the stand-in's data in the folder, with the file at the path replaced by the reply. */
    private File dataWith(String path, String reply) throws IOException {
        // A relative path, resolved against the working directory of the test run.
        Path data = Paths.get("stubs/backend/data");
        List<Path> files;
        // try-with-resources closes the directory stream that Files.walk keeps open.
        try (Stream<Path> walk = Files.walk(data)) {
            files = walk.collect(Collectors.toList());
        }
        for (Path file : files) {
            // Files.walk lists each directory before its contents, so each directory is created
            // before the files under it are copied. The data root itself maps onto the empty
            // temporary folder.
            Files.copy(file, folder.getRoot().toPath().resolve(data.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        // Overwrites the copied file at the given path, relative to the data root, with the reply
        // text.
        Files.write(folder.getRoot().toPath().resolve(path), reply.getBytes());
        return folder.getRoot();
    }
}
