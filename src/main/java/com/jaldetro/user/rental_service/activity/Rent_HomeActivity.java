/*
 * Shows a rental map screen that reads the rent type from its launching intent, loads the map
 * asynchronously and asks for fine-location permission. Every location fix moves the user marker
 * and the camera. Until one nearest-driver reply passes the API status check, each fix also asks
 * the server for nearby drivers and draws them with an icon chosen by rent type. Tapping the
 * where-to field opens the search screen with the current coordinates, and that screen's OK or
 * cancel result is passed to this activity's caller before it finishes. A receiver stores order
 * status and ids, and onDestroy unregisters it and stops both location sources.
 */
package com.jaldetro.user.rental_service.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.rider.models.nearest_driver.ActiveDriverLatLongItem;
import com.jaldetro.user.rider.models.nearest_driver.NearestDriver;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the Play services and the platform LocationListener, so onLocationChanged is the
 * one place that handles fixes from the tracker, the fused last location and GPS provider updates.
 */
public class Rent_HomeActivity extends BaseActivity implements OnMapReadyCallback, ActivityCompat
        .OnRequestPermissionsResultCallback, LocationListener, android.location.LocationListener {
    private static final String TAG = "Rider_HomeActivity";

    private static final int PERMISSION_CODE = 112;
    /**
     * Action the receiver is registered for in onCreate; a broadcast must carry exactly this
     * action to reach it.
     */
    public static final String RENT_RECEIVER = "rentReceiver";
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.rl_map_rentHome)
    RelativeLayout rlMap;

    @BindView(R.id.btn_rent_home_chat)
    LinearLayout btnRentHomeChat;
    @BindView(R.id.tv_homeRent_WTG)
    TextView tvHomeRentWTG;
    @BindView(R.id.tv_homeRent_destination)
    TextView tvHomeRentDestination;

    public static final String TAXI_RENT = "TexiRent";
    public static final String BIKE_RENT = "BikeRent";
    public static final String RENT_TYPE = "RentType";
    /**
     * Set from the RENT_TYPE extra; it becomes null when that extra is absent, and null, empty and
     * TAXI_RENT all select the taxi icon.
     */
    private String rentType = "";




    /**
     * Zoom level the camera jumps to on every location fix.
     */
    private static final float CAMERA_ZOOM = 15.0f;







    private LatLng currentLatLng;
    private LatLng driverPreviousLatLng, destinationLatLng;
    /**
     * currentMarker is created on the first fix and then only moved, so the map never shows more
     * than one user marker.
     */
    private Marker markerPickUp, markerDestination, markerDriver, currentMarker;

    private Bundle bundle;
    /**
     * Last fix received, 0.0 until the first one arrives; these are the coordinates sent to the
     * nearest-driver API and passed on as the pickup point.
     */
    private double latitude, longitude;
    /**
     * Written only by the broadcast receiver; missing extras leave them at 0.
     */
    private int orderStatus, serviceCateId, rentId, orderId;




    private GPSTrackerUtill gpsTrackerUtill;





    private DatabaseReference reference;
    private GoogleMap googleMap = null;
    /**
     * setNearestDriver becomes true once a driver reply passes the status check and then stops
     * further requests; isMarkerRotating keeps rotateMarker from starting a second animation while
     * one is running.
     */
    private boolean setNearestDriver, isMarkerRotating;

    private FirebaseDatabase database;

    int selectedServiceCateId = 0;


    /**
     * Read from prefs when the activity object is constructed, before onCreate, and shown as the
     * toolbar title.
     */
    String selectedServiceCateName = MyApp.prefUtill.getSelectedServiceCateName();

    /**
     * Tags the search screen launch so onActivityResult can recognise its reply.
     */
    private static final int RIDE_BOOKING_REQUEST_CODE = 101;
    /**
     * Markers drawn from the latest accepted driver list; they are removed from the map before a
     * new list is drawn.
     */
    ArrayList<Marker> nearestDriverMarker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rent_activity_home);

        // Views must be bound before initUI, because initialization writes the toolbar title.
        ButterKnife.bind(this);
        initUI();
        // Registered as not exported, so other apps cannot deliver this action to it; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(RENT_RECEIVER), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initUI() {
        // rentType is read before the map and location setup begin, so it is in place before any
        // driver marker is drawn.
        getIntentData();
        initialization();
    }

    /**
     * Requires googleMap, markerPickUp and markerDestination to be set, because setMapFocus
     * dereferences all three; it then hides the back button and turns off the my-location layer.
     */
    private void setDriverData(RideReceiptDetailsPojo responsePojo) {
        int size = responsePojo.getAddressList().size();
        for (int i = 0; i < size; i++) {
        }
        setMapData();
        btnToolbarBack.setVisibility(View.GONE);


        if (googleMap != null) {
            googleMap.setMyLocationEnabled(false);
        }
    }


    /**
     * If permission is already granted, Dexter still calls onPermissionGranted, so location setup
     * runs either way.
     */
    private void requestLocationPermission() {
        Dexter.withActivity(Rent_HomeActivity.this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // With the map ready, onMapReady is run again so that it now passes its
                        // permission check and starts the fused and GPS updates.
                        if (googleMap != null) {
                            onMapReady(googleMap);
                            return;
                        }

                        // Before the map exists, onLocationChanged ignores this fix because
                        // googleMap is null; onMapReady reads the tracker fix again once the map
                        // arrives.
                        Location location = gpsTrackerUtill.getLocation();
                        if (location != null) {
                            onLocationChanged(location);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        // The settings dialog is posted 100 ms after the denial instead of being
                        // shown immediately.
                        new Handler().postDelayed(() -> CommonUtill.showSettingsDialog(Rent_HomeActivity.this, false,
                                203), 100);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest
                                                                           permission, PermissionToken token) {
                        // Continues the request without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    private void setToolbarTitle(String title) {
        tvToolbarTitle.setText(title);
    }


    /**
     * Computes the initial great-circle bearing from latLng1 to latLng2 in degrees, clockwise from
     * north, converting degrees to radians with the constant 3.14159. For example, from (0,0) to
     * (1,0) x is positive and y is 0, giving 0 (north), and from (0,0) to (0,1) x is 0 and y is
     * positive, giving 90 (east).
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = long2 - long1;

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Maps atan2's range of -180 to 180 onto 0 to 360; for example, from (0,1) to (0,0) the
        // result is -90, which becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Turns the marker linearly from its current rotation to toRotation over 1000 ms, one step
     * every 16 ms on the main thread; a call made while another rotation is running is dropped.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    // Linear blend of the two angles; starting at 0 and heading for 90, t = 0.5
                    // gives 45.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    // Only when rot is below -180 is half of it applied; for example, -200 is set
                    // as -100.
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    /**
     * BIKE_RENT gets the bike icon; every other value, including null, gets the taxi icon.
     */
    private BitmapDescriptor getNearestDriverMarkerBitmap() {
        if (BIKE_RENT.equals(rentType)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_bike);
        } else if (TAXI_RENT.equals(rentType)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi);

        } else {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi);


        }
    }

    private void setMapData() {
        setMapFocus();
    }

    private void setMapFocus() {

        List<Marker> markers = new ArrayList<>();
        markers.add(markerPickUp);
        markers.add(markerDestination);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker markerItem : markers) {
            builder.include(markerItem.getPosition());
        }

        // Padding is 10% of the map container's height, so a 1200 px map gives 120 px, and a
        // container not yet laid out gives 0.
        int padding = (int) (rlMap.getHeight() * 0.10); // offset from edges of the map: 10% of the map height

        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        // The camera move is deferred until the map has finished loading, because bounds-based
        // camera updates need the map's size.
        googleMap.setOnMapLoadedCallback(() -> googleMap.animateCamera(cameraUpdate));
    }

    private void getIntentData() {

        Intent intent = getIntent();
        if (intent != null) {
            rentType = intent.getStringExtra(RENT_TYPE);
        }
    }

    private void initialization() {
        tvToolbarTitle.setText(selectedServiceCateName);
        // The tracker must exist before getMapAsync and the permission request, because both
        // callbacks call gpsTrackerUtill.getLocation().
        gpsTrackerUtill = new GPSTrackerUtill(this);
        nearestDriverMarker = new ArrayList<>();
        // One Bundle is reused for every where-to tap, so the pickup key is overwritten each time.
        bundle = new Bundle();
        // Stored for logging here; getNearestDriver reads the id from prefs again on each call.
        selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "initialization: " + selectedServiceCateId);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_homeRent);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        requestLocationPermission();
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_homeRent_WTG, R.id.btn_rent_home_chat})
    public void onCLick(View view) {

        // Only the back and where-to ids have a case; any other bound view falls through the
        // switch.
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_homeRent_WTG:
                Intent intent = new Intent(Rent_HomeActivity.this, Rent_SearchLocationActivity.class);
                // Tapped before the first fix, this sends (0,0) as the pickup.
                LatLng latLng = new LatLng(latitude, longitude);
                bundle.putParcelable("pickUp_lat_long", latLng);
                intent.putExtras(bundle);
                startActivityForResult(intent, RIDE_BOOKING_REQUEST_CODE);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result without data falls into neither branch, so this screen stays open.
        if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                case RIDE_BOOKING_REQUEST_CODE:
                    if (data.getExtras() != null) {
                        // The search screen's data is handed unchanged to this activity's own
                        // caller.
                        setResult(RESULT_OK, data);
                        finish();
                    }
                    break;
            }
        } else if (requestCode == RIDE_BOOKING_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            // A cancelled search also closes this screen and reports the cancel to the caller,
            // along with whatever data came back.
            setResult(RESULT_CANCELED, data);
            finish();
        }
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // googleMap must be set first, because onLocationChanged ignores every fix while it is
        // null.
        googleMap = gMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        Location location = gpsTrackerUtill.getLocation();
        if (location != null) {
            onLocationChanged(location);
        }
        if (ContextCompat.checkSelfPermission(Rent_HomeActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient
                    (this);
            // The last known location can be null, and onLocationChanged ignores null.
            client.getLastLocation().addOnSuccessListener(this, this::onLocationChanged);
            googleMap.setMyLocationEnabled(true);
            LocationManager locationManager = (LocationManager) getSystemService(Context
                    .LOCATION_SERVICE);
            if (locationManager != null) {
                // Asks for GPS updates at most once per 1000 ms and only after at least 1 metre of
                // movement; onDestroy removes them.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1,
                        this);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged: " + location);
        if (location != null && googleMap != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            currentLatLng = new LatLng(latitude, longitude);
            // Reuses a single marker across fixes instead of adding one per update.
            if (currentMarker == null) {

                currentMarker = googleMap.addMarker(new MarkerOptions().
                        position(currentLatLng).flat(true).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location)).
                        title(""));
            } else {
                currentMarker.setPosition(currentLatLng);
            }
            // Jumps the camera without animation on every fix, so each update re-centres the map
            // at CAMERA_ZOOM.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, CAMERA_ZOOM));

            Log.d(TAG, "onLocationChanged:setNearestDriver  " + setNearestDriver);
            // Every fix that arrives before a reply is accepted sends another request, so several
            // requests can be in flight at once.
            if (!setNearestDriver) {
                getNearestDriver();
            }
        }

    }


    /**
     * Shows the full-screen progress overlay; on hide, a non-empty message is shown as a snackbar.
     */
    private void loadingVisibility(boolean isLoading, String strMessage) {
        if (isLoading) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(strMessage)) {
                CommonUtill.snackbarToast(rlProgressbarFull, strMessage);
            }
        }
    }

    /**
     * Empty bodies are needed only to satisfy the platform LocationListener interface.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        // Stops the tracker created in initialization and then removes the GPS updates that
        // onMapReady registered.
        gpsTrackerUtill.stopUsingGPS();
        LocationManager locationManager = (LocationManager) getSystemService(Context
                .LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Created with the activity object, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            orderStatus = intent.getIntExtra("keyOrderStatus", 0);
            orderId = intent.getIntExtra("keyOrderId", 0);
            serviceCateId = intent.getIntExtra("keyServiceCateId", 0);
            Log.d(TAG, "onReceive: orderId=========" + orderId);
        }
    };

    /**
     * Sends the current latitude and longitude fields. The service category is read fresh from
     * prefs. A failure, a non-2xx response or a null body leaves
     * setNearestDriver false, so the next fix retries.
     */
    private void getNearestDriver() {
        final int customerId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "getNearestDriver:  userId " + customerId + " selectedServiceCateId " + selectedServiceCateId + "latitude" + latitude + "longitude" + longitude);
        // Retrofit on Android delivers these callbacks on the main thread, so the marker code they
        // reach can touch the map.
        RetrofitClient.getApiInterface().getRentNearestDriverPosition(customerId, accessToken,
                selectedServiceCateId, latitude, longitude).enqueue(new Callback<NearestDriver>() {
            @Override
            public void onResponse(Call<NearestDriver> call, Response<NearestDriver> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    NearestDriver nearestDriver = response.body();
                    if (nearestDriver != null) {
                        setNearestDriverMarker(nearestDriver);
                    }
                }
            }

            @Override
            public void onFailure(Call<NearestDriver> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Checks the reply's status with CommonUtill.isApiStatus. On success, any non-empty driver
     * list replaces the old markers and setNearestDriver turns true even when the list is null or
     * empty, which ends further requests. On failure the mapped message is shown and the flag
     * stays false.
     */
    private void setNearestDriverMarker(NearestDriver nearestDriver) {
        String strMessage = CommonUtill.getApiMsg(this, nearestDriver.getMessageCode());
        if (CommonUtill.isApiStatus(this, nearestDriver.getStatus(), strMessage,
                true)) {
            List<ActiveDriverLatLongItem> list = nearestDriver.getActiveDriverLatLong();
            // An empty or null list leaves the previous driver markers on the map.
            if (list != null && list.size() > 0) {
                if (nearestDriverMarker != null) {
                    for (Marker oldMarker : nearestDriverMarker) {
                        oldMarker.remove();
                    }
                    nearestDriverMarker.clear();
                }
                for (ActiveDriverLatLongItem activeDriverLatLongItem : list) {
                    final String strLat = activeDriverLatLongItem.getCurrentLat();
                    final String strLong = activeDriverLatLongItem.getCurrentLong();
                    // Drivers with an empty latitude or longitude string are skipped; a
                    // non-numeric string makes parseDouble throw NumberFormatException.
                    if (!TextUtils.isEmpty(strLat) && !TextUtils.isEmpty(strLong)) {
                        double latDou = Double.parseDouble(strLat);
                        double longDou = Double.parseDouble(strLong);
                        LatLng latLng = new LatLng(latDou, longDou);
                        // googleMap is non-null here, because requests are only sent from
                        // onLocationChanged after its map check.
                        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                                .icon(getNearestDriverMarkerBitmap())
                        );
                        nearestDriverMarker.add(marker);
                    }
                }
            }
            setNearestDriver = true;

        } else {
            CommonUtill.snackbarToast(tvToolbarTitle,
                    strMessage);
        }

    }


}
