/*
 * Checks adding a product to the delivery cart from the product screen. It covers the quantity
 * stepper, the total, and what is stored in the database and prefs. The second test shows that
 * adding a product from a different store replaces the existing cart. Ds.KhartoumGeocoder is
 * installed as a Robolectric shadow for every test here.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.TestSupport;
import com.jaldetro.user.delivery_service.activity.Ds_AddProductActivity;
import com.jaldetro.user.delivery_service.activity.Ds_HomeDashboardActivity;
import com.jaldetro.user.delivery_service.activity.Ds_StoreDetailsActivity;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ds.KhartoumGeocoder.class)
public class AddToCartJobTest {

    @Test
    public void chooseTheQuantityAndAdd() {
        Ds_StoreDetailsActivity store = StoreDetailsJobTest.openNileKitchen();
        click(StoreDetailsJobTest.product(store, 1, 0).findViewById(R.id.rlMainDpl));
        Ds_AddProductActivity add = follow(store, Ds_AddProductActivity.class);
        // The six fields are joined into one string so a single assertion covers name, veg flag,
        // price, discount, quantity and total. Quantity starts at "01" and the total equals one
        // unit price.
        assertEquals("Grilled chicken Non-veg $ 9.50 $ 1.50 01 $ 9.50", text(add, R.id.ds_tv_product_name_AP) + " "
                + text(add, R.id.ds_tv_veg_non_AP) + " " + text(add, R.id.ds_tv_product_price_AP) + " "
                + text(add, R.id.ds_tv_discount_price_AP) + " " + text(add, R.id.ds_tv_product_size_AP) + " "
                + text(add, R.id.tv_total_amount_AP));

        // At quantity 1 the minus button has no effect.
        click(add, R.id.ds_iv_minus_AP);
        assertEquals("01", text(add, R.id.ds_tv_product_size_AP));
        // This goes 1 → 2 → 3 → 2, so the total is 2 × 9.50 = 19.00 with the quantity zero-padded.
        click(add, R.id.ds_iv_plus_AP);
        click(add, R.id.ds_iv_plus_AP);
        click(add, R.id.ds_iv_minus_AP);
        assertEquals("02 $ 19.00", text(add, R.id.ds_tv_product_size_AP) + " " + text(add, R.id.tv_total_amount_AP));
        click(add, R.id.tv_add_item);

        // Adding finishes the screen with RESULT_OK for the store screen.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ProductListItem row = MyApp.dbHelper.dsGetCartAllProduct().get(0);
        // The stored row is product 2, quantity 2 and total 19.0, which is printed as a double.
        assertEquals("2 2 19.0", row.getProductId() + " " + row.getProductSize() + " " + row.getProductTotalAmount());
        // Adding also saves the cart's store, with its category name, in prefs.
        StoreDetailsPojo cartStore = MyApp.prefUtill.getDsSelectedStoreFullRes();
        assertEquals("51 Food", cartStore.getStoreId() + " " + cartStore.getCartsSelectedStoreCateName());
    }

    @Test
    public void aProductOfAnotherStoreStartsANewCart() {
        // The cart starts with two of product 1 from store 51. Priced at 4.0 each, that gives the
        // "2 item(s) | $ 8.00" summary below.
        Ds.inCategory(8, "Shop");
        Ds.inCart(51, 1, "Ful medames", 4.0, 2);
        Ds_HomeDashboardActivity dash = start(Ds_HomeDashboardActivity.class);
        TestSupport.awaitRequest("api/customer/delivery/home");
        // The first watches-and-gifts row on the dashboard belongs to store 54, whose details the
        // product screen requests.
        click(((RecyclerView) dash.findViewById(R.id.rv_ds_home_watches_and_gifts)).getChildAt(0));
        Ds_AddProductActivity add = follow(dash, Ds_AddProductActivity.class);
        assertEquals("54", TestSupport.awaitRequest("api/customer/delivery/only-store-details").fields.get("store_id"));
        assertEquals("2 item(s) | $ 8.00", text(add, R.id.ds_tv_cart_total_size_amount_AP));

        // Adding store 54's product drops the store 51 rows: one row remains and the saved store
        // becomes store 54's.
        click(add, R.id.tv_add_item);
        List<ProductListItem> cart = MyApp.dbHelper.dsGetCartAllProduct();
        assertEquals("1 Steel watch", cart.size() + " " + cart.get(0).getProductName());
        assertEquals("Omdurman Souq Gifts", MyApp.prefUtill.getDsSelectedStoreFullRes().getStoreName());
    }
}
