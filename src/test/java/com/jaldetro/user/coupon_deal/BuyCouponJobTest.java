/*
 * Checks the coupon purchase flow from the deals list to the status screen and back. The first
 * test reuses the CouponDealsJobTest helpers, so it needs the backend and login they expect. It
 * toggles rows to build a selection, pays, checks the purchase request and rebuilds the status
 * screen from the recorded intent. The second test builds the status screen directly with a
 * refused outcome.
 */
package com.jaldetro.user.coupon_deal;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.coupon_deal.activity.BuyCouponStatusActivity;
import com.jaldetro.user.coupon_deal.activity.CouponDealHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BuyCouponJobTest {

    @Test
    public void paysForTheChosenCouponsFromTheWalletAndShowsTheOutcome() {
        TestSupport.backend();
        CouponDealHomeActivity deals = CouponDealsJobTest.openDeals();
        RecyclerView list = CouponDealsJobTest.coupons(deals);
        Button pay = ((View) list.getParent()).findViewById(R.id.btn_couponDealPay);
        // The pay button stays hidden until at least one coupon is chosen.
        assertEquals(View.GONE, pay.getVisibility());

        // Clicking a row's amount toggles that row. Rows 0 and 1 together give $6.00. Unselecting
        // row 0 leaves $2.00, the row 1 price also checked in CouponDealsJobTest, so row 0 is
        // $4.00.
        click(list.getChildAt(0).findViewById(R.id.tv_coupon_deal_amount));
        click(list.getChildAt(1).findViewById(R.id.tv_coupon_deal_amount));
        assertEquals(deals.getString(R.string.proceed_to_pay) + " $ 6.00", pay.getText().toString());
        click(list.getChildAt(0).findViewById(R.id.tv_coupon_deal_amount));
        assertEquals(deals.getString(R.string.proceed_to_pay) + " $ 2.00", pay.getText().toString());
        // This click selects row 0 again, so both coupons are bought.
        click(list.getChildAt(0).findViewById(R.id.tv_coupon_deal_amount));

        click(pay);
        BackendStandIn.Request bought = TestSupport.awaitRequest("api/customer/purchase-coupon");
        // The ids of the chosen coupons are sent comma-joined as "1,2", and card_id is "0" on this
        // path.
        assertEquals("1,2", bought.fields.get("coupon_id"));
        assertEquals("0", bought.fields.get("card_id"));
        // The status screen is started for a result, so Robolectric only records the intent. The
        // test builds the screen from it, and isTrue 1 selects the success text.
        ShadowActivity.IntentForResult opened = shadowOf(deals).getNextStartedActivityForResult();
        assertEquals(1, opened.intent.getIntExtra("isTrue", 0));
        BuyCouponStatusActivity status = Robolectric.buildActivity(BuyCouponStatusActivity.class, opened.intent).setup().get();
        assertTrue(shows(status.findViewById(R.id.tv_coupon_status), status.getString(R.string.transaction_success)));

        click(status.findViewById(R.id.btn_coupon_status));
        // Delivering the status screen's result back to the deals screen hides the pay button
        // again, as it was before any choice.
        returnResult(deals, status);
        assertEquals(View.GONE, pay.getVisibility());
    }

    @Test
    public void aRefusedPurchaseShowsTheFailureAndItsButtonReturns() {
        // No purchase is made here: isTrue 0 alone drives the screen to its failure state.
        Intent refused = new Intent(RuntimeEnvironment.getApplication(), BuyCouponStatusActivity.class).putExtra("isTrue", 0);
        BuyCouponStatusActivity status = Robolectric.buildActivity(BuyCouponStatusActivity.class, refused).setup().get();
        assertTrue(shows(status.findViewById(R.id.tv_coupon_status), status.getString(R.string.transaction_fail)));
        assertTrue(shows(status.findViewById(R.id.btn_coupon_status), status.getString(R.string.go_back)));

        click(status.findViewById(R.id.btn_coupon_status));
        // The button finishes with RESULT_OK on failure too, so the caller gets the same result
        // code for both outcomes.
        assertTrue(status.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());
    }
}
