package com.jaldetro.user.delivery_service;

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
    private static final String PAGE = "api/customer/v1/delivery/store-product-list";

    @Test
    public void viewMoreListsTheCategoryAndVegOnlyAsksAgain() {
        Ds_StoreDetailsActivity store = StoreDetailsJobTest.openNileKitchen();
        Ds.click(((RecyclerView) store.findViewById(R.id.ds_rv_store_product_SD)).getChildAt(1).findViewById(R.id.tv_store_product_view));
        Intent toList = shadowOf(store).peekNextStartedActivity();
        assertEquals("Grill 2 true", toList.getStringExtra("categoryName") + " " + toList.getIntExtra("categoryId", 0) + " " + toList.getBooleanExtra("isFromRestaurant", false));
        ProductListActivity list = Ds.follow(store, ProductListActivity.class);

        Map<String, String> page = TestSupport.awaitRequest(PAGE).fields;
        assertEquals("51 2 1 10 0", page.get("store_id") + " " + page.get("category_id") + " " + page.get("page") + " " + page.get("per_page") + " " + page.get("filter_type"));
        RecyclerView products = list.findViewById(R.id.rv_product_list);
        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        assertEquals("Ful medames", Ds.text(products.getChildAt(0), R.id.tv_product_name));
        assertEquals("Grill Nile Kitchen", Ds.text(list, R.id.tv_product_category_name) + " " + Ds.text(list, R.id.tvToolbarTitle));

        TestSupport.backend().clearRequests();
        Ds.click(list, R.id.cb_veg_only);
        page = TestSupport.awaitRequest(PAGE).fields;
        assertEquals("1 1", page.get("filter_type") + " " + page.get("page"));

        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        Ds.click(products.getChildAt(1).findViewById(R.id.cv_product));
        Ds.follow(list, Ds_AddProductActivity.class);
    }

    @Test
    public void searchNeedsThreeLetters() {
        Ds_StoreDetailsActivity store = StoreDetailsJobTest.openNileKitchen();
        Ds.click(store, R.id.ds_ib_search_product_SD);
        ProductListActivity search = Ds.follow(store, ProductListActivity.class);
        BackendStandIn backend = TestSupport.backend();
        SearchView box = search.findViewById(R.id.svProductList);

        box.setQuery("so", true);
        TestSupport.idleUntil(() -> true);
        assertNull(backend.lastRequest("api/customer/v1/delivery/store-product"));
        box.setQuery("sou", true);
        Map<String, String> query = TestSupport.awaitRequest("api/customer/v1/delivery/store-product").fields;
        assertEquals("sou 51", query.get("search") + " " + query.get("store_id"));
        TestSupport.idleUntil(() -> ((RecyclerView) search.findViewById(R.id.rv_product_list)).getChildCount() > 0);
    }

    @Test
    public void aClosedStoreShowsItsMessage() {
        Ds.inCategory(6, "Grocery");
        ProductListActivity list = Ds.start(ProductListActivity.class, Ds.intent(ProductListActivity.class)
                .putExtra("categoryName", "Bread").putExtra("categoryId", 1)
                .putExtra("storeDetail", "{\"store_id\":53,\"store_name\":\"Souq Bakery\",\"store_status\":0}"));
        TestSupport.awaitRequest(PAGE);
        RecyclerView products = list.findViewById(R.id.rv_product_list);
        TestSupport.idleUntil(() -> products.getChildCount() > 0);
        Ds.click(products.getChildAt(0).findViewById(R.id.cv_product));
        assertEquals(list.getString(R.string.rest_close_msg), Ds.snackbar(list));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
