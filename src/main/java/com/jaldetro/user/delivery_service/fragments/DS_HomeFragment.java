/*
 * Shows the stores of the selected service category near the user and lets them sort, filter,
 * search, change location and open the cart. onViewCreated calls initUI, which builds the helpers,
 * the bottom sheet and the list adapter, then loads stores at once from the GPS fix or polls every
 * 10 seconds until a fix exists. Every load goes through callHomeStoreApi, which remembers its
 * type, key and position for the refresh button, switches the shimmer, list and no-result views
 * through loadingVisibility, and hands the result to the adapter. The sort cards, the filter
 * screen and the location picker each rebuild that request with a different type ("all",
 * "relevance" or "filter") and key. latLng holds the position for these later requests; it stays
 * null until a location is known, and while it is null sorting, search and filtering do nothing.
 */
package com.jaldetro.user.delivery_service.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.activity.Ds_EditCartActivity;
import com.jaldetro.user.delivery_service.activity.Ds_FilterStoreActivity;
import com.jaldetro.user.delivery_service.activity.Ds_HomeDashboardActivity;
import com.jaldetro.user.delivery_service.activity.Ds_SearchStoreActivity;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreListHome;
import com.jaldetro.user.delivery_service.model.Ds_ModelStoreCart;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.DsHomeStoreListPojo;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.StoreListItem;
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

public class DS_HomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * oldFilterType, oldFilterKey and oldLatLng hold the arguments of the latest callHomeStoreApi
     * call, so the refresh icon can resend exactly that request.
     */
    private String TAG = "DS_HomeActivity>>>", oldFilterType, oldFilterKey, oldLatLng;

    private String mParam1;
    private String mParam2;

    @BindView(R.id.ds_tv_delivery_time_sort_home)
    TextView dsTvDeliveryTimeSortHome;

    @BindView(R.id.ds_tv_cost_low_high_sort_home)
    TextView dsTvCostLowHighSortHome;

    @BindView(R.id.ds_tv_high_low_sort_home)
    TextView dsTvHighLowSortHome;

    @BindView(R.id.ds_tv_rating_sort_home)
    TextView dsTvRatingSortHome;

    @BindView(R.id.ds_rv_store_home)
    RecyclerView rvStoreHome;

    @BindView(R.id.conLay_BottomSheet)
    ConstraintLayout bottomSheet;

    @BindView(R.id.tv_sortByText)
    TextView tvSortByText;

    @BindView(R.id.ds_iv_toolbar_back_home)
    ImageView dsIvToolbarBackHome;

    @BindView(R.id.ds_cl_full_content_layout_home)
    ConstraintLayout dsClFullContentLayoutHome;

    @BindView(R.id.tv_ds_store_count)
    TextView tvDsStoreCount;

    @BindView(R.id.ds_tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.view_trans)
    View viewTrans;

    @BindView(R.id.ds_tv_cart_total_item_home)
    TextView tvCartTotalItem;

    @BindView(R.id.ds_cl_cart_btn_home)
    ConstraintLayout clCartBtn;

    @BindView(R.id.card_ds_bottomSheet_rating)
    CardView cardDsBottomSheetRating;

    @BindView(R.id.card_ds_bottomSheet_deliveryTime)
    CardView cardDsBottomSheetDeliveryTime;

    @BindView(R.id.card_ds_bottomSheet_costLTH)
    CardView cardDsBottomSheetCostLTH;

    @BindView(R.id.card_ds_bottomSheet_costHTL)
    CardView cardDsBottomSheetCHTL;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.cl_noResFound)
    ConstraintLayout clNoResFound;

    @BindView(R.id.tv_nores_found)
    TextView tvNotDataMessage;

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    private String currentLocation;

    /**
     * Sort keys sent as the request key. They are indexed by RATING_NO through COST_HIGH_LOW_NO,
     * in the same order as arTvSortStore, so one index picks both the highlighted text view and
     * the key.
     */
    private String[] arStoreSortValue;

    private List<StoreListItem> listStores;

    BottomSheetBehavior sheetBehavior;

    private Activity activity;

    /**
     * -1 is never used as an array index; sortByStore treats it as clearing all highlights and
     * asking for the unsorted "all" list.
     */
    private static final int CLEAR_SORTING_NO = -1;
    private static final int RATING_NO = 0;
    private static final int DELIVERY_TIME_NO = 1;
    private static final int COST_LOW_HIGH_NO = 2;
    private static final int COST_HIGH_LOW_NO = 3;
    /**
     * Request type values passed to callDsHomeStoreApi: "all" for the plain list, "relevance" with
     * a sort key, "filter" with the filter screen's data.
     */
    private static final String ALL = "all";
    private static final String RELEVANCE = "relevance";
    private static final String FILTER = "filter";
    /**
     * Request codes that tell onActivityResult whether the result comes from the location picker
     * or the store filter screen.
     */
    private static final int LOCATION_REQUEST_CODE_LOCATION = 120;
    public static final int REQ_CODE_STORE_FILTER = 1002;

    private TextView[] arTvSortStore;
    private GPSTrackerUtill gpsTrackerUtill;

    private Intent addLocationIntent;
    /**
     * Position used for sort, filter and search requests. It is set from the GPS tracker in
     * setCurrentLocation or from the picked place in onActivityResult.
     */
    private LatLng latLng;
    /**
     * Created once in setStoreList; later loads replace its list in place instead of creating a
     * new adapter.
     */
    private Ds_AdapterStoreListHome dsAdapterStoreListHome;
    private RvClickListener rvClickListener;

    private Unbinder bind;

    public DS_HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DS_HomeFragment.
     */
    public static DS_HomeFragment newInstance(String param1, String param2) {
        DS_HomeFragment fragment = new DS_HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_ds_home, container, false);
        // The Unbinder is kept so onDestroy can release the bound views.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();

    }

    private void initUI() {
        dsIvToolbarBackHome.setVisibility(View.GONE);

        // Shows a zero count and the matching sort title before the first response arrives.
        setStoreSize(0);

        // Must run before the location check below, because it creates gpsTrackerUtill and the
        // sort arrays.
        initialization();

        setBottomSheet();

        // Without a fix, the dashboard loader is shown and the runnable is scheduled; it loads the
        // stores itself once a location appears.
        if (gpsTrackerUtill.getLocation() == null) {
            if (activity instanceof Ds_HomeDashboardActivity){
                ((Ds_HomeDashboardActivity)activity).showLoader(true);
            }

            // Retry until the location is known
            new Handler().postDelayed(runnable, 10000);

        }
        else {
            setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
            // The position is sent as a "latitude,longitude" string, the same format used by every
            // later request.
            callHomeStoreApi(ALL, "",
                    gpsTrackerUtill.getLatitude() + "," + gpsTrackerUtill.getLongitude());
        }

        // The adapter is built here, after the request is queued. The response callback writes
        // into it through updateStoreList, so it has to exist before that callback runs.
        setStoreList(listStores);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Load latest Store cart data from database and set to cart icon and text
     * */
    private void setCartBtn() {
        // Returns early when the fragment has no host, since the result would be posted to
        // getActivity().
        if (getActivity() == null || !isAdded()) return;

        // The cart totals are read from the database on a new thread, and only the view changes
        // are posted back to the UI thread.
        new Thread(() -> {
            Ds_ModelStoreCart ds_modelStoreCart = MyApp.dbHelper.dsGetCartTotalItemAndAmount();
            getActivity().runOnUiThread(() -> {
                if (ds_modelStoreCart.getCartTotalItemSize() > 0) {
                    clCartBtn.setVisibility(View.VISIBLE);
                    tvCartTotalItem.setText(String.valueOf(ds_modelStoreCart.getCartTotalItemSize()));
                } else {
                    clCartBtn.setVisibility(View.GONE);
                }
            });
        }).start();
    }

    private void callHomeStoreApi(String type, String fKey, String latLng) {
        Log.d(TAG, "callHomeStoreApi: " + latLng);
        Log.d(TAG, "callHomeStoreApi: uId::" + MyApp.prefUtill.getUserId() + " latLng::" + latLng + " type::" + type + " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() + " fKey::" + fKey);
        // The parameters are stored before the internet check, so refresh resends the same request
        // even after an offline attempt.
        oldFilterType = type;
        oldFilterKey = fKey;
        oldLatLng = latLng;

        // When offline, only a toast is shown; the loading and result views keep their current
        // state.
        if (!CommonUtill.isInternetConnected(getActivity())) {

            CommonUtill.showToast(getActivity(), getString(R.string.internet_conn_lost_title));

            return;
        }

        // Hides the list and the no-result layout and starts the shimmer until a callback runs.
        loadingVisibility(true, false, "");

        Call<DsHomeStoreListPojo> callHomeStore = RetrofitClient.getApiInterface().callDsHomeStoreApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), latLng, type,
                MyApp.prefUtill.getSelectedServiceCateId(), fKey);

        callHomeStore.enqueue(new Callback<DsHomeStoreListPojo>() {
            @Override
            public void onResponse(Call<DsHomeStoreListPojo> call, Response<DsHomeStoreListPojo> response) {
                // The response may arrive after the fragment is detached; the guard stops it from
                // touching views or resources.
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    DsHomeStoreListPojo storeListPojo = response.body();

                    if (storeListPojo != null) {

                        String apiMsg = CommonUtill.getApiMsg(getActivity(), storeListPojo.getMessageCode());

                        boolean apiStatus = CommonUtill.isApiStatus(activity, storeListPojo.getStatus(), apiMsg, true);

                        // On success the list, the count and the list view are updated; otherwise
                        // the no-result layout shows the message resolved from the response's
                        // message code.
                        if (apiStatus) {

                            listStores = storeListPojo.getStoreList();

                            Log.d(TAG, "onResponse: ===" + storeListPojo.toString());

                            setStoreSize(storeListPojo.getNoOfStore());

                            updateStoreList(listStores);

                            loadingVisibility(false, false, "");
                        } else {
                            loadingVisibility(false, true, apiMsg);
                        }
                    } else {
                        // A missing body and a non-2xx response both end in the same no-result
                        // state with the "record not found" text.
                        loadingVisibility(false, true, getString(R.string.record_not_found));
                    }
                } else {
                    loadingVisibility(false, true, getString(R.string.record_not_found));
                }
            }

            @Override
            public void onFailure(Call<DsHomeStoreListPojo> call, Throwable t) {
                Log.d(TAG, "onFailure: store::" + t.getMessage());
                if (!isAdded()) return;
                // A network error is logged first, then shown like an empty result if the fragment
                // is still added.
                loadingVisibility(false, true, getString(R.string.record_not_found));
            }
        });
    }

    private void updateStoreList(List<StoreListItem> listHomeStores) {
        // Replaces both the list and the cached size on the adapter, then redraws every row.
        dsAdapterStoreListHome.listHomeStores = listHomeStores;
        dsAdapterStoreListHome.listSize = listHomeStores.size();
        dsAdapterStoreListHome.notifyDataSetChanged();
    }

    private void setStoreSize(int size) {
        if (tvDsStoreCount != null) {
            // Service category 5 uses the restaurant wording for the count and the sort title;
            // every other category uses the store wording.
            if (MyApp.prefUtill.getSelectedServiceCateId() == 5) {
                tvDsStoreCount.setText(size + " " + getString(R.string.restaurant));
                tvSortByText.setText(getString(R.string.sort_rest_by));
            } else {
                tvDsStoreCount.setText(size + " " + getString(R.string.stores));
                tvSortByText.setText(getString(R.string.sort_store_by));
            }
        }
    }

    private void setCurrentLocation(String currentLocation) {
        // The coordinates always come from the GPS tracker, not from the argument; only the place
        // name shown in the toolbar is passed in.
        this.latLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
        this.currentLocation = currentLocation;
        tvToolbarTitle.setText(currentLocation);
    }

    private void setBottomSheet() {

        sheetBehavior = BottomSheetBehavior.from(bottomSheet);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The dim overlay is visible only while the sheet is expanded; other states leave
                // it as it is.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        viewTrans.setVisibility(View.GONE);
                        Log.d(TAG, "onStateChanged:STATE_COLLAPSED ");
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        viewTrans.setVisibility(View.VISIBLE);
                        Log.d(TAG, "onStateChanged:STATE_EXPANDED ");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // For a sheet moving between collapsed and expanded, slideOffset runs from 0 to 1,
                // so the overlay fades in as the sheet opens. For example, a half-open sheet gives
                // alpha 0.5.
                viewTrans.setAlpha(slideOffset);
            }
        });

    }

    private void setStoreList(List<StoreListItem> listHomeStores) {


        dsAdapterStoreListHome = new Ds_AdapterStoreListHome(getActivity(), listHomeStores);
        rvStoreHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStoreHome.setAdapter(dsAdapterStoreListHome);


    }

    private void initialization() {
        activity = getActivity();
        gpsTrackerUtill = new GPSTrackerUtill(activity);
        gpsTrackerUtill.getLocation();

        addLocationIntent = new Intent(activity, Rider_AddLocationActivity.class);

        // Order is rating, delivery time, cost low to high, cost high to low, which matches the
        // indices 0 to 3 of the sort constants and of arStoreSortValue.
        arTvSortStore = new TextView[]{dsTvRatingSortHome,
                dsTvDeliveryTimeSortHome, dsTvCostLowHighSortHome, dsTvHighLowSortHome};

        arStoreSortValue = new String[]{"rating", "delivery_time", "cost_low_to_high",
                "cost_high_to_low"};

        listStores = new ArrayList<>();


    }

    @OnClick({R.id.ds_ib_toolbar_search, R.id.ds_ib_toolbar_editLocation,
            R.id.ll_ds_sorting, R.id.ivBnt_close_rest_filter, R.id.view_trans, R.id.ll_ds_product_filter,
            R.id.card_ds_bottomSheet_rating, R.id.card_ds_bottomSheet_deliveryTime,
            R.id.card_ds_bottomSheet_costHTL, R.id.card_ds_bottomSheet_costLTH,
            R.id.ds_iv_cart_home, R.id.ds_iv_toolbar_back_home, R.id.ds_tv_clear_sorting_home,
            R.id.iv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ds_ib_toolbar_search:
                openSerchStoreActivity();
                break;
            case R.id.ds_ib_toolbar_editLocation:
                startActivityForResult(addLocationIntent, LOCATION_REQUEST_CODE_LOCATION);
                break;
            case R.id.ll_ds_sorting:
                // Toggles the sheet. The overlay is shown right away on expand rather than waiting
                // for the state callback.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    viewTrans.setVisibility(View.VISIBLE);
                } else
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ivBnt_close_rest_filter:
            // Tapping the close icon or the dim overlay collapses the sheet.
            case R.id.view_trans:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ll_ds_product_filter:
                openStoreFilter();
                break;
            case R.id.card_ds_bottomSheet_rating:
                sortByStore(RATING_NO);
                break;
            case R.id.card_ds_bottomSheet_deliveryTime:
                sortByStore(DELIVERY_TIME_NO);
                break;
            case R.id.card_ds_bottomSheet_costHTL:
                sortByStore(COST_HIGH_LOW_NO);
                break;
            case R.id.card_ds_bottomSheet_costLTH:
                sortByStore(COST_LOW_HIGH_NO);
                break;
            case R.id.ds_iv_cart_home:
                CommonUtill.openActivity(getActivity(), new Ds_EditCartActivity());
                break;
            //toolbar back button
            case R.id.ds_iv_toolbar_back_home:
                getActivity().onBackPressed();
                break;
            case R.id.ds_tv_clear_sorting_home:
                sortByStore(CLEAR_SORTING_NO);
                break;
            case R.id.iv_refresh:
                // Resends the last request, including its filter or sort key and position.
                callHomeStoreApi(oldFilterType, oldFilterKey, oldLatLng);
                break;
        }
    }

    /*Store Search activity*/
    private void openSerchStoreActivity() {
        // Search opens only once a position is known, and passes it as a "latitude,longitude"
        // string.
        if (latLng != null) {
            startActivity(new Intent(getActivity(), Ds_SearchStoreActivity.class)
                    .putExtra("dsKeyStringLatLong",
                            latLng.latitude + "," + latLng.longitude));
        }
    }

    private void openStoreFilter() {
        startActivityForResult(new Intent(getActivity(), Ds_FilterStoreActivity.class),
                REQ_CODE_STORE_FILTER);
    }

    private void sortByStore(int sortBy) {
        if (latLng == null) return;
        // Highlights only the chosen sort. For example, sortBy = 2 gives dsTvCostLowHighSortHome
        // the primary background and white text, while the other three get white background and
        // black text; -1 resets all four.
        for (int i = 0; i < arTvSortStore.length; i++) {
            if (sortBy == CLEAR_SORTING_NO) {
                arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
            } else {
                if (i == sortBy) {
                    arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    arTvSortStore[i].setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    arTvSortStore[i].setTextColor(getResources().getColor(R.color.colorBlack));
                }
            }
        }

        if (sortBy == CLEAR_SORTING_NO) {
            callHomeStoreApi(ALL, "", latLng.latitude + "," + latLng.longitude);
        } else {
            // Example: sortBy = 2 sends type "relevance" with key "cost_low_to_high" and the
            // current "lat,lng".
            callHomeStoreApi(RELEVANCE, arStoreSortValue[sortBy], latLng.latitude + "," + latLng.longitude);
        }

        openCloseBottomSheet(false);

    }

    private void openCloseBottomSheet(boolean b) {
        if (b) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return;

        Bundle bundleData = data.getExtras();
        String type = ALL, key = "";

        switch (requestCode) {

            case LOCATION_REQUEST_CODE_LOCATION:
                if (bundleData != null) {

                    // Reads the picked position and place name from the returned extras.
                    latLng = bundleData.getParcelable("lat_long");
                    currentLocation = data.getStringExtra("current_place");

                    // The request string is built from the picked position before
                    // setCurrentLocation runs.
                    String location = latLng.latitude + "," + latLng.longitude;

                    // setCurrentLocation replaces latLng with the GPS tracker's fix, so the next
                    // line sets it back to the picked position for later sort and filter requests.
                    setCurrentLocation(currentLocation);
                    latLng = bundleData.getParcelable("lat_long");
                    callHomeStoreApi(ALL, key, location);

                }

                break;

            case REQ_CODE_STORE_FILTER:

                String filterDataStr = data.getStringExtra("keyStoreFilterData");

                Log.d(TAG, "onActivityResult: data============::" + data.getStringExtra("keyStoreFilterData"));

                key = filterDataStr;
                // An empty or null filter string falls back to the plain "all" list; otherwise the
                // string is sent as the key with type "filter".
                type = !TextUtils.isEmpty(filterDataStr) ? FILTER : ALL;

                // Without a known position, the filter result is dropped and no request is made.
                if (latLng == null) break;
                String location = latLng.latitude + "," + latLng.longitude;
                callHomeStoreApi(type, key, location);

                break;
        }


    }

    /**
     * Show and Hide loading animation and retry refresh layout
     * */
    private void loadingVisibility(boolean isProgressBar, boolean isDataRefreshLayout, String message) {
        // Three states: loading shows only the shimmer, failure shows only the no-result layout
        // with the message, success shows only the list. The message is used only in the failure
        // case.
        if (isProgressBar) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvStoreHome.setVisibility(View.GONE);
            clNoResFound.setVisibility(View.GONE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            if (isDataRefreshLayout) {
                rvStoreHome.setVisibility(View.GONE);
                clNoResFound.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(message);
            } else {
                rvStoreHome.setVisibility(View.VISIBLE);
                clNoResFound.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This polls for a GPS fix every 10 seconds. On success it hides the dashboard loader and
     * loads stores for that position. It stops once the fragment is detached, and stops
     * rescheduling once the host activity is gone or finishing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) return;

            Location location = gpsTrackerUtill.getLocation();
            Activity currentActivity = getActivity();
            if (location != null) {
                if (currentActivity instanceof Ds_HomeDashboardActivity){
                    ((Ds_HomeDashboardActivity)currentActivity).showLoader(false);
                }

                // Same steps as the immediate branch in initUI, now that a fix exists.
                setCurrentLocation(gpsTrackerUtill.getCurrentLocationName());
                callHomeStoreApi(ALL, "",
                        (gpsTrackerUtill.getLatitude() + "," + gpsTrackerUtill.getLongitude()));
            } else {
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    new Handler().postDelayed(this, 10_000);
                }
            }


        }
    };

    /**
     * Set static data null
     * for object memory clean
     * */
    private void setFilterStoreActivityDataNull() {
        if (Ds_FilterStoreActivity.storeProductListPojo != null) {
            Ds_FilterStoreActivity.storeProductListPojo = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings, stops location updates and clears the filter screen's
        // static data before the fragment is destroyed.
        bind.unbind();
        gpsTrackerUtill.stopUsingGPS();
        setFilterStoreActivityDataNull();
        super.onDestroy();
    }


}
