/*
 * Drives the delivery checkout screen through its preview and place-order requests. checkout() and
 * pharmacyCheckout() seed a category, a cart and optionally an address, start the screen and wait
 * for the first preview. The static backend field is shared between these helpers and the tests,
 * and each setup reassigns it. Requests are cleared before each action so awaitRequest and
 * lastRequest see only what that action sends. The tests cover cash, promo codes, card payment
 * through a web page, wallet limits, take-away, pharmacy prescriptions and scheduled orders.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.pickDateTime;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_CheckOutActivity;
import com.jaldetro.user.delivery_service.activity.Ds_OrderPlacedActivity;
import com.jaldetro.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {
    private static final String PREVIEW = "api/customer/delivery/order-preview";
    private static final String PLACE = "api/customer/delivery/store-place-order";
    /**
     * This is the saved delivery address JSON. Its flat_no key is what the placed order's address
     * field is checked for.
     */
    private static final String ADDRESS = "{\"address\":\"University of Khartoum\",\"flat_no\":\"Flat 3\",\"landmark\":\"\",\"latitude\":15.609,\"longitude\":32.536}";

    /**
     * Holds the backend of the latest setup. clearRequests and lastRequest in the tests go through
     * it.
     */
    private static BackendStandIn backend;

    private static Ds_CheckOutActivity checkout(int storeId, boolean withAddress) {
        // Store 51 is placed in category 5, Food; any other store id goes in category 8, Shop.
        backend = Ds.inCategory(storeId == 51 ? 5 : 8, storeId == 51 ? "Food" : "Shop");
        if (storeId == 51) {
            Ds.inCart(51, 2, "Grilled chicken", 9.5, 2);
            Ds.inCart(51, 3, "Lentil soup", 3.0, 1);
        } else {
            Ds.inCart(54, 21, "Steel watch", 40.0, 7);
        }
        if (withAddress) {
            MyApp.prefUtill.setDeliveryAddress(ADDRESS);
        }
        Ds_CheckOutActivity checkout = start(Ds_CheckOutActivity.class);
        TestSupport.awaitRequest(PREVIEW);
        // Clearing here keeps the initial preview from satisfying a later awaitRequest(PREVIEW).
        backend.clearRequests();
        return checkout;
    }

    private static Map<String, String> orderNow(Ds_CheckOutActivity checkout) {
        // Clearing first makes awaitRequest(PLACE) match the order this click sends, not an
        // earlier one.
        backend.clearRequests();
        click(checkout, R.id.ds_tv_confirm_order_EC);
        return TestSupport.awaitRequest(PLACE).fields;
    }

    @Test
    public void addTheAddressAndPlaceACashOrder() {
        Ds_CheckOutActivity checkout = checkout(51, false);
        // The total adds item total, delivery and tax: 23.00 + 2.00 + 1.20 = 25.20.
        assertEquals("$ 23.00 $ 2.00 $ 1.20 $ 25.20", text(checkout, R.id.ds_tv_item_total_amount_CO) + " "
                + text(checkout, R.id.ds_tv_delivery_charges_amount_CO) + " " + text(checkout, R.id.ds_tv_tax_amount_CO) + " "
                + text(checkout, R.id.ds_tv_total_pay_amount_CO));
        assertEquals(3, ((RecyclerView) checkout.findViewById(R.id.ds_rv_cart_item_CO)).getAdapter().getItemCount());
        // With no address, confirming only shows a snackbar.
        click(checkout, R.id.ds_tv_confirm_order_EC);
        assertEquals(checkout.getString(R.string.add_address_msg), snackbar(checkout));

        click(checkout, R.id.ds_tv_add_address_btn_CO);
        // After a place is picked, a dialog asks for the remaining fields such as the flat number.
        Ds.pickPlace(checkout, 15.609, 32.536);
        Dialog fields = ShadowDialog.getLatestDialog();
        ((EditText) fields.findViewById(R.id.main_edt_location_field_flat_no)).setText("Flat 3");
        click(fields.findViewById(R.id.main_btn_location_field_save));
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", text(checkout, R.id.ds_tv_address_CO));
        // Saving the address sends a fresh preview. It carries category 5, store 51, products 2,3
        // with quantities 2,1, no promo ("0") and user_taken_type 1.
        Map<String, String> again = TestSupport.awaitRequest(PREVIEW).fields;
        assertEquals("5 51 2,3 2,1 0 1", again.get("service_category_id") + " " + again.get("store_id") + " " + again.get("product_id_list")
                + " " + again.get("product_quantity_list") + " " + again.get("promocode_id") + " " + again.get("user_taken_type"));

        ((EditText) checkout.findViewById(R.id.ds_edt_delivery_addition_remark)).setText("Ring twice");
        Map<String, String> order = orderNow(checkout);
        // This means cash is payment_type 1 with card_id 0. No schedule was chosen, so
        // schedule_date_time is absent and concatenates as "null".
        assertEquals("1 0 1 2,3 2,1 Ring twice null", order.get("payment_type") + " " + order.get("card_id") + " " + order.get("user_taken_type") + " "
                + order.get("product_id_list") + " " + order.get("product_quantity_list") + " " + order.get("additional_remarks") + " " + order.get("schedule_date_time"));
        assertTrue(order.get("address").contains("\"flat_no\":\"Flat 3\""));
        // A placed order empties the cart and clears the saved store.
        assertTrue(MyApp.dbHelper.dsGetCartAllProduct().isEmpty());
        assertNull(MyApp.prefUtill.getDsSelectedStoreFullRes());
        Intent placed = shadowOf(checkout).getNextStartedActivity();
        // The order screen receives the order id and number from the place-order response, with
        // isTakeAway 1.
        assertEquals(Ds_OrderPlacedActivity.class.getName() + " 203 OD203 1", placed.getComponent().getClassName() + " "
                + placed.getIntExtra("dsKeyOrderId", 0) + " " + placed.getStringExtra("dsKeyOrderNo") + " " + placed.getIntExtra("isTakeAway", 0));
    }

    @Test
    public void aPromoCodeRepricesTheOrderUntilRemoved() {
        Ds_CheckOutActivity checkout = checkout(51, true);
        click(checkout, R.id.ds_card_apply_promo_code_CO);
        Dialog promos = ShadowDialog.getLatestDialog();
        RecyclerView codes = promos.findViewById(R.id.rv_promo_code);
        // The promo list fills asynchronously, so the test idles until both rows are shown.
        TestSupport.idleUntil(() -> codes.getChildCount() == 2);
        click(codes.getChildAt(1).findViewById(R.id.tv_apply_promo_code));
        // Applying the second code re-previews with promocode_id 2, giving 25.20 − 5.00 = 20.20.
        assertEquals("2", TestSupport.awaitRequest(PREVIEW).fields.get("promocode_id"));
        assertEquals("WELCOME5 $ 5.00 $ 20.20", text(checkout, R.id.tvApplyPromoCodeTitleCO) + " "
                + text(checkout, R.id.ds_tv_promo_code_apply_amount_CO) + " " + text(checkout, R.id.ds_tv_total_pay_amount_CO));

        backend.clearRequests();
        // Removing the code re-previews with promocode_id 0 and restores the 25.20 total.
        click(checkout, R.id.ivRemovePromoCodeCO);
        assertEquals("0", TestSupport.awaitRequest(PREVIEW).fields.get("promocode_id"));
        assertEquals("$ 25.20", text(checkout, R.id.ds_tv_total_pay_amount_CO));
    }

    @Test
    public void aCardOrderGoesThroughThePaymentPage() throws Exception {
        Ds_CheckOutActivity checkout = checkout(51, true);
        click(checkout, R.id.ds_radio_card_CO);
        // Card orders send payment_type 2 and open the payment web page with the placed order.
        assertEquals("2", orderNow(checkout).get("payment_type"));
        WebViewActivity page = follow(checkout, WebViewActivity.class);
        paymentPageRuns(page);
        returnResult(checkout, page);
        // While the backend reports the payment unpaid, returning from the page shows api_msg_108
        // and keeps the cart.
        assertEquals(checkout.getString(R.string.api_msg_108), snackbar(checkout));
        assertTrue(!MyApp.dbHelper.dsGetCartAllProduct().isEmpty());

        // Once payment is marked paid, the same flow ends on the order-placed screen with the cart
        // emptied.
        BackendStandIn.setPaid(true);
        orderNow(checkout);
        page = follow(checkout, WebViewActivity.class);
        paymentPageRuns(page);
        returnResult(checkout, page);
        follow(checkout, Ds_OrderPlacedActivity.class);
        assertTrue(MyApp.dbHelper.dsGetCartAllProduct().isEmpty());
    }

    /**
     * Requests the order's redirect URL with redirects off so the Location header can be read.
     * That URL is then handed to the page's WebViewClient as if the page had navigated there, and
     * the client's handling decides the outcome.
     */
    private static void paymentPageRuns(WebViewActivity page) throws Exception {
        DsPlaceOrderPojo order = (DsPlaceOrderPojo) page.getIntent().getSerializableExtra("placeModel");
        HttpURLConnection connection = (HttpURLConnection) new URL(order.getRedirectUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        String next = connection.getHeaderField("Location");
        WebView web = page.findViewById(R.id.webView_payment);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
    }

    @Test
    public void theWalletPaysOnlyWhatItsBalanceCovers() {
        Ds_CheckOutActivity bigOrder = checkout(54, true);
        // The store 54 order totals $283.00, more than the wallet balance this test relies on.
        assertEquals("$ 283.00", text(bigOrder, R.id.ds_tv_total_pay_amount_CO));
        click(bigOrder, R.id.ds_radio_wallet_CO);
        click(bigOrder, R.id.ds_tv_confirm_order_EC);
        // The refused wallet payment shows api_msg_110 and sends no place-order request.
        assertEquals(bigOrder.getString(R.string.api_msg_110), snackbar(bigOrder));
        assertNull(backend.lastRequest(PLACE));

        // The store 54 rows are removed so the next checkout holds only store 51 items.
        MyApp.dbHelper.dsDeleteCartAllItems();
        Ds_CheckOutActivity checkout = checkout(51, true);
        click(checkout, R.id.ds_radio_wallet_CO);
        // Wallet payment is payment_type 3.
        assertEquals("3", orderNow(checkout).get("payment_type"));
        follow(checkout, Ds_OrderPlacedActivity.class);
    }

    @Test
    public void takeAwayNeedsNoAddress() {
        Ds_CheckOutActivity checkout = checkout(54, false);
        // A take-away option is shown for this store 54 checkout.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.card_take_way).getVisibility());
        // Choosing take-away re-previews with user_taken_type 2 and hides the address card, so no
        // address is needed to order.
        click(checkout, R.id.ds_radio_card_C);
        assertEquals("2", TestSupport.awaitRequest(PREVIEW).fields.get("user_taken_type"));
        assertEquals(View.GONE, checkout.findViewById(R.id.card_address).getVisibility());

        assertEquals("2", orderNow(checkout).get("user_taken_type"));
        Ds_OrderPlacedActivity placed = follow(checkout, Ds_OrderPlacedActivity.class);
        assertEquals(placed.getString(R.string.order_placed_pick_it_my_self_msg), text(placed, R.id.tv_placed_order_message));
    }

    /** A pharmacy order of store 55, which asks for a prescription, with the address set. */
    private static Ds_CheckOutActivity pharmacyCheckout() {
        backend = Ds.inCategory(7, "Pharmacy");
        Ds.inCart(55, 31, "Amoxicillin 500 mg", 6.0, 1);
        MyApp.prefUtill.setDeliveryAddress(ADDRESS);
        // Granting storage read access lets the gallery pick go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Ds_CheckOutActivity checkout = start(Ds_CheckOutActivity.class);
        TestSupport.awaitRequest(PREVIEW);
        return checkout;
    }

    @Test
    public void aPharmacyOrderCarriesThePrescriptionPicture() throws Exception {
        Ds_CheckOutActivity checkout = pharmacyCheckout();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.ds_card_delivery_prescription).getVisibility());

        click(checkout, R.id.ds_tv_change_prescription_upload);
        Intent gallery = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 20x20 PNG is written so the screen can read the image from the returned URI.
        File picture = new File(checkout.getCacheDir(), "rx.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(checkout).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The screen copies the picked image into a cache file named with a JPEG_Temp prefix.
        // Ordering waits until that file exists.
        TestSupport.idleUntil(() -> checkout.getCacheDir().list((dir, name) -> name.startsWith("JPEG_Temp")).length > 0);
        orderNow(checkout);
        // The picture is sent as the multipart file "prescription" with a .jpg name.
        assertTrue(backend.lastRequest(PLACE).files.get("prescription").endsWith(".jpg"));
    }

    @Test
    public void aPharmacyOrderWithoutThePictureAsksForItInsteadOfOrdering() {
        Ds_CheckOutActivity checkout = pharmacyCheckout();
        // After clearing, a null lastRequest(PLACE) proves that confirming sent no order.
        backend.clearRequests();
        click(checkout, R.id.ds_tv_confirm_order_EC);
        // With no picture chosen, confirming opens the gallery pick instead.
        assertEquals(Intent.ACTION_PICK, TestSupport.nextStarted(checkout).getAction());
        assertNull(backend.lastRequest(PLACE));
    }

    @Test
    public void aScheduledOrderIsMoreThanAnHourAhead() {
        Ds_CheckOutActivity checkout = checkout(51, true);
        Calendar soon = Calendar.getInstance();
        // A time 30 minutes ahead is rejected with invalidScheduleTime and no order is sent.
        soon.add(Calendar.MINUTE, 30);
        schedule(checkout, soon);
        assertEquals(checkout.getString(R.string.invalidScheduleTime), snackbar(checkout));
        assertNull(backend.lastRequest(PLACE));

        Calendar later = Calendar.getInstance();
        // A time two hours ahead is accepted and ordered.
        later.add(Calendar.HOUR_OF_DAY, 2);
        schedule(checkout, later);
        // Seconds are zeroed because the picker sets only date, hour and minute. The expected
        // value then matches the "yyyy-MM-dd HH:mm:ss" string sent.
        later.set(Calendar.SECOND, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(later.getTime()),
                TestSupport.awaitRequest(PLACE).fields.get("schedule_date_time"));
    }

    /**
     * Opens the schedule dialog, then fills its date and time pickers with the given moment.
     */
    private static void schedule(Ds_CheckOutActivity checkout, Calendar at) {
        click(checkout, R.id.ds_tv_schedule_confirm_order_EC);
        pickDateTime(at.getTime());
    }
}
