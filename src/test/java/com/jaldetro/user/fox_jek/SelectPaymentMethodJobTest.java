/*
 * Tests the payment method screen for rides, on-demand orders and rentals. Before each test the
 * backend is reset and the user logged in. open builds the screen from a total, a request id, a
 * payment target and a card-only flag, then waits for the wallet balance and card list. chooseCard
 * lays the card list out so its rows exist, and showsMessage idles before looking for a message.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.CardActivity;
import com.jaldetro.user.fox_jek.activity.SelectPaymentMethodActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectPaymentMethodJobTest {

    private BackendStandIn backend;
    private SelectPaymentMethodActivity screen;

    @Before
    public void logIn() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
    }

    /**
     * paymentTo selects the endpoint and id field the payment uses, and cardOnly hides cash and
     * wallet.
     */
    private void open(String paymentTo, double total, int id, boolean cardOnly) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentMethodActivity.class)
                .putExtra("keyTotalPayment", total).putExtra("keyScheduleReqId", id)
                .putExtra("keyPaymentType", 2).putExtra("paymentTo", paymentTo).putExtra("isTrue", cardOnly);
        screen = Robolectric.buildActivity(SelectPaymentMethodActivity.class, intent).setup().get();
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        TestSupport.awaitRequest("api/customer/card-list");
    }

    private void choose(int id) {
        click(screen.findViewById(id));
    }

    private void chooseCard(int row) {
        RecyclerView cards = screen.findViewById(R.id.rv_selectCard);
        // Robolectric does not lay out this list unaided. Measuring and laying it out at 1000 by
        // 1000 creates the child rows that getChildAt reads.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        click(cards.getChildAt(row).findViewById(R.id.radioBtn_card_select));
    }

    private boolean showsMessage(int string) {
        // Idling a second gives a snackbar or dialog time to appear before the view tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shows(screen.getWindow().getDecorView(), screen.getString(string));
    }

    @Test
    public void paysARideFromTheWallet() {
        open("rides", 20.0, 101, false);
        // The wallet balance is 250.00, which covers the 20.0 total.
        assertTrue(shows(screen.findViewById(R.id.tv_payByWalletAmount), "$ 250.00"));
        choose(R.id.radioBtn_payByWalletSelect);
        click(screen.findViewById(R.id.btn_payNow));

        BackendStandIn.Request paid = TestSupport.awaitRequest("api/customer/transport/ride-payment");
        assertEquals("101", paid.fields.get("ride_id"));
        assertEquals("3", paid.fields.get("payment_type"));
        // A wallet payment sends card_id "0" because no card is involved.
        assertEquals("0", paid.fields.get("card_id"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void refusesAShortWalletAnEmptyChoiceAndAnUnpaidCard() {
        // 250.01 is one cent above the 250.00 balance, so the wallet must be refused.
        open("rides", 250.01, 101, false);
        click(screen.findViewById(R.id.btn_payNow));
        // Paying with nothing chosen asks for a payment method.
        assertTrue(showsMessage(R.string.select_payment_method));
        choose(R.id.radioBtn_payByWalletSelect);
        click(screen.findViewById(R.id.btn_payNow));
        assertTrue(showsMessage(R.string.insufficient_wallet_balance));
        assertNull(backend.lastRequest("api/customer/transport/ride-payment"));

        chooseCard(0);
        // Picking a card clears the wallet choice.
        assertFalse(((android.widget.RadioButton) screen.findViewById(R.id.radioBtn_payByWalletSelect)).isChecked());
        click(screen.findViewById(R.id.btn_payNow));
        assertEquals("1", TestSupport.awaitRequest("api/customer/transport/ride-payment").fields.get("card_id"));
        // The first card has id 1. The server refuses it, the screen shows that message and stays
        // open.
        assertTrue(showsMessage(R.string.api_msg_111));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paysAnOnDemandOrderInCash() {
        open("onDemand", 94.5, 302, false);
        choose(R.id.radioBtn_payByCashSelect);
        click(screen.findViewById(R.id.btn_payNow));

        BackendStandIn.Request paid = TestSupport.awaitRequest("api/customer/on-demand/order-payment");
        assertEquals("302", paid.fields.get("order_id"));
        assertEquals("1", paid.fields.get("payment_type"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void forARentalOffersOnlyCardsAndReturnsTheChosenOne() {
        // For a rental only cards are offered, and the screen returns the chosen card to its
        // caller instead of paying.
        open("rentService", 95.0, 402, true);
        assertEquals(View.GONE, screen.findViewById(R.id.cv_select_cash).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.card_payByWallet).getVisibility());
        click(screen.findViewById(R.id.btn_selectPaymentAddCard));
        assertEquals(CardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        chooseCard(1);
        click(screen.findViewById(R.id.btn_payNow));
        Intent result = shadowOf(screen).getResultIntent();
        // The second row is card id 2, returned together with the payment type.
        assertEquals(2, result.getIntExtra("cardId", 0));
        assertEquals(2, result.getIntExtra(SelectPaymentMethodActivity.PAYMENT_TYPE, 0));
        // No rental request is sent, which confirms that the caller does the paying.
        assertNull(backend.lastRequest("api/customer/transport/rental/update-ride-status"));
    }
}
