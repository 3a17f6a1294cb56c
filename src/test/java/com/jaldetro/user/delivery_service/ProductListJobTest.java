/*
 * Robolectric tests of the product list screen. The screen is reached from Nile Kitchen's store
 * details, by View more or by search, or is started directly with a store JSON extra. They check
 * the fields of the paged product request, the new request made by the veg-only box, the
 * three-letter search threshold and the message for a closed store.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.backend.BackendStandIn;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_AddProductActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.jaldetro.user.delivery_service.activity.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest {
    /**
     * The paged product endpoint that each test waits on.
     */
    private static final String PAGE = "api/customer/v1/delivery/store-product-list";

    @Test
    public void viewMoreListsTheCategoryAndVegOnlyAsksAgain() {
        Ds_StoreDetailsActivity store = StoreDetailsJobTest.openNileKitchen();
        // Row 1 of the store's category list is Grill, and its View more opens the list for that
        // category.
        click(((RecyclerView) store.findViewById(R.id.ds_rv_store_product_SD)).getChildAt(1).findViewById(R.id.tv_store_product_view));
        // peekNextStartedActivity leaves the intent queued, so follow can still start it
        // afterwards.
        Intent toList = shadowOf(store).peekNextStartedActivity();
        assertEquals("Grill 2 true", toList.getStringExtra("categoryName") + " " + toList.getIntExtra("categoryId", 0) + " " + toList.getBooleanExtra("isFromRestaurant", false));
        ProductListActivity list = follow(store, ProductListActivity.class);

        Map<String, String> page = TestSupport.awaitRequest(PAGE).fields;
        // The first page asks for store 51, category 2, page 1, 10 per page and filter_type 0.
        assertEquals("51 2 1 10 0", page.get("store_id") + " " + page.get("category_id") + " " + page.get("page") + " " + page.get("per_page") + " " + page.get("filter_type"));
        RecyclerView products = list.findViewById(R.id.rv_product_list);
        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        assertEquals("Ful medames", text(products.getChildAt(0), R.id.tv_product_name));
        assertEquals("Grill Nile Kitchen", text(list, R.id.tv_product_category_name) + " " + text(list, R.id.tvToolbarTitle));

        // Clearing the log means the wait below returns the request made by the veg-only tap.
        TestSupport.backend().clearRequests();
        click(list, R.id.cb_veg_only);
        page = TestSupport.awaitRequest(PAGE).fields;
        // Ticking veg-only sends filter_type 1 and starts again at page 1.
        assertEquals("1 1", page.get("filter_type") + " " + page.get("page"));

        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        click(products.getChildAt(1).findViewById(R.id.cv_product));
        follow(list, Ds_AddProductActivity.class);
    }

    @Test
    public void searchNeedsThreeLetters() {
        Ds_StoreDetailsActivity store = StoreDetailsJobTest.openNileKitchen();
        click(store, R.id.ds_ib_search_product_SD);
        ProductListActivity search = follow(store, ProductListActivity.class);
        BackendStandIn backend = TestSupport.backend();
        SearchView box = search.findViewById(R.id.svProductList);

        // Two letters must not reach the search endpoint, and three must.
        box.setQuery("so", true);
        TestSupport.idleUntil(() -> true);
        assertNull(backend.lastRequest("api/customer/v1/delivery/store-product"));
        box.setQuery("sou", true);
        Map<String, String> query = TestSupport.awaitRequest("api/customer/v1/delivery/store-product").fields;
        // The search sends the typed text together with the current store's id, 51.
        assertEquals("sou 51", query.get("search") + " " + query.get("store_id"));
        TestSupport.idleUntil(() -> ((RecyclerView) search.findViewById(R.id.rv_product_list)).getChildCount() > 0);
    }

    @Test
    public void aClosedStoreShowsItsMessage() {
        Ds.inCategory(6, "Grocery");
        // The screen is started without store details, using a storeDetail JSON with store_status
        // 0. With that status, tapping a product shows the closed-store message and starts
        // nothing.
        ProductListActivity list = start(ProductListActivity.class, intent(ProductListActivity.class)
                .putExtra("categoryName", "Bread").putExtra("categoryId", 1)
                .putExtra("storeDetail", "{\"store_id\":53,\"store_name\":\"Souq Bakery\",\"store_status\":0}"));
        TestSupport.awaitRequest(PAGE);
        RecyclerView products = list.findViewById(R.id.rv_product_list);
        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        click(products.getChildAt(0).findViewById(R.id.cv_product));
        assertEquals(list.getString(R.string.rest_close_msg), snackbar(list));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
