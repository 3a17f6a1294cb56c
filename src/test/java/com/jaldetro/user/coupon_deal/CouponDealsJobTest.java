/*
 * Opens the coupon deals screen as the home grid's category 3 would and checks its tabs and the
 * first page's list. openDeals and coupons are shared with the purchase, detail and other coupon
 * tests. Callers must set up the backend before openDeals and pass its result to coupons.
 */
package com.jaldetro.user.coupon_deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.coupon_deal.activity.CouponDealHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponDealsJobTest {

    /** Opens the deals as the home grid's category 3 does: the prefs it sets, then the screen. */
    static CouponDealHomeActivity openDeals() {
        // The prefs are set before the activity is built because setup() runs its lifecycle. The
        // list request it sends must carry category 3.
        TestSupport.loggedIn();
        MyApp.prefUtill.setSelectedServiceCateId(3);
        MyApp.prefUtill.setSelectedServiceCateName("Coupon deals");
        CouponDealHomeActivity deals = Robolectric.buildActivity(CouponDealHomeActivity.class).setup().get();
        // The category id from prefs reaches the server as service_category_id "3".
        assertEquals("3", TestSupport.awaitRequest("api/customer/coupon-list").fields.get("service_category_id"));
        return deals;
    }

    /** The coupon rows of the page on show, laid out. */
    static RecyclerView coupons(CouponDealHomeActivity deals) {
        // The first fragment held by the manager is taken as the visible page.
        Fragment page = deals.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.rv_couponDealsList);
        // Robolectric does not lay out views by itself. Measuring and laying out in a 1000x2000
        // box makes getChildAt return real row views instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void showsATabPerCategoryWithItsCoupons() {
        TestSupport.backend();
        CouponDealHomeActivity deals = openDeals();

        TabLayout tabs = deals.findViewById(R.id.tab_couponDeal);
        // The server data yields three categories. Only the first and last tab titles are checked.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Restaurants", tabs.getTabAt(0).getText().toString());
        assertEquals("Fun", tabs.getTabAt(2).getText().toString());
        // Both the loading shimmer and the empty-state view are hidden once rows have arrived.
        assertEquals(View.GONE, deals.findViewById(R.id.shimmer_view).getVisibility());
        assertEquals(View.GONE, deals.findViewById(R.id.ll_noData).getVisibility());
        RecyclerView list = coupons(deals);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the $2.00 coupon that BuyCouponJobTest's totals rely on.
        assertTrue(TestSupport.shows(list.getChildAt(1), "Sweet Corner Free dessert"));
        assertTrue(TestSupport.shows(list.getChildAt(1), "$ 2.00"));
    }
}
