/*
 * Shows the cart stored in the local database for the store saved in preferences, lets the user
 * change each product's quantity or remove it, and keeps a running total. initUI loads the cart
 * and the store, fills the header, builds the list and sums the total. The adapter reports plus,
 * minus and remove taps back through a listener that edits listProductItems and recomputes
 * totalAmount. A removal deletes from the database at once, while changed counts and amounts are
 * written to the database only on confirm or back. Confirm opens checkout only when totalAmount
 * reaches the store's minimum order amount.
 */
package com.jaldetro.user.delivery_service.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterProductListEC;
import com.jaldetro.user.delivery_service.customView.StoreCardImageView;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;

import java.util.List;

public class Ds_EditCartActivity extends BaseActivity {
    private static final String TAG = "===dsEditCart";

    @BindView(R.id.ds_card_store_img_EC)
    StoreCardImageView cardStoreImg;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_tv_store_name_EC)
    TextView dsTvStoreNameEC;
    @BindView(R.id.ds_tv_store_address_EC)
    TextView dsTvStoreAddressEC;
    @BindView(R.id.ds_rv_products_EC)
    RecyclerView dsRvProductsEC;
    @BindView(R.id.ds_tv_product_total_amount_EC)
    TextView dsTvProductTotalAmountEC;
    @BindView(R.id.ds_cl_empty_cart_EC)
    ConstraintLayout clEmptyCart;
    @BindView(R.id.ds_cl_full_content_EC)
    ConstraintLayout clFullContent;
    @BindView(R.id.ds_cl_main_layout_EC)
    ConstraintLayout clMainLayout;
    @BindView(R.id.ds_iv_empty_cart_EC)
    ImageView ivEmptyCart;

    /**
     * Sum of every item's product total, rebuilt from scratch by setTotalAmount and compared with
     * the store minimum on confirm.
     */
    private double totalAmount;
    private StoreDetailsPojo selectedStoreFullRes;
    /**
     * Cart rows read from the database; the adapter is built with this list, and every position
     * the adapter reports back is used as an index into it.
     */
    private List<ProductListItem> listProductItems;
    private Ds_AdapterProductListEC adapterProductListEC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_edit_cart);
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        tvToolbarTitle.setText(getString(R.string.edit_cart));
        getData();
        // An empty cart swaps the content area for the empty-cart view; the rest of the setup
        // still runs on the empty list, giving a total of zero.
        if (listProductItems.isEmpty()) {
            clFullContent.setVisibility(View.GONE);
            clEmptyCart.setVisibility(View.VISIBLE);
        }
        setStoreDetails();
        setProductList();
        setTotalAmount();
    }

    private void setProductList() {
        dsRvProductsEC.setLayoutManager(new LinearLayoutManager(this));
        adapterProductListEC = new Ds_AdapterProductListEC(this, listProductItems);
        dsRvProductsEC.setAdapter(adapterProductListEC);
        productCalcListener();
    }

    private void productCalcListener() {
        adapterProductListEC.setOnProductCalcListener(new Ds_AdapterProductListEC.ProductCalcListener() {
            @Override
            public void onProductCalcListener(int pos, boolean isAdd, Ds_AdapterProductListEC.ViewHolder holder) {
                ProductListItem listItem = listProductItems.get(pos);
                int productSize = listItem.getProductSize();
                double productAmount = listItem.getProductAmount();
                Log.d(TAG, "productCalcListener:productAmount " + productAmount);
                if (isAdd) {
                    productSize++;
                } else {
                    if (productSize > 1)
                        productSize--;
                    else
                        openRemoveItemDialog(pos);
                }
                listItem.setProductSize(productSize);
                // Line total is quantity times unit price, e.g. 3 × 50.0 = 150.0; the cart total
                // is then summed again over all items.
                double productTotalAmount = productSize * productAmount;
                listItem.setProductTotalAmount(productTotalAmount);
                setTotalAmount();
                // Counts below 10 get a leading zero, so 7 shows as "07" and 12 shows as "12".
                if (productSize <= 9)
                    holder.tvProductSize.setText("0" + productSize);
                else
                    holder.tvProductSize.setText(String.valueOf(productSize));

                holder.tvProductTotalAmount.setText(CommonUtill.getAmountWithCurrency(productTotalAmount));
            }

            @Override
            public void onProductRemove(int pos, Ds_AdapterProductListEC.ViewHolder holder) {
                openRemoveItemDialog(pos);
            }
        });
    }

    /**
     * Only a confirming answer removes the item; the dialog is dismissed either way.
     */
    private void openRemoveItemDialog(int pos) {
        new SimpleDialogUtil(Ds_EditCartActivity.this).setTitle(getString(R.string.remove))
                .setText(getString(R.string.remove_cart_item_msg))
                .setRightBtn(true, getString(R.string.remove)).setLeftBtn(true, getString(R.string.cancel))
                .setButtonStyle(true).setCancelable(true)
                .setOnDialogConnListener((isConfirm, editText, mDialog) -> {
                    if (isConfirm)
                        removeCartItem(pos);
                    mDialog.dismiss();
                }).show();
    }

    /**
     * The product id is read from the list entry at pos, so the database delete has to happen
     * before the entry is dropped from the list.
     */
    private void removeCartItem(int pos) {
        // Remove Item from Db
        MyApp.dbHelper.dsDeletedCartSelectedItem(listProductItems.get(pos).getProductId());
        listProductItems.remove(pos);


        // When the last item goes, only the view switches to the empty-cart layout. Otherwise the
        // adapter is pointed at the list again and fully redrawn, and the total is recomputed.
        if (listProductItems.size() == 0) {
            clFullContent.setVisibility(View.GONE);
            clEmptyCart.setVisibility(View.VISIBLE);
        } else {
            adapterProductListEC.listProductItems = listProductItems;
            adapterProductListEC.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    /**
     * Recomputes the total rather than adjusting it, so it stays correct after any mix of quantity
     * changes and removals.
     */
    private void setTotalAmount() {
        totalAmount = 0;
        for (int i = 0; i < listProductItems.size(); i++) {
            totalAmount = totalAmount + listProductItems.get(i).getProductTotalAmount();
        }
        dsTvProductTotalAmountEC.setText(CommonUtill.getAmountWithCurrency(totalAmount));
    }

    /**
     * Must run before any other setup step, because every later step in initUI uses the list and
     * store details loaded here.
     */
    private void getData() {
        selectedStoreFullRes = MyApp.prefUtill.getDsSelectedStoreFullRes();
        listProductItems = MyApp.dbHelper.dsGetCartAllProduct();
    }

    /**
     * Without a saved store the header is left as laid out; a blank banner URL falls back to the
     * default store image.
     */
    private void setStoreDetails() {
        if (selectedStoreFullRes != null) {
            String storeBanner = selectedStoreFullRes.getStoreBanner();
            if (!CommonUtill.isStringEmpty(storeBanner))
                cardStoreImg.setImage(storeBanner);
            else
                cardStoreImg.setImage(R.drawable.img_store_default);
            dsTvStoreNameEC.setText(selectedStoreFullRes.getStoreName());
            dsTvStoreAddressEC.setText(selectedStoreFullRes.getAddress());
        }
    }


    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_confirm_order_EC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.ds_tv_confirm_order_EC:
                // Checkout needs the cart total to be at least the store's minimum, e.g. a total
                // of 150.0 against a minimum of 100.0 passes. Below the minimum, a snackbar shows
                // the required amount.
                if (totalAmount >= selectedStoreFullRes.getOrderMinAmount()) {
                    // Store cart data in db
                    updateCartDataInDb();
                    CommonUtill.openActivity(this, new Ds_CheckOutActivity());
                } else {
                    CommonUtill.snackbarToast(clMainLayout, getString(R.string.min_order_must) + " " + CommonUtill.getAmountWithCurrency(selectedStoreFullRes.getOrderMinAmount()));
                }
                break;
        }
    }

    /**
     * Writes every remaining item's edited count and amount in one call. An empty list is skipped,
     * since each removal was already deleted from the database.
     */
    private void updateCartDataInDb() {
        if (listProductItems.size() > 0) {
            MyApp.dbHelper.dsUpdateCartItemCountAndAmount(listProductItems);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        updateCartDataInDb();
    }

}
