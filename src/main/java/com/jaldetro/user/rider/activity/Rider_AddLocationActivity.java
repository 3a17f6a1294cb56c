/*
 * Lets the rider pick a location by panning a map under a fixed centre. Once the map loads, it is
 * placed at the passed-in position or the device's position. Each time the camera comes to rest,
 * the centre is sent to a reverse-geocoding request. Only the newest request's successful,
 * non-empty answer becomes the selection and re-enables the confirm button, and confirm hands back
 * the stored point and address. googleMap, the selection fields and geoCodeCall are shared between
 * these callbacks, which Android and Retrofit deliver on the main thread.
 */
package com.jaldetro.user.rider.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.rider.models.geoCodeModel.GeoCodeModel;
import com.jaldetro.user.rider.util.MapQuery;
import com.jaldetro.user.rider.util.Rider_Constant;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks a place under the map's centre pin: each time the camera stops, the centre is geocoded, and
 * confirm returns it as "lat_long" (LatLng) and "current_place" (String) with RESULT_OK. The map
 * starts at an optional "lat_long" extra, else at the device's position.
 */
public class Rider_AddLocationActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    private static final float CAMERA_ZOOM = 15f;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_addLocation_place)
    TextView tvAddLocationPlace;
    @BindView(R.id.btn_addLocation_confirm)
    Button btnAddLocationConfirm;

    /**
     * Set in onMapReady, which is also where the idle listener is registered, so onCameraIdle
     * never sees it null.
     */
    private GoogleMap googleMap;
    /**
     * Point and address from the last accepted lookup. Both are null until one succeeds, and they
     * are replaced together.
     */
    private LatLng selectedLatLng;
    private String selectedPlace;
    /**
     * The most recently started lookup; responses from any other call are ignored.
     */
    private Call<GeoCodeModel> geoCodeCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_add_location);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.setLocation));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_addLocation);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Registered before the first camera move, so that move also triggers a lookup.
        googleMap.setOnCameraIdleListener(this);
        LatLng latLng = getIntent().getParcelableExtra(Rider_Constant.LAT_LONG);
        // Falls back to the device position when no lat_long extra is given. If that is also
        // unavailable, the camera is left where the map starts.
        if (latLng == null) {
            Location location = new GPSTrackerUtill(this).getLocation();
            if (location != null) {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
        if (latLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, CAMERA_ZOOM));
        }
    }

    @Override
    public void onCameraIdle() {
        final LatLng latLng = googleMap.getCameraPosition().target;
        // Disabled while the new lookup runs, so a selection made for an earlier centre can't be
        // confirmed. It stays disabled if the lookup fails or finds nothing.
        btnAddLocationConfirm.setEnabled(false);
        Call<GeoCodeModel> call = RetrofitClient.getApiInterface().getAddressFormGeoCode(MapQuery.getGeoCodeQuery(latLng.latitude, latLng.longitude));
        // Stored before enqueueing so the callback can tell whether a newer idle event has
        // replaced it. If the camera stops at A and then at B, A's late response finds geoCodeCall
        // pointing at B's call and is dropped.
        geoCodeCall = call;
        call.enqueue(new Callback<GeoCodeModel>() {
            @Override
            public void onResponse(@NonNull Call<GeoCodeModel> call, @NonNull Response<GeoCodeModel> response) {
                if (call != geoCodeCall) {
                    return;
                }
                GeoCodeModel geoCodeModel = response.body();
                if (response.isSuccessful() && geoCodeModel != null && geoCodeModel.getResults() != null && !geoCodeModel.getResults().isEmpty()) {
                    // Uses the centre captured when this lookup started, so point and address
                    // always belong together.
                    selectedLatLng = latLng;
                    selectedPlace = geoCodeModel.getResults().get(0).getFormattedAddress();
                    tvAddLocationPlace.setText(selectedPlace);
                    btnAddLocationConfirm.setEnabled(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeoCodeModel> call, @NonNull Throwable t) {
                // Reports any failed call, including one already superseded by a newer lookup; the
                // confirm button stays disabled.
                CommonUtill.snackbarToast(tvToolbarTitle, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Bound to both buttons by Rider_AddLocationActivity_ViewBinding.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.btn_addLocation_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_addLocation_confirm:
                // Both extras come from the last accepted lookup, not the current camera centre,
                // which may have moved since.
                Intent intent = new Intent();
                intent.putExtra(Rider_Constant.LAT_LONG, selectedLatLng);
                intent.putExtra(Rider_Constant.CURRENT_PLACE, selectedPlace);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
