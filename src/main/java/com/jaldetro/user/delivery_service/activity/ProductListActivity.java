/*
 * Shows a store's products in a scrolling list, either for one category with page-by-page loading
 * or as a store-wide search. onCreate binds the layout, and initialization reads the store JSON
 * and flags from the Intent, wires the adapter and the scroll, veg-filter and search listeners,
 * then starts the first request. Both getProductList overloads append results to the one
 * productList that the adapter also holds, and a request counter lets only the newest response
 * change the screen. Picking a product opens Ds_AddProductActivity with a trimmed store JSON, and
 * onResume refreshes the bottom cart bar from the local database.
 */
package com.jaldetro.user.delivery_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.databinding.ActivityProductListBinding;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreProductList;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreProductList;
import com.jaldetro.user.delivery_service.utill.Ds_Constant;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends BaseActivity {

    private static final String TAG = "ProductLsAct>>>";
    ActivityProductListBinding mBinding;
    /**
     * strSearchText is the filter sent with every request, including pages loaded by scrolling, so
     * it must be kept in step with the SearchView; it starts empty and is reset to empty when the
     * query is cleared.
     */
    private String strSearchText = "", categoryName;

    public static final String IS_FROM_RESTAURANT = "isFromRestaurant";
    public static final String IS_FOR_SEARCH = "isForSearch";
    public static final String STORE_DETAIL = "storeDetail";
    public static final String CATEGORY_ID = "categoryId";
    public static final String CATEGORY_NAME = "categoryName";

    /**
     * hasMore and isLoading together gate the scroll listener, so at most one next-page request is
     * in flight and none is made after the last page; isForSearch switches the screen to the
     * store-wide search endpoint with no paging.
     */
    private boolean hasMore = false, isLoading = false, isForSearch;
    /**
     * currentPage is the last page that loaded successfully; requestSeq is bumped by every request
     * so callbacks can tell whether a newer request has replaced theirs.
     */
    private int currentPage, storeId, requestSeq;
    private final int pagePerLimit = 10;

    private Ds_AdapterStoreProductList adapterStoreProductList;
    /**
     * The adapter is built on this same list instance, so it is only ever cleared or appended in
     * place and followed by notifyDataSetChanged, never reassigned.
     */
    private ArrayList<ProductListItem> productList = new ArrayList<>();
    StoreDetailsPojo storeDetailsPojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        initialization();
    }

    @Override
    public void onBackPressed() {
        // While the search field is expanded, the first back press only collapses it; the activity
        // closes on a later press.
        boolean isOpenSearchLayout = !mBinding.svProductList.isIconified();
        if (!mBinding.svProductList.isIconified())
            mBinding.svProductList.setIconified(true);
        else {
            if (isOpenSearchLayout)
                searchDisable();
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from the add-product or edit-cart screens as well, so the bottom
        // bar reflects cart changes made there.
        setCartDetails();
    }

    private void initialization() {
        boolean isFromRestaurant = getIntent().getBooleanExtra(IS_FROM_RESTAURANT, false);
        // In search mode the category header and veg row are hidden, no first page is loaded, and
        // nothing is shown until a query is entered.
        isForSearch = getIntent().getBooleanExtra(IS_FOR_SEARCH, false);

        if (isForSearch) {
            mBinding.tvProductCategoryName.setVisibility(View.GONE);
            mBinding.tvProductOrCuisine.setVisibility(View.GONE);
            mBinding.llVeg.setVisibility(View.GONE);
        }

        String storeDetails = getIntent().getStringExtra(STORE_DETAIL);
        storeDetailsPojo = new Gson().fromJson(storeDetails, StoreDetailsPojo.class);
        Log.d(TAG, "initialization: " + storeDetails);
        Log.d(TAG, "initialization: " + storeDetailsPojo);
        // If parsing yields no store object, the method returns before the adapter, listeners or
        // first request are set up, leaving an empty screen.
        if (storeDetailsPojo == null)
            return;

        storeId = storeDetailsPojo.getStoreId();
        // A missing category extra falls back to 0 and is still passed to the category endpoint.
        int categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
        categoryName = getIntent().getStringExtra(CATEGORY_NAME);
        String storeName = storeDetailsPojo.getStoreName();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvProductList.setLayoutManager(layoutManager);

        adapterStoreProductList = new Ds_AdapterStoreProductList(productList, this);
        mBinding.rvProductList.setAdapter(adapterStoreProductList);
        mBinding.rvProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isForSearch) {
                    // Loads ahead before the user reaches the end: with 10 items loaded, seeing
                    // index 7 or later (size 10 minus 3) requests page currentPage + 1; the search
                    // endpoint has no paging, so search mode never triggers this.
                    if (hasMore && !isLoading && (layoutManager.findLastVisibleItemPosition()) >= (productList.size() - 3)) {
                        mBinding.pbLoadMore.setVisibility(View.VISIBLE);
                        getProductList(storeId, categoryId, currentPage + 1, strSearchText, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    }
                }
            }
        });

        adapterStoreProductList.addOnStoreProduct((item, isAdded, position) -> {
            // Products can only be opened when the store status equals 1; otherwise a snackbar
            // shows the closed-store message.
            if (storeDetailsPojo.getStoreStatus() == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dsKeySelectedProductListItem", item);
                // The store is passed on as a JSON string built by getStoreDetails rather than as
                // the parsed object.
                bundle.putString("dsKeySelectedStoreDetailsRes", getStoreDetails(storeDetailsPojo));
                Intent intent = new Intent(this, Ds_AddProductActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, Ds_Constant.DS_REQ_CODE_ADD_PRODUCT);
            } else {
                CommonUtill.snackbarToast(mBinding.clMain, getString(R.string.rest_close_msg));
            }
        });

        if (isFromRestaurant) {
            mBinding.tvProductOrCuisine.setText(getString(R.string.cuisine_category));
            mBinding.llVeg.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvProductOrCuisine.setText(getString(R.string.product_category));
            mBinding.llVeg.setVisibility(View.GONE);
        }

        mBinding.tvProductCategoryName.setText(categoryName);
        mBinding.tvToolbarTitle.setText(storeName);

        mBinding.cbVegOnly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The checkbox stays unclickable until the paged request's response or failure
            // re-enables it, which keeps repeated toggles from stacking requests; the list is
            // emptied first because the filtered results replace it from page 1.
            mBinding.cbVegOnly.setClickable(false);
            productList.clear();
            adapterStoreProductList.notifyDataSetChanged();
            Log.d(TAG, "onCheckedChanged: " + isChecked);
            getProductList(storeId, categoryId, 1, strSearchText, isChecked ? 1 : 0);
        });

        // Search listeners are wired in both modes; only category mode then loads page 1 straight
        // away.
        setProductSearch(storeId, categoryId);
        if (!isForSearch) {
            getProductList(storeId, categoryId, 1, strSearchText, mBinding.cbVegOnly.isChecked() ? 1 : 0);
        }
        setAllListeners();
    }

    /**
     * Copies a fixed set of fields into a fresh object and serializes that, so only those fields
     * reach the add-product screen; a null input gives the JSON of an empty object.
     */
    private String getStoreDetails(StoreDetailsPojo storeDetailsPojo) {
        StoreDetailsPojo pojo = new StoreDetailsPojo();
        if (storeDetailsPojo != null) {
            pojo.setCartsSelectedStoreCateId(storeDetailsPojo.getCartsSelectedStoreCateId());
            pojo.setStoreId(storeDetailsPojo.getStoreId());
            pojo.setPackagingCharges(storeDetailsPojo.getPackagingCharges());
            pojo.setStoreBanner(storeDetailsPojo.getStoreBanner());
            pojo.setAddress(storeDetailsPojo.getAddress());
            pojo.setStoreStatus(storeDetailsPojo.getStoreStatus());
            pojo.setTaxInPercentage(storeDetailsPojo.getTaxInPercentage());
            pojo.setLatitude(storeDetailsPojo.getLatitude());
            pojo.setOpenTime(storeDetailsPojo.getOpenTime());
            pojo.setDescription(storeDetailsPojo.getDescription());
            pojo.setAverageRating(storeDetailsPojo.getAverageRating());
            pojo.setCloseTime(storeDetailsPojo.getCloseTime());
            pojo.setDeliveryTime(storeDetailsPojo.getDeliveryTime());
            pojo.setMessage(storeDetailsPojo.getMessage());
            pojo.setOffer(storeDetailsPojo.getOffer());
            pojo.setOrderMinAmount(storeDetailsPojo.getOrderMinAmount());
            pojo.setDeliveryCharges(storeDetailsPojo.getDeliveryCharges());
            pojo.setStoreName(storeDetailsPojo.getStoreName());
            pojo.setOfferPercentage(storeDetailsPojo.getOfferPercentage());
            pojo.setProductCategory(storeDetailsPojo.getProductCategory());
            pojo.setStatus(storeDetailsPojo.getStatus());
            pojo.setOfferMinAmount(storeDetailsPojo.getOfferMinAmount());
            pojo.setLongitude(storeDetailsPojo.getLongitude());
            pojo.setMessageCode(storeDetailsPojo.getMessageCode());
            pojo.setCartsSelectedStoreCateName(storeDetailsPojo.getCartsSelectedStoreCateName());
            pojo.setCartsSelectedStoreCateIcon(storeDetailsPojo.getCartsSelectedStoreCateIcon());
        }
        Gson gson = new Gson();
        return gson.toJson(pojo);
    }

    private void setCartDetails() {
        // Reads item count and total from the local cart table each time; for 2 items the bar
        // reads the count, the localized item label and the currency-formatted amount.
        Ds_ModelStoreCart cartTotalItemAndAmount = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
        if (cartTotalItemAndAmount.getCartTotalItemSize() > 0) {
            if (!CommonUtill.isViewVisible(mBinding.rlCartDetailBottom))
                mBinding.rlCartDetailBottom.setVisibility(View.VISIBLE);
            String encodeAmount = CommonUtill.getAmountWithCurrency(cartTotalItemAndAmount.getCartTotalAmount());
            mBinding.tvTotalAmountCartBottom.setText(cartTotalItemAndAmount.getCartTotalItemSize() + " " +
                    getString(R.string.item_) + " " + encodeAmount);
        } else if (CommonUtill.isViewVisible(mBinding.rlCartDetailBottom)) {
            mBinding.rlCartDetailBottom.setVisibility(View.GONE);
        }
    }

    private void setAllListeners() {
        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.rlCartDetailBottom.setOnClickListener(view -> CommonUtill.openActivity(this, new Ds_EditCartActivity()));
    }

    /**
     * offset is a page number starting at 1, not an item offset; pagePerLimit asks for 10 items
     * per page.
     */
    private void getProductList(int storeId, int productCateId, int offset, String strSearchText, int isCheck) {

        isLoading = true;
        // Capturing the incremented counter means a later search, veg toggle or page load makes
        // this call's callbacks stale and they return without touching the list.
        final int seq = ++requestSeq;
        // The shimmer placeholder is shown only for page 1; later pages rely on the small progress
        // bar the scroll listener made visible.
        loadingVisibility(offset == 1, false, null);
        Call<StoreProductList> call = RetrofitClient.getApiInterface().callStoreProductApi(
                MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                storeId, productCateId, offset, pagePerLimit, strSearchText, isCheck);

        call.enqueue(new Callback<StoreProductList>() {
            @Override
            public void onResponse(@NonNull Call<StoreProductList> call, @NonNull Response<StoreProductList> response) {
                // A stale response is dropped before isLoading is cleared; the newer request that
                // replaced it clears the flag instead.
                if (seq != requestSeq) return;
                isLoading = false;
                mBinding.cbVegOnly.setClickable(true);
                mBinding.pbLoadMore.setVisibility(View.GONE);
                // Sets a fallback state first: if nothing is loaded yet, the failure message shows
                // unless a successful parse below overwrites it.
                loadingVisibility(false, productList.isEmpty(), getString(R.string.api_fail_msg));
                if (response.isSuccessful()) {
                    StoreProductList productListRes = response.body();
                    if (productListRes != null)
                        if (CommonUtill.isApiStatus(ProductListActivity.this, productListRes.getStatus(), CommonUtill.getApiMsg(ProductListActivity.this, productListRes.getMessageCode()), true)) {
                            // currentPage advances only on success, so a failed page is requested
                            // again on the next qualifying scroll.
                            currentPage = offset;
                            productList.addAll(productListRes.getProductList());
                            adapterStoreProductList.notifyDataSetChanged();
                            // Paging stops once the loaded page equals the server's last page; for
                            // example, lastPage 3 leaves hasMore true after pages 1 and 2 and
                            // false after page 3.
                            hasMore = productListRes.getLastPage() != currentPage;
                            if (productList.size() > 0) {
                                loadingVisibility(false, false, null);
                            } else {
                                loadingVisibility(false, true, getString(R.string.no_result_found));
                            }
                        }
                }
            }

            @Override
            public void onFailure(Call<StoreProductList> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                if (seq != requestSeq) return;
                isLoading = false;
                mBinding.cbVegOnly.setClickable(true);
                mBinding.pbLoadMore.setVisibility(View.GONE);
                loadingVisibility(false, true, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Store-wide search with no category or page arguments, so each call returns the full result
     * at once; it does not touch isLoading or the veg checkbox.
     */
    private void getProductList(int storeId, String strSearchText, int isCheck) {

        loadingVisibility(true, false, null);
        // Shares requestSeq with the paged loader, so switching between the two paths also drops
        // older responses.
        final int seq = ++requestSeq;
        Call<StoreProductList> call = RetrofitClient.getApiInterface().callProductApi(
                MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                storeId, strSearchText, isCheck);

        call.enqueue(new Callback<StoreProductList>() {
            @Override
            public void onResponse(@NonNull Call<StoreProductList> call, @NonNull Response<StoreProductList> response) {
                if (seq != requestSeq) return;
                // Same fallback as the paged loader, except the failure message is set even when
                // items already exist, until the success branch replaces it.
                loadingVisibility(false, true, getString(R.string.api_fail_msg));
                if (response.isSuccessful()) {
                    StoreProductList productListRes = response.body();
                    if (productListRes != null)
                        if (CommonUtill.isApiStatus(ProductListActivity.this, productListRes.getStatus(), CommonUtill.getApiMsg(ProductListActivity.this, productListRes.getMessageCode()), true)) {
                            productList.addAll(productListRes.getProductList());
                            adapterStoreProductList.notifyDataSetChanged();
                            if (productList.size() > 0) {
                                loadingVisibility(false, false, null);
                            } else {
                                loadingVisibility(false, true, getString(R.string.no_result_found));
                            }
                        }
                }
            }

            @Override
            public void onFailure(Call<StoreProductList> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                if (seq != requestSeq) return;
                loadingVisibility(false, true, getString(R.string.api_fail_msg));
            }
        });
    }

    private void setProductSearch(int storeId, int categoryId) {
        // The expanded SearchView may take the full screen width minus 60sdp, leaving room on the
        // right for the other toolbar views.
        int width = (getResources().getDisplayMetrics().widthPixels);
        int rightSide = getResources().getDimensionPixelSize(R.dimen._60sdp);
        mBinding.svProductList.setMaxWidth(width - rightSide);
        if (isForSearch) {
            // Posted so the view expands after it has been laid out, opening search mode with the
            // field already active.
            mBinding.svProductList.post(() -> mBinding.svProductList.setIconified(false));
        }
        mBinding.svProductList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries shorter than 3 characters are ignored; returning false lets the
                // SearchView run its default submit handling.
                if (mBinding.svProductList.getQuery().length() >= 3) {
                    productList.clear();
                    adapterStoreProductList.notifyDataSetChanged();
                    strSearchText = query;
                    if (!isForSearch) {
                        // A new query restarts paging from page 1 on the category endpoint.
                        currentPage = 1;
                        getProductList(storeId, categoryId, 1, query, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    } else {
                        getProductList(storeId, query, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only a fully cleared field acts: category mode reloads page 1 without a filter,
                // while search mode just empties the list.
                if (newText.length() == 0) {
                    productList.clear();
                    adapterStoreProductList.notifyDataSetChanged();
                    strSearchText = "";
                    if (!isForSearch) {
                        currentPage = 1;
                        getProductList(storeId, categoryId, 1, strSearchText, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    }
                }
                return false;
            }
        });
        mBinding.svProductList.setOnCloseListener(() -> {
            mBinding.ivSearchText.setVisibility(View.GONE);
            // Returning false lets the SearchView carry on with its own close handling after the
            // search button is hidden.
            return false;
        });
        // The search button is visible only while the SearchView is expanded and hidden again on
        // close.
        mBinding.svProductList.setOnSearchClickListener(v -> mBinding.ivSearchText.setVisibility(View.VISIBLE));
        mBinding.ivSearchText.setOnClickListener(v -> {
            // Repeats the submit path with the same 3-character minimum, but checks connectivity
            // first and shows a toast instead of sending a request when offline.
            if (mBinding.svProductList.getQuery().length() >= 3) {
                if (CommonUtill.isInternetConnected(this)) {
                    strSearchText = mBinding.svProductList.getQuery().toString();
                    productList.clear();
                    adapterStoreProductList.notifyDataSetChanged();
                    if (!isForSearch) {
                        currentPage = 1;
                        getProductList(storeId, categoryId, 1, strSearchText, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    } else {
                        getProductList(storeId, strSearchText, mBinding.cbVegOnly.isChecked() ? 1 : 0);
                    }
                } else {
                    CommonUtill.showToast(ProductListActivity.this, getString(R.string.internet_conn_lost_title));
                }
            }
        });
    }

    /**
     * Three states: shimmer alone, list alone, or the no-data panel with noRecordMsg; the no-data
     * panel and the list are never shown together.
     */
    private void loadingVisibility(boolean isShowShimmer, boolean isShowNoRecord, String noRecordMsg) {
        if (isShowShimmer) {
            mBinding.layoutShimmer.shimmerView.setVisibility(View.VISIBLE);
            mBinding.layoutShimmer.shimmerView.startShimmer();
            mBinding.rvProductList.setVisibility(View.GONE);
            mBinding.layoutNoRecord.llNoData.setVisibility(View.GONE);
        } else {
            mBinding.layoutShimmer.shimmerView.setVisibility(View.GONE);

            if (!isShowNoRecord) {
                mBinding.layoutNoRecord.llNoData.setVisibility(View.GONE);
                mBinding.rvProductList.setVisibility(View.VISIBLE);
            } else {
                mBinding.rvProductList.setVisibility(View.GONE);
                mBinding.layoutNoRecord.llNoData.setVisibility(View.VISIBLE);
                mBinding.layoutNoRecord.tvNotDataMessage.setText(noRecordMsg);
            }
        }
    }

    /**
     * Clears the stored filter as well as the visible query, so later page requests go out
     * unfiltered.
     */
    private void searchDisable() {
        strSearchText = "";
        CommonUtill.hideKeyboard(this);
        mBinding.svProductList.setQuery("", false);
        mBinding.svProductList.setIconified(true);
    }
}
