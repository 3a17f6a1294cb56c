/*
 * Exercises the wallet screen. Each test starts it logged in, lets the main looper run so the
 * balance request is sent, and keeps the amount field for input. The first test sets
 * BackendStandIn.setPaid(true), types an amount and adds it. It then reads the new balance and
 * follows the link to the transactions screen, which carries that balance. The second test does
 * not set the paid flag. It expects an empty amount to be refused without a request, and an unpaid
 * top-up to show the server's message, with exactly one add request sent.
 */
package com.jaldetro.user.fox_jek;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.TransactionsActivity;
import com.jaldetro.user.fox_jek.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private BackendStandIn backend;
    private WalletActivity wallet;
    private EditText amount;

    @Before
    public void openWallet() {
        backend = TestSupport.backend();
        TestSupport.loggedIn();
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Advances the main looper by 500 ms, so work the screen posts with a delay at start-up
        // can run before the test waits for the balance request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.awaitRequest("api/customer/get-wallet-balance");
        amount = wallet.findViewById(R.id.edt_amount_wallet);
    }

    @Test
    public void addsMoneyShowsTheServersBalanceAndOpensTransactions() {
        TextView balance = wallet.findViewById(R.id.tv_current_balance_wallet);
        assertEquals("$ 250.00", balance.getText().toString());
        BackendStandIn.setPaid(true);
        // Typing one character at a time, as a keyboard would, lets any input filter see each
        // step. The final 5 after 12.34 is dropped, so the field keeps at most two decimals.
        for (char c : "12.345".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());

        click(wallet.findViewById(R.id.rl_add_money_wallet));
        BackendStandIn.Request request = TestSupport.awaitRequest("api/customer/add-wallet-balance");
        assertEquals("12.34", request.fields.get("amount"));
        // No saved card is chosen in this flow, so the request is expected to send card_id 0.
        assertEquals("0", request.fields.get("card_id"));
        // The label now shows 262.34, which is the starting 250.00 plus the 12.34 added.
        assertEquals("$ 262.34", balance.getText().toString());

        click(wallet.findViewById(R.id.tv_view_transaction_wallet));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionsActivity.class.getName(), next.getComponent().getClassName());
        // The new balance travels to the transactions screen as the double extra walletBalance.
        // The 0.001 delta absorbs floating-point rounding.
        assertEquals(262.34, next.getDoubleExtra("walletBalance", 0), 0.001);
    }

    @Test
    public void anEmptyAmountIsRefusedAndAnUnpaidTopUpShowsItsMessage() {
        click(wallet.findViewById(R.id.rl_add_money_wallet));
        // With the field empty, the click puts the add_amount error on the field instead of
        // sending a request.
        assertEquals(wallet.getString(R.string.add_amount), amount.getError().toString());

        amount.setText("40");
        click(wallet.findViewById(R.id.rl_add_money_wallet));
        TestSupport.awaitRequest("api/customer/add-wallet-balance");
        // One second of looper time lets the reply's message reach the window before shows
        // searches for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(wallet.getWindow().getDecorView(), wallet.getString(R.string.api_msg_111)));
        // Only the second click reached the server, because the first one, with an empty field,
        // sent nothing.
        assertEquals(1, backend.getRequests().stream().filter(r -> r.path.endsWith("add-wallet-balance")).count());
    }
}
