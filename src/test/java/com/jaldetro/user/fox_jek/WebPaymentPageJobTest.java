/*
 * Follows a card payment from the ride invoice through the web payment page and back. payByCard
 * first sets whether the backend treats the payment as paid. It opens invoice 101 with
 * PaymentDialogJobTest's helpers, chooses card, and builds the page from the intent the invoice
 * started for a result. It then fetches the redirect URL itself without following redirects, hands
 * the Location target to the page's WebViewClient, and returns the finished page's result to the
 * invoice. The tests then check the invoice: unpaid keeps the pay button and shows a message,
 * while paid hides the button and shows the rating panel.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.rider.activity.RiderRideInvoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** The card page that the ride invoice opens (the rental, on-demand, checkout and coupon screens open it alike). */
@RunWith(RobolectricTestRunner.class)
public class WebPaymentPageJobTest {

    /** Pays a ride by card from the invoice, runs the page the server names, and hands its result back to the invoice. */
    private static RiderRideInvoice payByCard(boolean paid) throws Exception {
        TestSupport.backend();
        BackendStandIn.setPaid(paid);
        RiderRideInvoice invoice = PaymentDialogJobTest.openInvoice(101);
        PaymentDialogJobTest.payBy(invoice, R.id.main_tv_payment_card);
        TestSupport.awaitRequest("api/customer/transport/ride-payment");
        Intent opened = shadowOf(invoice).getNextStartedActivityForResult().intent;
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();

        WebView web = page.findViewById(R.id.webView_payment);
        String redirect = opened.getStringExtra("redirectUrl");
        // The page is expected to load exactly the redirectUrl extra it was started with.
        assertEquals(redirect, shadowOf(web).getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(redirect).openConnection();
        // Redirects are not followed, so the Location header can be read as the address the page
        // would go to next and replayed by hand.
        connection.setInstanceFollowRedirects(false);
        String next = connection.getHeaderField("Location");
        connection.disconnect();
        // Robolectric's WebView does not navigate, so the redirect target is handed straight to
        // the page's client. How the client handles that URL is what makes the page finish.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);

        // The page is expected to close itself once the URL is handled, before its result is
        // passed back to the invoice.
        assertTrue(page.isFinishing());
        returnResult(invoice, page);
        // Looper time lets the invoice handle the returned result before the tests check it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return invoice;
    }

    @Test
    public void anUnpaidPageEndsAtTheFailUrlAndTheInvoiceSaysSo() throws Exception {
        RiderRideInvoice invoice = payByCard(false);
        assertTrue(shows(invoice.getWindow().getDecorView(), invoice.getString(R.string.api_msg_108)));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.btn_pay_btn_RI).getVisibility());
    }

    @Test
    public void aPaidPageEndsAtTheSuccessUrlAndTheRideIsPaid() throws Exception {
        RiderRideInvoice invoice = payByCard(true);
        assertEquals(View.GONE, invoice.findViewById(R.id.btn_pay_btn_RI).getVisibility());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.cl_rating_review_dialog).getVisibility());
    }
}
