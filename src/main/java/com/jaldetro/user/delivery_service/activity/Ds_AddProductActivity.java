/*
 * Shows one product, lets the user pick a quantity and saves that quantity to the cart. onCreate
 * binds the views, then initUI reads the intent: the product, which every later step reads, the
 * optional store JSON and the product's current cart quantity. Without the store JSON, the add bar
 * stays hidden until callStoreInfo fetches the store by its StoreId extra. Quantity taps redraw
 * the size and the line total. onResume refreshes the cart summary from the database.
 */
package com.jaldetro.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One product with its quantity. "Add" writes the cart row and the cart's store, and returns
 * RESULT_OK. A product of another store than the cart's empties the cart first.
 */
public class Ds_AddProductActivity extends BaseActivity {
    private static final String TAG = "===dsAddProduct";

    /**
     * ButterKnife.bind fills these fields from the content layout in onCreate. Each one is null
     * before that call, and a missing id fails at bind time.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_tv_product_name_AP)
    TextView dsTvProductNameAP;
    @BindView(R.id.ds_iv_veg_non_AP)
    ImageView dsIvVegNonAP;
    @BindView(R.id.ds_tv_veg_non_AP)
    TextView dsTvVegNonAP;
    @BindView(R.id.ds_tv_product_price_AP)
    TextView dsTvProductPriceAP;
    @BindView(R.id.ds_tv_discount_price_AP)
    TextView dsTvDiscountPriceAP;
    @BindView(R.id.ds_tv_product_desc_AP)
    TextView dsTvProductDescAP;
    @BindView(R.id.ds_tv_product_size_AP)
    TextView dsTvProductSizeAP;
    @BindView(R.id.tv_total_amount_AP)
    TextView tvTotalAmount;
    @BindView(R.id.cl_bottom_add_product)
    ConstraintLayout clBottomAddProduct;
    @BindView(R.id.ds_cl_veg_non_AP)
    ConstraintLayout clVegNon;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ds_rl_cart_detail_AP)
    RelativeLayout dsRlCartDetailAP;
    @BindView(R.id.ds_tv_cart_total_size_amount_AP)
    TextView tvCartTotalSizeAmount;

    /**
     * Used as the context inside the Retrofit callbacks, where this refers to the callback object.
     */
    private Activity activity;
    private ProductListItem productListItem;
    private StoreDetailsPojo storeDetailsPojo;
    /**
     * The chosen quantity. It is 1 for a product not yet in the cart, and the minus button never
     * lowers it below 1.
     */
    private int productSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_add_product);
        // Must come after setContentView, because the views are looked up in that layout, and
        // before initUI, which writes to them.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example back from Ds_EditCartActivity, so
        // the cart bar reflects the database each time.
        setCartDetails();
    }

    private void initUI() {
        activity = this;
        getIntentData();
        setProductData();
        // Store JSON in the intent means the store is known now. Otherwise the store is fetched,
        // and the add bar waits for it.
        if (storeDetailsPojo != null) {
            setStoreData();
        } else {
            // Hidden so that the add button cannot be pressed while storeDetailsPojo is still
            // null, because addProductToCart reads it.
            clBottomAddProduct.setVisibility(View.GONE);
            // A missing StoreId extra sends 0 to the API.
            callStoreInfo(getIntent().getIntExtra("StoreId", 0));
        }
    }

    private void getIntentData() {
        // setProductData and the loop below both dereference this item.
        productListItem = (ProductListItem) getIntent().getSerializableExtra("dsKeySelectedProductListItem");
        String storeDetails = getIntent().getStringExtra("dsKeySelectedStoreDetailsRes");
        if (storeDetails != null) {
            // Parses the store JSON string with Gson.
            storeDetailsPojo = new Gson().fromJson(storeDetails, StoreDetailsPojo.class);
        }
        // A product already in the cart starts at its cart quantity.
        for (ProductListItem cartItem : MyApp.dbHelper.dsGetCartAllProduct()) {
            // Every cart row is checked, and when several rows match, the last one read sets
            // productSize.
            if (cartItem.getProductId() == productListItem.getProductId()) {
                productSize = cartItem.getProductSize();
            }
        }
    }

    private void setProductData() {
        // Without an image URL, ivProduct keeps whatever the layout shows.
        if (!CommonUtill.isStringEmpty(productListItem.getProductImage())) {
            Glide.with(this).load(productListItem.getProductImage()).into(ivProduct);
        }
        dsTvProductNameAP.setText(productListItem.getProductName());
        // A food type of 0 hides the indicator, 1 shows veg, and any other value, such as 2, shows
        // non-veg.
        if (productListItem.getFoodType() == 0) {
            clVegNon.setVisibility(View.GONE);
        } else if (productListItem.getFoodType() == 1) {
            Glide.with(this).load(R.drawable.ic_veg).into(dsIvVegNonAP);
            dsTvVegNonAP.setText(getString(R.string.ds_veg));
        } else {
            Glide.with(this).load(R.drawable.ic_non_veg).into(dsIvVegNonAP);
            dsTvVegNonAP.setText(getString(R.string.ds_non_veg));
        }
        dsTvProductPriceAP.setText(CommonUtill.getAmountWithCurrency(productListItem.getProductAmount()));
        // The discount amount appears only when it is above 0, and it goes through
        // drawMiddleLineInTextView. At 0 the view is removed from the layout.
        if (productListItem.getDiscountAmount() > 0) {
            dsTvDiscountPriceAP.setText(CommonUtill.getAmountWithCurrency(productListItem.getDiscountAmount()));
            CommonUtill.drawMiddleLineInTextView(dsTvDiscountPriceAP);
        } else {
            dsTvDiscountPriceAP.setVisibility(View.GONE);
        }
        dsTvProductDescAP.setText(productListItem.getDescription());
        setProductSize();
    }

    private void setStoreData() {
        tvToolbarTitle.setText(storeDetailsPojo.getStoreName());
        clBottomAddProduct.setVisibility(View.VISIBLE);
    }

    private void setProductSize() {
        // Pads one-digit quantities: 3 shows as "03" and 12 shows as "12". The quantity is never
        // below 1, so "00" cannot appear.
        if (productSize <= 9)
            dsTvProductSizeAP.setText("0" + productSize);
        else
            dsTvProductSizeAP.setText(String.valueOf(productSize));
        // The line total is the quantity times the unit price, for example 3 × 40 = 120, formatted
        // with the currency.
        tvTotalAmount.setText(CommonUtill.getAmountWithCurrency(productSize * productListItem.getProductAmount()));
    }

    @OnClick({R.id.ds_rl_cart_detail_AP, R.id.ds_iv_minus_AP, R.id.ds_iv_plus_AP, R.id.tv_add_item, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_rl_cart_detail_AP:
                // The cart bar leads to the cart editor. On return, onResume refreshes the bar.
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
            case R.id.ds_iv_minus_AP:
                // Keeps the quantity at 1 or more. The plus button has no upper limit.
                if (productSize > 1) {
                    productSize--;
                    setProductSize();
                }
                break;
            case R.id.ds_iv_plus_AP:
                productSize++;
                setProductSize();
                break;
            case R.id.tv_add_item:
                addProductToCart();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Writes the chosen quantity to the cart, then saves this store as the cart's store so that
     * later products are compared against it.
     */
    private void addProductToCart() {
        StoreDetailsPojo cartStore = MyApp.prefUtill.getDsSelectedStoreFullRes();
        // With no saved store, nothing is cleared. With a different store id, every cart row is
        // deleted first, so the cart only ever holds one store's products.
        if (cartStore != null && cartStore.getStoreId() != storeDetailsPojo.getStoreId()) {
            MyApp.dbHelper.dsDeleteCartAllItems();
        }
        // The row is written with both the quantity and the line total, for example 2 × 50 = 100.
        productListItem.setProductSize(productSize);
        productListItem.setProductTotalAmount(productSize * productListItem.getProductAmount());
        MyApp.dbHelper.dsInsertOrUpdateCartItem(productListItem);

        // Copies the selected service category's name and icon onto the store before the store is
        // saved.
        storeDetailsPojo.setCartsSelectedStoreCateName(MyApp.prefUtill.getSelectedServiceCateName());
        storeDetailsPojo.setCartsSelectedStoreCateIcon(MyApp.prefUtill.getSelectedServiceCateIcon());
        MyApp.prefUtill.setDsSelectedStoreFullRes(storeDetailsPojo);

        // RESULT_OK tells the caller that the cart changed. The empty Intent carries no data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setCartDetails() {
        Ds_ModelStoreCart cartDetail = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
        // Shows the bar only when the cart has items, as the count, the item_ string and the
        // formatted total amount.
        if (cartDetail.getCartTotalItemSize() > 0) {
            dsRlCartDetailAP.setVisibility(View.VISIBLE);
            String amount = CommonUtill.getAmountWithCurrency(cartDetail.getCartTotalAmount());
            tvCartTotalSizeAmount.setText(cartDetail.getCartTotalItemSize() + " " + getString(R.string.item_) + " " + amount);
        } else {
            dsRlCartDetailAP.setVisibility(View.GONE);
        }
    }

    /**
     * The store of a product opened with only its store id.
     */
    private void callStoreInfo(int storeId) {
        // When offline, only a snackbar is shown and the add bar stays hidden.
        if (CommonUtill.isInternetConnected(this)) {
            CommonUtill.loadingVisibility(rlProgressbarFull, true);
            RetrofitClient.getApiInterface()
                    .callStoreInfo(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), storeId)
                    .enqueue(new Callback<StoreDetailsPojo>() {
                        @Override
                        public void onResponse(Call<StoreDetailsPojo> call, Response<StoreDetailsPojo> response) {
                            // Both callbacks hide the loading overlay first, whatever the outcome.
                            CommonUtill.loadingVisibility(rlProgressbarFull, false);
                            StoreDetailsPojo pojo = response.body();
                            // An HTTP error or an empty body shows record_not_found, and the add
                            // bar stays hidden.
                            if (response.isSuccessful() && pojo != null) {
                                String apiMsg = CommonUtill.getApiMsg(activity, pojo.getMessageCode());
                                // Only an accepted status stores the store and reveals the add
                                // bar. Otherwise the message mapped from the response code is
                                // shown.
                                if (CommonUtill.isApiStatus(activity, pojo.getStatus(), apiMsg, true)) {
                                    storeDetailsPojo = pojo;
                                    setStoreData();
                                } else {
                                    CommonUtill.snackbarToast(dsTvProductNameAP, apiMsg);
                                }
                            } else {
                                CommonUtill.snackbarToast(dsTvProductNameAP, getString(R.string.record_not_found));
                            }
                        }

                        @Override
                        public void onFailure(Call<StoreDetailsPojo> call, Throwable t) {
                            CommonUtill.loadingVisibility(rlProgressbarFull, false);
                            CommonUtill.snackbarToast(dsTvProductNameAP, getString(R.string.api_fail_msg));
                            Log.d(TAG, "onFailure: " + t.getMessage());
                        }
                    });
        } else {
            CommonUtill.snackbarToast(dsTvProductNameAP, getString(R.string.internet_conn_lost_title));
        }
    }
}
