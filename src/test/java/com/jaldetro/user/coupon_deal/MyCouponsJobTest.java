/*
 * Checks the bought-coupons screen: it loads the purchased coupons, lists them and opens a row's
 * detail with the real code. It reuses CouponDetailJobTest.openDetail to build the detail screen
 * from the row's intent.
 */
package com.jaldetro.user.coupon_deal;

import static com.jaldetro.user.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.coupon_deal.activity.CouponDetailActivity;
import com.jaldetro.user.coupon_deal.activity.MyCouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCouponsJobTest {

    @Test
    public void listsBoughtCouponsAndARowShowsItsCode() {
        TestSupport.backend();
        TestSupport.loggedIn();
        MyCouponsActivity mine = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        assertEquals("3", TestSupport.awaitRequest("api/customer/purchase-coupon-list").fields.get("service_category_id"));
        RecyclerView list = mine.findViewById(R.id.rv_myCoupons);
        // The list is laid out by hand for the same reason as in CouponDealsJobTest.coupons, so
        // its rows exist as child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_noData).getVisibility());

        // Row 1 holds coupon 4. Bought rows pass isTrue true, so the detail screen reveals the
        // code, unlike the deals list.
        click(list.getChildAt(1));
        Intent fromRow = shadowOf(mine).getNextStartedActivity();
        assertEquals(4, fromRow.getIntExtra("CouponDealID", 0));
        assertTrue(fromRow.getBooleanExtra("isTrue", false));
        CouponDetailActivity detail = CouponDetailJobTest.openDetail(fromRow);
        assertEquals("PIZZA20", TestSupport.text(detail, R.id.tv_coupon_deal_code));
    }
}
