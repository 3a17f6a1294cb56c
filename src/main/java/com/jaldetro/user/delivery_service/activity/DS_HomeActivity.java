/*
 * Shows the stores near the user's location, fetched from the delivery home-store API and fetched
 * again whenever the location, sort choice or filter changes. On start it either queries with the
 * current GPS fix or shows a full-screen loader and retries every 10 seconds until a fix arrives.
 * Every query goes through callHomeStoreApi, which records its filter type, key and coordinates so
 * the refresh icon can repeat the last request, and whose callback replaces the adapter's list and
 * switches between the shimmer, list and no-result views. Sort options sit in a bottom sheet,
 * location and filter choices come back through onActivityResult, and the cart button is refreshed
 * from the local database on each resume.
 */
package com.jaldetro.user.delivery_service.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreListHome;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.DsHomeStoreListPojo;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.StoreListItem;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DS_HomeActivity extends BaseActivity {
    private String TAG = "===DS_HomeActivity";
    @BindView(R.id.ds_cl_full_content_layout_home)
    ConstraintLayout dsClFullContentLayoutHome;
    @BindView(R.id.card_ds_bottomSheet_rating)
    CardView cardDsBottomSheetRating;
    @BindView(R.id.card_ds_bottomSheet_deliveryTime)
    CardView cardDsBottomSheetDeliveryTime;
    @BindView(R.id.card_ds_bottomSheet_costLTH)
    CardView cardDsBottomSheetCostLTH;
    @BindView(R.id.card_ds_bottomSheet_costHTL)
    CardView cardDsBottomSheetCHTL;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.ds_tv_rating_sort_home)
    TextView dsTvRatingSortHome;
    @BindView(R.id.view_trans)
    View viewTrans;
    @BindView(R.id.ds_tv_delivery_time_sort_home)
    TextView dsTvDeliveryTimeSortHome;
    @BindView(R.id.ds_tv_cost_low_high_sort_home)
    TextView dsTvCostLowHighSortHome;
    @BindView(R.id.ds_tv_high_low_sort_home)
    TextView dsTvHighLowSortHome;
    @BindView(R.id.tv_ds_store_count)
    TextView tvDsStoreCount;
    @BindView(R.id.ds_rv_store_home)
    RecyclerView rvStoreHome;
    @BindView(R.id.ds_tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_nores_found)
    TextView tvNotDataMessage;
    @BindView(R.id.conLay_BottomSheet)
    ConstraintLayout bottomSheet;
    @BindView(R.id.ds_cl_cart_btn_home)
    ConstraintLayout clCartBtn;
    @BindView(R.id.ds_tv_cart_total_item_home)
    TextView tvCartTotalItem;
    @BindView(R.id.tv_sortByText)
    TextView tvSortByText;
    @BindView(R.id.cl_noResFound)
    ConstraintLayout clNoResFound;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and the polling runnable may touch views directly.
     */
    private final Handler pollHandler = new Handler();
    /**
     * Coordinates used by sorting, filtering and search; null until a GPS fix or a picked location
     * sets it, and those actions do nothing or only close the sheet while it is null.
     */
    private LatLng latLng;
    private Intent addLocationIntent;
    private static final int LOCATION_REQUEST_CODE_LOCATION = 120;
    private Activity activity;
    private String currentLocation;
    /**
     * Parallel to arStoreSortValue and indexed by RATING_NO to COST_HIGH_LOW_NO, so the order of
     * both arrays must match those constants.
     */
    private TextView[] arTvSortStore;
    private List<StoreListItem> listStores;
    private String[] arStoreSortValue;
    private static final int RATING_NO = 0;
    private static final int DELIVERY_TIME_NO = 1;
    private static final int COST_LOW_HIGH_NO = 2;
    private static final int COST_HIGH_LOW_NO = 3;
    /**
     * Never used as an array index; sortByStore tests for it before indexing arStoreSortValue.
     */
    private static final int CLEAR_SORTING_NO = -1;
    /**
     * Filter-type values sent to the API: ALL for an unfiltered list, RELEVANCE with a sort key,
     * FILTER with a filter key.
     */
    private static final String ALL = "all";
    private static final String RELEVANCE = "relevance";
    private static final String FILTER = "filter";
    public static final int REQ_CODE_STORE_FILTER = 1002;
    /**
     * Arguments of the most recent callHomeStoreApi call, which the refresh icon replays
     * unchanged.
     */
    private String oldFilterType;
    private String oldLatLng;
    private String oldFilterKey;
    private Ds_AdapterStoreListHome dsAdapterStoreListHome;
    BottomSheetBehavior sheetBehavior;
    private RvClickListener rvClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_home);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Shows a count of 0 with the category's sort caption before any response arrives.
        setStoreSize(0);
        // Must run first, because the GPS tracker, sort arrays and empty list it builds are used
        // by every later step.
        initialization();
        setBottomSheet();
        // A null location means no fix yet, so the loader stays up and the runnable polls until a
        // fix arrives.
        if (gpsTrackerUtill.getLocation() == null) {
            showLoader(true);
            pollHandler.postDelayed(runnable, 10000);
        } else {
            setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
            // Coordinates go to the API as one "lat,lng" string, e.g. 12.97 and 77.59 become
            // "12.97,77.59".
            callHomeStoreApi(ALL, "", gpsTrackerUtill.getLatitude() + "," + gpsTrackerUtill.getLongitude());
        }
        // The adapter is built after the request is issued; this works because Retrofit's enqueue
        // delivers onResponse later on the main thread, after initUI has returned.
        setStoreList(listStores);
    }

    // Polls for a GPS fix every 10 seconds until one is available or the activity finishes
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Location loc = gpsTrackerUtill.getLocation();
            if (loc != null) {
                showLoader(false);
                setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
                callHomeStoreApi(ALL, "", loc.getLatitude() + "," + gpsTrackerUtill.getLongitude());
            } else {
                // Stops rescheduling once the activity is finishing; onDestroy also removes any
                // pending post.
                if (!isFinishing()) {
                    pollHandler.postDelayed(this, 10000);
                }

            }
        }
    };

    public void showLoader(boolean show) {
        rlProgressbarFull.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCartBtn();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending poll so it cannot run against a destroyed activity, then releases the
        // GPS tracker before the superclass teardown.
        pollHandler.removeCallbacks(runnable);
        gpsTrackerUtill.stopUsingGPS();
        super.onDestroy();
    }

    /**
     * Reads the cart totals off the main thread, then posts the view change back with
     * runOnUiThread; a count of zero or less hides the cart button.
     */
    private void setCartBtn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Ds_ModelStoreCart modelStoreCart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (modelStoreCart.getCartTotalItemSize() > 0) {
                            clCartBtn.setVisibility(View.VISIBLE);
                            tvCartTotalItem.setText(String.valueOf(modelStoreCart.getCartTotalItemSize()));
                        } else {
                            clCartBtn.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Records the arguments before the connectivity check, so refresh replays even a request made
     * while offline. When offline only a toast is shown and the views are left as they were.
     */
    private void callHomeStoreApi(String filterType, String filterKey, String latLng) {
        Log.d(TAG, "callHomeStoreApi: " + latLng);
        Log.d(TAG, "callHomeStoreApi: uId::" + MyApp.prefUtill.getUserId() + " latLng::" + latLng + " type::" + filterType + " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() + " fKey::" + filterKey);
        oldFilterType = filterType;
        oldFilterKey = filterKey;
        oldLatLng = latLng;
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, false, "");
            // User id, token and selected service category come from preferences on each call, so
            // a change there applies to the next request.
            RetrofitClient.getApiInterface().callDsHomeStoreApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), latLng, filterType, MyApp.prefUtill.getSelectedServiceCateId(), filterKey).enqueue(new Callback<DsHomeStoreListPojo>() {
                @Override
                public void onResponse(Call<DsHomeStoreListPojo> call, Response<DsHomeStoreListPojo> response) {
                    // A non-2xx response, a null body, a failed API status and a network failure
                    // all end in the no-result panel; only the failed status shows the server's
                    // message, the rest show record_not_found.
                    if (response.isSuccessful()) {
                        DsHomeStoreListPojo pojo = response.body();
                        if (pojo != null) {
                            // Uses the activity field as context because this inside the anonymous
                            // callback refers to the Callback.
                            String apiMessage = CommonUtill.getApiMsg(activity, pojo.getMessageCode());
                            if (CommonUtill.isApiStatus(activity, pojo.getStatus(), apiMessage, true)) {
                                listStores = pojo.getStoreList();
                                Log.d(TAG, "onResponse: ===" + pojo.toString());
                                // The count label shows the server's store count, not the size of
                                // the returned list.
                                setStoreSize(pojo.getNoOfStore());
                                updateStoreList(listStores);
                                loadingVisibility(false, false, "");
                            } else {
                                loadingVisibility(false, true, apiMessage);
                            }
                        } else {
                            loadingVisibility(false, true, getString(R.string.record_not_found));
                        }
                    } else {
                        loadingVisibility(false, true, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<DsHomeStoreListPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: store::" + t.getMessage());
                    loadingVisibility(false, true, getString(R.string.record_not_found));
                }
            });
        } else {
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Sets the adapter's list and listSize fields directly, so both must be updated together
     * before notifyDataSetChanged redraws.
     */
    private void updateStoreList(List<StoreListItem> list) {
        dsAdapterStoreListHome.listHomeStores = list;
        dsAdapterStoreListHome.listSize = list.size();
        dsAdapterStoreListHome.notifyDataSetChanged();
    }

    private void setStoreSize(int size) {
        // Category id 5 gets restaurant wording, any other category gets store wording; e.g. size
        // 8 in category 5 shows "8 " followed by the restaurant string.
        if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
            tvDsStoreCount.setText(size + " " + getString(R.string.restaurant));
            tvSortByText.setText(getString(R.string.sort_rest_by));
        } else {
            tvDsStoreCount.setText(size + " " + getString(R.string.stores));
            tvSortByText.setText(getString(R.string.sort_store_by));
        }
    }

    private void setCurrentLocation(String currentLocationAddress) {
        // Always resets latLng to the GPS coordinates, whatever address is passed, so a caller
        // with a picked location must restore latLng afterwards.
        latLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
        currentLocation = currentLocationAddress;
        tvToolbarTitle.setText(currentLocation);
    }

    /**
     * Ties the dimming overlay to the sheet: shown when expanded, hidden when collapsed, and its
     * alpha follows the slide offset while dragging; other sheet states leave it unchanged.
     */
    private void setBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        viewTrans.setVisibility(View.VISIBLE);
                        Log.d(TAG, "onStateChanged:STATE_EXPANDED ");
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        viewTrans.setVisibility(View.GONE);
                        Log.d(TAG, "onStateChanged:STATE_COLLAPSED ");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // The offset runs from 0 when collapsed to 1 when expanded, so the overlay fades
                // in as the sheet opens.
                viewTrans.setAlpha(slideOffset);
            }
        });
    }


    private void setStoreList(List<StoreListItem> listStores) {
        // Built once around listStores; later responses replace the list inside this adapter
        // instead of creating a new one.
        dsAdapterStoreListHome = new Ds_AdapterStoreListHome(this, listStores);
        rvStoreHome.setLayoutManager(new LinearLayoutManager(this));
        rvStoreHome.setAdapter(dsAdapterStoreListHome);
    }

    private void initialization() {
        gpsTrackerUtill = new GPSTrackerUtill(this);
        // Its return value is ignored here; initUI queries the tracker again for the actual fix.
        gpsTrackerUtill.getLocation();
        addLocationIntent = new Intent(this, Rider_AddLocationActivity.class);
        activity = this;
        arTvSortStore = new TextView[]{dsTvRatingSortHome, dsTvDeliveryTimeSortHome, dsTvCostLowHighSortHome, dsTvHighLowSortHome};
        arStoreSortValue = new String[]{"rating", "delivery_time", "cost_low_to_high", "cost_high_to_low"};
        listStores = new ArrayList<>();
    }

    /**
     * ButterKnife routes each listed view id to this one handler, which dispatches on the clicked
     * id.
     */
    @OnClick({R.id.ds_ib_toolbar_editLocation, R.id.ll_ds_product_filter, R.id.ds_iv_cart_home, R.id.card_ds_bottomSheet_rating, R.id.card_ds_bottomSheet_deliveryTime, R.id.card_ds_bottomSheet_costLTH, R.id.card_ds_bottomSheet_costHTL, R.id.ivBnt_close_rest_filter, R.id.iv_refresh, R.id.view_trans, R.id.ds_iv_toolbar_back_home, R.id.ds_tv_clear_sorting_home, R.id.ll_ds_sorting, R.id.ds_ib_toolbar_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ds_ib_toolbar_editLocation:
                startActivityForResult(addLocationIntent, LOCATION_REQUEST_CODE_LOCATION);
                break;
            case R.id.ds_iv_toolbar_back_home:
                onBackPressed();
                break;
            case R.id.card_ds_bottomSheet_rating:
                sortByStore(RATING_NO);
                break;
            case R.id.card_ds_bottomSheet_deliveryTime:
                sortByStore(DELIVERY_TIME_NO);
                break;
            case R.id.card_ds_bottomSheet_costLTH:
                sortByStore(COST_LOW_HIGH_NO);
                break;
            case R.id.card_ds_bottomSheet_costHTL:
                sortByStore(COST_HIGH_LOW_NO);
                break;
            case R.id.ds_tv_clear_sorting_home:
                sortByStore(CLEAR_SORTING_NO);
                break;
            case R.id.ll_ds_sorting:
                // Toggles the sort sheet; the overlay is shown at once rather than waiting for the
                // expanded-state callback.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    viewTrans.setVisibility(View.VISIBLE);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.view_trans:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ivBnt_close_rest_filter:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_refresh:
                // Repeats the last request with the stored type, key and coordinates, e.g. after a
                // failed or empty result.
                callHomeStoreApi(oldFilterType, oldFilterKey, oldLatLng);
                break;
            case R.id.ds_iv_cart_home:
                CommonUtill.openActivity(this, new Ds_EditCartActivity());
                break;
            case R.id.ll_ds_product_filter:
                openStoreFilter();
                break;
            case R.id.ds_ib_toolbar_search:
                openSerchStoreActivity();
                break;
        }
    }

    private void openSerchStoreActivity() {
        // Search needs coordinates, so the tap does nothing until a location is known; they are
        // passed as a "lat,lng" extra.
        if (latLng == null) {
            return;
        }
        startActivity(new Intent(this, Ds_SearchStoreActivity.class)
                .putExtra("dsKeyStringLatLong", latLng.latitude + "," + latLng.longitude));
    }

    private void openStoreFilter() {
        // The chosen filter returns through onActivityResult under REQ_CODE_STORE_FILTER.
        startActivityForResult(new Intent(DS_HomeActivity.this, Ds_FilterStoreActivity.class), REQ_CODE_STORE_FILTER);
    }

    //applying on Sort Store List
    private void sortByStore(int sortNo) {
        // Highlights only the chosen option and resets the rest, or resets all four when clearing;
        // e.g. sortNo 2 highlights the cost low-to-high option and sends RELEVANCE with key
        // "cost_low_to_high".
        for (int i = 0; i < arTvSortStore.length; i++) {
            if (sortNo == CLEAR_SORTING_NO) {
                arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
            } else {
                if (i == sortNo) {
                    arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        }
        // Without coordinates no request can be built, so the sheet is just closed and the
        // highlight change stays.
        if (latLng == null) {
            openCloseBottomSheet(false);
            return;
        }
        if (sortNo == CLEAR_SORTING_NO) {
            callHomeStoreApi(ALL, "", latLng.latitude + "," + latLng.longitude);
        } else {
            callHomeStoreApi(RELEVANCE, arStoreSortValue[sortNo], latLng.latitude + "," + latLng.longitude);
        }
        openCloseBottomSheet(false);
    }

    private void openCloseBottomSheet(boolean isOpen) {
        if (isOpen) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive with no intent are ignored.
        if (data != null) {
            // Cancelled or failed results and results with no intent are ignored.
            if (resultCode == RESULT_OK) {
                Bundle b = data.getExtras();
                switch (requestCode) {
                    case LOCATION_REQUEST_CODE_LOCATION:
                        // A missing extras bundle skips the location update entirely.
                        if (b != null) {
                            latLng = b.getParcelable("lat_long");
                            currentLocation = data.getStringExtra("current_place");
                            // Built from the picked point before setCurrentLocation overwrites
                            // latLng with GPS coordinates, so the request uses the picked
                            // location.
                            String latLngStr = latLng.latitude + "," + latLng.longitude;
                            // Saved copy used to restore latLng after setCurrentLocation resets
                            // it.
                            LatLng pickedLatLng = latLng;
                            setCurrentLocation(currentLocation);
                            // keep the picked location instead of the GPS one set above
                            latLng = pickedLatLng;
                            callHomeStoreApi(ALL, "", latLngStr);
                        }
                        break;
                    case REQ_CODE_STORE_FILTER:
                        Log.d(TAG, "onActivityResult: data============::" + data.getStringExtra("keyStoreFilterData"));
                        String filterKey = data.getStringExtra("keyStoreFilterData");
                        if (latLng != null) {
                            // An empty or null filter key falls back to the unfiltered ALL query;
                            // the request is skipped while no location is known.
                            callHomeStoreApi(TextUtils.isEmpty(filterKey) ? ALL : FILTER, filterKey, latLng.latitude + "," + latLng.longitude);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Three view states: loading shows the shimmer and hides the list, success shows the list and
     * hides the no-result panel, and no data hides the list and shows the panel with the given
     * message.
     */
    private void loadingVisibility(boolean IsLoading, boolean isNoDataFound, String noDataMsg) {
        if (IsLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvStoreHome.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            if (isNoDataFound) {
                rvStoreHome.setVisibility(View.GONE);
                clNoResFound.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(noDataMsg);
            } else {
                rvStoreHome.setVisibility(View.VISIBLE);
                clNoResFound.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the filter screen's static result after the superclass handles back.
        super.onBackPressed();
        setFilterStoreActivityDataNull();
    }

    /**
     * Clears the static field held on Ds_FilterStoreActivity so its data does not outlive this
     * screen.
     */
    private void setFilterStoreActivityDataNull() {
        if (Ds_FilterStoreActivity.storeProductListPojo != null) {
            Ds_FilterStoreActivity.storeProductListPojo = null;
        }
    }
}
