/*
 * Robolectric tests drive the delivery-service store list from the home screen, the filter screen
 * and the search screen. Each test prepares state through Ds helpers, starts or follows an
 * activity, and waits for the store-list request that activity sends. It then checks that
 * request's form fields and the views filled from the reply. Before each sort, filter or place
 * action the test clears the backend's recorded requests, so the next awaited store-list request
 * is the one that action caused.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.DS_HomeActivity;
import com.jaldetro.user.delivery_service.activity.Ds_EditCartActivity;
import com.jaldetro.user.delivery_service.activity.Ds_FilterStoreActivity;
import com.jaldetro.user.delivery_service.activity.Ds_SearchStoreActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ds.KhartoumGeocoder.class)
public class StoreListJobTest {
    /**
     * This is the store-list endpoint path. awaitRequest and typeAndKey look up recorded requests
     * by it.
     */
    private static final String STORES = "api/customer/delivery/store-list";

    @Test
    public void storesNearTheUserOpenTheTappedStore() {
        Ds.atHome();
        Ds.inCart(51, 1, "Ful medames", 4.0, 2);
        DS_HomeActivity home = Ds.fromHomeGrid(5, DS_HomeActivity.class);

        // These are the form fields of the store-list request the home screen sent when it opened.
        Map<String, String> query = TestSupport.awaitRequest(STORES).fields;
        // Joining four fields into one string checks them in one assertion. Here lat_long is
        // "15.609,32.536", filter_type is "all", filter_key is empty (hence the double space) and
        // service_category_id is "6".
        assertEquals("15.609,32.536 all  6", query.get("lat_long") + " " + query.get("filter_type") + " " + query.get("filter_key") + " " + query.get("service_category_id"));
        assertEquals("3 Stores", text(home, R.id.tv_ds_store_count));
        assertEquals("University of Khartoum", text(home, R.id.ds_tv_toolbar_title));
        RecyclerView stores = home.findViewById(R.id.ds_rv_store_home);
        // getChildAt(1) is the second visible row.
        assertEquals("Tuti Fresh Market", text(stores.getChildAt(1), R.id.ds_tv_store_name_home));
        assertEquals("2", text(home, R.id.ds_tv_cart_total_item_home));

        // Tapping the second row's card starts the store screen, and the test expects that row to
        // carry store id 52 in dsKeyStoreId.
        click(stores.getChildAt(1).findViewById(R.id.ds_card_store_list_home));
        assertEquals(52, shadowOf(home).getNextStartedActivity().getIntExtra("dsKeyStoreId", 0));
        click(home, R.id.ds_iv_cart_home);
        assertEquals(Ds_EditCartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestSupport.tracksLocationUntilClosed(home, home);
    }

    @Test
    public void sortAndFilterChangeTheQuery() {
        BackendStandIn backend = Ds.inCategory(5, "Food");
        DS_HomeActivity home = start(DS_HomeActivity.class);
        TestSupport.awaitRequest(STORES);
        assertEquals("3 Restaurants", text(home, R.id.tv_ds_store_count));

        // This opens the sorting sheet before one of its options is clicked.
        click(home, R.id.ll_ds_sorting);
        // Clearing here means typeAndKey sees only the request the cost option triggers, not the
        // one sent at start.
        backend.clearRequests();
        click(home, R.id.card_ds_bottomSheet_costHTL);
        // A chosen sort is sent as filter_type "relevance" with the sort name as filter_key.
        assertEquals("relevance cost_high_to_low", typeAndKey());
        backend.clearRequests();
        click(home, R.id.ds_tv_clear_sorting_home);
        // Clearing the sort goes back to type "all" with an empty key, which leaves the trailing
        // space in "all ".
        assertEquals("all ", typeAndKey());

        click(home, R.id.ll_ds_product_filter);
        Ds_FilterStoreActivity filter = follow(home, Ds_FilterStoreActivity.class);
        // The filter screen fills its category rows from this request, so the test waits for it
        // before reading the second row.
        TestSupport.awaitRequest("api/customer/delivery/store-product-category-list");
        RecyclerView categories = filter.findViewById(R.id.ds_rv_store_product_filter);
        click(filter, R.id.check_open_now);
        click(categories.getChildAt(1).findViewById(R.id.ds_custom_check_product_cate_filter));
        click(filter, R.id.ds_tv_apply_filter);
        // The clear comes after Apply but before the result reaches home, so the awaited request
        // is the one home sends on getting the filter result.
        backend.clearRequests();
        returnResult(home, filter);
        // With open-now and the second category checked, filter_type becomes "filter" and
        // filter_key is "open_now,2": open-now first, then the category id, comma-separated.
        assertEquals("filter open_now,2", typeAndKey());
    }

    @Test
    public void anotherPlaceThenSearchThere() {
        BackendStandIn backend = Ds.inCategory(6, "Grocery");
        DS_HomeActivity home = start(DS_HomeActivity.class);
        TestSupport.awaitRequest(STORES);

        click(home, R.id.ds_ib_toolbar_editLocation);
        // Clearing before the place is picked makes the next awaited store-list request the one
        // for the new place.
        backend.clearRequests();
        Ds.pickPlace(home, 15.615, 32.503);
        // The coordinates are sent as "lat,long" in the same field the first request used.
        assertEquals("15.615,32.503", TestSupport.awaitRequest(STORES).fields.get("lat_long"));
        assertEquals("University of Khartoum, Al Jamaa Street, Khartoum", text(home, R.id.ds_tv_toolbar_title));

        click(home, R.id.ds_ib_toolbar_search);
        Ds_SearchStoreActivity search = follow(home, Ds_SearchStoreActivity.class);
        ((SearchView) search.findViewById(R.id.ds_sv_search_store)).setQuery("Nile", true);
        Map<String, String> query = TestSupport.awaitRequest("api/customer/delivery/search-store").fields;
        // The search request carries the typed text and the picked place's lat_long, not the
        // original one.
        assertEquals("Nile 15.615,32.503", query.get("search") + " " + query.get("lat_long"));
        RecyclerView found = search.findViewById(R.id.ds_rv_search_store);
        click(found.getChildAt(0).findViewById(R.id.ds_card_store_list_home));
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(Ds_StoreDetailsActivity.class.getName() + " 51", details.getComponent().getClassName() + " " + details.getIntExtra("dsKeyStoreId", 0));
    }

    @Test
    public void offlineTheFilterStillReturnsOpenNow() {
        Ds.inCategory(5, "Food");
        // With no active network info, ConnectivityManager reports no connection for the rest of
        // this test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Ds_FilterStoreActivity filter = start(Ds_FilterStoreActivity.class);
        click(filter, R.id.check_open_now);
        click(filter, R.id.ds_tv_apply_filter);
        // Even offline, with no categories loaded, Apply still returns "open_now" in
        // keyStoreFilterData.
        assertEquals("open_now", shadowOf(filter).getResultIntent().getStringExtra("keyStoreFilterData"));
    }

    /**
     * Returns filter_type and filter_key of the awaited store-list request joined by one space. An
     * empty key gives a trailing space, as in "all ".
     */
    private static String typeAndKey() {
        Map<String, String> query = TestSupport.awaitRequest(STORES).fields;
        return query.get("filter_type") + " " + query.get("filter_key");
    }
}
