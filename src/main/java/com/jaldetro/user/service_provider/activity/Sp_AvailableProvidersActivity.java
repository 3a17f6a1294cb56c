/*
 * Lists service providers near a location for one chosen sub-category. onCreate binds the views,
 * creates the GPS tracker, reads the sub-category id and then asks for location permissions; once
 * they are granted, the current fix fills selectedLatLng and locationName and triggers the
 * provider-list API, whose list fills the RecyclerView. Editing the location opens
 * Rider_AddLocationActivity and requests the list again with the returned point. Tapping a row
 * sends that provider and the current location on to Sp_SelectPackageActivity, reading the same
 * listProvider that was handed to the adapter.
 */
package com.jaldetro.user.service_provider.activity;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import com.jaldetro.user.rider.util.Rider_Constant;
import com.jaldetro.user.service_provider.adapter.sp_AdapterAvailableProviders;
import com.jaldetro.user.service_provider.pojo.providerList.ProviderListItem;
import com.jaldetro.user.service_provider.pojo.providerList.ProviderListPojo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter calls back onClickListener with the row position, through rvClickListener, which is
 * this activity.
 */
public class Sp_AvailableProvidersActivity extends BaseActivity implements RvClickListener {

    @BindView(R.id.sp_tv_location_name_AP)
    TextView spTvLocationNameAP;

    @BindView(R.id.sp_rv_available_providers)
    RecyclerView rvAvailableProviders;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    private static final String TAG = "===availableProvider";

    /**
     * Replaced by each successful response and passed to the adapter as is, so adapter positions
     * index this same list in onClickListener.
     */
    private List<ProviderListItem> listProvider;
    /**
     * Taken from the "keySpCateId" extra; it is 0 when the extra is absent.
     */
    private int subCateId;
    private GPSTrackerUtill gpsTrackerUtill;
    private String locationName;
    /**
     * Set from the GPS fix or from the add-location result, and sent to the API as "lat,lon".
     */
    private LatLng selectedLatLng;

    private Location currentLocation;
    private RvClickListener rvClickListener;
    /**
     * Request code handed to the settings dialog; when a result comes back with this code, the
     * permission check runs again.
     */
    private int REQ_LOC_CODE = 6554;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_available_providers);
        ButterKnife.bind(this);
        Log.d(TAG, "onCreate: ==========================================");
        // Order matters: initialize creates gpsTrackerUtill and getIntentData sets subCateId, and
        // both are needed before the permission callback can reach initUI and the API call.
        initialize();
        getIntentData();
        requestPermission();
    }

    private void requestPermission() {
        Log.d(TAG, "requestPermission:int ");
        Dexter.withActivity(this)
                .withPermissions(permission.ACCESS_COARSE_LOCATION,
                        permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        // Both permissions granted leads to initUI. Any denial instead shows the
                        // settings dialog after 100 ms, and returning from settings repeats this
                        // check.
                        if (report.areAllPermissionsGranted()) {
                            Log.d(TAG, "onPermissionsChecked: areAllPermissionsGranted");
                            initUI();
                        } else {
                            Log.d(TAG, "onPermissionsChecked: isAnyPermissionPermanentlyDenied");
                            new Handler().postDelayed(() -> CommonUtill.showSettingsDialog(Sp_AvailableProvidersActivity.this, true, REQ_LOC_CODE), 100);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        Log.d(TAG, "onPermissionRationaleShouldBeShown: ");
                        // Lets the system permission prompt go on without showing a custom
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    private void initUI() {
        Log.d(TAG, "initUI: ===");
        // With no fix yet, the work waits for the tracker's listener; the lambda ignores its
        // argument and reads the tracker again in getLocationDetails.
        if (gpsTrackerUtill.getLocation()==null) {
            gpsTrackerUtill.setLocationListener(location -> {
                getLocationDetails();
                setLocationName();
                callProviderListApi();
            });
        } else {
            getLocationDetails();
            setLocationName();
            callProviderListApi();
        }
    }

    private void getLocationDetails() {
        currentLocation = gpsTrackerUtill.getLocation();
        locationName = gpsTrackerUtill.getCurrentLocationName();
        selectedLatLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
    }

    private void initialize() {
        gpsTrackerUtill = new GPSTrackerUtill(this);

        rvClickListener = this;
        listProvider = new ArrayList<>();
    }


    private void callProviderListApi() {
        // For example, 12.5 and 30.25 give "12.5,30.25"; the API call below builds the same form
        // again.
        String latLng = selectedLatLng.latitude + "," + selectedLatLng.longitude;
        Log.d(TAG, "callProviderListApi: uId::" + MyApp.prefUtill.getUserId() +
                " serviceId::"+MyApp.prefUtill.getSelectedServiceCateId()+" subCateId::"+subCateId+" latLng::"+latLng);
        // The shimmer is shown and the list hidden until onResponse or onFailure calls
        // loadingVisibility(false, ...).
        loadingVisibility(true, null);
        Call<ProviderListPojo> callProviderList = RetrofitClient.getApiInterface().callProviderListApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId(), subCateId, selectedLatLng.latitude + "," + selectedLatLng.longitude);

        callProviderList.enqueue(new Callback<ProviderListPojo>() {
            @Override
            public void onResponse(Call<ProviderListPojo> call, Response<ProviderListPojo> response) {
                // msg begins as the failure text and keeps it on an HTTP error or a null body. An
                // API success sets it to null when rows exist, or to the no-data text when the
                // list is null or empty. An API failure sets it to "", which is non-null, so the
                // no-data panel still shows.
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    ProviderListPojo providerListResponse = response.body();
                    if (providerListResponse != null) {

                        String apiMsg = CommonUtill.getApiMsg(Sp_AvailableProvidersActivity.this, providerListResponse.getMessageCode());
                        boolean isApiSuccess = CommonUtill.isApiStatus(Sp_AvailableProvidersActivity.this, providerListResponse.getStatus(), apiMsg, true);

                        if (isApiSuccess) {
                            // The adapter is set even when the list is null or empty, replacing
                            // the earlier rows.
                            listProvider = providerListResponse.getProviderList();
                            setAvailableProviderList(listProvider);
                            msg = listProvider == null || listProvider.size() == 0 ? getString(R.string.data_not_found) : null;

                        } else {
                            msg = "";
                        }
                    }
                }
                loadingVisibility(false, msg);
            }

            @Override
            public void onFailure(Call<ProviderListPojo> call, Throwable t) {
                Log.d(TAG, "onFailure: ===" + t.getMessage());
                loadingVisibility(false, getString(R.string.api_fail_msg));
            }
        });
    }


    /**
     * Stopping always shows the RecyclerView. A null msg hides the no-data panel, and any other
     * value shows the panel and a snackbar with msg.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvAvailableProviders.setVisibility(View.GONE);

        } else {
            rvAvailableProviders.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();

            if (msg != null) {
                llNoData.setVisibility(View.VISIBLE);
                CommonUtill.snackbarToast(llNoData, msg);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    private void getIntentData() {
        // GET SPECIFIC SUB CATE USER CAN SELECT
        subCateId = getIntent().getIntExtra("keySpCateId", 0);
        Log.d(TAG, "getIntentData: subId===" + subCateId);

    }

    //******************************************* SET ADAPTER **********************************************************************
    private void setAvailableProviderList(List<ProviderListItem> listProvider) {
        // Each call creates a new layout manager and adapter instead of updating the existing
        // ones.
        rvAvailableProviders.setLayoutManager(new LinearLayoutManager(this));
        sp_AdapterAvailableProviders adapterAvailableProviders = new sp_AdapterAvailableProviders(this, listProvider, rvClickListener);
        rvAvailableProviders.setAdapter(adapterAvailableProviders);
    }


    private void setLocationName() {
        // An empty name leaves the previous label text in place.
        if (!TextUtils.isEmpty(locationName)) {
            spTvLocationNameAP.setText(getString(R.string.near) + " " + locationName);
        }
    }

    @OnClick({R.id.sp_iv_back_AP, R.id.sp_iv_edit_location_AP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_iv_back_AP:
                onBackPressed();
                break;
            case R.id.sp_iv_edit_location_AP:
                openAddLocationActivity();
                break;
        }
    }

    private void openAddLocationActivity() {
        Intent addLocationIntent = new Intent(this, Rider_AddLocationActivity.class);
        startActivityForResult(addLocationIntent, Constant.REQ_CODE_ADD_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refetch needs all of these: data, RESULT_OK, the add-location request code and a
        // non-null extras bundle. It then takes the LatLng and the place name under the
        // Rider_Constant keys.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == Constant.REQ_CODE_ADD_LOCATION) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        selectedLatLng = bundle.getParcelable(Rider_Constant.LAT_LONG);
                        locationName = data.getStringExtra(Rider_Constant.CURRENT_PLACE);
                        Log.d("===location", "onActivityResult_AP: ");
                        setLocationName();
                        callProviderListApi();
                    }
                }
            }
        }
        // Checked apart from data and resultCode, because the settings screen can return with no
        // data and a non-OK result.
        if(requestCode==REQ_LOC_CODE){
            requestPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tracker's updates before the activity is torn down.
        gpsTrackerUtill.stopUsingGPS();
        super.onDestroy();
    }

    @Override
    public void onClickListener(int position, String s) {
        Bundle bundle = new Bundle();

        // Fills in locationName or selectedLatLng from the tracker when they are empty or null,
        // for example when a row is tapped before any location was set.
        if (gpsTrackerUtill != null) {
            if (TextUtils.isEmpty(locationName)) {
                locationName = gpsTrackerUtill.getCurrentLocationName();
            }

            if (selectedLatLng == null) {
                selectedLatLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
            }
        }

        // Uses position as an index into listProvider, the same list the adapter was built from.
        bundle.putInt("keySpProviderId", listProvider.get(position).getProviderId());
        bundle.putString("keySpProviderName", listProvider.get(position).getProviderName());
        bundle.putString("keySpProviderProfileImage", listProvider.get(position).getProviderProfileImage());
        bundle.putString("keyAddressName", locationName);
        bundle.putParcelable("latLng", selectedLatLng);

        Intent intent = new Intent(this, Sp_SelectPackageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
