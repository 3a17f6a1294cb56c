/*
 * Tests of the edit-cart screen over cart rows that Ds.inCart writes to the local database for
 * store 51, whose stored minimum order is 10.0. They change quantities, confirm a removal through
 * a dialog, and check the totals, the database and whether checkout starts.
 */
package com.jaldetro.user.delivery_service;

import static com.jaldetro.user.TestSupport.click;
import static com.jaldetro.user.TestSupport.follow;
import static com.jaldetro.user.TestSupport.snackbar;
import static com.jaldetro.user.TestSupport.start;
import static com.jaldetro.user.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.activity.Ds_CheckOutActivity;
import com.jaldetro.user.delivery_service.activity.Ds_EditCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditCartJobTest {

    /**
     * The row layout reuses the total's view id, so the search is limited to the confirm button's
     * parent to read the cart total rather than a row's total.
     */
    private static String total(Ds_EditCartActivity cart) {
        return text((View) cart.findViewById(R.id.ds_tv_confirm_order_EC).getParent(), R.id.ds_tv_product_total_amount_EC);
    }

    @Test
    public void changeQuantitiesRemoveARowThenCheckOut() {
        Ds.inCategory(5, "Food");
        Ds.inCart(51, 2, "Grilled chicken", 9.5, 1);
        Ds.inCart(51, 3, "Lentil soup", 3.0, 1);
        Ds_EditCartActivity cart = start(Ds_EditCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.ds_rv_products_EC);
        // The two seeded rows give 9.5 + 3.0 = 12.50.
        assertEquals("Nile Kitchen $ 12.50", text(cart, R.id.ds_tv_store_name_EC) + " " + total(cart));

        click(rows.getChildAt(0).findViewById(R.id.ds_iv_plus_EC));
        // Quantity 2 shows as "02", the row total is 2 × 9.50 = 19.00, and the cart total is 19.00
        // + 3.00 = 22.00.
        assertEquals("02 $ 19.00 $ 22.00", text(rows.getChildAt(0), R.id.ds_tv_product_size_EC) + " "
                + text(rows.getChildAt(0), R.id.ds_tv_product_total_amount_EC) + " " + total(cart));
        // Minus on a row at quantity 1 asks to remove the row, and the dialog's right button
        // confirms.
        click(rows.getChildAt(1).findViewById(R.id.ds_iv_minus_EC));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(cart.getString(R.string.remove_cart_item_msg), ((TextView) confirm.findViewById(R.id.tv_simple_dialog_text)).getText().toString());
        click(confirm.findViewById(R.id.btn_right_simple_dialog));
        assertEquals("1 $ 19.00", rows.getAdapter().getItemCount() + " " + total(cart));
        // The removal is also written to the database, not just to the adapter.
        assertEquals(1, MyApp.dbHelper.dsGetCartAllProduct().size());

        click(cart, R.id.ds_tv_confirm_order_EC);
        follow(cart, Ds_CheckOutActivity.class);
        // Checkout starts because 19.00 reaches the 10.00 minimum, and the stored quantity of 2
        // shows the plus tap was persisted.
        assertEquals(2, MyApp.dbHelper.dsGetCartAllProduct().get(0).getProductSize());
    }

    @Test
    public void belowTheStoresMinimumOrderNoCheckout() {
        Ds.inCategory(5, "Food");
        Ds.inCart(51, 3, "Lentil soup", 3.0, 1);
        Ds_EditCartActivity cart = start(Ds_EditCartActivity.class);
        // 3.00 is below the 10.00 minimum, so a snackbar names the minimum and no screen is
        // started.
        click(cart, R.id.ds_tv_confirm_order_EC);
        assertEquals(cart.getString(R.string.min_order_must) + " $ 10.00", snackbar(cart));
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void anEmptyCartShowsItsPanel() {
        Ds.inCategory(5, "Food");
        // No item is seeded in this test, so the screen should start in its empty state.
        Ds_EditCartActivity cart = start(Ds_EditCartActivity.class);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ds_cl_empty_cart_EC).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ds_cl_full_content_EC).getVisibility());
    }
}
