/*
 * Robolectric tests of the delivery home dashboard. Each test first uses Ds to log in at a fixed
 * device position and, where needed, to save a store category in MyApp preferences. The dashboard
 * is then opened through the home grid or started directly. The tests wait for requests recorded
 * by the test backend and check both the rendered views and the intents that taps start.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_AddProductActivity;
import com.jaldetro.user.delivery_service.activity.Ds_HomeDashboardActivity;
import com.jaldetro.user.delivery_service.fragments.DS_HomeFragment;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The shadow makes Geocoder.getFromLocation return the same single address line for any
 * coordinates, so address lookups on the dashboard do not depend on the device fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ds.KhartoumGeocoder.class)
public class DashboardJobTest {

    @Test
    public void popularFeedOpensProductsAndStores() {
        Ds.atHome();
        // Position is a zero-based child index in the home grid, and the grid is polled until that
        // child exists. Request fields are strings, so the category id is compared as "8".
        Ds_HomeDashboardActivity dash = Ds.fromHomeGrid(7, Ds_HomeDashboardActivity.class);
        assertEquals("8", TestSupport.awaitRequest("api/customer/delivery/home").fields.get("service_category_id"));
        ((ViewPager) dash.findViewById(R.id.ds_home_pager)).setCurrentItem(0);
        TestSupport.idleUntil(() -> dash.findViewById(R.id.rv_ds_home_best_seller).isShown());

        assertEquals(2, ((ViewPager) dash.findViewById(R.id.pager_banners)).getAdapter().getCount());
        RecyclerView bestSellers = dash.findViewById(R.id.rv_ds_home_best_seller);
        assertEquals("Sandalwood oil", text(bestSellers.getChildAt(0), R.id.tv_product_name));
        TextView oldPrice = bestSellers.getChildAt(0).findViewById(R.id.tv_product_discount_amt);
        // The old price is drawn with the strike-through paint flag, so the bitwise test checks
        // that single bit.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        click(bestSellers.getChildAt(0));
        // getNextStartedActivity removes the intent it returns, so each later check reads the
        // intent started by the tap just before it.
        Intent product = shadowOf(dash).getNextStartedActivity();
        assertEquals(54, product.getIntExtra("StoreId", 0));
        assertEquals("Sandalwood oil", ((ProductListItem) product.getSerializableExtra("dsKeySelectedProductListItem")).getProductName());
        // The captured intent is replayed into the add-product screen, which fetches
        // only-store-details and puts the store name in its toolbar.
        Ds_AddProductActivity add = start(Ds_AddProductActivity.class, product);
        TestSupport.awaitRequest("api/customer/delivery/only-store-details");
        assertEquals("Omdurman Souq Gifts", text(add, R.id.tv_toolbar_title));

        click(((RecyclerView) dash.findViewById(R.id.rv_ds_home_best_brand)).getChildAt(1));
        // Brand and banner taps pass the store under "dsKeyStoreId", while the product tap above
        // uses "StoreId".
        assertEquals(54, shadowOf(dash).getNextStartedActivity().getIntExtra("dsKeyStoreId", 0));
        click(((ViewPager) dash.findViewById(R.id.pager_banners)).getChildAt(0));
        assertEquals(51, shadowOf(dash).getNextStartedActivity().getIntExtra("dsKeyStoreId", 0));
    }

    @Test
    public void storeTabKeepsThePickedPlaceForSorting() {
        BackendStandIn backend = Ds.inCategory(8, "Shop");
        Ds_HomeDashboardActivity dash = start(Ds_HomeDashboardActivity.class);
        assertEquals("8", TestSupport.awaitRequest("api/customer/delivery/store-list").fields.get("service_category_id"));
        assertEquals("3 Stores", text(dash, R.id.tv_ds_store_count));

        // The edit-location tap opens the place picker that pickPlace then drives.
        click(dash, R.id.ds_ib_toolbar_editLocation);
        // Requests are cleared so the wait below matches the refetch after picking, not the
        // dashboard's first load.
        backend.clearRequests();
        Ds.pickPlace(dash, 15.615, 32.503);
        TestSupport.awaitRequest("api/customer/delivery/store-list");
        // Clearing again means the next store-list request seen is the one from the rating sort.
        backend.clearRequests();
        click(dash, R.id.ll_ds_sorting);
        click(dash, R.id.card_ds_bottomSheet_rating);
        // The sort sends the picked point, not the device fix at 15.609,32.536.
        assertEquals("15.615,32.503", TestSupport.awaitRequest("api/customer/delivery/store-list").fields.get("lat_long"));
        // Optional.get throws if no DS_HomeFragment is attached, which fails the test.
        TestSupport.tracksLocationUntilClosed(dash, dash.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DS_HomeFragment).findFirst().get());
    }

    @Test
    public void sortingBeforeAnyGpsFixAsksForNoStores() {
        BackendStandIn backend = Ds.inCategory(8, "Shop");
        // A null fix leaves the dashboard with no device position at all.
        TestSupport.deviceAt(null);
        Ds_HomeDashboardActivity dash = start(Ds_HomeDashboardActivity.class);
        click(dash, R.id.ll_ds_sorting);
        click(dash, R.id.card_ds_bottomSheet_rating);
        // One second of looper time lets any posted work run before the check that no store-list
        // request was made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(backend.lastRequest("api/customer/delivery/store-list"));
    }
}
