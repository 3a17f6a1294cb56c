/*
 * Robolectric tests of the add-money screen, opened with an amount of 40.0 and a paymentTo extra.
 * Charging a chosen card sends card_id and amount and finishes with the new wallet balance.
 * "CouponDeal" returns the chosen card id without any charge request. A missing card, or a charge
 * the backend reports unpaid, shows a message and keeps the screen open. logIn sets up the backend
 * and session before each test, open waits for the card list and lays it out, and chooseCard taps
 * a row's radio button.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.AddMoneyToWalletActivity;
import com.jaldetro.user.fox_jek.activity.CardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyByCardJobTest {

    /**
     * This backend is read by the coupon test to prove no charge request was made.
     */
    private BackendStandIn backend;

    @Before
    public void logIn() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
    }

    /**
     * Builds the screen for 40.0 and the given paymentTo, then waits for its card-list request. A
     * RecyclerView only creates row views during layout, so the list is measured and laid out at
     * 1000×1000 to let getChildAt find rows.
     */
    private AddMoneyToWalletActivity open(String paymentTo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMoneyToWalletActivity.class)
                .putExtra("moneyToAdd", 40.0).putExtra("paymentTo", paymentTo);
        AddMoneyToWalletActivity screen = Robolectric.buildActivity(AddMoneyToWalletActivity.class, intent).setup().get();
        TestSupport.awaitRequest("api/customer/card-list");
        RecyclerView cards = screen.findViewById(R.id.rv_wallet_cardList);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        return screen;
    }

    /**
     * Taps the radio button in the given row. Row indexes start at 0 and need the layout done in
     * open.
     */
    private static void chooseCard(Activity screen, int row) {
        RecyclerView cards = screen.findViewById(R.id.rv_wallet_cardList);
        click(cards.getChildAt(row).findViewById(R.id.radioBtn_card_select));
    }

    @Test
    public void chargesTheChosenCardAndReturnsTheNewBalance() {
        // setPaid(true) makes the charge succeed. The third test leaves it unset and expects the
        // unpaid message instead.
        BackendStandIn.setPaid(true);
        AddMoneyToWalletActivity screen = open("");
        // The moneyToAdd extra of 40.0 is shown with two decimals after "$ ".
        assertEquals("$ 40.00", ((TextView) screen.findViewById(R.id.tv_wallet_balance)).getText().toString());
        chooseCard(screen, 1);

        click(screen.findViewById(R.id.tv_wallet_addMoney));
        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/add-wallet-balance");
        // The card in row 1 is sent as card_id "2", and the amount is sent as the double's text
        // "40.0".
        assertEquals("2", request.fields.get("card_id"));
        assertEquals("40.0", request.fields.get("amount"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The new balance, 290.0, comes back in the walletBalance extra. It is compared within
        // 0.001 because it is a double.
        assertEquals(290.0, shadowOf(screen).getResultIntent().getDoubleExtra("walletBalance", 0), 0.001);
    }

    @Test
    public void forACouponReturnsTheCardWithoutCharging() {
        AddMoneyToWalletActivity screen = open("CouponDeal");
        // A CouponDeal payment changes the toolbar title to coupon_purchase.
        assertEquals(screen.getString(R.string.coupon_purchase), ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getText().toString());
        chooseCard(screen, 0);

        click(screen.findViewById(R.id.tv_wallet_addMoney));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Row 0's card is returned as cardId 1.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("cardId", 0));
        assertNull(backend.lastRequest("api/customer/add-wallet-balance"));
    }

    @Test
    public void asksForACardThenShowsAnUnpaidChargeAndStays() {
        AddMoneyToWalletActivity screen = open("");
        click(screen.findViewById(R.id.tv_wallet_addMoney));
        // A second of looper time lets the "select a card" message appear in the window before it
        // is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.first_select_card)));

        chooseCard(screen, 0);
        click(screen.findViewById(R.id.tv_wallet_addMoney));
        TestSupport.awaitRequest("api/customer/add-wallet-balance");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.api_msg_111)));
        // After an unpaid charge the screen stays open, so the user can try again or add a card.
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.tv_wallet_addMoney_addCard));
        assertEquals(CardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
