/*
 * Shows a rental trip between two stops passed in the launching intent, lets the user pick a
 * service type, payment method and promo code, and then hands the choice to RentalDetailActivity.
 * onCreate reads the extras, then sets up the horizontal service list, defaults payment to cash,
 * asks for the map asynchronously and, when online, starts three separate requests for service
 * types, wallet balance and promo codes. When the map is ready, a directions request draws the
 * route, fits the camera and fills in the distance. Choosing a service prices it as its hourly
 * rental amount times totalHour, and applying a promo code sends that price to the server and
 * shows the discounted figure. The detail screen's result decides whether this screen closes and
 * passes that result back.
 */
package com.jaldetro.user.rental_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeList;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.rental_service.model.RentLocationData;
import com.jaldetro.user.rider.CustomView.LayManager;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.adapter.Rider_RideCarAdapter;
import com.jaldetro.user.rider.models.map_model.LegsItem;
import com.jaldetro.user.rider.models.map_model.MapDataModel;
import com.jaldetro.user.rider.models.map_model.RoutesItem;
import com.jaldetro.user.rider.models.map_model.StepsItem;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeItem;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeModel;
import com.jaldetro.user.rider.util.MapQuery;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.maps.android.PolyUtil;

import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives map readiness through OnMapReadyCallback and service taps from Rider_RideCarAdapter
 * through ServiceTypeInterface; both routes update the shared fields below.
 */
public class SelectServiceTypeActivity extends BaseActivity implements OnMapReadyCallback, Rider_RideCarAdapter.ServiceTypeInterface {

    /**
     * Width given to Polyline.setWidth when the route is drawn.
     */
    private static final int POLYLINE_STROKE_WIDTH_PX = 12;
    /**
     * Keys used only by setPaymentType to choose the icon, the label and the Constant payment
     * value; paymentMethodDialog maps dialog positions 0, 1 and 2 to them.
     */
    private static final String PAYMENT_TYPE_CASH = "paymentTypeCash", PAYMENT_TYPE_CARD = "paymentTypeCard", PAYMENT_TYPE_WALLET = "paymentTypeWallet";
    private static final float CAMERA_ZOOM = 15;
    /**
     * Request code for RentalDetailActivity; onActivityResult reacts only to results carrying it.
     */
    private static final int RENT_REQUEST = 532;
    /**
     * Public extra keys that getIntentData reads, so a caller must put the stops and totals under
     * exactly these names.
     */
    public static final String PICK_LOC = "PickupLocations";
    public static final String DROP_LOC = "DropLocations";
    public static final String TOTAL_HOUR = "totalHour";
    public static final String TOTAL_MIN = "totalMin";
    private static final String TAG = "SelectServiceTypeActivi";
    private GoogleMap googleMap;
    private Bundle bundle;
    /**
     * Index into serviceTypeItems for the current choice; it starts at 0, so proceeding without a
     * tap sends the first service's id.
     */
    private int servicePosition = 0;
    /**
     * Holds a Constant payment value; initialization overwrites it through
     * setPaymentType(PAYMENT_TYPE_CASH) before any use.
     */
    private int paymentType = 1;
    /**
     * totalHour feeds the price calculation, while totalMin is only shown as text next to the
     * price.
     */
    private double totalHour;
    private long totalMin;
    /**
     * Starts empty and is replaced by the list from the service type request.
     */
    private List<ServiceTypeItem> serviceTypeItems;
    private Rider_RideCarAdapter riderRideCarAdapter;
    private RentLocationData pickUpData, dropData;
    /**
     * Distance label text; it stays empty when the route has no legs.
     */
    private String rideDistance = "";
    private SimpleDateFormat mFormatter;
    /**
     * These three hold the views of the highlighted adapter item so the old highlight can be
     * cleared when another item is chosen; all are null until the first choice.
     */
    private View selectionActiveView;
    private ImageView serviceSelected;
    private TextView selectionActiveText;
    /**
     * One dialog serves both the payment and the promo code pickers; each builder chain
     * reconfigures it before showing it.
     */
    private RiderCommonDialog riderCommonDialog;
    String[] stringsPaymentMethods;
    /**
     * Route distance in kilometres from the first leg, sent to the detail screen as totalKm; it
     * stays 0 until the route request succeeds.
     */
    private double meterToKM;
    List<RoutesItem> routes;
    /**
     * Kept so that drawPoly can remove the previous line before drawing a new one.
     */
    Polyline polylineDraw;
    /**
     * Source list for promoCodes; the same index picks a name in the dialog and its id here.
     */
    List<PromoCodeList> promoCodeList;
    /**
     * Filled by getWalletBalance when that request reports success.
     */
    private double walletBalance;
    /**
     * Rounded price of the selected service and the base amount sent when a promo code is applied;
     * 0 means no service has been priced yet.
     */
    private double rideCost;
    private String[] promoCodes;
    /**
     * Server id of the applied promo code, with 0 meaning none; reset to 0 whenever the service
     * changes and passed to the detail screen as "promocode".
     */
    private int promoCodeAppliedID;
    @BindView(R.id.rl_map_rent)
    RelativeLayout rlMapRent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_rent_amount)
    TextView txtRentAmount;
    @BindView(R.id.txt_rent_time)
    TextView txtRentTime;
    @BindView(R.id.txt_rent_distance)
    TextView txtRentDistance;
    @BindView(R.id.iv_ridePaymentMethod_icon)
    ImageView ivRidePaymentMethodIcon;
    @BindView(R.id.tv_rentPaymentMethod_text)
    TextView tvRentPaymentMethodText;
    @BindView(R.id.tv_rentSelectedPromoCode)
    TextView tvRentSelectedPromoCode;
    @BindView(R.id.rv_rent_serviceTypes)
    RecyclerView rvRentServiceTypes;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.progress_rent)
    ProgressBar progressRent;

    // passing service category Id here
    int selectedServiceCateId = MyApp.prefUtill.getSelectedServiceCateId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service_type);
        // Views must be bound before initialization, which writes to the toolbar title, payment
        // views and recycler view.
        ButterKnife.bind(this);

        // Runs before initialization so that the stops are set by the time onMapReady builds the
        // route query.
        getIntentData();
        initialization();
    }

    private void initialization() {
        setToolbarTitle();
        // Default result so that leaving with back reports OK; onActivityResult may replace it
        // with the detail screen's result.
        setResult(RESULT_OK);
        // Dialog list order is cash at position 0 and card at position 1, matching the position
        // checks in paymentMethodDialog.
        stringsPaymentMethods = new String[]{getString(R.string.cash), getString(R.string.card)};
        riderCommonDialog = new RiderCommonDialog(this);
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        serviceTypeItems = new ArrayList<>();
        riderRideCarAdapter = new Rider_RideCarAdapter(this);
        bundle = new Bundle();
        setRideAdapter();
        // Sets the cash icon, label and paymentType before the user opens the picker.
        setPaymentType(PAYMENT_TYPE_CASH);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_rent);
        // The map loads asynchronously; onMapReady starts the route request.
        mapFragment.getMapAsync(this);
        // Without a connection none of the three requests run, so the list stays empty and
        // promoCodes stays null, and the promo picker then shows its not-available message.
        if (CommonUtill.isInternetConnected(this)) {
            getRentServiceDataApiCall();
            getWalletBalance();
            getPromoCodeApi();
        }
    }

    private void setRideAdapter() {

        // Horizontal, not reversed, so service types scroll sideways.
        LayManager layManager = new LayManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRentServiceTypes.setLayoutManager(layManager);
        rvRentServiceTypes.setAdapter(riderRideCarAdapter);

    }

    /**
     * Missing extras leave the stops null, which makes onMapReady skip the route, and leave both
     * totals at Bundle's default of 0, which makes every price 0.
     */
    private void getIntentData() {

        Intent data = getIntent();
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                pickUpData = bundle.getParcelable(PICK_LOC);
                dropData = bundle.getParcelable(DROP_LOC);
                totalMin = bundle.getLong(TOTAL_MIN);
                totalHour = bundle.getDouble(TOTAL_HOUR);
            }
        }
    }

    /**
     * One handler for the proceed button, the payment and promo rows, and toolbar back.
     */
    @OnClick({R.id.btn_rent_process, R.id.lay_rentPaymentMethod, R.id.lay_rentPromoCode, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.lay_rentPaymentMethod:
                paymentMethodDialog();
                break;
            case R.id.btn_rent_process:
                // Proceeds only after the service list has loaded; servicePosition picks the
                // service id from it.
                if (serviceTypeItems != null && serviceTypeItems.size() > 0) {
                    int serviceTypeId = serviceTypeItems.get(servicePosition).getId();
                    Intent intent = new Intent(this, RentalDetailActivity.class);
                    // Extra names the detail screen reads; the category id is read from
                    // preferences again here.
                    intent.putExtra("selectedServiceCateId", MyApp.prefUtill.getSelectedServiceCateId());
                    intent.putExtra("paymentType", paymentType);
                    intent.putExtra("serviceTypeID", serviceTypeId);
                    intent.putExtra("pickUpData", pickUpData);
                    intent.putExtra("dropData", dropData);
                    intent.putExtra("promocode", promoCodeAppliedID);
                    intent.putExtra("totalKm", meterToKM);
                    // Started for a result so that onActivityResult can decide whether this screen
                    // should close too.
                    startActivityForResult(intent, RENT_REQUEST);
                }

                break;
            case R.id.lay_rentPromoCode:
                promoCodeDialog(promoCodes);
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    /**
     * promoCodes stays null until the promo code request succeeds, so an early tap or an empty
     * list only shows a message.
     */
    private void promoCodeDialog(String[] promoCodes) {

        if (promoCodes != null && promoCodes.length>0) {
            riderCommonDialog.setSpinnerData(promoCodes)
                    .setTitle(getString(R.string.selectPromoCode))
                    .setMessage("")
                    .setIvDialogImage(R.drawable.dialog_promo_code_image)
                    .setPositiveButton(getString(R.string.apply))
                    .setDialogActionListener((itemName, itemPosition, yesOrNo) -> {
                        if (yesOrNo) {
                            // The dialog returns the position as a string; it indexes
                            // promoCodeList, which is in the same order as the names shown.
                            int promoPosition = Integer.parseInt(itemPosition);
                            // A cost of 0 means no service has been priced, so no apply request is
                            // sent.
                            if (rideCost!=0){
                                applyPromoCodeApiCall(promoCodeList.get(promoPosition).getPromocodeId(), this.rideCost);
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.no))
                    .showDialog(true);
        } else {
            showToast(getString(R.string.promo_code_not_available));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        Log.d(TAG, "onActivityResult: " + dataIntent);
        // Handles only the detail screen's OK result that carries extras; other request codes fall
        // through untouched.
        if (dataIntent != null && resultCode == RESULT_OK && requestCode == RENT_REQUEST) {
            Bundle bundl = dataIntent.getExtras();
            if (bundl != null) {
                int orderStatus = bundl.getInt("keyOrderStatus");
                int orderID = bundl.getInt("keyOrderId");
                int serviceCateId = bundl.getInt("keyServiceCateId");
                Log.d(TAG, "onReceive: " + orderStatus);
                // Forwards the detail result and closes when the category is 32, or when it is 31
                // with a nonzero order id and status 1; any other OK result keeps this screen
                // open.
                if (serviceCateId == 32 || (serviceCateId == 31 && orderID != 0 && orderStatus == 1)) {
                    setResult(RESULT_OK, dataIntent);
                    finish();
                }
            }
        } else if(requestCode == RENT_REQUEST && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED, dataIntent);
            finish();
        }
    }

    /**
     * Shows the payment picker; confirming maps the chosen position to a payment key and closes
     * the dialog.
     */
    private void paymentMethodDialog() {

        riderCommonDialog.setSpinnerData(stringsPaymentMethods)
                .setIvDialogImage(R.drawable.dialog_payment_img)
                .setTitle(getString(R.string.changePaymentMethod))
                .setMessage("")
                .setDialogActionListener((itemName, itemPosition, yesOrNo) -> {
                    if (yesOrNo) {
                        Log.d(TAG, "setListeners: " + itemName + "," + itemPosition);
                        // Positions arrive as strings, so they are compared as text.
                        if (itemPosition.equals("0")) {
                            setPaymentType(PAYMENT_TYPE_CASH);
                        } else if (itemPosition.equals("1")) {
                            setPaymentType(PAYMENT_TYPE_CARD);
                        } else if (itemPosition.equals("2")) {
                            setPaymentType(PAYMENT_TYPE_WALLET);
                        }
                        // Closes the dialog only on confirm; cancel is left to the dialog's own
                        // negative button.
                        riderCommonDialog.showDialog(false);
                    }
                })
                .setPositiveButton(getString(R.string.done))
                .setNegativeButton(getString(R.string.cancel))
                .showDialog(true);
    }

    /**
     * Updates icon, label and paymentType together so the screen matches what is sent on proceed;
     * an unknown key changes nothing.
     */
    private void setPaymentType(String paymentChoice) {

        switch (paymentChoice) {
            case PAYMENT_TYPE_CASH:
                ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_cash);
                tvRentPaymentMethodText.setText(getString(R.string.cash));
                paymentType = Constant.PAYMENT_TYPE_CASH;
                break;
            case PAYMENT_TYPE_CARD:
                ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_card);
                tvRentPaymentMethodText.setText(getString(R.string.card));
                paymentType = Constant.PAYMENT_TYPE_CARD;
                break;
            case PAYMENT_TYPE_WALLET:
                ivRidePaymentMethodIcon.setImageResource(R.drawable.ic_rider_wallet);
                tvRentPaymentMethodText.setText(getString(R.string.wallet));
                paymentType = Constant.PAYMENT_TYPE_WALLET;
                break;
        }
    }

    private void setToolbarTitle() {

        // Title is the select string, a space and the category name saved in preferences.
        String selectedServiceCateName = MyApp.prefUtill.getSelectedServiceCateName();
        String serviceNameTitle = getString(R.string.select) + " " + selectedServiceCateName;
        tvToolbarTitle.setText(serviceNameTitle);

    }

    /**
     * Called by the adapter when an item is tapped, with that item's holder.
     */
    @Override
    public void onServiceSelectListener(int position, Rider_RideCarAdapter.CarHolder holder, String serviceName) {
        setServiceSelection(position, holder, serviceName);
    }

    /**
     * Moves the highlight to the tapped item and reprices the ride, but does nothing while the
     * tapped views are the ones already highlighted.
     */
    private void setServiceSelection(int position, Rider_RideCarAdapter.CarHolder holder, String serviceName) {

        Log.d(TAG, "itemClick: ");
        servicePosition = position;
        View viewRideCarItemSelection = holder.viewRideCarItemSelection;
        ImageView carImageView = holder.carImageView;
        TextView carNameTextView = holder.carNameTextView;

        if (serviceSelected != carImageView && selectionActiveView != viewRideCarItemSelection && selectionActiveText != carNameTextView) {
            Log.d(TAG, "setServiceSelection: changed");
            // A new service changes the price the discount was computed against, so the applied
            // promo id and its label are reset.
            promoCodeAppliedID = 0;
            appliedPromoCode(promoCodeAppliedID, "");
            // On the first choice nothing is highlighted yet, so there is nothing to clear.
            if (serviceSelected != null && selectionActiveView != null && selectionActiveText != null) {
                serviceSelected.setBackground(null);
                selectionActiveView.setBackground(null);
                selectionActiveText.setTextColor(getResources().getColor(R.color.rider_text_color));
            }
            viewRideCarItemSelection.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            carImageView.setBackgroundResource(R.drawable.rider_car_bg);
            carNameTextView.setTextColor(getResources().getColor(R.color.colorPrimary));

            // Example: rentalAmount 120.4 and totalHour 1.5 give 180.6, which Math.round turns
            // into 181 and stores as 181.0.
            double rentalAmount = serviceTypeItems.get(servicePosition).getRentalAmount();
            double totalPrice =  Math.round(rentalAmount * totalHour);
            String total_min = totalMin + " " + getString(R.string.min);

            Log.d(TAG, "setServiceSelection:rentalAmount " + rentalAmount);
            Log.d(TAG, "setServiceSelection:totalHour " + totalHour);
            Log.d(TAG, "setServiceSelection:total_min "+total_min);
            // Stored so that the promo apply request uses the undiscounted price.
            this.rideCost = totalPrice;
            txtRentAmount.setText(CommonUtill.getAmountWithCurrency(totalPrice));
            txtRentTime.setText(total_min);

            this.serviceSelected = carImageView;
            this.selectionActiveView = viewRideCarItemSelection;
            this.selectionActiveText = carNameTextView;
        }
    }

    /**
     * Reads the distance from the first leg of the first route; for example 12345 metres becomes
     * 12.345 km before CommonUtill.round formats it.
     */
    private void setServiceData(List<RoutesItem> routesList) {

        if (routesList != null && routesList.size()>0) {
            List<LegsItem> legs = routesList.get(0).getLegs();
            if (legs != null && legs.size()>0) {
                LegsItem legsItem = legs.get(0);
                int rideDistanceMeters = legsItem.getDistance().getValue();
                Log.d(TAG, "setServiceData: " + legsItem.toString());
                // The cast makes this a floating-point division; integer division would give 12
                // for 12345 metres.
                meterToKM = (float) rideDistanceMeters / 1000;
                rideDistance = CommonUtill.round(meterToKM) + " km";
            }
        }

        // Set even when no leg was found, in which case the label keeps its previous text.
        txtRentDistance.setText(rideDistance);
    }


    /**
     * Stores the map for drawPoly and starts the route request only when both stops are present.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (pickUpData != null && dropData != null) {
            // Origin and destination are passed as "latitude,longitude" strings for MapQuery to
            // build the request.
            MapApiCall(MapQuery.getQuery(pickUpData.getStopLatLng().latitude + "," + pickUpData.getStopLatLng().longitude, dropData.getStopLatLng().latitude + "," + dropData.getStopLatLng().longitude));
        }
    }

    private void MapApiCall(String query) {

        Log.d(TAG, "MapApiCall: query===" + query);

        // Full-screen progress stays visible until the request answers or fails.
        rlProgressbarFull.setVisibility(View.VISIBLE);
        RetrofitClient.getApiInterface().getMapData(query).enqueue(new Callback<MapDataModel>() {
            @Override
            public void onResponse(Call<MapDataModel> call, Response<MapDataModel> response) {
                Log.d(TAG, "onResponse:Map => " + response);
                if (response.isSuccessful()) {
                    MapDataModel mapDataModel = response.body();
                    if (mapDataModel != null) {
                        SelectServiceTypeActivity.this.getDirection(mapDataModel);
                    }
                }
                // Hidden on every response, successful or not.
                rlProgressbarFull.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<MapDataModel> call, Throwable t) {
                Log.d(TAG, "onFailure:Map => " + t.toString());
                rlProgressbarFull.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uses only the first route's first leg, joining the decoded points of each step in order so
     * the line follows the road; with no routes it shows a message and closes the screen.
     */
    private void getDirection(MapDataModel mapDataModel) {

        if (mapDataModel != null) {
            routes = mapDataModel.getRoutes();
            if (routes.size() > 0) {
                List<StepsItem> stepsItems = routes.get(0).getLegs().get(0).getSteps();
                // Fills the distance label from the same routes before drawing.
                setServiceData(routes);
                List<LatLng> polyList = new ArrayList<>();
                for (int i = 0; i < stepsItems.size(); i++) {
                    // PolyUtil.decode turns each step's encoded polyline string into its points.
                    polyList.addAll(PolyUtil.decode(stepsItems.get(i).getPolyline().getPoints()));

                }

                LatLng[] latLngs = polyList.toArray(new LatLng[0]);
                drawPoly(latLngs);

            } else {
                Toast.makeText(this, getString(R.string.noRouteFound), Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    /**
     * Removes any earlier line so only one route is on the map.
     */
    private void drawPoly(LatLng[] latLngs) {
        if (polylineDraw != null) {
            polylineDraw.remove();
        }

        polylineDraw = googleMap.addPolyline(new PolylineOptions().add(latLngs));
        polylineDraw.setEndCap(new RoundCap());
        polylineDraw.setWidth(POLYLINE_STROKE_WIDTH_PX);
        polylineDraw.setColor(getResources().getColor(R.color.colorPrimary));
        polylineDraw.setJointType(JointType.ROUND);

        runOnUiThread(() -> {
            LatLngBounds bounds = createBoundsWithMinDiagonal(latLngs);
            // Padding is 15 percent of the map container height, for example 120 px for an 800 px
            // container.
            int padding = (int) (rlMapRent.getHeight() * 0.15);
            Log.d(TAG, "drawPoly: height::" + rlMapRent.getHeight());
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            // The camera moves once the map has finished loading, since bounds-based updates need
            // the map laid out.
            googleMap.setOnMapLoadedCallback(() -> googleMap.moveCamera(cu));
        });


    }

    /**
     * Builds the smallest bounds containing every given point; with no points, build() throws
     * IllegalStateException.
     */
    public LatLngBounds createBoundsWithMinDiagonal(LatLng... points) {
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.length; i++) {
            builder.include(points[i]);
        }
        return builder.build();
    }

    /**
     * Loads service types for the saved category with the stored user id and access token; on
     * success the list is replaced and the adapter updated, otherwise the server message is shown.
     */
    private void getRentServiceDataApiCall() {
        final int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "serviceDataApiCall: " + userId + "," + selectedServiceCateId);

        RetrofitClient.getApiInterface().getRentServiceType(userId, accessToken, selectedServiceCateId).enqueue(new Callback<ServiceTypeModel>() {
            @Override
            public void onResponse(Call<ServiceTypeModel> call, Response<ServiceTypeModel> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    ServiceTypeModel serviceTypeModel = response.body();
                    if (serviceTypeModel != null) {
                        Log.d(TAG, "onResponse: " + serviceTypeModel.toString());
                        int status = serviceTypeModel.getStatus();
                        String msg = CommonUtill.getApiMsg(SelectServiceTypeActivity.this, serviceTypeModel.getMessageCode());
                        // CommonUtill.isApiStatus decides success from the status code and
                        // receives the message for its own handling.
                        if (CommonUtill.isApiStatus(SelectServiceTypeActivity.this, status, msg,true)) {
                            serviceTypeItems = serviceTypeModel.getServiceType();
                            if (serviceTypeItems != null) {
                                // A price appears only after the adapter reports a selection
                                // through onServiceSelectListener.
                                riderRideCarAdapter.updateServices(serviceTypeItems);
                            }
                        } else {
                            showToast(msg);
                        }
                    }
                } else {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches the wallet balance; failures and non-success statuses leave the previous value, 0 at
     * first.
     */
    private void getWalletBalance() {

        final int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();

        RetrofitClient.getApiInterface().getWalletBalance(userId, accessToken).enqueue(new Callback<WalletModel>() {
            @Override
            public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                if (response.isSuccessful()) {
                    WalletModel model = response.body();
                    if (model != null) {
                        int status = model.getStatus();
                        if (CommonUtill.isApiStatus(SelectServiceTypeActivity.this, status, "",true)) {
                            walletBalance = model.getWalletBalance();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletModel> call, Throwable t) {
            }
        });
    }

    /**
     * Loads promo codes for the saved category and builds the name array the picker shows.
     */
    private void getPromoCodeApi() {
        final int userId = MyApp.prefUtill.getUserId();
        final String accessToken = MyApp.prefUtill.getAccessToken();
        Log.d(TAG, "getPromoCodeApi: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);
        RetrofitClient.getApiInterface().getPromoCodeList(userId,accessToken, selectedServiceCateId).enqueue(new Callback<PromoCodeModel>() {
            @Override
            public void onResponse(Call<PromoCodeModel> call, Response<PromoCodeModel> response) {

                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    PromoCodeModel model = response.body();
                    if (model != null) {
                        Log.d(TAG, "onResponse: " + model.toString());
                        int status = model.getStatus();

                        int msgCode = model.getMessageCode();
                        String msg = CommonUtill.getApiMsg(SelectServiceTypeActivity.this, msgCode);
                        if (CommonUtill.isApiStatus(SelectServiceTypeActivity.this, status, msg,true)) {

                            promoCodeList = model.getPromocodeList();
                            // A read-only list view over promoCodeList whose toArray copies the
                            // names in order, so index i of promoCodes matches
                            // promoCodeList.get(i).
                            String[] promoCodes = new AbstractList<String>() {

                                @Override
                                public String get(int index) {
                                    return promoCodeList.get(index).getPromocodeName();
                                }

                                @Override
                                public int size() {
                                    return promoCodeList.size();
                                }
                            }.toArray(new String[0]);
                            SelectServiceTypeActivity.this.promoCodes = promoCodes;

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the chosen code and the undiscounted price while the dialog shows progress; on success
     * it stores the id, shows the name and displays the price minus the server's discount.
     */
    private void applyPromoCodeApiCall(int promoCodeId, double rent_amount) {
        final int userId = MyApp.prefUtill.getUserId();
        final String accessToken = MyApp.prefUtill.getAccessToken();
        riderCommonDialog.showProgress(true);
        Log.d(TAG, "ApplyPromoCodeApiCall: userId = " + userId + "selectedServiceCateId = " + selectedServiceCateId);

        RetrofitClient.getApiInterface().applyPromoCode(userId, accessToken, selectedServiceCateId, promoCodeId,rent_amount).enqueue(new Callback<ApplyPromoCodeModel>() {
            @Override
            public void onResponse(Call<ApplyPromoCodeModel> call, Response<ApplyPromoCodeModel> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    ApplyPromoCodeModel model = response.body();
                    if (model != null) {

                        Log.d(TAG, "onResponse: " + model.toString());
                        int status = model.getStatus();
                        int msgCode = model.getMessageCode();
                        String msg = CommonUtill.getApiMsg(SelectServiceTypeActivity.this, msgCode);
                        double minOrderAmount = model.getMinOrderAmount();
                        // Adds the minimum order amount to the message when the server returns one
                        // above 0.
                        if (minOrderAmount>0){
                            msg += " "+CommonUtill.getAmountWithCurrency(minOrderAmount);
                        }

                        if (CommonUtill.isApiStatus(SelectServiceTypeActivity.this, status, msg,true)) {
                            String promocodeName = model.getPromocodeName();
                            promoCodeAppliedID = model.getPromocodeId();
                            appliedPromoCode(promoCodeAppliedID, promocodeName);
                            // Example: rent_amount 375 and a discount of 50 show 325; rideCost
                            // keeps 375, so a later apply starts from the full price again.
                            double discountAmount = rent_amount-model.getDiscountAmount();
                            riderCommonDialog.showDialog(false);
                            txtRentAmount.setText(CommonUtill.getAmountWithCurrency(discountAmount));
                        }
                        // The message is shown and the dialog closed whether or not the code was
                        // accepted.
                        showToast(msg);
                        riderCommonDialog.showDialog(false);
                    } else {
                        // A missing body or an HTTP error shows the generic failure text and only
                        // stops the dialog's progress.
                        showToast(getString(R.string.api_fail_msg));
                        riderCommonDialog.showProgress(false);
                    }
                } else {
                    showToast(getString(R.string.api_fail_msg));
                    riderCommonDialog.showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<ApplyPromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                showToast(getString(R.string.api_fail_msg));
                riderCommonDialog.showProgress(false);
            }
        });
    }

    /**
     * A nonzero id stores it and shows the code's name; 0 restores the default promo code label
     * without changing the field.
     */
    private void appliedPromoCode(int promoCodeAppliedID, String promocodeName) {

        if (promoCodeAppliedID != 0) {
            this.promoCodeAppliedID = promoCodeAppliedID;
            tvRentSelectedPromoCode.setText(promocodeName);
        } else {
            tvRentSelectedPromoCode.setText(getString(R.string.promo_code));
        }
    }


    /**
     * Shows messages as a snackbar attached to the toolbar title.
     */
    private void showToast(String message) {
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }

}
