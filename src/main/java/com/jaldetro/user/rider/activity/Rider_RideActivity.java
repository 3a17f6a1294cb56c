/*
 * Android screen that takes an ordered list of stops from its launch intent, marks them on a
 * Google map, draws the driving route and prices the chosen service type from the route's first
 * leg. Each network call goes through RetrofitClient asynchronously, and the callbacks fill shared
 * fields: routes, serviceTypeItems, walletBalance and the promo list. The fare is recomputed
 * whenever the route or the selected service changes, so those responses may arrive in either
 * order. Booking either posts the ride and shows a ripple until an accept timeout or a local
 * broadcast, or, when the category id is 4, hands the details to CourierDeliveryBookingActivity
 * and passes its result back. The cancel, payment-method and promo-code choices all reuse one
 * RiderCommonDialog.
 */
package com.jaldetro.user.rider.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.courier_service.activity.CourierDeliveryBookingActivity;
import com.jaldetro.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.customView.CourierServiceDialog;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeList;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.jaldetro.user.rider.CustomView.LayManager;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.CustomView.RippleBackground;
import com.jaldetro.user.rider.adapter.Rider_RideCarAdapter;
import com.jaldetro.user.rider.models.Address;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.jaldetro.user.rider.models.RideBookingModel;
import com.jaldetro.user.rider.models.map_model.LegsItem;
import com.jaldetro.user.rider.models.map_model.MapDataModel;
import com.jaldetro.user.rider.models.map_model.RoutesItem;
import com.jaldetro.user.rider.models.map_model.StepsItem;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeItem;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeModel;
import com.jaldetro.user.rider.util.MapQuery;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives map readiness through OnMapReadyCallback and taps on service cards through the
 * adapter's ServiceTypeInterface; both paths end in the fare and route state kept below.
 */
public class Rider_RideActivity extends BaseActivity implements OnMapReadyCallback ,Rider_RideCarAdapter.ServiceTypeInterface{
    /**
     * Request code for the courier booking screen; onActivityResult checks for it before
     * forwarding that screen's result to this activity's caller.
     */
    public static final int COURIER_CODE = 132;
    //widget
    @BindView(R.id.rv_rideRider_cars)
    RecyclerView rvRideRiderCars;
    @BindView(R.id.txt_ride_time)
    TextView txtRideTime;
    @BindView(R.id.txt_ride_distance)
    TextView txtRideDistance;
    @BindView(R.id.txt_ride_amount)
    TextView txtRideAmount;
    /**
     * Visible and animating while a booking waits for a driver; rideRequest starts it, and
     * retryRequest or cancelRequest stop it.
     */
    @BindView(R.id.ripple_requestDriver)
    RippleBackground rippleRequestDriver;
    /**
     * Once isRequestTimeOut is set, tapping this image re-sends the booking with the stored
     * rideId.
     */
    @BindView(R.id.iv_requestRide_user)
    ImageView ivRequestRideUser;
    @BindView(R.id.iv_ridePaymentMethod_icon)
    ImageView ivRidePaymentMethodIcon;
    @BindView(R.id.tv_ridePaymentMethod_text)
    TextView tvRidePaymentMethodText;
    @BindView(R.id.rl_map_rider)
    RelativeLayout rlMapRider;
    /**
     * Full-screen progress overlay shown during the route, booking and cancel calls and hidden in
     * each of their callbacks.
     */
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_rideSelectedPromoCode)
    TextView tvRideSelectedPromoCode;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_rideNow)
    TextView btnRideNow;
    private static final String TAG = "===riderRideActivity";
    private static final int POLYLINE_STROKE_WIDTH_PX = 12;
    private static final float CAMERA_ZOOM = 15;
    /**
     * The route line currently on the map, kept so drawPoly can remove it before adding a new one.
     */
    Polyline polylineDraw;
    CourierServiceDialog courierServiceDialog;
    private Rider_RideCarAdapter riderRideCarAdapter;
    /**
     * Stops in travel order from the "wayPoints" extra: index 0 is the pickup, the last is the
     * destination, and any in between are waypoints; the whole list is also sent to the booking
     * API.
     */
    ArrayList<MultiStopModel> addressList;
    private GoogleMap googleMap;
    private List<ServiceTypeItem> serviceTypeItems;
    /**
     * Together with selectionActiveView and selectionActiveText, holds the views of the
     * highlighted service card so the next selection can clear their styling.
     */
    private ImageView serviceSelected;
    /**
     * Index into serviceTypeItems of the chosen service; the fare calculation, minimum fare,
     * booking and courier details all read it.
     */
    private int servicePosition = 0;
    /**
     * Buffer of decoded route points; getDirection clears and refills it for each directions
     * response.
     */
    private ArrayList<LatLng> latLngs;
    private LatLng[] paths;
    private SimpleDialogUtil internetConnDialog;
    private RiderCommonDialog riderCommonDialog;
    private MultiStopModel pickUpLatLng;
    private MultiStopModel destinationLatLng;
    /**
     * Set by retryRequest when the accept timeout passes and cleared by rideRequest; only while it
     * is true does tapping the user image re-book.
     */
    boolean isRequestTimeOut = false;
    private int paymentType = 1;//1=CashPayment,2=cardPayment,3=walletPayment
    private String rideEst = "";
    private String rideDistance = "";
    private TextView selectionActiveText;
    private View selectionActiveView;
    /**
     * Ride id returned by a successful booking; it stays 0 before that, which keeps the cancel
     * dialog from calling the API, and the broadcast receiver compares incoming ids with it.
     */
    private int rideId;
    /**
     * Fare before the minimum-fare clamp and any discount; the promo API receives this value, and
     * while it is 0 the promo dialog does nothing.
     */
    private double rideCost;
    private double walletBalance;
    /**
     * Read from preferences when the activity instance is constructed, before onCreate runs, and
     * used as the category in every API call here.
     */
    int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();
    /**
     * Reused for the courier extras; each put overwrites the same keys on later bookings.
     */
    private Bundle bundle;
    /**
     * Stays false through the first selection callback, so the courier detail dialog opens only on
     * later selections.
     */
    private boolean showCourierDialog = false;
    /**
     * The amount actually shown: rideCost, or the discounted cost, raised to the service's minimum
     * fare; the wallet check compares the balance with this value.
     */
    private double rideFinalCost;
    /**
     * Formats a scheduled pickup time for the booking request.
     */
    private SimpleDateFormat mFormatter;
    String[] stringsPaymentMethods;
    /**
     * Routes from the latest directions response; setServiceData reads the first leg of the first
     * route.
     */
    List<RoutesItem> routes;
    List<PromoCodeList> promoCodeList;// promo code api value store
    /**
     * 0 means no promo code applies; a change of service resets it to 0.
     */
    private int promoCodeAppliedID ;// used for payment param
    private String[]promoCodes; // used for promo code dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData runs before the map is requested, so the pickup and destination are set by
        // the time onMapReady calls mapPrepare.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rider_activity_ride);
        ButterKnife.bind(this);
        getIntentData();
        Log.d(TAG, "onCreate:=> "+selectedServiceCateId);
        initialization();
        setToolbarTitle();
        // The promo list loads once per screen; a promo is applied later through the dialog.
        getPromoCodeApi();
        // When the category id is 4, the main button is relabelled, and bookRidePrepare opens the
        // courier booking screen instead of calling the booking API.
        if (selectedServiceCateId == 4){
            courierServicePrepare();
        }
        // Listens for the local action "FoxIntent", which carries ride status updates; the
        // receiver is removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,new IntentFilter("FoxIntent"));
    }

    private void setToolbarTitle() {
        // The toolbar shows the "select" string followed by the category name saved in
        // preferences.
        String selectedServiceCateName = MyApp.prefUtill.getSelectedServiceCateName();
        String str = getString(R.string.select)+" "+ selectedServiceCateName;
        tvToolbarTitle.setText(str);
    }

    private void initialization() {

        // Labels for the payment dialog; the dialog reports the chosen index as a string, "0" for
        // cash and "1" for card.
        stringsPaymentMethods = new String[]{getString(R.string.cash),getString(R.string.card)};
        // Locale.ENGLISH keeps the digits and separators of the scheduled time fixed whatever the
        // device language.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        courierServiceDialog = new CourierServiceDialog(this);
        latLngs = new ArrayList<>();
        riderCommonDialog = new RiderCommonDialog(this);
        riderCommonDialog.setIvDialogImage(R.drawable.dialog_cancel_img);
        serviceTypeItems = new ArrayList<>();
        riderRideCarAdapter = new Rider_RideCarAdapter(this);
        internetConnDialog = new SimpleDialogUtil(this);
        bundle = new Bundle();

        //googleMap
        SupportMapFragment mapFragmentRider = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_rideRider);
        // The map loads asynchronously; onMapReady receives it once it is ready.
        mapFragmentRider.getMapAsync(this);

        setRideAdapter();

        // Services and wallet balance load when online at start. Otherwise they load after a
        // successful retry from the connection dialog.
        if (checkInternetConn()) {
            serviceDataApiCall();
            getWalletBalance();
        }
    }
    /**
     * Shows the service types as a horizontal list backed by riderRideCarAdapter.
     */
    private void setRideAdapter(){
        LayManager mLayManager = new LayManager(Rider_RideActivity.this, RecyclerView.HORIZONTAL, false);
        rvRideRiderCars.setLayoutManager(mLayManager);
        rvRideRiderCars.setAdapter(riderRideCarAdapter);
    }
    /**
     * Reads the stops from the "wayPoints" extra. Only a list of two or more stops sets the pickup
     * and destination; otherwise a snackbar appears and both stay null, so mapPrepare returns
     * without drawing.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent!=null){
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                addressList = bundle.getParcelableArrayList("wayPoints");
                if (addressList != null && addressList.size()>1){
                    pickUpLatLng = addressList.get(0);
                    destinationLatLng = addressList.get(addressList.size()-1);

                }else {
                    snackbarToastShow("No Location");
                }
            }
        }
    }

    @Override
    public void onServiceSelectListener(int position, Rider_RideCarAdapter.CarHolder holder, String name) {
        // Every card tap from the adapter goes to setServiceSelection with the card's holder and
        // position.
        setServiceSelection( position,holder,name);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before mapPrepare runs, because marker and polyline drawing read this
        // field.
        this.googleMap = googleMap;
        //map work
        mapPrepare();

    }

    private void mapPrepare() {
        // Without a pickup and a destination there is nothing to route, so no markers or API call
        // follow.
        if (pickUpLatLng == null || destinationLatLng == null) {
            return;
        }

        //pick up latLng
        String pickUpString = pickUpLatLng.getStopLatLng().latitude + "," + pickUpLatLng.getStopLatLng().longitude;
        //destination latLng
        String destinationString = destinationLatLng.getStopLatLng().latitude + "," + destinationLatLng.getStopLatLng().longitude;
        // Collects only the intermediate stops, which the directions query takes as waypoints.
        List<LatLng>stops= new ArrayList<>();

        int addressListSize = addressList.size();
        for (int i =0; i<addressListSize;i++){
            String stopTitle = getString(R.string.way_stop)+" "+i;
            LatLng stopLatLng = addressList.get(i).getStopLatLng();
            String address = addressList.get(i).getName();

            // Skips the first and last entries; with four stops, indices 1 and 2 become waypoints.
            if (!(i==0|| i==addressListSize-1)){
                stops.add(stopLatLng);
            }

            // Default icon, which stays only for intermediate stops at index 4 or higher, since
            // indices 1 to 3 get numbered icons.
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location);
            if (i==0) {//1st item
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location);
                stopTitle = getString(R.string.picked_up);
            }
            if (i==1){markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_1);}
            if (i==2){markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_2);}
            if (i==3){markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.stop_3);}
            // Checked last, so it overrides the numbered icon; with three stops, index 2 gets the
            // destination pin and title instead of stop_2.
            if ( i==addressListSize-1) {//last item
                markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_destination_location);
                stopTitle = getString(R.string.destination);
            }

            googleMap.addMarker(new MarkerOptions()
                    .position(stopLatLng)
                    .icon(markerIcon).snippet(address)
                    .title(stopTitle));
        }

        // Builds the directions query from the pickup, the destination and the waypoints and sends
        // it.
        String query = MapQuery.getRouteWithMultiStop(pickUpString, destinationString,stops.toArray(new LatLng[0]));
        MapApiCall(query);
    }

    /**
     * Fetches directions. A failed call, an error status or an empty body leaves the map with
     * markers but no route, and the fare stays unset.
     */
    private void MapApiCall(String mapQueryString){
        Log.d(TAG, "MapApiCall: query==="+mapQueryString);
        rlProgressbarFull.setVisibility(View.VISIBLE);
        Call<MapDataModel> call = RetrofitClient.getApiInterface().getMapData(mapQueryString);
        call.enqueue(new Callback<MapDataModel>() {
            @Override
            public void onResponse(@NonNull Call<MapDataModel> call, @NonNull Response<MapDataModel> response) {
                Log.d(TAG, "onResponse:Map => " + response);
                if (response.isSuccessful()) {
                    MapDataModel mapData = response.body();
                    if (mapData != null) {
                        getDirection(mapData);
                    }
                }
                rlProgressbarFull.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<MapDataModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure:Map => " + t.toString());
                rlProgressbarFull.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses only the first route's first leg. It prices the selection, joins each step's encoded
     * polyline into one point list and draws it.
     */
    private void getDirection(MapDataModel body) {
        if (body != null) {
            routes  = body.getRoutes();
             if ( routes.size() > 0) {
                List<StepsItem> steps = routes.get(0).getLegs().get(0).getSteps();
                // Pricing here covers the case where the service list loaded before the route did.
                setServiceData(routes);
                latLngs.clear();
                for (int i = 0; i < steps.size(); i++) {
                    //runtime directions
                    List<LatLng> decodedPath = PolyUtil.decode(steps.get(i).getPolyline().getPoints());
                    latLngs.addAll(decodedPath);
                }
                paths = latLngs.toArray(new LatLng[0]);
                drawPoly(paths);

            } else {
                // A response with no routes cannot be priced or drawn, so the screen closes after
                // a toast.
                Toast.makeText(this, getString(R.string.noRouteFound), Toast.LENGTH_SHORT).show();
               finish();
            }
        }
    }

    /**
     * Replaces any earlier route line with a styled one, then fits the camera to every point of
     * the path.
     */
    private void drawPoly(LatLng[] paths) {
        if (polylineDraw != null)
            polylineDraw.remove();

        polylineDraw = googleMap.addPolyline(new PolylineOptions().add(paths));
        polylineDraw.setEndCap(new RoundCap());
        polylineDraw.setWidth(POLYLINE_STROKE_WIDTH_PX);
        polylineDraw.setColor(getResources().getColor(R.color.colorPrimary));
        polylineDraw.setJointType(JointType.ROUND);

        runOnUiThread(() -> {
            // The padding is 15% of the map container's height; at 1000 px that gives 150 px on
            // each side of the bounds.
            int height = rlMapRider.getHeight();
            // LatLngBounds.Builder.build throws when no point was included, so paths needs at
            // least one point here.
            LatLngBounds cameraBoundsWithMinDiagonal = createBoundsWithMinDiagonal(paths);
            double divide = 0.15; //15%
            int padding = (int) (height * divide);
            Log.d(TAG, "drawPoly: height::" + height);
            CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(cameraBoundsWithMinDiagonal, padding);
            // The camera moves only after the map has finished loading; a newLatLngBounds update
            // needs the map to have its size.
            googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(newLatLngBounds));
        });

    }

    /**
     * Highlights the tapped service card, clears any applied promo and reprices the ride. For
     * category 4 it also shows the service's limits on selections after the first.
     */
    private void setServiceSelection(int position , Rider_RideCarAdapter.CarHolder holder , String name) {
        Log.d(TAG, "itemClick: ");
        servicePosition = position;
        ImageView carSelection = holder.carImageView;
        View viewCarSelection = holder.viewRideCarItemSelection;
        TextView txtCarSelection = holder.carNameTextView;
        // Runs only when the holder's image, bar and name all differ from the current selection,
        // so tapping the selected card again keeps the applied promo.
        if (serviceSelected!=carSelection && selectionActiveView!=viewCarSelection &&
                selectionActiveText!=txtCarSelection) {
            Log.d(TAG, "setServiceSelection: changed");
            // appliedPromoCode leaves the field unchanged when given 0, so the field is cleared
            // here before the label is reset.
            promoCodeAppliedID = 0;;
            appliedPromoCode(promoCodeAppliedID,"");
            //deselecting selected item
            if (serviceSelected != null && selectionActiveView!=null
                    && selectionActiveText!=null) {
                // Removes the styling from the previously selected card.
                serviceSelected.setBackground(null);
                selectionActiveView.setBackground(null);
                selectionActiveText.setTextColor(getResources().getColor(R.color.rider_text_color));
            }
            //selecting new item
            viewCarSelection.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            carSelection.setBackgroundResource(R.drawable.rider_car_bg);
            txtCarSelection.setTextColor(getResources().getColor(R.color.colorPrimary));
            //set data Eta & price
            setServiceData(routes);
            //set value
            serviceSelected = carSelection;
            selectionActiveView = viewCarSelection;
            selectionActiveText = txtCarSelection;
        }
        if (selectedServiceCateId == 4) {
            if (showCourierDialog) {
                setCourierDetail(serviceTypeItems.get(servicePosition).getImage(),
                        serviceTypeItems.get(servicePosition).getServiceName(),
                        serviceTypeItems.get(servicePosition).getWeightLimit(),
                        serviceTypeItems.get(servicePosition).getDimensionLimit());
            }
        }
        // Set after the check, so the first selection event, whatever its source, never opens the
        // courier dialog.
        showCourierDialog=true;

    }

    @OnClick({R.id.btn_rideLater, R.id.ripple_requestDriver,
            R.id.btn_cancel_driver_req, R.id.iv_requestRide_user,
            R.id.btn_rideNow, R.id.btn_toolbar_back,
            R.id.lay_ridePaymentMethod, R.id.lay_ridePromoCode})
    public void onViewClicked(View view) {
        // Dispatches the bound clicks; the ripple click only logs.
        switch (view.getId()) {
            case R.id.btn_cancel_driver_req:
                cancelRideDialog();
                break;

            case R.id.btn_rideLater:
                // A scheduled ride goes through the date picker, whose listener calls
                // bookRidePrepare with the formatted time.
                showDateTimePicker();
                break;

            case R.id.btn_rideNow:
                // A null time books the ride for now.
                bookRidePrepare(null);
                break;
            case R.id.ripple_requestDriver:
                Log.d(TAG, "onViewClicked:ripple_requestDriver ");
                break;
            case R.id.iv_requestRide_user:
                // Before the timeout, tapping the image does nothing but log.
                if (isRequestTimeOut) { rideBookingApiCall(rideId);}
                Log.d(TAG, "onViewClicked:iv_requestRide_user ");
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.lay_ridePaymentMethod:
                paymentMethodDialog();
                break;
            case R.id.lay_ridePromoCode:
                // promoCodes stays null until the promo list loads, and the dialog then shows a
                // not-available message.
                promoCodeDialog(promoCodes);
                break;
        }

    }

    /*Method to call api*/
    private void serviceDataApiCall() {
        // Loads the service types for the current category. A passing status replaces the list and
        // refreshes the adapter; any other status shows the API message, and a failed call changes
        // nothing.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "serviceDataApiCall: "+userId+","+selectedServiceCateId);
        Call<ServiceTypeModel> call = RetrofitClient.getApiInterface().getTransportServiceType(userId, accessToken, selectedServiceCateId);
        call.enqueue(new Callback<ServiceTypeModel>() {
            @Override
            public void onResponse(@NonNull Call<ServiceTypeModel> call, @NonNull Response<ServiceTypeModel> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    ServiceTypeModel serviceTypeModel = response.body();
                    if (serviceTypeModel != null) {
                        Log.d(TAG, "onResponse: " + serviceTypeModel.toString());
                        int status = serviceTypeModel.getStatus();
                        int messageCode = serviceTypeModel.getMessageCode();
                        String apiMsg = CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode);
                        if (CommonUtill.isApiStatus(Rider_RideActivity.this, status, apiMsg, true)) {
                            List<ServiceTypeItem> services = serviceTypeModel.getServiceType();
                            if (services != null) {
                                // servicePosition is not reset, so the old index now points into
                                // the new list.
                                serviceTypeItems = services;
                                riderRideCarAdapter.updateServices(serviceTypeItems);
                            }
                        } else {
                            CommonUtill.showToast(Rider_RideActivity.this, apiMsg);
                        }


                    }
                } else {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServiceTypeModel> call, @NonNull Throwable t) {
            }
        });


    }

    /*Method to call api*/
    private void getWalletBalance() {

        // Fetches the wallet balance used by the wallet-payment check. Only a response that passes
        // isApiStatus updates it; otherwise it stays at its last value, 0 at start.
        Call<WalletModel> call = RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<WalletModel>() {
            @Override
            public void onResponse(@NonNull Call<WalletModel> call, @NonNull Response<WalletModel> response) {
                if (response.isSuccessful()) {
                    WalletModel walletModel = response.body();
                    if (walletModel != null) {
                        boolean apiStatus = CommonUtill.isApiStatus(Rider_RideActivity.this, walletModel.getStatus(), "", true);
                        if (apiStatus) {
                            walletBalance = walletModel.getWalletBalance();

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletModel> call, @NonNull Throwable t) {
            }
        });

    }

    /**
     * Starts the waiting ripple and schedules retryRequest after the server's accept timeout,
     * given in seconds; 30 becomes a 30000 ms delay.
     */
    private void rideRequest(int requestTimeOutSec) {
        isRequestTimeOut = false;
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_driver);
        rippleRequestDriver.setVisibility(View.VISIBLE);
        rippleRequestDriver.startRippleAnimation();
        new Handler().postDelayed(this::retryRequest, requestTimeOutSec*1000);

    }
    /**
     * Stops the animation, switches the image to the reload icon and allows a re-book through the
     * user image.
     */
    private void retryRequest(){
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_reload_green);
        rippleRequestDriver.stopRippleAnimation();
        isRequestTimeOut = true;

    }
    /**
     * Hides and stops the ripple once a cancellation succeeds.
     */
    private void cancelRequest() {
        rippleRequestDriver.setVisibility(View.GONE);
        rippleRequestDriver.stopRippleAnimation();
    }

    /**
     * Asks for confirmation; the cancel API is called only when the positive action was chosen and
     * a booking has returned a non-zero rideId.
     */
    private void cancelRideDialog() {
        // Passing null spinner data clears the option list left over from the payment or promo
        // dialog that shares this instance.
        riderCommonDialog.setSpinnerData(null)
                .setIvDialogImage(R.drawable.dialog_cancel_img)
                .setTitle(getString(R.string.cancel_request))
                .setMessage(getString(R.string.rideRequestConfirmation))
                .setNegativeButton(getString(R.string.no))
                .setPositiveButton(getString(R.string.yes))
                .setDialogActionListener((label, value, isPrimaryAction) -> {
                    if (isPrimaryAction) {
                        if (rideId != 0) {
                            cancelRideBookingApiCall(rideId,riderCommonDialog);
                        }
                    }
                })
                .showDialog(true);
    }

    /**
     * Maps the index string from the dialog to an icon, a label and a Constant payment type, and
     * closes the dialog for each known index.
     */
    private void paymentMethodDialog() {

        riderCommonDialog.setSpinnerData(stringsPaymentMethods)
                .setIvDialogImage(R.drawable.dialog_payment_img)
                .setTitle(getString(R.string.changePaymentMethod))
                .setMessage("")
                .setDialogActionListener((label, value, isPrimaryAction) -> {
                    if (isPrimaryAction) {
                        Log.d(TAG, "setListeners: " + label + "," + value);
                        if (value.equals("0")) {
                            ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_cash);
                            tvRidePaymentMethodText.setText(getString(R.string.cash));
                            paymentType = Constant.PAYMENT_TYPE_CASH;
                            riderCommonDialog.showDialog(false);
                        } else if (value.equals("1")) {
                            ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_card);
                            tvRidePaymentMethodText.setText(getString(R.string.card));
                            paymentType = Constant.PAYMENT_TYPE_CARD;
                            riderCommonDialog.showDialog(false);
                        }
                        else if (value.equals("2")) {
                            ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_wallet);
                            tvRidePaymentMethodText.setText(getString(R.string.wallet));
                            paymentType = Constant.PAYMENT_TYPE_WALLET;
                            riderCommonDialog.showDialog(false);
                        }
                    }
                })
                .setPositiveButton(getString(R.string.done))
                .setNegativeButton(getString(R.string.cancel))
                .showDialog(true);

    }

    /**
     * Shows promo names, and on apply sends the chosen code with the raw fare; an empty or missing
     * list gives a snackbar instead.
     */
    private void promoCodeDialog(String[] promoCode) {

        if (promoCode != null && promoCode.length > 0) {
            riderCommonDialog.setSpinnerData(promoCode)
                    .setTitle(getString(R.string.selectPromoCode))
                    .setMessage("")
                    .setIvDialogImage(R.drawable.dialog_promo_code_image)
                    .setPositiveButton(getString(R.string.apply))
                    .setDialogActionListener((label, value, isPrimaryAction) -> {
                        if (isPrimaryAction) {
                            // The spinner index selects from promoCodeList because promoCodes was
                            // built from it in the same order.
                            int position = Integer.parseInt(value);
                            // With no fare computed yet, rideCost is 0 and nothing is sent.
                            if (rideCost != 0){
                                applyPromoCodeApiCall(promoCodeList.get(position).getPromocodeId(),rideCost);
                            }

                        }
                    })
                    .setNegativeButton(getString(R.string.no))
                    .showDialog(true);
        }else {
            snackbarToastShow(getString(R.string.promo_code_not_available));
        }

    }
    /**
     * Derives the fare, time and distance from the first leg of the first route and the selected
     * service's rates. Without routes, legs or services, the texts keep their last values, which
     * start empty.
     */
    private void setServiceData(List<RoutesItem> routes) {
        if(routes!=null&&routes.size()>0) {
            List<LegsItem> legs = routes.get(0).getLegs();
            if (legs != null && legs.size() > 0) {
                LegsItem legsItem = legs.get(0);
                // The leg distance is in metres and the duration in seconds; they become
                // kilometres and minutes below.
                int distance = legsItem.getDistance().getValue();
                int duration = legsItem.getDuration().getValue();
                Log.d(TAG, "setServiceData: "+ legsItem.toString());
                double meterToKM = distance / 1000.0F;
                if (!serviceTypeItems.isEmpty()){
                    double costPerKm = serviceTypeItems.get(servicePosition).getCostPerKm();
                    double costPerMin = serviceTypeItems.get(servicePosition).getCostPerMin();
                    double baseFare = serviceTypeItems.get(servicePosition).getBaseFare();

                    float durationInMin = duration / 60.0F;
                    rideDistance = CommonUtill.round(meterToKM)+" km";
                    // With 5000 m, 600 s, 12 per km, 1.5 per minute and base fare 20, these whole
                    // numbers pass through CommonUtill.round unchanged, giving 60 + 20 + 15 = 95.
                    double cost = CommonUtill.round(meterToKM) * costPerKm;
                    double costInTime = CommonUtill.round(durationInMin) * costPerMin;
                    rideCost = Math.round(cost) + baseFare+costInTime;
                    // The estimate shows whole minutes; 610 s is 10.17 min, shown as 10.
                    int duInTime = Math.round(durationInMin);
                    // The minimum fare is applied only to the displayed and final cost; rideCost
                    // keeps the raw 95 for the promo API.
                    setRideCost(rideCost);
                    Log.d(TAG, "setServiceData:meterToKM " + CommonUtill.round(meterToKM));
                    Log.d(TAG, "setServiceData:costPerKm " + costPerKm);
                    Log.d(TAG, "setServiceData:costPerKm " + costPerMin);
                    Log.d(TAG, "setServiceData:cost " + cost);
                    Log.d(TAG, "setServiceData:baseFare " + baseFare);
                    Log.d(TAG, "setServiceData:rideCost " + rideCost);

                    rideEst = duInTime+" "+getString(R.string.min);

                }
            }
        }
        txtRideTime.setText(rideEst);
        txtRideDistance.setText(rideDistance);
    }
    /**
     * The parameter shadows the rideCost field, so the clamp changes only the local value. A raw
     * fare of 95 with a minimum of 100 shows and stores 100 in rideFinalCost.
     */
    private void setRideCost(double rideCost){
        double minFareAmount = serviceTypeItems.get(servicePosition).getMinFareAmount();
        if (rideCost < minFareAmount) {
            rideCost = minFareAmount;
        }
        rideFinalCost = rideCost;
        txtRideAmount.setText(CommonUtill.getAmountWithCurrency(rideCost));

    }
    /**
     * Returns the smallest bounds that contain every given point; nothing is added beyond the
     * points themselves.
     */
    public LatLngBounds createBoundsWithMinDiagonal(LatLng... points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i=0; i<points.length; i++) {
            builder.include(points[i]);
        }
        return builder.build();
    }


    /*DatetimePicker Functionality*/
    private void showDateTimePicker() {

        // Locale.setDefault changes the default for the whole process, and the picker built below
        // runs under the configuration locale.
        final Locale myLocale = getResources().getConfiguration().locale;
        Locale.setDefault(myLocale);
        Calendar calender = Calendar.getInstance();
        Date minDate = calender.getTime();
        // The picker accepts times from now up to four days ahead.
        calender.add(Calendar.DATE, 4);
        Date maxDate = calender.getTime();

        //Creation
        SlideDateTimePicker picker = new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(new Date())
                .setMinDate(minDate)
                .setMaxDate(maxDate)
                .setIs24HourTime(false)
                .build();
        picker.show();

    }

    /**
     * Accepts only times more than one hour from now; with the clock at 10:00, 10:30 is rejected
     * with a snackbar and 11:30 is formatted and booked.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {
            Calendar cal2 = Calendar.getInstance();
            cal2.add(Calendar.HOUR, 1);
            Date nextTime = cal2.getTime();
            if (date.after(nextTime)) {
                String strDate = mFormatter.format(date);
                Log.d(TAG, "onDateTimeSet: " + strDate);
                bookRidePrepare(strDate);
            }else {
                snackbarToastShow(getString(R.string.invalidScheduleTime));

            }
            // These two labels are attached to the other value: "use time" prints nextTime and
            // "next time" prints the picked date.
            Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(nextTime));
            Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));
        }

        // Optional cancel listener
        @Override
        public void onDateTimeCancel() {
            Log.d(TAG, "onDateTimeCancel: Cancelled");
        }

    };


    /**
     * Books the selected service, now or at rideLaterTime. Nothing happens before services load,
     * and a wallet payment larger than the balance is refused.
     */
    private void bookRidePrepare(@Nullable String rideLaterTime) {
        Log.d(TAG, "onViewClicked:selectedServiceCateId=> " + selectedServiceCateId);
        if (serviceTypeItems.size() > 0) {
            int serviceId = serviceTypeItems.get(servicePosition).getId();
            Log.d(TAG, "onViewClicked:serviceId=> " + serviceId);
            Log.d(TAG, "bookRidePrepare: "+paymentType+"<=>"+walletBalance+"<=>"+rideFinalCost);
           // A balance of 80 against a final cost of 100 shows the insufficient-balance message
           // and stops the booking.
           if (paymentType ==Constant.PAYMENT_TYPE_WALLET && !(walletBalance>=rideFinalCost)){
               snackbarToastShow(getString(R.string.api_msg_109));
               return;
           }

            // For category 4, the booking details go to the courier screen, whose result
            // onActivityResult forwards.
            if (selectedServiceCateId == 4) {
                //setup initial data for courier service
                bundle.putParcelableArrayList("wayPoints", addressList);
                bundle.putInt("CourierPaymentType", paymentType);
                bundle.putString("CourierEstimateTime", rideEst);
                bundle.putString("CourierDistance", rideDistance);
                bundle.putString("courierDateTime", rideLaterTime);

                // The applied promo id travels with the courier extras so that screen can send it
                // too.
                bundle.putInt("CourierServiceTypeID", serviceId);
                bundle.putInt("CourierPromoCode", promoCodeAppliedID);
                Intent intent = new Intent(Rider_RideActivity.this, CourierDeliveryBookingActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, COURIER_CODE);
            } else {

                // rideId 0 marks a new booking.
                rideBookingApiCall(0,paymentType, rideEst, rideDistance, serviceId, rideLaterTime);
            }

        }
    }
    /**
     * Re-sends the booking after a timeout with the existing ride id; the payment type, estimate,
     * distance, service type and time go as 0 or null.
     */
    private void rideBookingApiCall(int rideId){
        rideBookingApiCall(rideId,0,null,null,0,null);
    }




    /*Ride booking api*/
    private void rideBookingApiCall(int rideId,int payType, String est, String distance, int sTypeId,String dateTime) {

        // Posts the booking. On a passing status it stores the returned ride id and starts the
        // accept countdown; otherwise it shows the API message, or a failure snackbar when the
        // call fails.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        rlProgressbarFull.setVisibility(View.VISIBLE);
        List<Address> stopList = new ArrayList<>();
        // Every stop, pickup and destination included, is sent as an Address with its name and
        // coordinates.
        for (MultiStopModel stopModel : addressList) {
            String stopName = stopModel.getName();
            LatLng stopLatLng = stopModel.getStopLatLng();
            stopList.add(new Address(stopName,stopLatLng.latitude,stopLatLng.longitude));
        }
        // Gson serialises the stops to a JSON array string, which the booking request carries as
        // one field.
        String json = new Gson().toJson(stopList);
        Log.d(TAG, "rideBookingApiCall: rId::" + rideId + " uId::" + userId +
                " sCateId::" + selectedServiceCateId + " address_list::" + json+ " payType::" + payType +
                " est::" + est + " distance::" + distance +
                " sTypeId::" + sTypeId + " dateTime::" + dateTime
                +" pCode::" + promoCodeAppliedID+" handicap::" + MyApp.prefUtill.getHandicap());
        // A rideId of 0 is sent as null and any other value as its decimal string.
        Call<RideBookingModel> call = RetrofitClient.getApiInterface().rideBooking(
                rideId!=0?rideId+"":null, userId, accessToken,
                selectedServiceCateId, json,
                payType,est,distance,sTypeId,
                dateTime,promoCodeAppliedID,
                MyApp.prefUtill.getHandicap(),
                MyApp.prefUtill.getUserChildSeat());
        call.enqueue(new Callback<RideBookingModel>() {
            @Override
            public void onResponse(@NonNull Call<RideBookingModel> call, @NonNull Response<RideBookingModel> response) {
                if (response.isSuccessful()) {
                    RideBookingModel rideBookingModel = response.body();
                    if (rideBookingModel != null) {
                        Log.d(TAG, "rideBookingApiCall onResponse: " + rideBookingModel);
                        String apiMsg = CommonUtill.getApiMsg(Rider_RideActivity.this, rideBookingModel.getMessageCode());
                        if (CommonUtill.isApiStatus(Rider_RideActivity.this, rideBookingModel.getStatus(), apiMsg, true)) {
                            Log.d(TAG, "onResponse: accTimeOut===" + rideBookingModel.getAcceptTimeOut());
                            int reqTimeOutSec = rideBookingModel.getAcceptTimeOut();
                            // The stored id enables cancelling and is what the broadcast receiver
                            // matches against.
                            Rider_RideActivity.this.rideId = rideBookingModel.getRideId();
                            // The timeout comes from the server response, so the ripple lasts as
                            // long as the server allows for acceptance.
                            rideRequest(reqTimeOutSec);
                        } else {
                            CommonUtill.showToast(Rider_RideActivity.this, apiMsg);
                        }
                    }
                    rlProgressbarFull.setVisibility(View.GONE);
                } else {
                    Log.d(TAG, "onResponse: " + response);
                    rlProgressbarFull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RideBookingModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                rlProgressbarFull.setVisibility(View.GONE);
                snackbarToastShow(getResources().getString(R.string.api_fail_msg));

            }
        });
    }

    /* Cancel ride booking api */
    private void cancelRideBookingApiCall(int rideId, RiderCommonDialog riderCommonDialog) {
        // Cancels the current ride. On a passing status it stops the ripple, closes the dialog and
        // finishes with RESULT_CANCELED; a failed call only hides the progress and closes the
        // dialog.
        int userId = MyApp.prefUtill.getUserId();
        rlProgressbarFull.setVisibility(View.VISIBLE);
        String accessToken = MyApp.prefUtill.getAccessToken();
        Call<BaseModel> call = RetrofitClient.getApiInterface().cancelRideBooking(userId, accessToken, rideId + "",null);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(@NonNull Call<BaseModel> call, @NonNull Response<BaseModel> response) {
                Log.d(TAG, "onResponse: " + response);
                rlProgressbarFull.setVisibility(View.GONE);
                {
                    // Retrofit gives a null body for non-2xx responses, so such a response only
                    // hides the progress overlay.
                    BaseModel body = response.body();
                    if (body != null) {
                        int status = body.getStatus();
                        int messageCode = body.getMessageCode();
                        String apiMsg = CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode);
                        if (CommonUtill.isApiStatus(Rider_RideActivity.this, status, apiMsg, true)) {
                            Log.d(TAG, "onResponse:body " + body);
                            cancelRequest();
                            riderCommonDialog.showDialog(false);
                            // The launching intent is returned as the result data with
                            // RESULT_CANCELED.
                            setResult(RESULT_CANCELED, getIntent());
                            finish();
                        } else {
                            CommonUtill.showToast(Rider_RideActivity.this, apiMsg);
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseModel> call, @NonNull Throwable t) {
                rlProgressbarFull.setVisibility(View.GONE);
                riderCommonDialog.showDialog(false);
            }
        });
    }

    /**
     * Every snackbar here is anchored to the toolbar title view.
     */
    private void snackbarToastShow(String message) {
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or completed courier booking closes this screen with the same result code;
        // for RESULT_OK the courier screen's data is passed on.
        if (resultCode==RESULT_CANCELED && requestCode == COURIER_CODE){
            setResult(RESULT_CANCELED, getIntent());
            finish();
        }
        if (requestCode == COURIER_CODE && resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /*Method to check internet connection*/
    private boolean checkInternetConn() {
        // Returns true only when connected. Otherwise it shows a retry dialog and returns false at
        // once; retry runs this check again, showing the dialog again if still offline, and loads
        // services and the wallet once online, while cancel closes the screen.
        if (CommonUtill.isInternetConnected(Rider_RideActivity.this)) {
            return true;
        } else {
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                    .setRightBtn(true, getString(R.string.retry))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setCancelable(false)
                    .setOnDialogConnListener((isPositiveButton, editText, dialog) -> {
                        if (isPositiveButton) {
                            internetConnDialog.dismiss();
                            if (checkInternetConn()) {
                                serviceDataApiCall();
                                getWalletBalance();
                            }
                        } else {
                            finish();
                        }
                    })
                    .setButtonStyle(true)
                    .show();
        }
        return false;
    };

    /**
     * Closes the screen with RESULT_OK when the broadcast reports ride status "2" for the current
     * ride id, passing the same intent back as the result data.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: " + intent);
            if (intent != null && intent.getExtras() != null) {
                String rideStatus = intent.getExtras().getString("ride_status");
                String rideIdNow = intent.getExtras().getString("ride_id");
                String message = intent.getExtras().getString("message");
                Log.d(TAG, "onReceive: " + rideStatus);
                Log.d(TAG, "onReceive: " + rideIdNow);
                if (rideStatus!=null && rideIdNow!=null ) {
                    // The ids are compared as strings, so a stored rideId of 57 matches the extra
                    // "57"; other statuses or other rides are ignored.
                    if (rideStatus.equals("2") && rideIdNow.equalsIgnoreCase(rideId+"") ) {
                        intent.putExtra("ride_id",rideIdNow);
                        intent.putExtra("ride_status",rideStatus);
                        Rider_RideActivity.this.setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        }
    };

    /**
     * Fills the courier dialog with the selected service's icon, name and weight and dimension
     * limits, then shows it.
     */
    private void setCourierDetail(String icon, String title, String weight, String dimension) {

        courierServiceDialog.setServiceIcon(icon)
                .setServiceName(title)
                .setServiceWeightLimit(weight)
                .setServiceDimensionLimit(dimension)
                .showDialog(true);
    }

    private void courierServicePrepare() {
        // Only the button text changes here; the courier routing itself happens in
        // bookRidePrepare.
        btnRideNow.setText(getString(R.string.proceed));

    }

    private void getPromoCodeApi() {
        // Loads the promo codes for the category. On a passing status it stores the list and
        // derives the names array used by the dialog; on failure both stay as they were.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "getPromoCodeApi: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);
        Call<PromoCodeModel> call = RetrofitClient.getApiInterface().getPromoCodeList(userId, accessToken, selectedServiceCateId);
        call.enqueue(new Callback<PromoCodeModel>() {
            @Override
            public void onResponse(@NonNull Call<PromoCodeModel> call, @NonNull Response<PromoCodeModel> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    PromoCodeModel promoCodeModel = response.body();
                    if (promoCodeModel != null) {
                        Log.d(TAG, "onResponse: " + promoCodeModel.toString());
                        int status = promoCodeModel.getStatus();
                        int messageCode = promoCodeModel.getMessageCode();

                        boolean apiStatus = CommonUtill.isApiStatus(Rider_RideActivity.this, status, CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode), true);
                        if (apiStatus) {
                            promoCodeList = promoCodeModel.getPromocodeList();
                            // The AbstractList view reads names from promoCodeList by index, and
                            // toArray copies them, so the array index N names the code at
                            // promoCodeList index N.
                            Rider_RideActivity.this.promoCodes = new AbstractList<String>() {
                                @Override
                                public String get(int index) {
                                    return promoCodeList.get(index).getPromocodeName();
                                }

                                @Override
                                public int size() {
                                    return promoCodeList.size();
                                }
                            }.toArray(new String[0]);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PromoCodeModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    /* Apply promo code api */
    private void applyPromoCodeApiCall(int promoCodeId, double rideCost) {
        // Asks the server to apply a promo to rideCost. On success it records the code, shows its
        // name and reprices; in every case with a body it shows the message and closes the dialog.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        // The shared dialog shows a progress state while the request runs; the error paths turn it
        // off.
        riderCommonDialog.showProgress(true);
        Log.d(TAG, "ApplyPromoCodeApiCall: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);
        Call<ApplyPromoCodeModel> call = RetrofitClient.getApiInterface().applyPromoCode(userId, accessToken, selectedServiceCateId, promoCodeId, rideCost);
        call.enqueue(new Callback<ApplyPromoCodeModel>() {
            @Override
            public void onResponse(@NonNull Call<ApplyPromoCodeModel> call, @NonNull Response<ApplyPromoCodeModel> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    ApplyPromoCodeModel promoCodeModel = response.body();

                    if (promoCodeModel != null) {
                        Log.d(TAG, "onResponse: " + promoCodeModel.toString());
                        int status = promoCodeModel.getStatus();
                        int messageCode = promoCodeModel.getMessageCode();

                        String apiMsg = CommonUtill.getApiMsg(Rider_RideActivity.this, messageCode);
                        double minOrderAmount = promoCodeModel.getMinOrderAmount();
                        // A positive minimum order amount is appended to the message; 200 adds the
                        // formatted "200" with currency, for example after a minimum-order
                        // message.
                        if (minOrderAmount>0) {
                            apiMsg = apiMsg + " " + CommonUtill.getAmountWithCurrency(minOrderAmount);
                        }
                        boolean apiStatus = CommonUtill.isApiStatus(Rider_RideActivity.this, status, apiMsg, true);
                        if (apiStatus) {

                            String promoCodeName = promoCodeModel.getPromocodeName();
                            promoCodeAppliedID = promoCodeModel.getPromocodeId();
                            appliedPromoCode(promoCodeAppliedID,promoCodeName);
                            double discountAmount = promoCodeModel.getDiscountAmount();
                            double promoCodeApplied;
                            // The discount is taken from the raw fare, and setRideCost then
                            // applies the minimum; 95 minus 10 is 85, which a minimum fare of 100
                            // raises to 100.
                            promoCodeApplied = rideCost - discountAmount;
                            Rider_RideActivity.this.setRideCost(promoCodeApplied);
                            riderCommonDialog.showDialog(false);
                        }
                        // The message shows whether or not the code applied.
                        snackbarToastShow(apiMsg);
                        riderCommonDialog.showDialog(false);
                    } else {
                        snackbarToastShow(getString(R.string.api_fail_msg));


                        riderCommonDialog.showProgress(false);

                    }
                } else {
                    snackbarToastShow(getString(R.string.api_fail_msg));
                    riderCommonDialog.showProgress(false);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ApplyPromoCodeModel> call, @NonNull Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                snackbarToastShow(getString(R.string.api_fail_msg));
                riderCommonDialog.showProgress(false);

            }
        });
    }

    /**
     * A non-zero id is stored and its name shown; 0 only restores the default label and leaves the
     * field unchanged.
     */
    private void appliedPromoCode(int promoCodeAppliedID,String promoCodeName){
        if(promoCodeAppliedID!= 0){
            this.promoCodeAppliedID = promoCodeAppliedID;
            tvRideSelectedPromoCode.setText(promoCodeName);
        }else {
            tvRideSelectedPromoCode.setText(getString(R.string.promo_code));
        }
    }
}
