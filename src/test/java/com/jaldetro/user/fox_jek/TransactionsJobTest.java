/*
 * Drives the transactions screen the way the wallet opens it, with a balance in the intent, and
 * waits for the wallet-transaction request before checking what the screen shows. The access token
 * given to open decides which reply comes back. The listing test expects three entries, with
 * credits and debits coloured differently. The expired-token test expects the empty panel and an
 * empty adapter. Both tests expect the loading shimmer to be hidden once the reply is handled.
 */
package com.jaldetro.user.fox_jek;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.fox_jek.activity.TransactionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionsJobTest {

    /**
     * Order matters here. The backend and the login state are set up first, then the token is
     * overwritten, and only then is the activity built, so its first request carries this token.
     * awaitRequest is called so that callers assert only after that request has been sent.
     */
    private static TransactionsActivity open(String token) {
        TestSupport.backend();
        TestSupport.loggedIn();
        MyApp.prefUtill.setAccessToken(token);
        Intent fromWallet = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class)
                .putExtra("walletBalance", 262.34);
        TransactionsActivity screen = Robolectric.buildActivity(TransactionsActivity.class, fromWallet).setup().get();
        TestSupport.awaitRequest("api/customer/wallet-transaction");
        return screen;
    }

    @Test
    public void listsCreditsInGreenAndDebitsInRedWithAMinus() {
        TransactionsActivity screen = open("token-7");
        RecyclerView list = screen.findViewById(R.id.rv_main_transactions);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt would return null. The 1000 by 2000 bounds leave room for the
        // first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // The balance comes from the walletBalance extra, 262.34, shown with a dollar sign, a
        // space and two decimals.
        assertEquals("$ 262.34", ((TextView) screen.findViewById(R.id.tv_current_balance_wallet)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        TextView credit = list.getChildAt(0).findViewById(R.id.tv_main_payment_transaction_amount);
        TextView debit = list.getChildAt(1).findViewById(R.id.tv_main_payment_transaction_amount);
        assertEquals("$ 100.00", credit.getText().toString());
        assertEquals(screen.getColor(R.color.colorGreen), credit.getCurrentTextColor());
        // A debit is expected to carry a leading minus and Color.RED, while a credit uses the
        // app's green colour. Both keep two decimals, so 30 shows as 30.00.
        assertEquals("- $ 30.00", debit.getText().toString());
        assertEquals(Color.RED, debit.getCurrentTextColor());
        assertEquals(View.GONE, screen.findViewById(R.id.shimmer_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_noData).getVisibility());
    }

    @Test
    public void aRefusedReplyShowsTheNoDataPanel() {
        TransactionsActivity screen = open("expired-7");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_noData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.shimmer_view).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_main_transactions)).getAdapter().getItemCount());
    }
}
