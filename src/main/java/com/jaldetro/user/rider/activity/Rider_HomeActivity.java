/*
 * Runs the rider's map screen in one of two modes, chosen from the launch intent. With no order
 * extras it follows the device location and shows nearby drivers. With any order extra it loads
 * one booking's receipt and tracks that ride: the driver card is filled, pickup and destination
 * markers and a route are drawn, and a Firebase node keyed by the booking number moves and rotates
 * the driver marker. The receipt call and onMapReady can finish in either order, so each checks
 * for the other's result before calling setMapData and createFirebaseDataBase. Order-status
 * changes arrive through a local broadcast that refreshes the status dialog, cancel button and
 * toolbar title. onDestroy undoes the receiver, Firebase listener and GPS registrations made in
 * initialization and onMapReady.
 */
package com.jaldetro.user.rider.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.model.Ds_ModelDriverLocation;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.customView.LanguageHelper;
import com.jaldetro.user.fox_jek.customView.VehicleInfoDialogUtil;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.fox_jek.utill.LatLngInterpolator;
import com.jaldetro.user.fox_jek.utill.MarkerAnimation;
import com.jaldetro.user.fox_jek.utill.PermissionUtill;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.models.map_model.LegsItem;
import com.jaldetro.user.rider.models.map_model.MapDataModel;
import com.jaldetro.user.rider.models.map_model.RoutesItem;
import com.jaldetro.user.rider.models.map_model.StepsItem;
import com.jaldetro.user.rider.models.nearest_driver.ActiveDriverLatLongItem;
import com.jaldetro.user.rider.models.nearest_driver.NearestDriver;
import com.jaldetro.user.rider.util.AppUtil;
import com.jaldetro.user.rider.util.MapQuery;
import com.bumptech.glide.Glide;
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
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the Play services and the framework LocationListener; their onLocationChanged
 * signatures match, so the single onLocationChanged method below receives fixes from the fused
 * client, the GPS provider and the tracker utility alike.
 */
public class Rider_HomeActivity extends BaseActivity implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback, LocationListener, android.location.LocationListener {

    /**
     * Used two ways: as the fixed zoom when centering on the user's own fix, and as the minimum
     * zoom when following the driver, so a user who zoomed in further keeps their zoom.
     */
    private static final float CAMERA_ZOOM = 15f;
    private static final String TAG = "Rider_HomeActivity";
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    /**
     * Markers for nearby drivers; the whole set is removed and rebuilt on each non-empty
     * nearest-driver response, so it never holds stale markers alongside new ones.
     */
    ArrayList<Marker> nearestDriverMarker;
    /**
     * Evaluated when the activity object is constructed, before onCreate, so the preference helper
     * on MyApp must already exist; it is the toolbar title until a ride's status replaces it.
     */
    String selectedServiceCateName = MyApp.prefUtill.getSelectedServiceCateName();
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.toolbar_HomeRider)
    ConstraintLayout commonToolbar;
    @BindView(R.id.rLay_homeRider_driverAccepted)
    RelativeLayout rLayHomeRiderDriverAccepted;
    @BindView(R.id.tv_homeRider_destination)
    TextView tvHomeRiderDestination;
    @BindView(R.id.iv_driverAccept_profilePic)
    ImageView ivDriverAcceptProfilePic;
    @BindView(R.id.tv_driverAcceptName)
    TextView tvDriverAcceptName;
    @BindView(R.id.tv_driverServiceType)
    TextView tvDriverServiceType;
    @BindView(R.id.iv_driverServiceType)
    ImageView ivDriverServiceType;

    @BindView(R.id.rating_driverAccept)
    RatingBar ratingDriverAccept;

    @BindView(R.id.tv_driverAccept_rating)
    TextView tvDriverAcceptRating;

    @BindView(R.id.lay_driverAccept_cancel)
    LinearLayout layDriverAcceptCancel;

    @BindView(R.id.lay_driverAccept_call)
    LinearLayout layDriverAcceptCall;

    @BindView(R.id.lay_driverAccept_share)
    LinearLayout layDriverAcceptShare;

    /* Home Rider Card */
    @BindView(R.id.tv_homeRider_WTG)
    TextView tvHomeRiderWTG;
    @BindView(R.id.btn_homeRiderMainFocus)
    ImageButton btnHomeRiderMainFocus;

    @BindView(R.id.btn_homeRiderMainNavigation)
    ImageButton btnHomeRiderMainNavigation;

    @BindView(R.id.btn_homeRiderMainHandicap)
    ImageButton btnHomeRiderMainHandicap;

    @BindView(R.id.ban_mainChildSeat)
    ImageButton banMainChildSeat;

    @BindView(R.id.btn_home_chat)
    LinearLayout btnHomeChat;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    @BindView(R.id.rl_map_rideHome)
    RelativeLayout rlMap;

    private RiderCommonDialog riderCommonDialog;
    private Bundle bundle;
    /**
     * Taken from the last entry of the receipt's address list; the navigation button and route
     * query read it, and both only run once a receipt has loaded.
     */
    AddressListItem destinationAddress;
    /**
     * Service category of the accepted driver from the receipt; it picks the tracked driver's
     * marker icon, while nearby-driver icons use the category stored in preferences instead.
     */
    int driverSelectedServiceCatId;
    private String rideRequestId = "";
    /**
     * Set only while no ride is running; the focus button centers on it and its being non-null is
     * what lets setNearestDriver become true.
     */
    private LatLng currentLatLng;
    private LatLng destinationLatLng;
    private PermissionUtill permissionUtil;
    private GoogleMap googleMap = null;
    private Marker currentMarker;
    private Marker markerPickUp;
    private Marker markerDestination;
    private Marker markerDriver;
    /**
     * True while a rotation animation is in progress; a bearing that arrives during that second is
     * dropped rather than queued.
     */
    private boolean isMarkerRotating;
    /**
     * Non-null once the Firebase subscription exists; onMapReady checks it so the subscription is
     * made only once, and onDestroy uses it with rideValueEventListener to unsubscribe.
     */
    private DatabaseReference reference;
    private ValueEventListener rideValueEventListener;
    private FirebaseDatabase database;
    /**
     * Last driver position from Firebase; the first update only places the marker, because a
     * bearing needs two points.
     */
    private LatLng driverPreviousLatLng;
    private RideReceiptDetailsPojo rideReceiptDetailsPojo;
    private VehicleInfoDialogUtil vehicleInfoDialogUtil;
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * Stay 0.0 until the first location fix, so the nearest-driver call made from initUI before
     * any fix sends 0.0, 0.0, and the search screen gets the same if opened that early.
     */
    private double latitude;
    private double longitude;
    /**
     * Once true, later location updates stop triggering nearest-driver requests.
     */
    private boolean setNearestDriver;
    AddressListItem pickupAddress;
    Polyline polylineDraw;
    List<RoutesItem> routes;
    /**
     * Reused buffer for decoded route points; getDirection clears it before each fill, so repeated
     * route responses replace the points instead of appending.
     */
    private ArrayList<LatLng> latLngs;
    private LatLng[] paths;

    /**
     * Derived from the three order extras in checkRideRunningOrNot; it selects receipt tracking
     * over nearby drivers, blocks back navigation and makes location updates ignored.
     */
    private boolean isRideRunning;

    private boolean isRideCancel;

    private boolean isScheduleRide;

    private boolean isCompleteRide;

    private boolean isOpenFromNotificationClick;

    /**
     * Overwritten by the intent, then by the receipt's ride status, and then by each broadcast;
     * the toolbar title and cancel button follow the latest value.
     */
    private int orderStatus;
    private int orderId;
    /**
     * Category from the intent or broadcast; the value 4 selects the "courier" Firebase node and
     * courier dialogs, and 1 selects the bike dialog variants.
     */
    private int serviceCateId;

    /**
     * Request code for the location permission request; onRequestPermissionsResult only acts on
     * PermissionUtill's code, so this result is passed to super only.
     */
    private static final int PERMISSION_CODE = 112;
    private static final int RIDE_BOOKING_REQUEST_CODE = 101;
    int selectedServiceCateId = 0;
    /**
     * Receives in-app "riderReceiver" broadcasts; it overwrites the three order fields but does
     * not recompute isRideRunning or reload the receipt, so it only updates the dialog, cancel
     * button and title.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            /* Get Order Status */
            orderStatus = intent.getIntExtra("keyOrderStatus", 0);
            // Absent extras read as 0, and status 0 falls to the default branch of the dialog
            // switch, so no dialog is shown for it.
            orderId = intent.getIntExtra("keyOrderId", 0);
            serviceCateId = intent.getIntExtra("keyServiceCateId", 0);
            Log.d(TAG, "onReceive: orderId=========" + orderId);
            /* Open Dialog according to order Status */
            openOrderStatusDialog(orderStatus);
            /* Order Cancel Button Visibility */
            rideCancelVisibility(orderStatus);
            /* Set Toolbar Title*/
            setToolbarTitle();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_home);
        LanguageHelper.onAttach(getApplicationContext(), MyApp.prefUtill.getLanguageCode());
        // Binding must come before initUI, which reads the bound toolbar, buttons and layouts
        // straight away.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * getIntentData must run first because it sets isRideRunning, and initialization must precede
     * the network calls because it creates the marker list, route buffer and dialogs their
     * callbacks use.
     */
    private void initUI() {
        getIntentData();
        initialization();
        if (isRideRunning) {
            callRideReceiptDetailsApi();
        } else {
            // Runs before any location fix, so it sends the default 0.0 coordinates;
            // onLocationChanged repeats the request with real coordinates until setNearestDriver
            // is set.
            getNearestDriver();
        }

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);
    }

    /**
     * Splits a tag on '-' into language and country, so "pt-BR" becomes Locale("pt", "BR") and
     * "fr" becomes Locale("fr"); the locale becomes the JVM default and is written into this
     * activity's resource configuration.
     */
    public void setLocale(String lang) {
        Log.d(TAG, "setLocale: " + lang);
        boolean isCountry = lang.contains("-");
        Locale locale = new Locale(lang);
        if (isCountry) {
            String[] arr = lang.split("-");
            String language = arr[0];
            String country = arr[1];
            locale = new Locale(language, country);
        }

        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * Loads the booking identified by orderId and, on a passing API status, switches the screen
     * into tracking mode; without a connection it only shows a snackbar and the screen stays in
     * its initial state.
     */
    private void callRideReceiptDetailsApi() {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            Log.d(TAG, "callRideReceiptDetailsApi: uId::" + MyApp.prefUtill.getUserId() + " orderId::" + orderId);
            Call<RideReceiptDetailsPojo> call = RetrofitClient.getApiInterface().getRideReceiptDetail(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId);
            call.enqueue(new retrofit2.Callback<RideReceiptDetailsPojo>() {
                @Override
                public void onResponse(Call<RideReceiptDetailsPojo> call, Response<RideReceiptDetailsPojo> response) {
                    if (response.isSuccessful()) {
                        rideReceiptDetailsPojo = response.body();
                        if (rideReceiptDetailsPojo != null) {
                            int status = rideReceiptDetailsPojo.getStatus();
                            String message = CommonUtill.getApiMsg(Rider_HomeActivity.this, rideReceiptDetailsPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Rider_HomeActivity.this, status, message, true)) {
                                Log.d(TAG, "onResponse: oNum::" + rideReceiptDetailsPojo.getBookingNo());
                                // Replaces the status that came in the intent with the server's,
                                // so the title, cancel button and optional dialog reflect the
                                // ride's current state.
                                orderStatus = rideReceiptDetailsPojo.getRideStatus();
                                visibleRunningRideLayout();
                                setDriverData(rideReceiptDetailsPojo);
                                // Only a launch from a notification pops the status dialog here;
                                // other launches show the status only through the toolbar title.
                                if (isOpenFromNotificationClick) {
                                    openOrderStatusDialog(orderStatus);
                                }
                            } else {
                                CommonUtill.showToast(Rider_HomeActivity.this, message);
                            }
                            // The spinner is hidden on every branch; only the failure branches
                            // pass a message, which loadingVisibility turns into a snackbar.
                            loadingVisibility(false, "");
                        } else {
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<RideReceiptDetailsPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: rideReceiptDetails::" + t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * The address list must hold at least one entry, since both addresses are read right after the
     * loop. Index 0 is the pickup and the last index the destination: with three entries, 0 and 2
     * are used and 1 is skipped; with one entry both point to it.
     */
    private void setDriverData(RideReceiptDetailsPojo rideReceiptDetailsPojo) {
        driverSelectedServiceCatId = rideReceiptDetailsPojo.getDriverSelectedServiceCatId();
        List<AddressListItem> addressList = rideReceiptDetailsPojo.getAddressList();
        int addressListSize = addressList.size();
        for (int i = 0; i < addressListSize; i++) {
            if (i == 0) {
                pickupAddress = addressList.get(i);
            }
            if (i == (addressListSize - 1)) {
                destinationAddress = addressList.get(i);
            }
        }
        tvHomeRiderWTG.setText(pickupAddress.getAddress());
        tvHomeRiderDestination.setText(destinationAddress.getAddress());
        /* Set driver vehicle info */
        serviceTypeInfo(rideReceiptDetailsPojo.getVehicleColor(), rideReceiptDetailsPojo.getVehicleManufactureName(),
                rideReceiptDetailsPojo.getVehicleModelName(), rideReceiptDetailsPojo.getVehicleModelYear(), rideReceiptDetailsPojo.getVehiclePlatNo());

        String driverImage = rideReceiptDetailsPojo.getDriverImage();
        if (!CommonUtill.isStringEmpty(driverImage)) {
            Glide.with(this).load(driverImage).into(ivDriverAcceptProfilePic);
        }
        String serviceTypeIcon = rideReceiptDetailsPojo.getServiceTypeIcon();
        if (!CommonUtill.isStringEmpty(serviceTypeIcon)) {
            Glide.with(this).load(serviceTypeIcon).into(ivDriverServiceType);
        }
        tvDriverAcceptName.setText(rideReceiptDetailsPojo.getDriverName());
        ratingDriverAccept.setRating(rideReceiptDetailsPojo.getDriverRating());
        tvDriverServiceType.setText(rideReceiptDetailsPojo.getServiceType());
        // If the map is not ready yet, onMapReady does this later because pickupAddress is then
        // set and reference is still null.
        if (googleMap != null) {
            setMapData();
            createFirebaseDataBase();
        }
        rideCancelVisibility(rideReceiptDetailsPojo.getRideStatus());
        setToolbarTitle();
        // A running ride hides the back button, the focus button and the accessibility toggles,
        // and onBackPressed ignores the hardware back key for the same state.
        btnToolbarBack.setVisibility(View.GONE);
        btnHomeRiderMainFocus.setVisibility(View.GONE);
        btnHomeRiderMainHandicap.setVisibility(View.GONE);
        banMainChildSeat.setVisibility(View.GONE);
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Only stores the values in the dialog; they are shown when the vehicle-info view is tapped.
     */
    private void serviceTypeInfo(String color, String manufactureName, String modelName, String modelYear, String platNo) {
        if (vehicleInfoDialogUtil != null) {
            vehicleInfoDialogUtil.setTvVehicleInfoColor(color);
            vehicleInfoDialogUtil.setTvVehicleInfoManufactureName(manufactureName);
            vehicleInfoDialogUtil.setTvVehicleInfoModelName(modelName);
            vehicleInfoDialogUtil.setTvVehicleInfoModelYear(modelYear);
            vehicleInfoDialogUtil.setTvVehicleInfoPlatNo(platNo);
        }
    }

    /**
     * Maps status to a title: 0, 1 or 2 gives "arriving", 3 gives "en route", and 4 or higher
     * gives "running".
     */
    private void setToolbarTitle() {
        if (orderStatus < 3) {
            setToolbarTitle(getString(R.string.arriving));
        } else if (orderStatus == 3) {
            setToolbarTitle(getString(R.string.en_route));
        } else {
            setToolbarTitle(getString(R.string.running));
        }
    }

    private void setToolbarTitle(String title) {
        tvToolbarTitle.setText(title);
    }


    /**
     * Only ever hides the cancel option, at status 5 or higher; a lower status leaves it as the
     * layout or an earlier call left it, so it never reappears.
     */
    private void rideCancelVisibility(int rideStatus) {
        if (rideStatus >= 5) {
            layDriverAcceptCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Subscribes to rides/<bookingNo>, or courier/<bookingNo> when serviceCateId is 4; the choice
     * uses serviceCateId from the intent or broadcast, not the driver's category from the receipt.
     */
    private void createFirebaseDataBase() {

        database = FirebaseDatabase.getInstance();
        if (serviceCateId == 4) {
            reference = database.getReference().child("courier").child(rideReceiptDetailsPojo.getBookingNo());
        } else {
            reference = database.getReference().child("rides").child(rideReceiptDetailsPojo.getBookingNo());
        }
        reference.orderByKey()
                .equalTo(rideReceiptDetailsPojo.getBookingNo());
        rideValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d(TAG, "onDataChange: ======" + dataSnapshot.toString());
                // The whole node is read into the location model; a missing or deleted node yields
                // null and the update is ignored.
                Ds_ModelDriverLocation Sdata = dataSnapshot.getValue(Ds_ModelDriverLocation.class);
                if (Sdata != null) {
                    LatLng driverLatLng = new LatLng(Sdata.latitude, Sdata.longitude);
                    // The marker is created once, on the first update, with the pickup address as
                    // its title; later updates move it.
                    if (markerDriver == null) {
                        markerDriver = googleMap.addMarker(new MarkerOptions()
                                .position(driverLatLng)
                                .icon(getDriverMarkerBitmap())
                                .title(pickupAddress.getAddress())
                        );
                    }
                    // From the second update onward the marker glides along a spherical path to
                    // the new point and rotates toward the heading computed from the previous
                    // point.
                    if (driverPreviousLatLng != null) {
                        MarkerAnimation.animateMarkerToGB(markerDriver, driverLatLng, new LatLngInterpolator.Spherical());
                        double bearing = bearingBetweenLocations(driverPreviousLatLng, driverLatLng);
                        rotateMarker(markerDriver, (float) bearing);
                    }
                    driverPreviousLatLng = driverLatLng;
                    if (markerDriver != null) {
                        // Follows the driver on every update: if the user is zoomed out past 15
                        // the camera zooms back to 15, otherwise only the center moves and the
                        // user's closer zoom is kept.
                        if (googleMap.getCameraPosition().zoom < CAMERA_ZOOM) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerDriver.getPosition(), CAMERA_ZOOM));
                        } else {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(markerDriver.getPosition()));
                        }
                    }
                    Log.d(TAG, "onDataChange: snapShot===" + Sdata.latitude);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d(TAG, "onCancelled: firebase::" + databaseError.getMessage());
            }

        };
        reference.addValueEventListener(rideValueEventListener);
    }

    /**
     * Computes the initial great-circle bearing from the previous to the current point, in degrees
     * clockwise from north, then shifts atan2's -180..180 result into 0..360. Moving from (0,0) to
     * (1,0) gives 0, to (0,1) gives 90, and to (0,-1) gives -90 + 360 = 270.
     */
    private double bearingBetweenLocations(LatLng previousLatLng, LatLng currentLatLng) {
        double PI = 3.14159;
        double lat1 = previousLatLng.latitude * PI / 180;
        double long1 = previousLatLng.longitude * PI / 180;
        double lat2 = currentLatLng.latitude * PI / 180;
        double long2 = currentLatLng.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Animates the rotation linearly over 1000 ms, one frame every 16 ms on the main thread's
     * handler. Going from 10 to 90 degrees, at 500 ms t is 0.5 and the rotation is 0.5 × 90 + 0.5
     * × 10 = 50. A call made while an animation runs does nothing.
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

                    float rot = t * toRotation + (1 - t) * startRotation;

                    // A value below -180 is halved before being applied; any other value is
                    // applied as computed.
                    float DriverBearing = -rot > 180 ? rot / 2 : rot;
                    marker.setRotation(DriverBearing);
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
     * Chooses the tracked driver's icon from the receipt's category: 4 gives the truck, 1 the
     * bike, and any other value the taxi.
     */
    private BitmapDescriptor getDriverMarkerBitmap() {
        BitmapDescriptor icon;
        if (driverSelectedServiceCatId == 4) {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_truck);
        } else if (driverSelectedServiceCatId == 1) {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_delivery_bike);

        } else {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_taxi);

        }
        return icon;
    }

    /**
     * Same icon mapping as getDriverMarkerBitmap, but read from the category saved in preferences,
     * because nearby drivers are shown before any receipt exists.
     */
    private BitmapDescriptor getNearestDriverMarkerBitmap() {
        BitmapDescriptor icon;
        Log.d(TAG, "getNearestDriverMarkerBitmap: " + serviceCateId);
        if (MyApp.prefUtill.getSelectedServiceCateId() == 4) {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_truck);
        } else if (MyApp.prefUtill.getSelectedServiceCateId() == 1) {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_delivery_bike);

        } else {
            icon = BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_taxi);

        }
        return icon;
    }

    /**
     * The markers must exist before setMapFocus, which reads both positions; the route request
     * goes last and draws asynchronously.
     */
    private void setMapData() {
        setPickUpMarker();
        setDestinationMatker();
        setMapFocus();
        setRouteInMap();
    }

    /**
     * Builds "lat,long" text from the stored address strings for the directions query, for example
     * "23.02,72.57" for each end.
     */
    private void setRouteInMap() {
        String pickUpLatlLng = pickupAddress.getAddressLat() + "," + pickupAddress.getAddressLong();
        String destinationLatLng = destinationAddress.getAddressLat() + "," + destinationAddress.getAddressLong();
        String query = MapQuery.getQuery(pickUpLatlLng, destinationLatLng);
        MapApiCall(query);
    }

    /**
     * Shows the full-screen spinner directly and hides it on any outcome; a non-success response
     * or an empty body draws nothing and shows no message.
     */
    private void MapApiCall(String query) {
        Log.d(TAG, "MapApiCall: query===" + query);
        rlProgressbarFull.setVisibility(View.VISIBLE);
        retrofit2.Call<MapDataModel> call;
        call = RetrofitClient.getApiInterface().getMapData(query);
        call.enqueue(new Callback<MapDataModel>() {
            @Override
            public void onResponse(retrofit2.Call<MapDataModel> call, Response<MapDataModel> response) {
                Log.d(TAG, "onResponse:Map => " + response);
                if (response.isSuccessful()) {
                    MapDataModel mapDataModel = response.body();
                    if (mapDataModel != null) {
                        getDirection(mapDataModel);
                    }
                }
                rlProgressbarFull.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(retrofit2.Call<MapDataModel> call, Throwable t) {
                Log.d(TAG, "onFailure:Map => " + t.toString());
                rlProgressbarFull.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses only the first route and its first leg, decoding each step's encoded polyline and
     * appending the points in step order; steps of 4, 5 and 3 points give a 12-point line. A
     * response with no routes shows a toast and closes this screen.
     */
    private void getDirection(MapDataModel mapDataModel) {
        if (mapDataModel != null) {
            routes = mapDataModel.getRoutes();
            if (routes.size() > 0) {
                List<LegsItem> legsItems = routes.get(0).getLegs();
                List<StepsItem> stepsItems = legsItems.get(0).getSteps();
                latLngs.clear();
                for (int i = 0; i < stepsItems.size(); i++) {
                    List<LatLng> latLngList = PolyUtil.decode(stepsItems.get(i).getPolyline().getPoints());
                    latLngs.addAll(latLngList);
                }
                paths = latLngs.toArray(new LatLng[0]);
                drawPoly(paths);
            } else {
                Toast.makeText(this, getString(R.string.noRouteFound), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Removes the previous line first so at most one route is on the map, then draws a 10-pixel
     * line in the primary color with rounded joints and end cap.
     */
    private void drawPoly(LatLng[] paths) {
        if (polylineDraw != null) {
            polylineDraw.remove();
        }
        polylineDraw = googleMap.addPolyline(new PolylineOptions().add(paths));
        polylineDraw.setEndCap(new RoundCap());
        polylineDraw.setWidth(10);
        polylineDraw.setColor(getResources().getColor(R.color.colorPrimary));
        polylineDraw.setJointType(JointType.ROUND);

    }

    /**
     * Fits pickup and destination with padding of 10% of the map container's height, so a
     * 1200-pixel container gives 120 pixels; the camera animates only once the map reports that it
     * has finished loading.
     */
    private void setMapFocus() {
        List<Marker> markerList = new ArrayList<>();
        markerList.add(markerPickUp);
        markerList.add(markerDestination);
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (Marker m : markerList) {
            latLngBounds.include(m.getPosition());
        }
        int height = rlMap.getHeight();
        final int padding = (int) (height * 0.1);

        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), padding);
        googleMap.setOnMapLoadedCallback(() -> googleMap.animateCamera(cu));

    }

    /**
     * The destination pin is flat, so it lies on the map and turns with it; the empty title means
     * the marker has no info window text.
     */
    private void setDestinationMatker() {
        markerDestination = googleMap.addMarker(new MarkerOptions().position(CommonUtill.convertStringLatLongToLatlongObject(destinationAddress.getAddressLat(), destinationAddress.getAddressLong()))
                .flat(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_destination_location)).title(""));
    }

    /**
     * Uses the same user-location icon as the live position marker in onLocationChanged, at the
     * booked pickup point.
     */
    private void setPickUpMarker() {
        markerPickUp = googleMap.addMarker(new MarkerOptions().position(CommonUtill.convertStringLatLongToLatlongObject(pickupAddress.getAddressLat(), pickupAddress.getAddressLong()))
                .flat(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location)).title(""));
    }

    /**
     * Reveals the destination text, the driver card and the navigation button; the navigation
     * click relies on that button being visible only after a receipt has set destinationAddress.
     */
    private void visibleRunningRideLayout() {
        tvHomeRiderDestination.setVisibility(View.VISIBLE);
        rLayHomeRiderDriverAccepted.setVisibility(View.VISIBLE);
        btnHomeRiderMainNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Missing extras default to 0 or false, and a null intent leaves every field at its default,
     * which checkRideRunningOrNot treats as no running ride.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderStatus = intent.getIntExtra("keyOrderStatus", 0);
            orderId = intent.getIntExtra("keyOrderId", 0);
            serviceCateId = intent.getIntExtra("keyServiceCateId", 0);
            isOpenFromNotificationClick = intent.getBooleanExtra("keyIsFromNotificationClick", false);
            isRideCancel = intent.getBooleanExtra("keyIsRideCancel", false);
            isScheduleRide = intent.getBooleanExtra("keyIsScheduleRide", false);
            isCompleteRide = intent.getBooleanExtra("keyIsCompleteRide", false);
            Log.d(TAG, "getIntentData: orderId====" + orderId);
        }
        checkRideRunningOrNot();
    }

    /**
     * A ride counts as running when any of the three values is non-zero. The relaunch from
     * reOpenThisActivity carries only keyIsRideCancel, so all three are 0 and the new screen
     * returns to nearby-driver mode.
     */
    private void checkRideRunningOrNot() {
        if (orderStatus == 0 && orderId == 0 && serviceCateId == 0) {
            isRideRunning = false;
        } else {
            isRideRunning = true;
        }
    }

    /**
     * Builds the helpers and dialogs, requests the map, registers the receiver and resets the
     * accessibility preferences. The map arrives later through onMapReady.
     */
    private void initialization() {
        vehicleInfoDialogUtil = new VehicleInfoDialogUtil(this);
        tvToolbarTitle.setText(selectedServiceCateName);
        dialogBuilder = new AlertDialog.Builder(this);
        gpsTrackerUtill = new GPSTrackerUtill(this);
        dialogBuilder.setMessage(getString(R.string.permission_not_granted));
        nearestDriverMarker = new ArrayList<>();

        // The permission dialog's OK opens app settings; Cancel goes through onBackPressed, so its
        // outcome depends on the same ride flags.
        dialogBuilder.setPositiveButton(getString(R.string.ok), (dialog, which) -> AppUtil.permissionSetting(this));

        dialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> onBackPressed());

        alertDialog = dialogBuilder.create();
        bundle = new Bundle();
        latLngs = new ArrayList<>();
        selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "initialization: " + selectedServiceCateId);
        // Categories 1 and 4 hide the handicap and child-seat toggles; other categories keep them
        // visible.
        if (selectedServiceCateId == 1 || selectedServiceCateId == 4) {
            btnHomeRiderMainHandicap.setVisibility(View.GONE);
            banMainChildSeat.setVisibility(View.GONE);
        }
        riderCommonDialog = new RiderCommonDialog(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_homeRider);
        // check if map is created successfully or not
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // Not exported, so only broadcasts from this app with the "riderReceiver" action arrive;
        // onDestroy unregisters it, pairing with this unconditional registration.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("riderReceiver"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Only requests the location permissions; onMapReady starts location updates only if fine
        // location is already granted when the map becomes ready.
        getPermission();
        permissionUtil = new PermissionUtill(this);
        // Both accessibility choices are reset to 0 on every launch of this screen, and the
        // buttons are repainted to match.
        MyApp.prefUtill.setHandicap(0);
        MyApp.prefUtill.setUserChildSeat(0);
        handicapAndChildEnabled();
    }

    @OnClick({R.id.btn_homeRiderMainNavigation, R.id.btn_toolbar_back, R.id.btn_homeRiderMainFocus, R.id.btn_homeRiderMainHandicap, R.id.tv_homeRider_WTG, R.id.lay_driverAccept_cancel, R.id.lay_driverAccept_call, R.id.lay_driverAccept_share, R.id.btn_home_chat, R.id.ban_mainChildSeat, R.id.info_driver_vehicle})
    public void onCLick(View v) {
        switch (v.getId()) {

            case R.id.btn_homeRiderMainFocus:
                if (googleMap != null && currentLatLng != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                }
                break;
            case R.id.btn_homeRiderMainNavigation:
                // Hands the destination coordinates to CommonUtill.navigateRunningRide; this
                // button is shown only by visibleRunningRideLayout, after destinationAddress is
                // set.
                CommonUtill.navigateRunningRide(Rider_HomeActivity.this, destinationAddress.getAddressLat() + "," + destinationAddress.getAddressLong());
                break;
            case R.id.btn_homeRiderMainHandicap:
                accessHandicap();
                break;
            case R.id.ban_mainChildSeat:
                accessChildSeat();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_homeRider_WTG:
                // Opening the search screen is allowed only without a running ride; the last fix,
                // or 0.0, 0.0 before any fix, is passed as "pickUp_lat_long".
                if (!isRideRunning) {
                    Intent intent = new Intent(this, Rider_SearchLocationActivity.class);
                    LatLng pickUpLatlong = new LatLng(latitude, longitude);
                    bundle.putParcelable("pickUp_lat_long", pickUpLatlong);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RIDE_BOOKING_REQUEST_CODE);
                }
                break;
            case R.id.lay_driverAccept_cancel:
                cancelRide();
                break;
            case R.id.lay_driverAccept_call:
                callingToDriver();
                break;
            case R.id.lay_driverAccept_share:
                // Reads the plate number from the receipt; the share option sits in the driver
                // card, which is shown only after the receipt loads.
                Log.d(TAG, "onCLick: "+rideReceiptDetailsPojo.getVehiclePlatNo());
                String vehicle_plateNo = rideReceiptDetailsPojo.getVehiclePlatNo();
                CommonUtill.shareRide(Rider_HomeActivity.this, gpsTrackerUtill.getCurrentLocationName(), vehicle_plateNo);
                break;
            case R.id.btn_home_chat:
                openChatActivity();
                break;
            case R.id.info_driver_vehicle:
                vehicleInfoDialogUtil.show();
                break;
        }
    }

    /**
     * From API 23 the call is placed only if PermissionUtill reports CALL_PHONE as granted; below
     * 23 it calls directly. After granting the permission the user has to tap call again.
     */
    private void callingToDriver() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkPermission()) {
                CommonUtill.call(Rider_HomeActivity.this, rideReceiptDetailsPojo.getDriverContactNumber());
            }
        } else {
            CommonUtill.call(Rider_HomeActivity.this, rideReceiptDetailsPojo.getDriverContactNumber());
        }
    }

    /**
     * The else branch is never reached from callingToDriver, which calls this only on API 23 and
     * above.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            return permissionUtil.checkPermission(new String[]{Manifest.permission.CALL_PHONE});
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ==========================");

        if (requestCode == PermissionUtill.REQ_PERMISSION_CODE) {
            if (!permissionUtil.isCheck(new String[]{Manifest.permission.CALL_PHONE})) {
                permissionUtil.createPermCustomDialog().show();
            }
        }
    }

    /**
     * Checked in order: a running ride blocks back entirely; a cancelled ride finishes and opens
     * HomeActivity; a scheduled or completed ride opens HomeActivity with the previous activities
     * cleared; otherwise default back handling applies.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ========" + isCompleteRide);
        if (isRideRunning) {
            return;
        } else if (isRideCancel) {
            finish();
            startActivity(new Intent(this, HomeActivity.class));
        } else if (isScheduleRide || isCompleteRide) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the built-in location and compass buttons, attaches ride tracking if the receipt
     * arrived first, and feeds any known location into onLocationChanged. With fine location
     * granted it also adds the last fused fix, the my-location layer and GPS updates every 1000 ms
     * or 1 metre.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        // The reference check keeps this from subscribing twice when setDriverData has already
        // done it because the map was ready first.
        if (pickupAddress != null && reference == null) {
            setMapData();
            createFirebaseDataBase();
        }
        Location location = gpsTrackerUtill.getLocation();
        if (location != null) {
            // googleMap is assigned above, so onLocationChanged can use it directly; every path
            // that reaches it starts here, after that assignment.
            onLocationChanged(location);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, this::onLocationChanged);
            googleMap.setMyLocationEnabled(true);
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 1000, 1, this);
            }

        }
    }

    /**
     * Does nothing until a receipt has loaded, since the ride id comes from it; only a positive
     * answer closes the dialog here and sends the typed reason.
     */
    private void cancelRide() {
        if (rideReceiptDetailsPojo == null) {
            return;
        }
        riderCommonDialog.setTitle(getString(R.string.cancelBooking)).setIvDialogImage(R.drawable.dialog_cancel_img).setMessage(getString(R.string.rideCancelReason)).setPositiveButton(getString(R.string.submit)).setNegativeButton(getString(R.string.cancel)).setEditText(getString(R.string.reason)).setDialogActionListener((dialogTitle, reason, isPositiveButtonClicked) -> {
            if (isPositiveButtonClicked) {
                Log.d(TAG, "cancelRide: " + rideRequestId + "," + reason);
                riderCommonDialog.showDialog(false);
                callCancelRideApi(rideReceiptDetailsPojo.getRideId(), reason);
            }
        }).showDialog(true);
    }

    /**
     * A passing API status restarts this screen as cancelled via reOpenThisActivity; a failing
     * status shows the server message, and a transport or parse failure shows the generic message.
     */
    private void callCancelRideApi(int rideId, String reason) {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");
            Log.d(TAG, "callCancelRideApi: uId::" + MyApp.prefUtill.getUserId() + " rideId::" + rideId);
            Call<BaseModel> call = RetrofitClient.getApiInterface().cancelRideBooking(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), String.valueOf(rideId), reason);
            call.enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    if (response.isSuccessful()) {
                        BaseModel baseModel = response.body();
                        if (baseModel != null) {
                            int status = baseModel.getStatus();
                            int messageCode = baseModel.getMessageCode();
                            String message = CommonUtill.getApiMsg(Rider_HomeActivity.this, messageCode);
                            if (CommonUtill.isApiStatus(Rider_HomeActivity.this, status, message, true)) {
                                Log.d(TAG, "onResponse: successfully cancel ride");
                                reOpenThisActivity();
                                loadingVisibility(false, "");
                            } else {
                                loadingVisibility(false, message);
                            }
                        } else {
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });

        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Clears notifications, finishes this instance and starts a new one with only keyIsRideCancel,
     * so the new screen shows nearby drivers and its back key leads to HomeActivity.
     */
    private void reOpenThisActivity() {
        CommonUtill.clearAllNotification(this);
        finish();
        Intent intent = new Intent(this, Rider_HomeActivity.class);
        intent.putExtra("keyIsRideCancel", true);
        startActivity(intent);
    }

    /**
     * Yes stores 1 and No stores 0 in preferences, then closes the dialog and repaints both
     * toggles from the stored values.
     */
    private void accessHandicap() {
        riderCommonDialog.setTitle(getString(R.string.handicapAccessibility)).setIvDialogImage(R.drawable.dialog_handicap_accessibility_img).setMessage(getString(R.string.handicapEnableConfirmation)).setPositiveButton(getString(R.string.yes)).setNegativeButton(getString(R.string.no)).setDialogActionListener((dialogTitle, str, isPositiveButtonClicked) -> {
            if (isPositiveButtonClicked) {
                MyApp.prefUtill.setHandicap(1);
            } else {
                MyApp.prefUtill.setHandicap(0);
            }
            riderCommonDialog.showDialog(false);
            handicapAndChildEnabled();
        }).showDialog(true);
    }

    /**
     * Same flow as accessHandicap, for the child-seat preference.
     */
    private void accessChildSeat() {
        riderCommonDialog.setTitle(getString(R.string.childSeatAccessibility)).setIvDialogImage(R.drawable.dialog_child_seat_img).setMessage(getString(R.string.childSeatEnableConfirmation)).setPositiveButton(getString(R.string.yes)).setNegativeButton(getString(R.string.no)).setDialogActionListener((dialogTitle, str, isPositiveButtonClicked) -> {
            if (isPositiveButtonClicked) {
                MyApp.prefUtill.setUserChildSeat(1);
            } else {
                MyApp.prefUtill.setUserChildSeat(0);
            }
            riderCommonDialog.showDialog(false);
            handicapAndChildEnabled();
        }).showDialog(true);
    }

    /**
     * Paints each toggle from preferences: value 1 gives a white icon on the primary rounded
     * background, any other value a grey icon on the white rounded background.
     */
    private void handicapAndChildEnabled() {
        int greyColor = getResources().getColor(R.color.colorTextCommon);
        int whiteColor = getResources().getColor(R.color.colorWhite);
        Drawable greyBackground = getResources().getDrawable(R.drawable.round_bg_white);
        Drawable selectedBackground = getResources().getDrawable(R.drawable.rounded_corner_primary);
        if (MyApp.prefUtill.getUserChildSeat() == 1) {
            banMainChildSeat.setColorFilter(whiteColor);
            banMainChildSeat.setBackground(selectedBackground);
        } else {
            banMainChildSeat.setColorFilter(greyColor);
            banMainChildSeat.setBackground(greyBackground);
        }
        if (MyApp.prefUtill.getHandicap() == 1) {
            btnHomeRiderMainHandicap.setColorFilter(whiteColor);
            btnHomeRiderMainHandicap.setBackground(selectedBackground);
        } else {
            btnHomeRiderMainHandicap.setColorFilter(greyColor);
            btnHomeRiderMainHandicap.setBackground(greyBackground);
        }
    }

    /**
     * On API 23 and above, asks for both coarse and fine location when fine location is missing;
     * below 23 nothing is requested at runtime.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permission, PERMISSION_CODE);
            }
        }
    }

    /**
     * Ignored during a running ride or for a null location. Otherwise it stores the fix, places or
     * moves the user marker and jumps the camera to zoom 15 on every update. Nearest drivers are
     * fetched again on each update until a response passes its status check.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged: " + location);
        if (!isRideRunning && location != null)
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            currentLatLng = new LatLng(latitude, longitude);
            if (currentMarker == null) {
                currentMarker = googleMap.addMarker(new MarkerOptions().position(currentLatLng).flat(true).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location)).title(""));
            } else {
                currentMarker.setPosition(currentLatLng);
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, CAMERA_ZOOM));
            Log.d(TAG, "onLocationChanged:setNearestDriver  "+setNearestDriver);
            Log.d(TAG, "onLocationChanged:isRideRunning  "+isRideRunning);

            if (!setNearestDriver && !isRideRunning) {
                getNearestDriver();
            }
        }
    }

    /**
     * Required by the framework listener interface; provider status changes need no handling here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * A message is shown only when hiding the spinner and only if it is non-empty, so successful
     * calls pass "" to stay silent.
     */
    private void loadingVisibility(boolean isVisible, String msg) {
        if (isVisible) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(msg)) {
                CommonUtill.snackbarToast(rlProgressbarFull, msg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the unconditional registration in initialization.
        unregisterReceiver(broadcastReceiver);
        // The Firebase listener exists only in tracking mode, so it is removed only when both the
        // reference and the listener were created.
        if (reference != null && rideValueEventListener != null) {
            reference.removeEventListener(rideValueEventListener);
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Stops the GPS updates that onMapReady may have registered with this activity as the
            // listener.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Chooses a default image, title and message for each status, then lets serviceCateId 1 or 4
     * override them; status 6 with category 4, for example, uses the courier delivery-finished
     * texts. Statuses 3 and 5 also set the toolbar title here, and 7 goes straight to the invoice.
     */
    private void openOrderStatusDialog(int orderStatus) {
        int dialogImage = 0;
        String dialogTitle = null;
        String message = null;
        Log.d(TAG, "onReceive: ===orderStatus::" + orderStatus);
        switch (orderStatus) {
            case 3:
                setToolbarTitle(getString(R.string.en_route));
                dialogImage = R.drawable.dialog_driver_arrived_img;
                dialogTitle = getString(R.string.driver_arrived);
                message = getString(R.string.driver_arrived_msg);
                // The category checks are separate ifs, but one value cannot match both, so at
                // most one override applies.
                if (serviceCateId == 1) {
                    dialogImage = R.drawable.dialog_bike_driver_arrived_img;
                    dialogTitle = getString(R.string.driver_arrived);
                    message = getString(R.string.bike_driver_arrived_msg);
                }
                if (serviceCateId == 4) {
                    dialogImage = R.drawable.dialog_courier_delivery_person_arrived_img;
                    dialogTitle = getString(R.string.courier_driver_arrived);
                    message = getString(R.string.courier_driver_arrived_msg);
                }
                break;

            case 6:
                dialogImage = R.drawable.dialog_ride_finish_img;
                dialogTitle = getString(R.string.ride_finish);
                message = getString(R.string.ride_finish_msg);

                if (serviceCateId == 1) {
                    dialogImage = R.drawable.dialog_bike_ride_finish_img;
                    dialogTitle = getString(R.string.ride_finish);
                    message = getString(R.string.bike_ride_finish_msg);
                }
                if (serviceCateId == 4) {
                    dialogImage = R.drawable.dialog_courier_delivery_finish_img;
                    dialogTitle = getString(R.string.courier_delivery_finish);
                    message = getString(R.string.courier_delivery_finish_msg);
                }
                break;

            case 9:
                dialogImage = R.drawable.dialog_successful_finished_img;
                dialogTitle = getString(R.string.ride_successfully_finished);
                message = getString(R.string.ride_successfully_finished_msg);
                break;
            case 5:

                setToolbarTitle(getString(R.string.running));
                dialogImage = R.drawable.dialog_ride_started_img;
                dialogTitle = getString(R.string.ride_started);
                message = getString(R.string.ride_started_msg);

                if (serviceCateId == 1) {
                    dialogImage = R.drawable.dialog_bike_ride_started_img;
                    dialogTitle = getString(R.string.ride_started);
                    message = getString(R.string.bike_ride_started_msg);
                }
                if (serviceCateId == 4) {
                    dialogImage = R.drawable.dialog_courier_started_img;
                    dialogTitle = getString(R.string.courier_delivery_started);
                    message = getString(R.string.courier_delivery_started_msg);
                }
                break;
            case 7:
                openRideInVoiceActivity();
                break;
            case 4:
                dialogImage = R.drawable.dialog_cancel_img;
                dialogTitle = getString(R.string.driver_cancel_ride);
                message = getString(R.string.driver_cancel_ride_msg);
                break;
            default:
                break;
        }
        // Only the statuses given a dialog above (3, 4, 5, 6 and 9) show the dialog; others only
        // update the toolbar through the callers. The actions under Done depend on the status: 4
        // restarts this screen as cancelled, 6 opens the invoice, and 9 clears back to HomeActivity.
        if (dialogTitle != null) {
            riderCommonDialog.setIvDialogImage(dialogImage).setTitle(dialogTitle).setMessage(message)
                    .setPositiveButton(getString(R.string.done)).setNegativeButton(null).setEditText(null).setDialogActionListener((dialogTitle1, str, isPositiveButtonClicked) -> {
                riderCommonDialog.showDialog(false);
                if (orderStatus == 4) {
                    reOpenThisActivity();
                }
                if (orderStatus == 6) {
                    openRideInVoiceActivity();
                }
                if (orderStatus == 9) {
                    CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
                }

            }).showDialog(true);
        }
    }

    /**
     * Clears notifications and opens the invoice with orderId as "ride_id"; this screen stays open
     * underneath.
     */
    private void openRideInVoiceActivity() {
        CommonUtill.clearAllNotification(this);
        Intent intent = new Intent(Rider_HomeActivity.this, RiderRideInvoice.class);
        intent.putExtra("ride_id", orderId);
        intent.putExtra("keyServiceCateId", serviceCateId);
        startActivity(intent);
    }

    /**
     * The local selectedServiceCateId re-reads preferences and hides the field of the same name.
     * The current latitude and longitude fields are sent, and a failure is only logged, leaving
     * the existing markers in place.
     */
    private void getNearestDriver() {
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
        Log.d(TAG, "getNearestDriver:  userId " + userId + " selectedServiceCateId " + selectedServiceCateId + "latitude" + latitude + "longitude" + longitude);
        RetrofitClient.getApiInterface().getNearestDriverPosition(userId, accessToken, selectedServiceCateId, latitude, longitude).enqueue(new Callback<NearestDriver>() {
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
     * Does nothing until the receipt has loaded. The user name passed to the chat is the first and
     * last name joined with no separator between them.
     */
    private void openChatActivity() {
        if (rideReceiptDetailsPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            intent.putExtra("keyChatWithId", rideReceiptDetailsPojo.getDriverId());
            intent.putExtra("keyChatWithName", rideReceiptDetailsPojo.getDriverName());
            intent.putExtra("keyChatWithImage", rideReceiptDetailsPojo.getDriverImage());
            intent.putExtra("keyChatWithFCMToken", rideReceiptDetailsPojo.getDriverFcmToken());
            intent.putExtra("keyChatWithServicesName", rideReceiptDetailsPojo.getDriverSelectedServiceString());
            startActivity(intent);
        }
    }

    /**
     * After the status check, a non-empty list replaces every nearby-driver marker. Entries with
     * an empty latitude or longitude string are skipped, so the new marker count can be lower than
     * the list size.
     */
    private void setNearestDriverMarker(NearestDriver nearestDriver) {
        String message = CommonUtill.getApiMsg(this, nearestDriver.getMessageCode());
        if (CommonUtill.isApiStatus(this, nearestDriver.getStatus(), message, true)) {
            List<ActiveDriverLatLongItem> activeDriverLatLongItems = nearestDriver.getActiveDriverLatLong();
            // An empty or missing driver list leaves the current markers untouched.
            // setNearestDriver is still set once a location fix exists, so no further fetch happens.
            if (googleMap != null && activeDriverLatLongItems != null && activeDriverLatLongItems.size() > 0) {
                if (nearestDriverMarker != null) {
                    for (Marker marker : nearestDriverMarker) {
                        marker.remove();
                    }
                    nearestDriverMarker.clear();
                }
                for (ActiveDriverLatLongItem activeDriverLatlongItem : activeDriverLatLongItems) {
                    String lat = activeDriverLatlongItem.getCurrentLat();
                    String lng = activeDriverLatlongItem.getCurrentLong();
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                        double latitude = Double.parseDouble(lat);
                        double longitude = Double.parseDouble(lng);
                        LatLng latLng = new LatLng(latitude, longitude);
                        Marker driverMarker = googleMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(getNearestDriverMarkerBitmap())

                        );
                        nearestDriverMarker.add(driverMarker);
                    }
                }

            }
            // This is set after any response that passes the status check once a location fix
            // exists, whether or not it held drivers.
            if (currentLatLng != null) {
                setNearestDriver = true;
            }
        } else {
            // A failing status is reported as a snackbar anchored on the toolbar title, and
            // setNearestDriver stays false so the next location update asks again.
            CommonUtill.snackbarToast(tvToolbarTitle, message);
        }
    }

}
