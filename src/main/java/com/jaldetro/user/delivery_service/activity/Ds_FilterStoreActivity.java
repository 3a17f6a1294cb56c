/*
 * Lets the user pick store filters: two toggles (open now, with offers) and a list of product
 * categories fetched from the server or taken from a static cache. The checked state of the
 * toggles and of each category is kept on the cached StoreProductListPojo and its category items.
 * Reopening the screen therefore restores the previous choices without a new request. Apply joins
 * the choices into one comma-separated string and returns it to the caller as an activity result.
 */
package com.jaldetro.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreProductCategoryFilter;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;
import com.jaldetro.user.delivery_service.pojo.storeProductList.DsProductCategoryListItem;
import com.jaldetro.user.delivery_service.pojo.storeProductList.StoreProductListPojo;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Ds_FilterStoreActivity extends BaseActivity implements RvClickListener {
    private static final String TAG = "===filter";
    /**
     * Keys written into the filter string for the two toggles.
     */
    private static final String OPEN_NOW = "open_now", OFFERS = "with_offers";

    @BindView(R.id.ds_rv_store_product_filter)
    RecyclerView rvStoreProductFilter;
    @BindView(R.id.check_open_now)
    MyCheckBox checkOpenNow;
    @BindView(R.id.check_offers)
    MyCheckBox checkOffers;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ds_rl_full_content_filter_store)
    RelativeLayout dsRlFullContentFilterStore;
    @BindView(R.id.ds_tv_filter_stores_with_text)
    TextView dsTvFilterStoresWithText;

    private RvClickListener rvClickListener;
    private List<DsProductCategoryListItem> listProductCategory;
    /**
     * Static, so the fetched categories and filter choices outlive this activity; while it is
     * non-null, initUI makes no request.
     */
    public static StoreProductListPojo storeProductListPojo;
    private Activity activity;
    public static boolean isResumeRestFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_filter_store);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Order matters: listener() runs before setFiltersCheckbox, so restoring the saved checked
        // state also fires the listeners. They restyle the toggles and write the same value back
        // to the cache.
        initialize();
        listener();
        setToolbarData();
        // Service category id 5 picks the filter_rest_with heading text; any other id picks
        // filter_store_with.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5)
            dsTvFilterStoresWithText.setText(getString(R.string.filter_rest_with));
        else
            dsTvFilterStoresWithText.setText(getString(R.string.filter_store_with));
        setFiltersCheckbox();
        if (storeProductListPojo == null) {
            callStoreProductApi();
        } else {
            listProductCategory = storeProductListPojo.getProductCategoryList();
            setCategoryList(listProductCategory);
        }
    }

    /**
     * Fetches categories for the user and the selected service category. Messages in the callback
     * use the activity field set in initialize, so initialize must have run first.
     */
    private void callStoreProductApi() {
        Log.d(TAG, "callStoreProductApi: id::" + MyApp.prefUtill.getUserId() + " sId::" + MyApp.prefUtill.getSelectedServiceCateId());
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true);
            Call<StoreProductListPojo> call = RetrofitClient.getApiInterface().callDsStoreProductApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId());
            call.enqueue(new Callback<StoreProductListPojo>() {
                @Override
                public void onResponse(Call<StoreProductListPojo> call, Response<StoreProductListPojo> response) {
                    if (response.isSuccessful()) {
                        storeProductListPojo = response.body();
                        if (storeProductListPojo != null) {
                            String msg = CommonUtill.getApiMsg(activity, storeProductListPojo.getMessageCode());
                            boolean isStatusSuccess = CommonUtill.isApiStatus(activity, storeProductListPojo.getStatus(), msg, true);
                            if (isStatusSuccess) {
                                // An empty category list is still cached, so later openings show
                                // no list and make no request.
                                if (storeProductListPojo.getProductCategoryList().size() > 0) {
                                    listProductCategory = storeProductListPojo.getProductCategoryList();
                                    setCategoryList(listProductCategory);
                                    loadingVisibility(false);
                                    Log.d(TAG, "onResponse: " + storeProductListPojo.toString());
                                } else {
                                    listProductCategory = storeProductListPojo.getProductCategoryList();
                                    CommonUtill.showToast(activity, getString(R.string.data_not_found));
                                    loadingVisibility(false);
                                }
                            } else {
                                // A failed status clears the cache so that the next opening
                                // fetches again.
                                storeProductListPojo = null;
                                loadingVisibility(false);
                                CommonUtill.showToast(activity, msg);
                            }
                        } else {
                            loadingVisibility(false);
                            CommonUtill.showToast(activity, getString(R.string.data_not_found));
                        }
                    } else {
                        loadingVisibility(false);
                        CommonUtill.showToast(activity, response.message());
                    }
                }

                @Override
                public void onFailure(Call<StoreProductListPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false);
                    CommonUtill.showToast(activity, getString(R.string.internet_conn_lost_title));
                }
            });
        } else {
            // Offline, nothing is requested and the cache stays as it was.
            loadingVisibility(false);
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * The adapter gets the same category items that onClickListener toggles, with this activity as
     * its click listener.
     */
    private void setCategoryList(List<DsProductCategoryListItem> listProductCategory) {
        rvStoreProductFilter.setLayoutManager(new LinearLayoutManager(this));
        rvStoreProductFilter.setAdapter(new Ds_AdapterStoreProductCategoryFilter(this, listProductCategory, rvClickListener));
    }

    private void setToolbarData() {
        toolbarTitle.setText(getString(R.string.add_filter));
    }

    private void initialize() {
        rvClickListener = this;
        activity = this;
    }

    private void listener() {
        // Each toggle copies its state into the cached pojo when one exists, and swaps colors:
        // checked uses the primary background with white text, unchecked a white background with
        // black text.
        checkOpenNow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (storeProductListPojo != null)
                    storeProductListPojo.setOpenNowChecked(isChecked);
                if (isChecked) {
                    checkOpenNow.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    checkOpenNow.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    checkOpenNow.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    checkOpenNow.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        });
        checkOffers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (storeProductListPojo != null)
                    storeProductListPojo.setOffersChecked(isChecked);
                if (isChecked) {
                    checkOffers.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    checkOffers.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    checkOffers.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    checkOffers.setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        });
    }

    /**
     * Nothing is restored before the first fetch, because the cache is still null then.
     */
    private void setFiltersCheckbox() {
        if (storeProductListPojo != null) {
            Log.d(TAG, "setFiltersCheckbox: open::" + storeProductListPojo.isOpenNowChecked() + " offers::" + storeProductListPojo.isOffersChecked());
            checkOpenNow.setChecked(storeProductListPojo.isOpenNowChecked());
            checkOffers.setChecked(storeProductListPojo.isOffersChecked());
        }
    }

    @Override
    public void onClickListener(int pos, String tag) {
        if (listProductCategory.get(pos).isStoreProductChecked()) {
            listProductCategory.get(pos).setStoreProductChecked(false);
        } else {
            listProductCategory.get(pos).setStoreProductChecked(true);
        }
    }

    /**
     * Shows and animates the shimmer placeholder while loading, and stops the animation before
     * hiding it.
     */
    private void loadingVisibility(boolean isVisible) {
        if (isVisible) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ds_tv_apply_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.ds_tv_apply_filter:
                applyFilter();
                break;
        }
    }

    /**
     * Returns the filter string under the key "keyStoreFilterData" with RESULT_OK and closes the
     * screen; leaving by back sets no result here.
     */
    private void applyFilter() {
        String selectedCateString = getSelectedCateString();
        setResult(RESULT_OK, new Intent().putExtra("keyStoreFilterData", selectedCateString));
        finish();
    }

    /**
     * Adds the toggles first, then each checked category id, joined by commas with no leading
     * comma. With both toggles on and categories 4 and 9 checked, the result is
     * "open_now,with_offers,4,9"; with nothing checked it is an empty string.
     */
    private String getSelectedCateString() {
        StringBuilder stringFilters = new StringBuilder();
        if (checkOpenNow.isChecked())
            stringFilters = new StringBuilder(OPEN_NOW);
        if (checkOffers.isChecked()) {
            if (!stringFilters.toString().equals("")) {
                stringFilters.append(",").append(OFFERS);
            } else {
                stringFilters = new StringBuilder(OFFERS);
            }
        }
        // The null check lets the string be built even when the categories never loaded, e.g.
        // offline or after a failed request.
        for (int i = 0; listProductCategory != null && i < listProductCategory.size(); i++) {
            if (!listProductCategory.get(i).isStoreProductChecked())
                continue;
            if (!stringFilters.toString().equals(""))
                stringFilters.append(",").append(listProductCategory.get(i).getProductCategoryId());
            else
                stringFilters.append(listProductCategory.get(i).getProductCategoryId());
        }
        return String.valueOf(stringFilters);
    }
}
