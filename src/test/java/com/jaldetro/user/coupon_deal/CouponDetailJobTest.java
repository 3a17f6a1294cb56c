/*
 * Checks that a deals row opens the coupon detail screen, which loads its data from the server and
 * shows the code hidden for coupons not bought. openDetail is shared with MyCouponsJobTest. It
 * takes the intent a row started, builds the screen and waits for the detail request.
 */
package com.jaldetro.user.coupon_deal;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.coupon_deal.activity.CouponDealHomeActivity;
import com.jaldetro.user.coupon_deal.activity.CouponDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponDetailJobTest {

    /** Opens the detail with the intent a list row started, once the server has answered. */
    static CouponDetailActivity openDetail(Intent fromRow) {
        // This fails early if the row started some other screen.
        assertEquals(CouponDetailActivity.class.getName(), fromRow.getComponent().getClassName());
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, fromRow).setup().get();
        BackendStandIn.Request asked = TestSupport.awaitRequest("api/customer/coupon-details");
        // The CouponDealID extra is sent as coupon_id. If the extra were missing, the default 0
        // would not match the server's request.
        assertEquals(String.valueOf(fromRow.getIntExtra("CouponDealID", 0)), asked.fields.get("coupon_id"));
        return detail;
    }

    @Test
    public void aDealsRowOpensItsDetailWithTheCodeHidden() {
        TestSupport.backend();
        CouponDealHomeActivity deals = CouponDealsJobTest.openDeals();
        click(CouponDealsJobTest.coupons(deals).getChildAt(0));
        Intent fromRow = shadowOf(deals).getNextStartedActivity();
        // A row from the deals list marks the coupon as not bought, with isTrue false.
        assertFalse(fromRow.getBooleanExtra("isTrue", false));
        CouponDetailActivity detail = openDetail(fromRow);

        assertEquals("Nile Pizza " + detail.getString(R.string.coupon), text(detail, R.id.tv_toolbar_title));
        assertEquals("Nile Pizza", text(detail, R.id.tv_coupon_deal_brand));
        assertEquals("https://example.com/deal/1", text(detail, R.id.tv_coupon_deal_link));
        // Terms and redeem text are trimmed so whitespace around the server text does not break
        // the match.
        assertEquals("One use per customer. Valid until 2024-12-31.", text(detail, R.id.tv_coupon_deal_Terms).trim());
        assertEquals("Show the code at the counter.", text(detail, R.id.tv_coupon_deal_redeem).trim());
        // Because isTrue is false, the code field shows the hidden-code string instead of a real
        // code.
        assertEquals(detail.getString(R.string.coupon_code_hidden), text(detail, R.id.tv_coupon_deal_code));
    }
}
