/*
 * Shows one store's details and its products grouped by category, loaded from the store-details
 * API using the store id taken from the launching intent. onCreate binds the views and runs
 * initUI, which reads the intent, sets up shared fields, registers the veg-only listener, starts
 * the network call and builds the category dialog. The API response then fills the header, the top
 * category labels, the product RecyclerView and the dialog's category list.
 * listCategoryWiseProduct is state shared by both adapters: the veg filter flips its items'
 * showItem flags in place, and picking a category checks those same flags. The cart bar is
 * refreshed from the local database on every resume and after product screens return.
 */
package com.jaldetro.user.delivery_service.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterProductCategoryListSD;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreProductSD;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;
import com.jaldetro.user.delivery_service.customView.StoreCardImageView;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.delivery_service.utill.Ds_Constant;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Ds_StoreDetailsActivity extends BaseActivity implements RvClickListener {
    private static final String TAG = "===dsStoreDetails";

    @BindView(R.id.ds_card_store_img_SD)
    StoreCardImageView dsCardStoreImg;
    @BindView(R.id.ds_iv_offer_percentage_SD)
    ImageView ivOfferPercentage;
    @BindView(R.id.ds_tv_store_offer_SD)
    TextView dsTvStoreOfferSD;
    @BindView(R.id.ds_tv_store_name_SD)
    TextView dsTvStoreNameSD;
    @BindView(R.id.ds_tv_store_rating_SD)
    TextView dsTvStoreRatingSD;
    @BindView(R.id.ds_tv_store_min_order_SD)
    TextView dsTvStoreMinOrderSD;
    @BindView(R.id.ds_tv_store_opening_hour_SD)
    TextView dsTvStoreOpeningHourSD;
    @BindView(R.id.ds_tv_store_delivery_time_SD)
    TextView dsTvStoreDeliveryTimeSD;

    @BindView(R.id.ds_tv_store_desc_SD)
    TextView dsTvStoreDescSD;
    @BindView(R.id.ds_iv_veg_non_veg_SD)
    ImageView dsIvVegNonVegSD;
    @BindView(R.id.ds_check_only_veg_SD)
    MyCheckBox dsCheckOnlyVegSD;
    @BindView(R.id.ds_tv_products_or_cuisine_SD)
    TextView dsTvProductsOrCuisineSD;

    @BindView(R.id.ds_rv_store_product_SD)
    RecyclerView dsRvStoreProductSD;

    @BindView(R.id.ds_rl_cart_SD)
    RelativeLayout rlCart;

    @BindView(R.id.ds_rl_full_content_SD)
    RelativeLayout dsRlFullContentSD;
    @BindView(R.id.ds_tv_bottom_product_btn_SD)
    TextView tvBottomProductBtn;
    @BindView(R.id.ds_iv_bottom_product_btn_SD)
    ImageView ivBottomProductBtn;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.ds_rl_cart_detail_SD)
    RelativeLayout dsRlCartDetailSD;
    @BindView(R.id.ds_tv_cart_total_size_amount_SD)
    TextView tvCartTotalSizeAmount;
    @BindView(R.id.ds_tv_store_product_cate_1)
    TextView dsTvStoreProductCate1;
    @BindView(R.id.ds_tv_store_product_cate_2)
    TextView dsTvStoreProductCate2;
    @BindView(R.id.ds_tv_store_product_cate_3)
    TextView dsTvStoreProductCate3;
    @BindView(R.id.ds_tv_store_product_cate_4)
    TextView dsTvStoreProductCate4;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.ds_tv_store_name_toolbar_DS)
    TextView dsTvStoreNameToolbarDS;
    @BindView(R.id.ds_tv_cart_total_item_toolbar_SD)
    TextView tvCartTotalItemToolbar;
    @BindView(R.id.ds_tv_store_product_cate_5)
    TextView dsTvStoreProductCate5;
    @BindView(R.id.ds_tv_store_product_cate_6)
    TextView dsTvStoreProductCate6;
    @BindView(R.id.ds_nested_scroll_SD)
    NestedScrollView dsNestedScroll;
    @BindView(R.id.ds_ll_store_detail_top)
    LinearLayout llStoreDetailTop;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    /**
     * Read once from the "dsKeyStoreId" extra; stays 0 when the extra is absent, and that 0 is
     * still sent to the API.
     */
    private int storeId;
    private RecyclerView rvDialogProductCateList;
    /**
     * Holds this activity; both adapters report clicks through it, and onClickListener tells them
     * apart by tag.
     */
    private RvClickListener rvClickListener;
    /**
     * Full API response kept so later screens can get a trimmed JSON copy of the store through
     * getStoreDetails; null until the first successful response.
     */
    private StoreDetailsPojo storeDetailsPojo;
    private Activity activity;
    private Ds_AdapterStoreProductSD adapterStoreProduct;
    private Ds_AdapterProductCategoryListSD adapterProductCategoryList;
    /**
     * True only when the selected service category id is 5; it is passed to the product adapter
     * and to ProductListActivity.
     */
    private boolean isUserFromRestaurant;
    /**
     * Last category chosen in the dialog, starting at 0; the dialog scrolls back to it each time
     * it is reopened.
     */
    private int productCateListSelectedPos;
    /**
     * Becomes the same list instance the API returned, which both adapters are given, so changing
     * an item's flags here changes what they show.
     */
    private ArrayList<CategoryWiseProductListItem> listCategoryWiseProduct;
    /**
     * Fixed six-slot array of the header category labels, in layout order; setStoreCateInTopMenu
     * never fills more than these six.
     */
    private TextView[] arTvStoreProductCate;
    /**
     * Request code for ProductListActivity; any result with this code refreshes the cart bar,
     * whatever its result code.
     */
    private final int REQ_PRODUCT_LIST = 102;
    private Dialog dialogProductCateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_store_details);
        ButterKnife.bind(this);
        // Dialog and list set up inside initUI must exist before the API callback uses them;
        // Retrofit on Android delivers callbacks on the main thread after onCreate returns, so the
        // dialog built after the call is started is ready in time.
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so cart changes made on other screens show here even
        // without a result.
        setCartDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An add-product result counts only when it carries data and RESULT_OK, while a
        // product-list result refreshes regardless; onResume will refresh again right after, so
        // these calls only make the update happen sooner.
        if (data != null && requestCode == Ds_Constant.DS_REQ_CODE_ADD_PRODUCT && resultCode == RESULT_OK) {
            setCartDetails();
        } else if (requestCode == REQ_PRODUCT_LIST) {
            setCartDetails();
        }
    }

    private void initUI() {
        getIntentData();
        initialize();
        listener();
        // The request is asynchronous; the views stay in their loading state until its callback
        // calls setData or shows the error view.
        callStoreDetailApi();
        createProductCategoryListDialog();
    }

    private void initialize() {
        activity = this;
        rvClickListener = this;
        arTvStoreProductCate = new TextView[]{
                dsTvStoreProductCate1,
                dsTvStoreProductCate2,
                dsTvStoreProductCate3,
                dsTvStoreProductCate4,
                dsTvStoreProductCate5,
                dsTvStoreProductCate6
        };

        listCategoryWiseProduct = new ArrayList<>();
        
        Log.d(TAG, "initialize: id::::" + MyApp.prefUtill.getSelectedServiceCateId());
        // Only the id 5 sets the restaurant flag; every other id leaves it false.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            isUserFromRestaurant = true;
        }
    }

    /**
     * Styles the SearchView's internal icon and text field, and swaps the toolbar between search
     * mode and the store name and cart views.
     */
    private void manageSearch() {
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        if (searchButton != null) {
            searchButton.setColorFilter(Color.WHITE);
            searchButton.setAdjustViewBounds(true);
            searchButton.setPadding(getResources().getDimensionPixelOffset(R.dimen._8sdp),
                    getResources().getDimensionPixelOffset(R.dimen._5sdp),
                    getResources().getDimensionPixelOffset(R.dimen._8sdp),
                    getResources().getDimensionPixelOffset(R.dimen._5sdp));
        }
        AutoCompleteTextView searchText = searchView.findViewById(R.id.search_src_text);
        if (searchText != null) {
            searchText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            searchText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // Opening search hides the cart icon and store name so the expanded field has room in the
        // toolbar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlCart.setVisibility(View.GONE);
                dsTvStoreNameToolbarDS.setVisibility(View.GONE);

            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                dsTvStoreNameToolbarDS.setVisibility(View.VISIBLE);
                // Brings the cart icon back only when the bottom cart bar is visible, which
                // setCartDetails shows only for a non-empty cart.
                if (CommonUtill.isViewVisible(dsRlCartDetailSD))
                    rlCart.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapterStoreProduct != null)
                    adapterStoreProduct.getFilter().filter(newText);
                return false;
            }
        });
    }

    @OnClick({R.id.ds_iv_back_SD, R.id.ds_rl_cart_SD, R.id.ds_tv_product_cate_bottom_btn_SD, R.id.ds_ib_search_product_SD, R.id.ds_rl_cart_detail_SD})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds_iv_back_SD:
                onBackPressed();
                break;
            case R.id.ds_rl_cart_SD:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
            case R.id.ds_tv_product_cate_bottom_btn_SD:
                // Scrolling before showing keeps the previously chosen category in view inside the
                // dialog.
                rvDialogProductCateList.scrollToPosition(productCateListSelectedPos);
                dialogProductCateList.show();
                break;
            case R.id.ds_ib_search_product_SD:
                openProductList();
                break;
            case R.id.ds_rl_cart_detail_SD:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
        }
    }

    private void listener() {
        // Rewrites each item's showItem flag, hands the same list back to the adapter along with
        // the checkbox state, then redraws all rows.
        dsCheckOnlyVegSD.setOnCheckedChangeListener((compoundButton, b) -> {
            listCategoryWiseProduct = filterProductListOnlyVegOrBoth(b);
            adapterStoreProduct.listCategoryWiseProduct = listCategoryWiseProduct;
            adapterStoreProduct.isCheckOnlyVeg = b;
            adapterStoreProduct.notifyDataSetChanged();
        });
    }

    /**
     * Opens the separate product list page for searching.
     */

    private void openProductList() {
        // Does nothing until store details have loaded, because the next screen needs the store
        // JSON.
        if (storeDetailsPojo != null) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, ProductListActivity.class);
            String store = getStoreDetails(storeDetailsPojo);
            // "isForSearch" tells ProductListActivity to open in search mode; unlike
            // showStoreProductList, no category name or id is sent.
            bundle.putBoolean("isForSearch", true);
            bundle.putString("storeDetail", store);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQ_PRODUCT_LIST);
        }

    }

    /**
     * Hides non-veg items (food type 2) when only veg is checked,
     * otherwise shows all items again.
     *
     * @param isOnlyVeg is checked or not
     */
    private ArrayList<CategoryWiseProductListItem> filterProductListOnlyVegOrBoth(boolean isOnlyVeg) {
        // Changes the flags in place and returns the same list, not a copy. Example: a category
        // with items of food type 1 and 2 becomes [shown, hidden] when checked and [shown, shown]
        // when unchecked. Items of other types keep their flag when checking, and every item is
        // set shown when unchecking.
        for (int i = 0; i < listCategoryWiseProduct.size(); i++) {
            ArrayList<ProductListItem> productList = listCategoryWiseProduct.get(i).getProductList();
            for (int j = 0; j < productList.size(); j++) {
                if (isOnlyVeg) {
                    if (productList.get(j).getFoodType() == 2)
                        productList.get(j).setShowItem(false);
                } else {
                    productList.get(j).setShowItem(true);
                }
            }
        }
        return listCategoryWiseProduct;
    }

    private void createProductCategoryListDialog() {
        // Built once and reused: each data load only swaps the adapter of the list inside it.
        dialogProductCateList = new Dialog(this);
        dialogProductCateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogProductCateList.setCancelable(true);
        dialogProductCateList.setContentView(R.layout.ds_product_category_list_dialog_sd);
        CommonUtill.setDialogWindow(dialogProductCateList);
        rvDialogProductCateList = dialogProductCateList.findViewById(R.id.ds_rv_dialog_product_cate_list_sd);
        rvDialogProductCateList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Call Store detail Api
     */
    private void callStoreDetailApi() {
        if (CommonUtill.isInternetConnected(this)) {
            // Shows the shimmer and hides the content view while the request is running.
            loadingVisibility(true, false, "");
            RetrofitClient.getApiInterface()
                    .callStoreDetailsApi(MyApp.prefUtill.getUserId(),
                            MyApp.prefUtill.getAccessToken(),
                            storeId
                    ).enqueue(new Callback<StoreDetailsPojo>() {
                @Override
                public void onResponse(Call<StoreDetailsPojo> call, Response<StoreDetailsPojo> response) {
                    if (response.isSuccessful()) {
                        storeDetailsPojo = response.body();
                        if (storeDetailsPojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(activity, storeDetailsPojo.getMessageCode());
                            // A successful HTTP response can still carry a failing status; the
                            // message looked up from its message code is then shown in the no-data
                            // view.
                            if (CommonUtill.isApiStatus(activity, storeDetailsPojo.getStatus(), apiMsg, true)) {
                                setData(storeDetailsPojo);
                                loadingVisibility(false, false, "");
                            } else {
                                loadingVisibility(false, true, apiMsg);
                            }
                        }
                    } else {
                        // A non-2xx HTTP response and a network failure both end in the same
                        // "record not found" error view.
                        loadingVisibility(false, true, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<StoreDetailsPojo> call, Throwable t) {
                    loadingVisibility(false, true, getString(R.string.record_not_found));
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }
            });
        } else {
            // With no connection the request is skipped and only a snackbar appears; the shimmer
            // is never started.
            CommonUtill.snackbarToast(dsRlFullContentSD, getResources().getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * @param storeDetails response
     */
    private void setData(StoreDetailsPojo storeDetails) {
        // An empty banner URL falls back to the bundled default image.
        if (!CommonUtill.isStringEmpty(storeDetails.getStoreBanner())) {
            dsCardStoreImg.setImage(storeDetails.getStoreBanner());
        } else {
            dsCardStoreImg.setImage(R.drawable.img_store_default);
        }
        setStoreCateInTopMenu(storeDetails);
        if (!CommonUtill.isStringEmpty(storeDetails.getOffer())) {
            // Red tint marks a store with an offer; without one the icon is grey and a "no offer"
            // text is shown in the light text colour.
            ivOfferPercentage.setColorFilter(getResources().getColor(R.color.rider_cancel_red));
            dsTvStoreOfferSD.setText(storeDetails.getOffer());
        } else {
            ivOfferPercentage.setColorFilter(getResources().getColor(R.color.colorMainLightGray));
            dsTvStoreOfferSD.setText(getString(R.string.no_offer_available));
            dsTvStoreOfferSD.setTextColor(getResources().getColor(R.color.colorTextLight));
        }
        // Delivery time is shown as the API number followed by the localized minutes suffix.
        String deliveryTime = storeDetails.getDeliveryTime() + " " + getString(R.string.min);
        dsTvStoreNameSD.setText(storeDetails.getStoreName());
        dsTvStoreNameToolbarDS.setText(storeDetails.getStoreName());
        dsTvStoreRatingSD.setText(String.valueOf(storeDetails.getAverageRating()));
        dsTvStoreMinOrderSD.setText(CommonUtill.getAmountWithCurrency(storeDetails.getOrderMinAmount()));
        String timeOpenClose = storeDetails.getOpenTime() + "-" + storeDetails.getCloseTime();
        dsTvStoreOpeningHourSD.setText(timeOpenClose);
        dsTvStoreDeliveryTimeSD.setText(deliveryTime);
        dsTvStoreDescSD.setText(storeDetails.getDescription());

        // The same id check as in initialize: 5 gets cuisine labels and keeps the veg controls;
        // any other id hides the veg checkbox and icon and uses product labels.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            dsTvProductsOrCuisineSD.setText(getString(R.string.cuisine_category));
            tvBottomProductBtn.setText(getString(R.string.cuisine));
            Glide.with(this).load(R.drawable.ds_ic_cuisine).into(ivBottomProductBtn);
        } else {
            dsTvProductsOrCuisineSD.setText(getString(R.string.product_category));
            dsCheckOnlyVegSD.setVisibility(View.GONE);
            dsIvVegNonVegSD.setVisibility(View.GONE);
            tvBottomProductBtn.setText(getString(R.string.category));
            Glide.with(this).load(R.drawable.ds_ic_product).into(ivBottomProductBtn);
        }
        // Both adapters get this same list, so a veg filter change is seen by the product list and
        // by the category check alike.
        listCategoryWiseProduct = storeDetails.getCategoryWiseProductList();
        setProductList(listCategoryWiseProduct);
        setProductCateListInDialog(listCategoryWiseProduct);
    }

    /**
     * Set Product list in dialog.
     *
     * @param listProductCategory contain Category list data
     */
    private void setProductCateListInDialog(List<CategoryWiseProductListItem> listProductCategory) {
        // A new adapter is created for each load, with selection cleared back to its own default;
        // the list scrolls to the top.
        adapterProductCategoryList = new Ds_AdapterProductCategoryListSD(this, listProductCategory, rvClickListener);
        rvDialogProductCateList.setAdapter(adapterProductCategoryList);
        rvDialogProductCateList.scrollToPosition(0);
    }

    private void setProductList(ArrayList<CategoryWiseProductListItem> listCategoryWiseProduct) {
        // A fresh layout manager and adapter are made on each call, so a reload replaces the old
        // list fully.
        dsRvStoreProductSD.setLayoutManager(new LinearLayoutManager(this));
        adapterStoreProduct = new Ds_AdapterStoreProductSD(this, listCategoryWiseProduct, isUserFromRestaurant, rvClickListener);
        dsRvStoreProductSD.setAdapter(adapterStoreProduct);
        // The adapter sends two kinds of events here: adding one product, and opening the full
        // list for one category.
        adapterStoreProduct.addOnStoreProduct(new Ds_AdapterStoreProductSD.AddStoreProductListener() {
            @Override
            public void onAddStoreProductListener(ProductListItem selectedItem) {
                Bundle bundle = new Bundle();
                // The item goes across as a Serializable extra with the trimmed store JSON; the
                // DS_REQ_CODE_ADD_PRODUCT result then refreshes the cart bar.
                bundle.putSerializable("dsKeySelectedProductListItem", selectedItem);
                bundle.putString("dsKeySelectedStoreDetailsRes", getStoreDetails(storeDetailsPojo));
                Intent intent = new Intent(activity, Ds_AddProductActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            }

            @Override
            public void showStoreProductList(int pos) {
                // pos indexes the adapter's currently filtered list.
                CategoryWiseProductListItem data = adapterStoreProduct.listCategoryWiseProductFiltered.get(pos);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(Ds_StoreDetailsActivity.this, ProductListActivity.class);
                String store = getStoreDetails(storeDetailsPojo);
                // Sends the category from the filtered list along with the restaurant flag and
                // store JSON, so the next screen can list that category's products.
                bundle.putBoolean("isFromRestaurant", isUserFromRestaurant);
                bundle.putString("categoryName", data.getCategoryName());
                bundle.putInt("categoryId", data.getCategoryId());
                bundle.putString("storeDetail", store);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQ_PRODUCT_LIST);
            }
        });
    }

    /**
     * @param storeDetails response of store details. Only the values passed on to the next page
     *                     are copied; the product list is left out.
     * @return converted data of json from pojo (Model).
     */
    private String getStoreDetails(StoreDetailsPojo storeDetails) {
        // Always starts from a new empty pojo, so a null input serializes as an empty object
        // rather than failing.
        StoreDetailsPojo storeDetail = new StoreDetailsPojo();
        if (storeDetails != null) {
            storeDetail.setCartsSelectedStoreCateId(storeDetails.getCartsSelectedStoreCateId());
            storeDetail.setStoreId(storeDetails.getStoreId());
            storeDetail.setPackagingCharges(storeDetails.getPackagingCharges());
            storeDetail.setStoreBanner(storeDetails.getStoreBanner());
            storeDetail.setAddress(storeDetails.getAddress());
            storeDetail.setStoreStatus(storeDetails.getStoreStatus());
            storeDetail.setTaxInPercentage(storeDetails.getTaxInPercentage());
            storeDetail.setLatitude(storeDetails.getLatitude());
            storeDetail.setOpenTime(storeDetails.getOpenTime());
            storeDetail.setDescription(storeDetails.getDescription());
            storeDetail.setAverageRating(storeDetails.getAverageRating());
            storeDetail.setCloseTime(storeDetails.getCloseTime());
            storeDetail.setDeliveryTime(storeDetails.getDeliveryTime());
            storeDetail.setMessage(storeDetails.getMessage());
            storeDetail.setOffer(storeDetails.getOffer());
            storeDetail.setOrderMinAmount(storeDetails.getOrderMinAmount());
            storeDetail.setDeliveryCharges(storeDetails.getDeliveryCharges());
            storeDetail.setStoreName(storeDetails.getStoreName());
            storeDetail.setOfferPercentage(storeDetails.getOfferPercentage());
            storeDetail.setProductCategory(storeDetails.getProductCategory());
            storeDetail.setStatus(storeDetails.getStatus());
            storeDetail.setOfferMinAmount(storeDetails.getOfferMinAmount());
            storeDetail.setLongitude(storeDetails.getLongitude());
            storeDetail.setMessageCode(storeDetails.getMessageCode());
            storeDetail.setCartsSelectedStoreCateName(storeDetails.getCartsSelectedStoreCateName());
            storeDetail.setCartsSelectedStoreCateIcon(storeDetails.getCartsSelectedStoreCateIcon());
        }
        // The category-wise product list is never copied, which keeps the JSON extra small;
        // receivers get only store-level fields.
        return new Gson().toJson(storeDetail);
    }

    private void setCartDetails() {
        // Totals come from the local database, not from the API, so the cart bar matches what
        // other screens saved.
        Ds_ModelStoreCart cartDetail = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
        if (cartDetail.getCartTotalItemSize() > 0) {
            if (!CommonUtill.isViewVisible(dsRlCartDetailSD)) {
                dsRlCartDetailSD.setVisibility(View.VISIBLE);
            }
            if (!CommonUtill.isViewVisible(rlCart)) {
                rlCart.setVisibility(View.VISIBLE);
            }

            String amount = CommonUtill.getAmountWithCurrency(cartDetail.getCartTotalAmount());
            // Example: 3 items build "3 " + the localized item word + " " + the formatted amount,
            // and the toolbar badge shows "3".
            tvCartTotalSizeAmount.setText(cartDetail.getCartTotalItemSize() + " " + getString(R.string.item_) + " " + amount);
            tvCartTotalItemToolbar.setText(String.valueOf(cartDetail.getCartTotalItemSize()));
        } else {
            // An empty cart hides both the bottom cart bar and the toolbar cart icon.
            if (CommonUtill.isViewVisible(dsRlCartDetailSD)) {
                dsRlCartDetailSD.setVisibility(View.GONE);
            }
            if (CommonUtill.isViewVisible(rlCart)) {
                rlCart.setVisibility(View.GONE);
            }
        }
    }

    private void setStoreCateInTopMenu(StoreDetailsPojo storeDetails) {
        // Splits the comma-separated category string without trimming. Example: "Pizza,Burgers"
        // shows the first two labels; labels past the number of parts are left as they are, and a
        // ninth part would be dropped.
        String[] categories = storeDetails.getProductCategory().split(",");
        int total = Math.min(categories.length, arTvStoreProductCate.length);
        for (int i = 0; i < total; i++) {
                arTvStoreProductCate[i].setVisibility(View.VISIBLE);
                arTvStoreProductCate[i].setText(categories[i]);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getIntExtra("dsKeyStoreId", 0);
            Log.d(TAG, "getIntentData: storeId:" + storeId);
        }

    }

    /**
     * @param isLoading true then show the shimmer effect until it retrieve data via Api.
     *                  false then hide the shimmer effect.
     * @param isError   false then show the content view.
     *                  true then show the error view when the data is not retrieved from the api.
     * @param message   text shown in the error view
     */
    private void loadingVisibility(boolean isLoading, boolean isError, String message) {
        // Loading hides the content behind the shimmer; when done, either the content or the
        // no-data view with its message takes its place.
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            dsRlFullContentSD.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            if (!isError) {
                dsRlFullContentSD.setVisibility(View.VISIBLE);
            } else {
                dsRlFullContentSD.setVisibility(View.GONE);
                // The error branch shows the no-data view; the success branch never hides it,
                // relying on its state in the layout.
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(message);
            }
        }
    }

    /**
     * Scrolls the outer NestedScrollView so the chosen category's row sits at the top of the
     * screen.
     */
    private void setProductCateListFocus(int pos) {
        Log.d(TAG, "changeRvCusineFocus: pos====" + pos);
        // Takes the row's y offset within the RecyclerView from the child view at that position,
        // so it expects that row's view to exist.
        float y = dsRvStoreProductSD.getChildAt(pos).getY();

        // Posted to run after the current frame; fling(0) stops any fling in progress before the
        // smooth scroll. Example: row y 400 and header height 600 give a scroll target of 1000.
        dsNestedScroll.post(new Runnable() {
            @Override
            public void run() {
                dsNestedScroll.fling(0);
                int height = llStoreDetailTop.getHeight();
                dsNestedScroll.smoothScrollTo(0, (int) y + height);
            }
        });
    }

    /**
     * Click listener from RecyclerView
     */

    @Override
    public void onClickListener(int position, String tag) {
        // Only category picks from the dialog are handled here; any other tag is ignored.
        if (tag.equals("dsAdapterStoreProductCategorySD")) {
            if (isSelectedCateAvailable(position)) {
                notifyProductCateListAdapter(position);
                setProductCateListFocus(position);
            } else {
                CommonUtill.snackbarToast(dsRlFullContentSD, getString(R.string.category_not_available));
            }
            // The dialog closes whether the category could be shown or not.
            dialogProductCateList.dismiss();
        }
    }

    /**
     * check whether list of category has at least one item with `showItem` flag is `true`.
     *
     * @param position of product category
     */
    public boolean isSelectedCateAvailable(int position) {
        // Scans only the category at position and returns true if any of its items still has
        // showItem set. An empty category or an out-of-range position gives false. Example: a
        // category whose only items are food type 2, with veg-only checked, returns false, so a
        // snackbar is shown instead of scrolling.
        boolean isCateAvailable = false;
        for (int i = 0; i < listCategoryWiseProduct.size(); i++) {
            if (i == position) {
                List<ProductListItem> productList = listCategoryWiseProduct.get(i).getProductList();
                for (int j = 0; j < productList.size(); j++) {
                    if (productList.get(j).isShowItem()) {
                        isCateAvailable = true;
                    }
                }
            }
        }
        return isCateAvailable;
    }

    /**
     * notify product category adapter when clicked.
     * `productCateListSelectedPos` storing and notify the adapter so that the color is being change of selected item.
     */
    private void notifyProductCateListAdapter(int pos){
        // Saved so the next opening of the dialog scrolls to this entry; the full redraw lets the
        // adapter recolour the old and new selection.
        productCateListSelectedPos = pos;
        adapterProductCategoryList.itemSelectedPos = pos;
        adapterProductCategoryList.notifyDataSetChanged();
    }
}
