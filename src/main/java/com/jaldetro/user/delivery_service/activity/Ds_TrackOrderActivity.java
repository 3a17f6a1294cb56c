/*
 * Shows the live tracking screen for one delivery order: a five-step status timeline, a map with
 * pickup, destination and driver markers, and a menu to cancel the order or open its details. A
 * Handler polls the track-order API every ten seconds, and each successful response is stored in
 * trackOrderPojo and drawn through setData, which fans out to the timeline, the map setup and the
 * cancel menu item. The first successful poll also does one-time setup: toolbar text, the parsed
 * coordinates, the asynchronous map and a Firebase listener that moves and rotates the driver
 * marker. A cancel request reuses the same timeline rendering with the cancel response. Polling
 * stops when the order status becomes 3 or 4 or when the activity is destroyed.
 */
package com.jaldetro.user.delivery_service.activity;

import android.content.Intent;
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
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.model.Ds_ModelDriverLocation;
import com.jaldetro.user.delivery_service.pojo.orderCancel.DsOrderCancelPojo;
import com.jaldetro.user.delivery_service.pojo.orderCancel.DsOrderStatusListItem;
import com.jaldetro.user.delivery_service.pojo.trackOrder.DsTrackOrderPojo;
import com.jaldetro.user.delivery_service.pojo.trackOrder.OrderStatusListItem;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.LatLngInterpolator;
import com.jaldetro.user.fox_jek.utill.MarkerAnimation;
import com.jaldetro.user.fox_jek.utill.ReviewDialogUtil;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.jaldetro.user.rider.models.map_model.LegsItem;
import com.jaldetro.user.rider.models.map_model.MapDataModel;
import com.jaldetro.user.rider.models.map_model.RoutesItem;
import com.jaldetro.user.rider.util.MapQuery;
import com.facebook.shimmer.ShimmerFrameLayout;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so that initializeMap can hand this activity to getMapAsync and
 * get the GoogleMap back in onMapReady.
 */
public class Ds_TrackOrderActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "===ds_TrackOrder";
    /************************** BIND VIEW *******************************/
    @BindView(R.id.ds_rl_map_TO)
    RelativeLayout rlMap;
    @BindView(R.id.ds_rl_main_TO)
    RelativeLayout rlMain;
    @BindView(R.id.ds_iv_option_TO)
    ImageView ivOptionMenuBtn;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.group_process_4)
    Group groupProcess4;
    @BindView(R.id.ds_tv_process_time_1_To)
    TextView tvProcessTime1To;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.ds_tv_order_no_To)
    TextView tvOrderNoTo;
    @BindView(R.id.ds_tv_order_details_TO)
    TextView tvOrderDetailsTO;
    @BindView(R.id.ds_iv_order_placed_TO)
    ImageView ivOrderPlacedTO;
    @BindView(R.id.ds_iv_accept_by_store_TO)
    ImageView ivAcceptByStoreTO;
    @BindView(R.id.ds_iv_delivered_TO)
    ImageView ivDeliveredTO;
    @BindView(R.id.ds_iv_accept_by_delivery_man_TO)
    ImageView ivAcceptByDeliveryManTO;
    @BindView(R.id.ds_iv_order_pick_up_TO)
    ImageView ivOrderPickUpTO;
    @BindView(R.id.ds_tv_process_2_title)
    TextView tvProcess2Title;
    @BindView(R.id.ds_tv_process_time_3_TO)
    TextView tvProcessTime3TO;
    @BindView(R.id.ds_tv_process_time_2_TO)
    TextView tvProcessTime2TO;
    @BindView(R.id.ds_tv_process_time_4_TO)
    TextView tvProcessTime4TO;
    @BindView(R.id.ds_tv_process_time_5_TO)
    TextView tvProcessTime5TO;
    @BindView(R.id.ds_tv_picked_up_time_TO)
    TextView tvPickedUpTimeTO;
    @BindView(R.id.ds_tv_eta_time_TO)
    TextView tvEtaTimeTO;
    @BindView(R.id.ds_tv_process_2_msg)
    TextView tvProcess2Msg;
    @BindView(R.id.ds_tv_process_3_title_TO)
    TextView tvProcess3TitleTO;
    @BindView(R.id.ds_tv_process_3_msg_TO)
    TextView tvProcess3MsgTO;
    @BindView(R.id.ds_tv_process_4_title_TO)
    TextView tvProcess4TitleTO;
    @BindView(R.id.ds_tv_process_4_msg_TO)
    TextView tvProcess4MsgTO;
    @BindView(R.id.ds_tv_process_5_title_TO)
    TextView tvProcess5TitleTO;
    @BindView(R.id.ds_view_process_1_To)
    View viewProcess1To;
    @BindView(R.id.ds_view_process_2_TO)
    View viewProcess2TO;
    @BindView(R.id.ds_view_process_3_TO)
    View viewProcess3TO;
    @BindView(R.id.ds_tv_process_5_msg_TO)
    TextView tvProcess5Msg;
    @BindView(R.id.ds_view_process_4_To)
    View viewProcess4To;
    @BindView(R.id.ds_rl_full_content_TO)
    RelativeLayout rlFullContent;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_track_order_complete_msg)
    TextView tvTrackOrderCompleteMsg;
    @BindView(R.id.ll_review_btn_layout_TO)
    LinearLayout llReviewBtnLayoutTO;
    private PopupMenu popupMenu;
    /**
     * True when the intent flag "dsKeyIsFromPlacedOrder" was set; it sends back navigation to a
     * fresh HomeActivity and lets the order-details menu item open a new details screen instead of
     * just finishing.
     */
    private boolean isFromPlacedOrder;
    private SupportMapFragment mapFragment;
    private Marker markerDriver;
    private GoogleMap mMap;
    /**
     * Runs the ten-second polling runnable on the main thread; isOrderCancelled and onDestroy
     * clear it to end polling.
     */
    private Handler handlerTrackOrderApi;
    private Runnable runnable;
    private int orderId;
    /**
     * Latest successful track-order response. The map markers, the cancel dialog, the review
     * dialog and the pickup-type checks in changeTracker all read it, so it is null until the
     * first poll succeeds.
     */
    private DsTrackOrderPojo trackOrderPojo;
    private FirebaseDatabase database;
    private DatabaseReference reference;
    /**
     * Kept so that onDestroy can detach it from reference; without that, driver updates would keep
     * arriving after the screen is gone.
     */
    private ValueEventListener driverLocationListener;
    private DataSnapshot dataSnapshot;
    private LatLng pickUpLatLong;
    private LatLng destinationLatLng;
    /**
     * Human-readable travel time from the first leg of the directions response. It is shown only
     * when the timeline reaches its fourth step, and stays null until callPlaceApi succeeds.
     */
    private String etaTime;
    /**
     * Becomes true after the first successful poll. From then on polls run without the shimmer,
     * and the Firebase listener is not created again.
     */
    private boolean isCalledTrackOrderApiOneTime;
    /**
     * Set on any successful directions response, even one with no routes, so the ETA query is not
     * sent again after that.
     */
    private boolean isCalledPlaceApi;
    /**
     * Guards rotateMarker so that only one rotation animation runs at a time.
     */
    private boolean isMarkerRotating;
    private SimpleDialogUtil simpleDialogUtil;
    private LatLng driverCurrentLatLong;
    /**
     * Previous driver position. The bearing for rotation is computed from it to the new position,
     * so the first update only places the marker.
     */
    private LatLng driverPreviousLatLng;
    /**
     * Makes the toolbar text, coordinate parsing and map initialization in setData happen once, no
     * matter how many polls succeed.
     */
    private boolean isDataAlreadySet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_track_order);
        ButterKnife.bind(this);
        initUI();

        simpleDialogUtil = new SimpleDialogUtil(this);

        // default theme set
        setImageResourece(ivOrderPlacedTO, true, R.drawable.ic_right_success, false);
        // Until a poll reports them, the steps after "order placed" stay as pending white circles
        // tinted with the primary colour.
        setImageResourece(ivAcceptByStoreTO, false, R.drawable.ic_store_white, false);
        setImageResourece(ivAcceptByDeliveryManTO, false, R.drawable.ic_delivery_man_white, false);
        setImageResourece(ivOrderPickUpTO, false, R.drawable.ic_delivery_bike_white, false);
        setImageResourece(ivDeliveredTO, false, R.drawable.ic_right_success, false);
    }

    /**
     * Intent data must be read before polling starts, because callTrackOrderApi sends orderId; the
     * popup menu must exist before setData toggles its cancel item.
     */
    private void initUI() {
        getIntentData();
        createPopUpMenu();

        // The runnable calls the API and then posts itself again 10000 ms later. The call is
        // asynchronous, so the repost happens before the response arrives, and a response that
        // stops polling removes the pending post.
        handlerTrackOrderApi = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // tracker api call
                callTrackOrderApi();

                // Reposting regardless of the outcome means a failed or offline poll is simply
                // retried on the next tick.
                handlerTrackOrderApi.postDelayed(this, 10000);
            }
        };
        // delay 0 sec
        handlerTrackOrderApi.postDelayed(runnable, 0);
    }

    /**
     * Requests directions between pickup and destination and keeps only the duration text for the
     * ETA. Failures are logged and leave isCalledPlaceApi false, so setData asks again on the next
     * poll.
     */
    private void callPlaceApi(String mapQuery) {
        Log.d(TAG, "callPlaceApi: query::" + mapQuery);
        Call<MapDataModel> call = RetrofitClient.getApiInterface().getMapData(mapQuery);
        call.enqueue(new Callback<MapDataModel>() {
            @Override
            public void onResponse(Call<MapDataModel> call, Response<MapDataModel> response) {
                Log.d(TAG, "onResponse:Map => " + response);

                if (response.isSuccessful()) {
                    // This is set before the body is checked, so a successful but empty response
                    // also stops further ETA requests.
                    isCalledPlaceApi = true;
                    MapDataModel mapDataModel = response.body();
                    if (mapDataModel != null) {
                        Log.d(TAG, "onResponse: time::" + mapDataModel.toString());

                        List<RoutesItem> routesItemList = mapDataModel.getRoutes();
                        if (routesItemList.size() > 0) {
                            List<LegsItem> legsItemList = routesItemList.get(0).getLegs();
                            if (legsItemList.size() > 0) {
                                // Only the first leg of the first route is used. Its duration text
                                // is stored as-is, for display, not parsed.
                                etaTime = legsItemList.get(0).getDuration().getText();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MapDataModel> call, Throwable t) {
                Log.d(TAG, "onFailure:Map => " + t.toString());
            }
        });
    }

    /**************************************** API CALL AND HANDLE RESPONSE ****************************/
    private void callTrackOrderApi() {
        // When offline, only a snackbar is shown; the handler keeps reposting, so the next tick
        // checks the connection again.
        if (CommonUtill.isInternetConnected(this)) {
            // loading false for background call
            if (!isCalledTrackOrderApiOneTime) {
                // The full-page shimmer appears only until the first success, so later background
                // polls do not blank the screen every ten seconds.
                loadingVisibility(true, true, "");
            }
            Log.d(TAG, "callTrackOrderApi================: uID::" + MyApp.prefUtill.getUserId()
                    + " oId::" + orderId);

            Call<DsTrackOrderPojo> call = RetrofitClient.getApiInterface()
                    .dsCallTrackOrderApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId);
            call.enqueue(new Callback<DsTrackOrderPojo>() {
                @Override
                public void onResponse(Call<DsTrackOrderPojo> call, Response<DsTrackOrderPojo> response) {
                    if (response.isSuccessful()) {
                        trackOrderPojo = response.body();
                        if (trackOrderPojo != null) {
                            // The message code is turned into display text first, so the same text
                            // can go to isApiStatus and, on a failed status, to the snackbar.
                            String message = CommonUtill.getApiMsg(Ds_TrackOrderActivity.this, trackOrderPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Ds_TrackOrderActivity.this, trackOrderPojo.getStatus(), message, true)) {
                                Log.d(TAG, "onResponse: size=========" + trackOrderPojo.getOrderStatusList().size());
                                // set data
                                setData(trackOrderPojo);
                                // The Firebase listener starts only after the first successful
                                // response. Every success hides the shimmer and shows the content
                                // again, which a failed poll may have replaced.
                                if (!isCalledTrackOrderApiOneTime) {
                                    // create firebase database connection
                                    createFireBaseDatabase();
                                }
                                // hide progress bar
                                loadingVisibility(true, false, "");
                                // Set after createFireBaseDatabase, so the listener is attached
                                // only on the first success even though setData runs on every
                                // poll.
                                isCalledTrackOrderApiOneTime = true;
                            } else {
                                CommonUtill.snackbarToast(rlFullContent, message);
                            }
                        }
                    } else {
                        // A non-successful HTTP status replaces the content with the no-data
                        // layout showing "record not found". A later successful poll restores the
                        // content.
                        loadingVisibility(true, false, getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<DsTrackOrderPojo> call, Throwable t) {
                    loadingVisibility(true, false, getString(R.string.api_fail_msg));
                }
            });

        } else {
            CommonUtill.snackbarToast(rlFullContent, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Listens to deliveries/<orderNo> for driver coordinates. It depends on trackOrderPojo already
     * holding the order number, which is why it runs only from a successful poll.
     */
    private void createFireBaseDatabase() {
        String orderNo = trackOrderPojo.getOrderNo();
        database = FirebaseDatabase.getInstance();
        // The node path is built from the order number, not orderId, so the value read here is the
        // location record for this order only.
        reference = database.getReference().child("deliveries").child(orderNo);
        reference.orderByKey().equalTo(orderNo);
        driverLocationListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot is mapped straight onto Ds_ModelDriverLocation. A node with no
                // value yields null and is ignored, which also covers the event fired after this
                // listener deletes the node below.
                Ds_ModelDriverLocation driverLocation = snapshot.getValue(Ds_ModelDriverLocation.class);
                if (driverLocation != null) {
                    driverCurrentLatLong = new LatLng(driverLocation.latitude, driverLocation.longitude);
                    // Waits for onMapReady to set mMap. The driver marker is created once and
                    // then moved on later updates.
                    if (markerDriver == null && mMap != null) {
                        markerDriver = mMap.addMarker(new MarkerOptions()
                                .position(driverCurrentLatLong)
                                .icon(getDriverMarkerBitmap())
                                .title(trackOrderPojo.getDestinationAddress())
                        );
                    }

                    // With a previous position, the marker glides along a spherical interpolation
                    // to the new point and turns to face the direction of travel. The first update
                    // has no previous point, so it only places the marker.
                    if (driverPreviousLatLng != null && markerDriver != null) {
                        MarkerAnimation.animateMarkerToGB(markerDriver, driverCurrentLatLong, new LatLngInterpolator.Spherical());
                        double bearing = bearingBetweenLocations(driverPreviousLatLng,
                                driverCurrentLatLong);
                        rotateMarker(markerDriver, (float) bearing);
                    }
                    // Stored even when no marker exists yet, so the first update after the map
                    // appears can already compute a bearing.
                    driverPreviousLatLng = driverCurrentLatLong;

                    // After use, the node is deleted. Each location is therefore consumed once,
                    // and the next write by the driver side raises a fresh change event.
                    Log.d(TAG, "onDataChange: snapShot===" + driverLocation.latitude);
                    // delete node
                    snapshot.getRef().removeValue();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.d(TAG, "onCancelled: " + error.getMessage());
            }
        });

    }

    /**
     * Returns the initial compass bearing in degrees from latLng1 to latLng2, where 0 is north and
     * 90 is east, computed with the great-circle bearing formula on radian inputs.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = long2 - long1;

        // Worked example: from (0,0) to (0,1), dLon is positive and lat1 = lat2 = 0, so y =
        // sin(dLon) > 0 and x = 0. atan2 then gives 90 degrees, which is due east.
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 returns values in -180 to 180 degrees; adding 360 and taking the remainder maps
        // them to 0 up to 360, so -90 becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Animates the marker's rotation from its current angle to toRotation over one second,
     * updating about every 16 ms on the main thread.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        // A bearing that arrives while a rotation is still running is dropped rather than queued;
        // the next location update supplies a fresh one.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is raised inside the first frame, and it is cleared only when the
                    // interpolation reaches 1, at the end of the animation.
                    isMarkerRotating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    // Linear blend between start and target angles. For example, with a start of
                    // 0, a target of 90 and 500 ms elapsed, t is 0.5 and rot is 45.
                    float rot = t * toRotation + (1 - t) * startRotation;
                    marker.setRotation((-rot > 180) ? rot / 2 : rot);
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
     * Called on every successful poll. One-time setup is guarded by isDataAlreadySet; the ETA
     * request, the pickup-type labels, the timeline and the cancel item are refreshed each time.
     */
    private void setData(DsTrackOrderPojo trackOrderPojo) {

        // Parsing must happen before initializeMap, because onMapReady draws markers from
        // pickUpLatLong and destinationLatLng.
        if (!isDataAlreadySet) {
            setToolbarData(trackOrderPojo);

            // split latlong give on array and set pick up and destination latlng
            splitLatLong(trackOrderPojo);

            // map setup
            initializeMap(trackOrderPojo);

            isDataAlreadySet = true;
        }

        // fetch the ETA until it has been received once
        if (!isCalledPlaceApi) {
            // The query is built from the raw "lat,lng" strings of the response, not from the
            // parsed LatLng fields.
            String queryData = MapQuery.getQuery(trackOrderPojo.getPickupLatLong(), trackOrderPojo.getDestinationLatLong());
            callPlaceApi(queryData);
        }
        // for PICKUP order hide 4th process
        if (trackOrderPojo.getUserTakenType() == 2) {  // 2 for pickup order type
            // For userTakenType 2, the fourth step's group is hidden, and steps 3 and 4 are
            // relabelled as ready-for-pickup and picked-up. The completion message also changes.
            groupProcess4.setVisibility(View.GONE);

            tvProcess3TitleTO.setText(getString(R.string.ready_for_pickup));
            tvProcess3MsgTO.setText(getString(R.string.ready_for_pickup_message));
            tvProcess4TitleTO.setText(getString(R.string.order_pickuped));
            tvProcess4MsgTO.setText(getString(R.string.order_pickuped_message));
            tvTrackOrderCompleteMsg.setText(getString(R.string.api_msg_102));
        } else {
            groupProcess4.setVisibility(View.VISIBLE);
        }

        // set tracking process
        setTrackProcessNew(true, trackOrderPojo);

        // hide cancel option once the order status passes 2
        setCancelOrderVisibility(trackOrderPojo.getOrderCurrentStatus());
    }

    /**
     * Any status above 2 hides the cancel menu item. For example, status 2 keeps it visible and
     * status 3 hides it; the check runs again after every poll and after a cancel response.
     */
    private void setCancelOrderVisibility(int orderCurrentStatus) {

        if (orderCurrentStatus > 2) {
            // hide cancel order
            popupMenu.getMenu().findItem(R.id.ds_menu_cancel_order_TO).setVisible(false);
        } else {
            // show cancel order
            popupMenu.getMenu().findItem(R.id.ds_menu_cancel_order_TO).setVisible(true);
        }
    }


    // update track order or cancel order pojo from api
    private void setTrackProcessNew(boolean isCallFromTrackOrderApi, Object modelObject) {
        // Accepts either a DsTrackOrderPojo (flag true) or a DsOrderCancelPojo (flag false). It
        // copies the shared fields into locals so that one loop can drive changeTracker for both.
        // The cancel response supplies no delivery person name, so that name stays empty on that
        // path.
        List<OrderStatusListItem> orderStatusListLocal = null;
        List<DsOrderStatusListItem> orderStatusListExtra = null;
        int orderTrackCurrentStatus = 0;
        int orderTrackStatusListSize = 0;
        boolean isOrderCancel = false;
        String cancelTitle = "";
        String storeName = "";
        String deliveryPeopleName = "";

        // true for track order pojo and false for cancel order pojo
        if (isCallFromTrackOrderApi) {
            DsTrackOrderPojo mObject = (DsTrackOrderPojo) modelObject;
            orderStatusListLocal = mObject.getOrderStatusList();
            orderTrackCurrentStatus = mObject.getOrderCurrentStatus();
            cancelTitle = mObject.getOrderCancelRejectTitle();
            storeName = mObject.getStoreName();
            deliveryPeopleName = mObject.getDeliveryPeopleName();

            // The number of status entries decides how many timeline steps are painted. Entries
            // are applied in order from step 0, so the list is taken to be chronological.
            orderTrackStatusListSize = orderStatusListLocal.size();
        } else {
            DsOrderCancelPojo mObject = (DsOrderCancelPojo) modelObject;
            orderStatusListExtra = mObject.getOrderStatusList();
            orderTrackCurrentStatus = mObject.getOrderCurrentStatus();

            cancelTitle = mObject.getOrderCancelRejectTitle();
            storeName = mObject.getStoreName();
            orderTrackStatusListSize = orderStatusListExtra.size();
        }

        // Besides returning the flag, this call stops polling when the status is 3 or 4, so a
        // cancel response also ends the ten-second refresh.
        isOrderCancel = isOrderCancelled(orderTrackCurrentStatus);
        Log.d(TAG, "setTrackProcessNew:isOrderCancelled " + isOrderCancel);

        Log.d("===status", "setTrackProcessNew: statusSize::" + orderTrackStatusListSize + " status::" + trackOrderPojo.getOrderStatusList().get(trackOrderPojo.getOrderStatusList().size() - 1).getOrderStatus());
        for (int i = 0; i < orderTrackStatusListSize; i++) {
            String statusTime = "";
            if (isCallFromTrackOrderApi) {
                statusTime = orderStatusListLocal.get(i).getUpdateStatusTime();
            } else {
                statusTime = orderStatusListExtra.get(i).getUpdateStatusTime();
            }
            // Only the last entry can be shown as cancelled. For example, with three entries and
            // status 3, steps 0 and 1 are drawn normally and step 2 gets the red cross and the
            // cancel title.
            boolean isNotLastStatus = (orderTrackStatusListSize - 1) != i;
            Log.d(TAG, "setTrackProcessNew: statusSize-1 " + (orderTrackStatusListSize - 1) + ",i " + i + " =>" + isNotLastStatus);

            // Every earlier entry is forced to non-cancelled, so a cancellation never recolours
            // steps that had already completed.
            changeTracker(i, statusTime, (isNotLastStatus ? false : isOrderCancel), cancelTitle, storeName, deliveryPeopleName);
        }
    }

    /**
     * Paints one timeline step by index: 0 placed, 1 store accepted, 2 delivery person assigned
     * (or ready for pickup), 3 picked up, and 4 delivered. Indexes above 4 match no case and
     * change nothing.
     */
    private void changeTracker(int position, String statusApiTime, boolean isOrderCancel, String cancelTitle, String storeName, String deliveryPeopleName) {
        int primaryColor = getResources().getColor(R.color.colorPrimary);
        int cancelColor = getResources().getColor(R.color.colorRed);


        switch (position) {
            case 0:
                // Step 0 only receives its time. Its icon already starts as complete, and it is
                // never drawn as cancelled.
                setImageResourece(ivOrderPlacedTO, true, R.drawable.ic_right_success, false);
                tvProcessTime1To.setText(getSplitTrackTime(statusApiTime));
                break;
            case 1:
                // The connector line to the previous step is coloured first, so the timeline looks
                // joined even when this step turns out cancelled.
                viewProcess1To.setBackgroundColor(primaryColor);
                tvProcessTime2TO.setVisibility(View.VISIBLE);
                tvProcessTime2TO.setText(getSplitTrackTime(statusApiTime));
                // When isOrderCancel is true, setImageResourece swaps in a red circle and cross in
                // place of the store icon.
                setImageResourece(ivAcceptByStoreTO, true, R.drawable.ic_store_white, isOrderCancel);
                if (isOrderCancel) {
                    tvProcess2Title.setTextColor(cancelColor);
                    tvProcess2Title.setText(cancelTitle);                  //cancel msg from backend
                    // The argument is the 1-based number of the cancelled step (index + 1), which
                    // tells orderCancelledLayoutNew where to start hiding later steps.
                    orderCancelledLayoutNew(2);
                } else {
                    viewProcess1To.setBackgroundColor(primaryColor);
                    tvProcess2Title.setTextColor(primaryColor);

                    tvProcess2Msg.setText(storeName + " " + getString(R.string.confirmYourOrder));
                    tvProcessTime2TO.setVisibility(View.VISIBLE);
                    tvProcessTime2TO.setText(getSplitTrackTime(statusApiTime));
                }
                break;
            case 2:
                // The delivery person's name reaches this text only from a track response; after a
                // cancel response it would be empty.
                viewProcess2TO.setBackgroundColor(primaryColor);
                tvProcessTime3TO.setVisibility(View.VISIBLE);
                tvProcessTime3TO.setText(getSplitTrackTime(statusApiTime));
                setImageResourece(ivAcceptByDeliveryManTO, true, R.drawable.ic_delivery_man_white, isOrderCancel);
                if (isOrderCancel) {
                    tvProcess3TitleTO.setTextColor(cancelColor);
                    tvProcess3TitleTO.setText(cancelTitle);

                    orderCancelledLayoutNew(3);
                } else {
                    viewProcess2TO.setBackgroundColor(primaryColor);
                    tvProcess3TitleTO.setTextColor(primaryColor);
                    tvProcess3MsgTO.setText(getString(R.string.yourOrderAcceptedBy) + " " + deliveryPeopleName);
                    tvProcessTime3TO.setVisibility(View.VISIBLE);
                    tvProcessTime3TO.setText(getSplitTrackTime(statusApiTime));
                    // for PICKUP order
                    if (trackOrderPojo != null) {
                        // Pickup orders (type 2) replace the assignment text set just above with
                        // ready-for-pickup wording, so the final text depends on the order type.
                        if (trackOrderPojo.getUserTakenType() == 2) {
                            tvProcess3TitleTO.setText(getString(R.string.ready_for_pickup));
                            tvProcess3MsgTO.setText(getString(R.string.ready_for_pickup_message));
                        } else {
                            tvProcess3MsgTO.setText(getString(R.string.yourOrderAcceptedBy) + " " + deliveryPeopleName);
                        }
                    }

                }
                break;
            case 3:
                Log.d(TAG, "setTrackProcessNew: etaTrack===" + etaTime);
                // etaTime is shown only once the order reaches this step. If the directions call
                // has not succeeded yet, it is still null.
                tvEtaTimeTO.setText(etaTime);
                viewProcess3TO.setBackgroundColor(primaryColor);
                tvProcessTime4TO.setVisibility(View.VISIBLE);
                tvProcessTime4TO.setText(getSplitTrackTime(statusApiTime));

                setImageResourece(ivOrderPickUpTO, true, R.drawable.ic_delivery_bike_white, isOrderCancel);

                if (isOrderCancel) {

                    tvProcess4TitleTO.setTextColor(cancelColor);
                    tvProcess4TitleTO.setText(cancelTitle);
                    orderCancelledLayoutNew(4);
                } else {
                    tvProcess4TitleTO.setTextColor(primaryColor);
                    tvProcess4MsgTO.setText(getString(R.string.orderPickUpBy) + " " + deliveryPeopleName);
                    // Unlike the other steps, this label gets the raw time string rather than the
                    // two-line split version.
                    tvPickedUpTimeTO.setText(statusApiTime);
                    // for PICKUP order
                    if (trackOrderPojo != null) {
                        // For pickup orders this is the last visible step, so reaching it shows
                        // the review button and a completed tick in place of the bike icon.
                        if (trackOrderPojo.getUserTakenType() == 2) {
                            tvProcess4TitleTO.setText(getString(R.string.order_pickuped));
                            tvProcess4MsgTO.setText(getString(R.string.order_pickuped_message));
                            // show got it button
                            setReviewBtnLayout();

                            // This overrides the bike icon set just before the cancel check,
                            // because a picked-up pickup order counts as finished.
                            setImageResourece(ivOrderPickUpTO, true, R.drawable.ic_right_success, false);
                        } else {
                            tvProcess4MsgTO.setText(getString(R.string.orderPickUpBy) + " " + deliveryPeopleName);
                        }
                    }
                }
                break;
            case 4:
                // Reaching step 4 without cancellation shows the review button, which opens the
                // rating dialog through onViewClicked.
                viewProcess4To.setBackgroundColor(primaryColor);
                tvProcessTime5TO.setVisibility(View.VISIBLE);
                tvProcessTime5TO.setText(getSplitTrackTime(statusApiTime));
                setImageResourece(ivDeliveredTO, true, R.drawable.ic_right_success, isOrderCancel);

                if (isOrderCancel) {
                    tvProcess5TitleTO.setTextColor(cancelColor);
                    tvProcess5TitleTO.setText(cancelTitle);
                    orderCancelledLayoutNew(5);
                } else {
                    tvProcess5TitleTO.setTextColor(primaryColor);

                    // show got it button
                    setReviewBtnLayout();
                }
                break;
        }
    }

    /**
     * Completed steps get a primary-coloured circle with the icon tinted white; pending steps get
     * a white circle with the icon tinted primary. The null check skips views that are not bound.
     */
    private void setImageResourece(ImageView imageView, boolean isStateComplete, int drawable, boolean isOrderCancelled) {

        if (imageView != null) {
            int primaryColor = getResources().getColor(R.color.colorPrimary);
            int whiteColor = getResources().getColor(R.color.colorWhite);

            // change background
            if (isStateComplete) {
                imageView.setBackgroundResource(R.drawable.round_bg_primary);
                imageView.setColorFilter(whiteColor);
            } else {
                imageView.setBackgroundResource(R.drawable.round_bg_track_white);
                imageView.setColorFilter(primaryColor);
            }
            // for cancel or order reject
            if (isOrderCancelled) {
                // Cancellation replaces the background and the icon, but the colour filter set
                // just above stays in place.
                imageView.setBackgroundResource(R.drawable.shape_circle_red);
                imageView.setImageResource(R.drawable.ic_reject_cross);
            } else {
                // set image
                imageView.setImageResource(drawable);
            }
        }
    }

    /**
     * Hides every step after the cancelled one: position 2 hides steps 3 to 5, position 3 hides
     * steps 4 and 5, position 4 hides step 5, and position 5 hides only the delivered message. In
     * each case except 5, the step-4 group is also hidden.
     */
    private void orderCancelledLayoutNew(int position) {
        Log.d(TAG, "orderCancelledLayoutNew: " + position);
        if (position == 2) {
            viewProcess2TO.setVisibility(View.GONE);
            ivAcceptByDeliveryManTO.setVisibility(View.GONE);
            tvProcess3TitleTO.setVisibility(View.GONE);
            tvProcess2Msg.setVisibility(View.GONE);

            viewProcess3TO.setVisibility(View.GONE);
            ivOrderPickUpTO.setVisibility(View.GONE);
            tvProcess4TitleTO.setVisibility(View.GONE);
            tvProcess4MsgTO.setVisibility(View.GONE);
            tvProcess3MsgTO.setVisibility(View.GONE);
            ivDeliveredTO.setVisibility(View.GONE);
            viewProcess4To.setVisibility(View.GONE);
            tvProcess5TitleTO.setVisibility(View.GONE);
            tvProcess5Msg.setVisibility(View.GONE);
            tvProcess4MsgTO.setVisibility(View.GONE);

            groupProcess4.setVisibility(View.GONE);

        } else if (position == 3) {         // cancelled at the 3rd step
            // Here the step-3 message is hidden, while the cancel title drawn in its place by
            // changeTracker stays visible.
            viewProcess3TO.setVisibility(View.GONE);
            ivOrderPickUpTO.setVisibility(View.GONE);
            tvProcess4TitleTO.setVisibility(View.GONE);
            tvProcess4MsgTO.setVisibility(View.GONE);
            tvProcess3MsgTO.setVisibility(View.GONE);
            ivDeliveredTO.setVisibility(View.GONE);
            viewProcess4To.setVisibility(View.GONE);
            tvProcess5TitleTO.setVisibility(View.GONE);
            tvProcess5Msg.setVisibility(View.GONE);
            tvProcess4MsgTO.setVisibility(View.GONE);

            // for cancel pickup order
            groupProcess4.setVisibility(View.GONE);
            groupProcess4.setVisibility(View.GONE);
        } else if (position == 4) {                       // cancelled at the 4th step
            // The step-4 message is hidden so that only the red cancel title remains on the
            // cancelled step.
            ivDeliveredTO.setVisibility(View.GONE);
            viewProcess4To.setVisibility(View.GONE);
            tvProcess5TitleTO.setVisibility(View.GONE);
            tvProcess5Msg.setVisibility(View.GONE);
            tvProcess4MsgTO.setVisibility(View.GONE);

            groupProcess4.setVisibility(View.GONE);


        } else if (position == 5) {             // cancelled at the last step
            // The delivered step stays visible with its cancel title; only its descriptive message
            // goes away.
            tvProcess5Msg.setVisibility(View.GONE);


        }
    }

    /**
     * Idempotent: later polls that reach the same step leave the already visible button alone.
     */
    private void setReviewBtnLayout() {
        if (llReviewBtnLayoutTO.getVisibility() == View.GONE) {
            llReviewBtnLayoutTO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statuses 3 and 4 are treated as the final cancelled or rejected states. As a side effect,
     * the call stops the polling loop.
     */
    private boolean isOrderCancelled(int orderCurrentStatus) {

        // 3 and 4 mean the order was cancelled or rejected; stop polling
        if (orderCurrentStatus == 3 ||
                orderCurrentStatus == 4) {
            // Passing null removes every pending post on this handler, including the ten-second
            // repost that the runnable queued before this response arrived.
            handlerTrackOrderApi.removeCallbacksAndMessages(null);
            return true;
        }
        return false;
    }

    /**
     * Turns the "lat,lng" strings from the response into LatLng fields. An empty string leaves its
     * field null, so mSetUpMap skips that marker.
     */
    private void splitLatLong(DsTrackOrderPojo trackOrderPojo) {
        if (trackOrderPojo != null) {
            String pickUpLatLongStr = trackOrderPojo.getPickupLatLong();
            String destinationLatLongStr = trackOrderPojo.getDestinationLatLong();

            String[] latLongArray;
            if (!TextUtils.isEmpty(pickUpLatLongStr)) {
                // Expects two comma-separated decimals. For example, "12.5,77.3" gives
                // LatLng(12.5, 77.3).
                latLongArray = pickUpLatLongStr.split(",");
                pickUpLatLong = new LatLng(Double.parseDouble(latLongArray[0]),
                        Double.parseDouble(latLongArray[1]));
            }


            if (!TextUtils.isEmpty(destinationLatLongStr)) {
                latLongArray = destinationLatLongStr.split(",");
                destinationLatLng = new LatLng(Double.parseDouble(latLongArray[0]),
                        Double.parseDouble(latLongArray[1]));
            }

        }
    }

    /**
     * Fills the header with "#" plus the order number, and the order time followed by the total
     * formatted with the currency helper.
     */
    private void setToolbarData(DsTrackOrderPojo trackOrderPojo) {
        // order no
        tvOrderNoTo.setText(getString(R.string.orderCAP) + "#" + trackOrderPojo.getOrderNo());

        // order date with amount
        tvOrderDetailsTO.setText(trackOrderPojo.getOrderTime()
                + " | " + CommonUtill.getAmountWithCurrency(trackOrderPojo.getTotalPay()));
    }

    /* ****************************************** MAP METHODS ********************************* */
    private void initializeMap(DsTrackOrderPojo trackOrderPojo) {
        // The map is requested only after the first successful poll, so the markers drawn in
        // onMapReady can use coordinates and addresses that already exist.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.ds_map_To);
        if (mapFragment != null) {
            mapFragment.getMapAsync(Ds_TrackOrderActivity.this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap stays null until this point; the Firebase listener checks it before creating the
        // driver marker.
        mMap = googleMap;
        // pick up and destination markers
        mSetUpMap();
    }

    /**
     * Redraws every marker from the current fields and fits the camera to the pickup and
     * destination points only.
     */
    public void mSetUpMap() {
        // Clearing removes any driver marker added earlier, so it is recreated just below from the
        // last known position and markerDriver points at the live marker.
        mMap.clear();

        if (driverCurrentLatLong != null) {
            // The driver marker is left out of markerList, so the camera framing does not shift
            // when the driver moves.
            markerDriver = mMap.addMarker(new MarkerOptions()
                    .position(driverCurrentLatLong)
                    .icon(getDriverMarkerBitmap())
                    .title(trackOrderPojo.getDestinationAddress())
            );
        }

        // show from latlng to
        List<Marker> markerList = new ArrayList<>();

        if (pickUpLatLong != null) {
            // The pickup icon depends on the order type; see getPickUpMarkerBitmap.
            Marker mFromMarker = mMap.addMarker(new MarkerOptions()
                    .position(pickUpLatLong)
                    .icon(getPickUpMarkerBitmap())
                    .title(trackOrderPojo.getPickupAddress())
            );
            markerList.add(mFromMarker);
        }

        if (destinationLatLng != null) {
            Marker mToMarker = mMap.addMarker(new MarkerOptions()
                    .position(destinationLatLng)
                    .icon(getDestUpMarkerBitmap())
                    .title(trackOrderPojo.getDestinationAddress())
            );
            markerList.add(mToMarker);
        }

        // show both marker and move camera according to both latlng
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds are built from whichever of the pickup and destination markers exist.
        for (Marker marker : markerList) {
            builder.include(marker.getPosition());
        }
        // The padding is 35% of the map container height; for example, a height of 1000 px gives
        // 350 px of padding on each side of the bounds.
        final int zoomWidth = (int) (rlMap.getHeight() * 0.35);  // 0.35 of the map height as padding
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), zoomWidth);
        // The camera moves only once the map has loaded, because newLatLngBounds needs the map to
        // have its size.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mMap.animateCamera(cu);
            }
        });
    }

    /**
     * Pickup orders (type 2) draw the pickup point with the destination pin; other orders use the
     * user-location icon.
     */
    private BitmapDescriptor getPickUpMarkerBitmap() {

        if (trackOrderPojo != null) {  // 2 for pickup order type
            if (trackOrderPojo.getUserTakenType() == 2 ||
                    trackOrderPojo.getUserTakenType() == 2) {
                return BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_destination_location);
            }
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location);
    }

    private BitmapDescriptor getDestUpMarkerBitmap() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_destination_location);
    }

    private BitmapDescriptor getDriverMarkerBitmap() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_bike);
    }

    /************************** CLICK LISTENER *********************/
    @OnClick({2131296708, 2131296719, 2131296692, 2131296465})
    public void onViewClicked(View view) {
        // Dispatches by view id to the option menu, back arrow and "got it" button.
        switch (view.getId()) {
            case R.id.ds_iv_option_TO:
                popupMenu.show();
                break;
            // The back arrow follows the same rule as onBackPressed: after placing an order it
            // goes to a fresh HomeActivity, otherwise it goes back.
            case R.id.ds_iv_back_TO:
                // cancel click on  Order placed screen to go to home after track order

                if (isFromPlacedOrder) {    // false by default
                    CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
                } else {
                    onBackPressed();
                }
                break;
            // The review dialog takes its names and order id from the last poll; userTakenType 2
            // is passed as a pickup flag.
            case R.id.btn_got_it_TO:
                // delivery boy Name, Store name, order id, userTakenType 2 = pick up type
                ReviewDialogUtil reviewDialog = new ReviewDialogUtil(this, trackOrderPojo.getDeliveryPeopleName(),
                        trackOrderPojo.getStoreName(), trackOrderPojo.getOrderId(),
                        trackOrderPojo.getUserTakenType() == 2, true);
                reviewDialog.show();
                break;
        }
    }

    /**
     * Built once in initUI and anchored to the option icon; setCancelOrderVisibility later toggles
     * its cancel item.
     */
    private void createPopUpMenu() {
        popupMenu = new PopupMenu(this, ivOptionMenuBtn);
        popupMenu.getMenuInflater().inflate(R.menu.ds_menu_track_order,
                popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.ds_menu_cancel_order_TO:
                    cancelOrder();
                    break;
                case R.id.ds_menu_order_details:
                    // The details screen gets its own new activity only when this screen was
                    // opened after placing an order; otherwise finishing returns to the screen
                    // underneath.
                    if (isFromPlacedOrder) {
                        openOrderDetailsActivity();
                    } else {
                        finish();
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Does nothing until a poll has succeeded, because the cancellation charge comes from
     * trackOrderPojo.
     */
    private void cancelOrder() {
        if(trackOrderPojo!=null){

        double cancelCharge = trackOrderPojo.getCancelCharge();
        // order cancelled charge fee
        String message = getString(R.string.order_cancel_msg);
        String mCancellationFees = CommonUtill.getAmountWithCurrency(cancelCharge);
        // The dialog text is the first message, then the formatted charge, then the second
        // message, joined by single spaces.
        message = message + " " + mCancellationFees;
        message = message + " " + getString(R.string.order_cancel_msg1);

        simpleDialogUtil.setTitle(message)
                .setRightBtn(true, getString(R.string.ok))
                .setLeftBtn(true, getString(R.string.cancel))
                .setEditText(getString(R.string.reason))
                .setOnDialogConnListener((isCallApi, data, dialog) -> {
                    // The dialog closes only when it is declined or a reason is sent. An empty
                    // reason shows an error on the field and returns before dismiss, so the dialog
                    // stays open.
                    if (isCallApi && data != null) {
                        String reason = data.getText().toString();
                        if (TextUtils.isEmpty(reason)) {
                            data.setError(getString(R.string.enter_cancel_reason));
                            return;
                        }
                        callCancelOrderApi(reason);
                    }
                    dialog.dismiss();
                }).show();
    }}

    /**
     * Sends the cancel request with the reason, using the small progress overlay rather than the
     * full-page shimmer so the timeline stays visible.
     */
    private void callCancelOrderApi(String reason) {
        if (CommonUtill.isInternetConnected(this)) {

            // With isStop false, loadingVisibility uses rlProgressbarFull, and any message passed
            // when it is hidden later appears as a snackbar.
            loadingVisibility(false, true, "");

            Call<DsOrderCancelPojo> call = RetrofitClient.getApiInterface()
                    .dsCallOrderCancelsApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), reason, orderId);
            call.enqueue(new Callback<DsOrderCancelPojo>() {
                @Override
                public void onResponse(Call<DsOrderCancelPojo> call, Response<DsOrderCancelPojo> response) {
                    if (response.isSuccessful()) {
                        DsOrderCancelPojo cancelPojo = response.body();
                        if (cancelPojo != null) {
                            String message = CommonUtill.getApiMsg(Ds_TrackOrderActivity.this, cancelPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(Ds_TrackOrderActivity.this, cancelPojo.getStatus(), message, true)) {

                                // set track process
                                setTrackProcessNew(false, cancelPojo);

                                // The cancel response's status decides the menu again, so a status
                                // above 2 removes the cancel item straight away.
                                setCancelOrderVisibility(cancelPojo.getOrderCurrentStatus());

                                loadingVisibility(false, false, "");
                            } else {
                                // A failed API status hides the progress overlay and shows the
                                // server message as a snackbar.
                                loadingVisibility(false, false, message);

                            }
                        } else {
                            loadingVisibility(false, false, getString(R.string.api_fail_msg));

                        }
                    } else {
                        loadingVisibility(false, false, getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<DsOrderCancelPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: cancelOrder::" + t.getMessage());
                    loadingVisibility(false, false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlMain, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Passes the same order id plus a flag that marks the details screen as opened from tracking.
     */
    private void openOrderDetailsActivity() {
        // call order details
        Intent detailIntent = new Intent(this, DeliveriesOrderDetailsActivity.class);
        detailIntent.putExtra("dsKeyOrderId", orderId);
        detailIntent.putExtra("dsKeyIsFromTrackOrder", true);

        startActivity(detailIntent);
    }

    /**************************** INTENT DATA *********************************/

    private void getIntentData() {
        // A missing "dsKeyOrderId" leaves orderId at 0, and that value is sent to the track and
        // cancel APIs as-is.
        Intent intentData = getIntent();
        if (intentData != null) {
            orderId = intentData.getIntExtra("dsKeyOrderId", 0);

            // for back home (true) otherwise false for normal data
            isFromPlacedOrder = intentData.getBooleanExtra("dsKeyIsFromPlacedOrder", false);
            Log.d(TAG, "getIntentData: oId::" + orderId);
        }
    }

    /***************************** BACK PRESS ******************************/

    @Override
    public void onBackPressed() {
        // Uses the same rule as the back arrow, so the hardware back button and the toolbar behave
        // alike.
        if (isFromPlacedOrder) {    // false by default
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }

    /*************************** VIEW VISIBILITY *******************************/
    private void loadingVisibility(boolean isStop, boolean isFull, String noDataMessage) {

        // isFull chooses between showing and hiding a loader. isStop chooses the loader: true
        // means the full-page shimmer that swaps with the content, false means the progress
        // overlay.
        if (isFull) {           // show loading
            if (isStop) {       // start shimmer and hide main full content
                shimmerView.setVisibility(View.VISIBLE);
                shimmerView.startShimmer();
                rlFullContent.setVisibility(View.GONE);

            } else {            // for use progressBar
                rlProgressbarFull.setVisibility(View.VISIBLE);
            }

        } else {
            // hide loading
            if (isStop) {       // for use shimmer stop and hide and show main full content
                shimmerView.setVisibility(View.GONE);
                shimmerView.stopShimmer();

                // When hiding the shimmer, an empty message shows the content; any text shows the
                // no-data layout with that text. For example, (true, false, "") restores the
                // timeline, and (true, false, msg) shows msg full-screen.
                if (CommonUtill.isStringEmpty(noDataMessage)) {
                    // show full content
                    llNoData.setVisibility(View.GONE);
                    rlFullContent.setVisibility(View.VISIBLE);
                } else {
                    // show noData layout
                    llNoData.setVisibility(View.VISIBLE);

                    // hide Full content
                    rlFullContent.setVisibility(View.GONE);

                    // set no Data message text on TextView
                    tvNotDataMessage.setText(noDataMessage);

                }
            } else {            // for use progressBar
                // When hiding the overlay, a non-empty message is shown as a snackbar and the
                // content is left in place.
                rlProgressbarFull.setVisibility(View.GONE);

                // show snackbar if error message is given
                if (!CommonUtill.isStringEmpty(noDataMessage)) {
                    CommonUtill.snackbarToast(rlMain, noDataMessage);
                }
            }

        }
    }

    /**
     * Splits the status time at spaces and returns its first two pieces on separate lines; for
     * example, "A B" becomes "A" and "B" on two lines. The input must contain at least one space,
     * or split[1] throws.
     */
    private String getSplitTrackTime(String statusTime) {
        String[] split = statusTime.split(" ");
        return split[0] + "\n" + split[1];

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cleanup happens here rather than in onStop, so polling and location updates continue while
     * the activity is only in the background.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handlerTrackOrderApi != null) {
            // This also removes the pending ten-second repost, which otherwise would run
            // callTrackOrderApi against a destroyed activity.
            handlerTrackOrderApi.removeCallbacks(runnable);
            // delete all pending post
            handlerTrackOrderApi.removeCallbacksAndMessages(null);
        }
        // Detaching the listener stops further driver updates and the node deletions they trigger.
        if (reference != null && driverLocationListener != null) {
            reference.removeEventListener(driverLocationListener);
        }
        // delete the stored firebase node
        if (dataSnapshot != null) {
            dataSnapshot.getRef().removeValue();
        }
    }
}
