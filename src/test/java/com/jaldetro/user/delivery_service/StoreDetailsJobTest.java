/*
 * Robolectric tests of the store details screen for Nile Kitchen, store 51. They read the store's
 * facts and its product rows, go to add-product and back to check the cart bar, and test the
 * veg-only box, the category jump dialog and filtering. The helpers here are also used by
 * ProductListJobTest.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.intent;
import static com.jaldetro.user.TestSupport.returnResult;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_AddProductActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.jaldetro.user.delivery_service.activity.ProductListActivity;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreProductSD;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailsJobTest {

    /**
     * Saves category 5, opens the store screen for id 51, and returns only after the store-details
     * request with store_id "51" has been sent.
     */
    static Ds_StoreDetailsActivity openNileKitchen() {
        Ds.inCategory(5, "Food");
        Ds_StoreDetailsActivity store = start(Ds_StoreDetailsActivity.class,
                intent(Ds_StoreDetailsActivity.class).putExtra("dsKeyStoreId", 51));
        assertEquals("51", TestSupport.awaitRequest("api/customer/v1/delivery/store-details").fields.get("store_id"));
        return store;
    }

    /**
     * Each child of the store's RecyclerView is a category row whose products are views added to a
     * LinearLayout. The helper returns product index from category position, counted among
     * attached children only.
     */
    static View product(Ds_StoreDetailsActivity store, int category, int index) {
        RecyclerView categories = store.findViewById(R.id.ds_rv_store_product_SD);
        return ((ViewGroup) categories.getChildAt(category).findViewById(R.id.ds_ll_dynamic_layout_store_product_SD)).getChildAt(index);
    }

    @Test
    public void storeFactsProductsAndTheCartBar() {
        Ds_StoreDetailsActivity store = openNileKitchen();
        // The store's facts are joined with spaces so a single assertion covers name, rating,
        // minimum order, hours, delivery time and category label.
        assertEquals("Nile Kitchen 4.5 $ 10.00 08:00-23:00 30 min Grill", text(store, R.id.ds_tv_store_name_SD) + " "
                + text(store, R.id.ds_tv_store_rating_SD) + " " + text(store, R.id.ds_tv_store_min_order_SD) + " "
                + text(store, R.id.ds_tv_store_opening_hour_SD) + " " + text(store, R.id.ds_tv_store_delivery_time_SD) + " "
                + text(store, R.id.ds_tv_store_product_cate_2));
        assertEquals("Grilled chicken", text(product(store, 1, 0), R.id.ds_tv_product_name_SD));
        // The cart bar stays hidden until something is added to the cart.
        assertEquals(View.GONE, store.findViewById(R.id.ds_rl_cart_detail_SD).getVisibility());

        click(product(store, 1, 0).findViewById(R.id.rlMainDpl));
        // The intent is peeked, not consumed, so follow can start the add-product screen from it.
        // It carries the product and the store's JSON.
        Intent toProduct = shadowOf(store).peekNextStartedActivity();
        assertEquals("Grilled chicken", ((ProductListItem) toProduct.getSerializableExtra("dsKeySelectedProductListItem")).getProductName());
        assertTrue(toProduct.getStringExtra("dsKeySelectedStoreDetailsRes").contains("\"store_id\":51"));
        Ds_AddProductActivity add = follow(store, Ds_AddProductActivity.class);
        // One plus tap then add puts a quantity of 2 in the cart. Back on the store screen that
        // shows as 2 items for $ 19.00, which is 9.50 each.
        click(add, R.id.ds_iv_plus_AP);
        click(add, R.id.tv_add_item);
        returnResult(store, add);
        assertEquals("2 item(s) | $ 19.00", text(store, R.id.ds_tv_cart_total_size_amount_SD));
        assertEquals("2", text(store, R.id.ds_tv_cart_total_item_toolbar_SD));
    }

    @Test
    public void vegOnlyAndTheCategoryJump() {
        Ds_StoreDetailsActivity store = openNileKitchen();
        RecyclerView categories = store.findViewById(R.id.ds_rv_store_product_SD);
        // With veg-only ticked, the Grill row at position 1 loses its title and its View more
        // link.
        click(store, R.id.ds_check_only_veg_SD);
        assertEquals(View.GONE, categories.getChildAt(1).findViewById(R.id.ds_tv_store_product_title_SD).getVisibility());
        assertEquals(View.GONE, categories.getChildAt(1).findViewById(R.id.tv_store_product_view).getVisibility());

        // The jump dialog lists category names, and Grill is its entry 1.
        click(store, R.id.ds_tv_product_cate_bottom_btn_SD);
        Dialog jump = ShadowDialog.getLatestDialog();
        RecyclerView names = jump.findViewById(R.id.ds_rv_dialog_product_cate_list_sd);
        assertEquals("Grill", ((android.widget.TextView) names.getChildAt(1).findViewById(R.id.ds_tv_product_cate_name_sd)).getText().toString());
        click(names.getChildAt(1).findViewById(R.id.ds_rl_main_product_cate_list_sd));
        assertFalse(jump.isShowing());
        // Picking Grill after veg-only emptied it closes the dialog and shows the not-available
        // snackbar.
        assertEquals(store.getString(R.string.category_not_available), snackbar(store));
    }

    @Test
    public void viewMoreOnASearchedRowOpensThatRowsCategory() {
        Ds_StoreDetailsActivity store = openNileKitchen();
        RecyclerView categories = store.findViewById(R.id.ds_rv_store_product_SD);
        ((Ds_AdapterStoreProductSD) categories.getAdapter()).getFilter().filter("kebab");
        TestSupport.idleUntil(() -> categories.getAdapter().getItemCount() == 1);
        View grill = TestSupport.row(categories, 0);
        assertEquals("Grill", text(grill, R.id.ds_tv_store_product_title_SD));
        assertEquals(View.VISIBLE, grill.findViewById(R.id.tv_store_product_view).getVisibility());
        click(grill.findViewById(R.id.tv_store_product_view));
        Intent list = shadowOf(store).getNextStartedActivity();
        // View more on the filtered row opens Grill, the category of the remaining row, not the
        // one first shown at position 0.
        assertEquals(ProductListActivity.class.getName() + " Grill", list.getComponent().getClassName() + " " + list.getStringExtra("categoryName"));
    }
}
