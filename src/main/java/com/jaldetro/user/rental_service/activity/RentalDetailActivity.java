/*
 * Shows a rental booking screen in two modes chosen by the "isTrue" extra: a preview mode that
 * prices a requested rental and books it, and a detail mode that loads an existing rental and
 * walks it through its status steps. Both modes fill the same views through setRentDetail, whether
 * the data comes from the preview call or the detail call, and each rental call sends the user id,
 * access token and selectedServiceTypeId. In detail mode the process button maps the current
 * status to the next one through getUpdateStatus and sends it with updateRentalStatus, which
 * reloads the detail after most successful updates. A broadcast receiver reloads or closes the
 * screen on pushed updates. While a rental with a booking number is active, the device location is
 * written to a Firebase node keyed by that number.
 */
package com.jaldetro.user.rental_service.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.SelectPaymentMethodActivity;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.fox_jek.customView.DialogRideRatingUtil;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.GPSTrackerUtill;
import com.jaldetro.user.fox_jek.utill.PaymentDialogUtil;
import com.jaldetro.user.rental_service.model.RentLocationData;
import com.jaldetro.user.rental_service.model.RentPreviewModel;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.CustomView.RippleBackground;
import com.jaldetro.user.rider.models.RideBookingModel;
import com.jaldetro.user.rider.util.AppUtil;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onLocationChanged serves both the platform and the Play services listener interfaces. Views
 * are bound by ButterKnife in onCreate, so no bound field may be touched before that call.
 */
public class RentalDetailActivity extends BaseActivity implements LocationListener, com.google.android.gms.location.LocationListener {
    private static final String TAG = "RentalDetailActivity";
    /**
     * Intent extra keys a caller fills for preview mode; getIntentData reads these six only when
     * the "isTrue" extra is false.
     */
    public static final String SERVICE_TYPE_ID = "serviceTypeID";
    public static final String PICK_UP_DATA = "pickUpData";
    public static final String DROP_DATA = "dropData";
    public static final String TOTAL_KM = "totalKm";
    public static final String RENT_PAYMENT_TYPE = "paymentType";
    public static final String RENT_PROMOCODE = "promocode";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_rentDetailDistanceTravel)
    TextView tvRentDetailDistanceTravel;
    @BindView(R.id.tv_rentDetailDistanceTravelValue)
    TextView tvRentDetailDistanceTravelValue;
    @BindView(R.id.tv_rentDetailPromocodeTxt)
    TextView tvRentDetailPromocodeTxt;
    @BindView(R.id.tv_rentDetailPromocodeValue)
    TextView tvRentDetailPromocodeValue;
    @BindView(R.id.tv_rentDetailTravel_hour)
    TextView tvRentDetailTravelHour;
    @BindView(R.id.tv_rentDetailTravel_hourValue)
    TextView tvRentDetailTravelHourValue;
    @BindView(R.id.tv_rentDetailPriceHour)
    TextView tvRentDetailPriceHour;
    @BindView(R.id.tv_rentDetailPriceHourValue)
    TextView tvRentDetailPriceHourValue;
    @BindView(R.id.tv_rentDetailPaymentType)
    TextView tvRentDetailPaymentType;
    @BindView(R.id.tv_rentDetailPaymentTypeValue)
    TextView tvRentDetailPaymentTypeValue;
    @BindView(R.id.tv_rentDetailRideFareValue)
    TextView tvRentDetailRideFareValue;
    @BindView(R.id.tv_rentDetailAdditional_fareValue)
    TextView tvRentDetailAdditionalFareValue;
    @BindView(R.id.tv_rentDetailSubTotal)
    TextView tvRentDetailSubTotal;
    @BindView(R.id.tv_rentDetailSubTotalValue)
    TextView tvRentDetailSubTotalValue;
    @BindView(R.id.tv_rentDetailDiscount)
    TextView tvRentDetailDiscount;
    @BindView(R.id.tv_rentDetailDiscountValue)
    TextView tvRentDetailDiscountValue;
    @BindView(R.id.tv_rentDetailTax)
    TextView tvRentDetailTax;
    @BindView(R.id.tv_rentDetailTaxValue)
    TextView tvRentDetailTaxValue;
    @BindView(R.id.tv_rentDetailTotal)
    TextView tvRentDetailTotal;
    @BindView(R.id.tv_rentDetailTotalValue)
    TextView tvRentDetailTotalValue;
    @BindView(R.id.card_driver_detail)
    CardView cardDriverDetail;
    @BindView(R.id.tv_rentDetailBookingId)
    TextView tvRentDetailBookingId;
    @BindView(R.id.rating_rendDetailDriverRate)
    RatingBar ratingRendDetailDriverRate;
    @BindView(R.id.tv_rentDetailDriveName)
    TextView tvRentDetailDriveName;
    @BindView(R.id.tv_rentDetailServiceName)
    TextView tvRentDetailServiceName;
    @BindView(R.id.iv_rentDetail_DriverPic)
    ImageView ivRentDetailDriverPic;
    @BindView(R.id.iv_rentDetailServiceImg)
    ImageView ivRentDetailServiceImg;
    @BindView(R.id.l_layout_rentDetailServiceIcon)
    LinearLayout lLayoutRentDetailServiceIcon;
    @BindView(R.id.lay_rentDetailDriverInfo)
    ConstraintLayout layRentDetailDriverInfo;
    @BindView(R.id.btn_rent_detail_processCancel)
    Button btnRentDetailProcessCancel;
    @BindView(R.id.btn_rent_detail_process)
    Button btnRentDetailProcess;
    @BindView(R.id.rv_rent_startPoint)
    TextView rvRentStartPoint;
    @BindView(R.id.rv_rent_endPoint)
    TextView rvRentEndPoint;
    @BindView(R.id.iv_rentDetailTrack)
    ImageView ivRentDetailTrack;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ripple_requestRentCar)
    RippleBackground rippleRequestRentCar;
    @BindView(R.id.iv_requestRentUser)
    ImageView ivRequestRentUser;
    @BindView(R.id.rv_rent_startPointTime)
    TextView rvRentStartPointTime;
    @BindView(R.id.rv_rent_endPointTime)
    TextView rvRentEndPointTime;
    @BindView(R.id.tv_rentDetailTrack)
    TextView tvRentDetailTrack;
    @BindView(R.id.tv_rentStatus)
    TextView tvRentStatus;
    @BindView(R.id.ll_rent_status)
    LinearLayout llRentStatus;
    @BindView(R.id.iv_rentStatus)
    ImageView ivRentStatus;
    @BindView(R.id.tv_rent_free_km)
    TextView tvRentFreeKm;
    /**
     * The first format parses server and intent date-time strings, the second is the shorter
     * display form; both use Locale.ENGLISH so month names and digits do not follow the device
     * locale.
     */
    private SimpleDateFormat mFormatter;
    private SimpleDateFormat mFormatter1;
    /**
     * Vehicle service type sent to the preview and booking calls; separate from
     * selectedServiceTypeId, which every rental call sends.
     */
    private int serviceTypeID;
    private RentLocationData pickData, dropData;
    private double totalKm;
    /**
     * False means preview mode (price and book), true means detail mode (existing rental); most
     * click branches and updateRentalStatus test it.
     */
    private boolean isDetail = false;
    /**
     * Rental id the detail and status calls work on; detail mode takes it from the "rideId" extra,
     * and setRentDetail overwrites it from each preview or detail response.
     */
    private int rideId;
    /**
     * Last detail response, set only by getRideDetail; the track link needs its ride number and
     * does nothing while this is null.
     */
    RentPreviewModel rentDetailModel;
    /**
     * Total from the last loaded preview or detail; compared with walletAmount before a wallet
     * payment and passed to the payment screen.
     */
    private double totalPay;
    /**
     * Starts as the intent's payment type in preview mode and is replaced only by a non-zero
     * payment type from the server.
     */
    int paymentType = 0;
    private static final int REQ_PAYMENT_PROCESS_CODE = 654;
    /**
     * Becomes true once the booking accept timeout passes; only then does tapping the request icon
     * book again.
     */
    private boolean isRequestTimeOut;
    DialogRideRatingUtil dialogRideRatingUtil;
    /**
     * Id returned by the booking call, distinct from rideId; the broadcast receiver and the
     * preview-mode cancel button match on it.
     */
    private int rideBookId;
    int selectedServiceTypeId = 0;
    /**
     * Server status code of the rental; set from detail loads and status updates, and read by
     * onLocationChanged.
     */
    private int rentalStatus;
    /**
     * Booking number from the detail; it is also the Firebase child key for location tracking, so
     * while it is empty nothing is written or cleared.
     */
    private String rideNo;
    public static final String SERVICE_SELECTED_SERVICE_CATE_ID = "selectedServiceCateId";
    private GPSTrackerUtill gpsTrackerUtill;
    /**
     * Wallet balance, 0 until getWalletBalance succeeds.
     */
    private double walletAmount;
    private RiderCommonDialog riderCommonDialog;
    /**
     * Promo code id from the intent, sent unchanged with the booking.
     */
    private int promocodeId;
    /**
     * Listens for the in-app "riderReceiver" broadcast; registered in onCreate and unregistered in
     * onDestroy. Bundle.getInt returns 0 for a missing key, so a broadcast without an order id
     * matches only when the compared id is also 0.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isRent = false;
            Log.d(TAG, "onReceive: " + intent);
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    int rentalStatus = bundle.getInt("keyOrderStatus");
                    int rideId = bundle.getInt("keyOrderId");
                    int serviceCateId = bundle.getInt("keyServiceCateId");
                    Log.d(TAG, "onReceive: " + bundle.toString());
                    // Only category ids 31 and 32 count as rental updates here.
                    if (serviceCateId == 32 || serviceCateId == 31)
                        isRent = true;
                    Log.d(TAG, "onReceive:isRent " + isRent);
                    Log.d(TAG, "onReceive:rideId " + RentalDetailActivity.this.rideId + "==" + rideId);
                    Log.d(TAG, "onReceive: " + RentalDetailActivity.this.rentalStatus);

                    // Closes the screen with RESULT_OK only when the broadcast is for the ride
                    // this screen booked (rideBookId from the booking response), not rideId, and
                    // its status is 1. Another update of this screen's rental reloads it.
                    if (isRent && rideId == rideBookId && rentalStatus == 1) {
                        RentalDetailActivity.this.setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (isRent && (rideId == rideBookId || rideId == RentalDetailActivity.this.rideId)) {
                        getRideDetail(rideId);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_detail);
        // Binding must come before any view access below, including the toolbar title.
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.confirm_booking));
        // Formatters are built before getIntentData because its preview branch calls
        // setLocationData, which parses with them.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        mFormatter1 = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
        // Creates gpsTrackerUtill and the dialogs that later detail callbacks and clicks use, and
        // starts the location permission request.
        initialization();
        getIntentData();
        // Fetched once at start; a later wallet payment is checked against this value only.
        getWalletBalance();
        // Not exported, so only broadcasts sent from within the app reach the receiver.
        ContextCompat.registerReceiver(this, mMessageReceiver, new IntentFilter("riderReceiver"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Chooses the mode from the "isTrue" extra, defaulting to preview. With no extras at all
     * nothing is loaded and the screen keeps its layout defaults.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isDetail = bundle.getBoolean("isTrue", false);
            // Read for both modes because each rental request sends it.
            selectedServiceTypeId = bundle.getInt(SERVICE_SELECTED_SERVICE_CATE_ID);
            if (!isDetail) {
                // The result is set to OK up front, so leaving the preview screen by back reports
                // OK unless a cancel later replaces it with RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                serviceTypeID = bundle.getInt(SERVICE_TYPE_ID);
                paymentType = bundle.getInt(RENT_PAYMENT_TYPE);
                pickData = bundle.getParcelable(PICK_UP_DATA);
                dropData = bundle.getParcelable(DROP_DATA);
                totalKm = bundle.getDouble(TOTAL_KM);
                promocodeId = bundle.getInt(RENT_PROMOCODE);
                // The preview is requested only when both stops are present; local names and times
                // show at once and are later replaced by any non-empty values in the server's
                // preview.
                if (pickData != null && dropData != null) {
                    String pickUpLocation = pickData.getName();
                    String pickUpDateTime = pickData.getTime();
                    String dropUpLocation = dropData.getName();
                    String dropDateTime = dropData.getTime();
                    getRentPreviewData(serviceTypeID, pickUpDateTime, dropDateTime, totalKm);
                    setLocationData(pickUpLocation, pickUpDateTime, dropUpLocation, dropDateTime);
                }
            } else {
                rideId = bundle.getInt("rideId");
                bundle.getString("rideType");
                getRideDetail(rideId);
            }
        }
    }

    /**
     * Pushes the last known fix at once, then asks the GPS provider for updates every 1000 ms or
     * 10 m; below API 23 there are no runtime permission checks, so it registers directly.
     */
    private void setLocationListener() {
        Location location = gpsTrackerUtill.getLocation();
        if (location != null) {
            onLocationChanged(location);
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both location permissions must be granted first; requestLocationUpdates throws
                // SecurityException without them.
                if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, this);
                }
            } else {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, this);
            }
        }
    }

    /**
     * Asks for both location permissions through Dexter; location listening starts only if all are
     * granted, otherwise a settings dialog is posted 100 ms later. The rationale callback
     * continues the request without showing any explanation.
     */
    private void requestPermission() {
        Log.d(TAG, "requestPermission:int ");
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            setLocationListener();
                        } else {
                            new Handler().postDelayed(() -> CommonUtill.showSettingsDialog(RentalDetailActivity.this, false, 324),100);

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Log.d(TAG, "onPermissionRationaleShouldBeShown: ");
                        token.continuePermissionRequest();
                    }

                }).check();
    }

    /**
     * Asks for permission last, so gpsTrackerUtill already exists when a granted result calls
     * setLocationListener.
     */
    private void initialization() {
        initializeRatingDialog();
        gpsTrackerUtill = new GPSTrackerUtill(this);
        gpsTrackerUtill.getLocation();
        setPaymentGatewaySelect();
        riderCommonDialog = new RiderCommonDialog(this);
        tvRentDetailTrack.setPaintFlags(tvRentDetailTrack.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        requestPermission();
    }


    /**
     * The rating callback dismisses its dialog and sends status 8 with the rating and review for
     * rideId.
     */
    private void initializeRatingDialog() {
        dialogRideRatingUtil = new DialogRideRatingUtil(this).setOnRideRatingListener((rating, review, dialog1) -> {
            dialog1.dismiss();
            Log.d(TAG, "initializeRatingDialog: " + rating);
            Log.d(TAG, "initializeRatingDialog: " + review);
            rideReview(rideId, rating, review);
        });
    }

    /**
     * Cash and card go straight to a status 7 request with package id 0. Wallet is allowed only
     * when the stored balance covers the total: a balance of 40 against a total of 55 shows
     * api_msg_110 and sends nothing. The dialog is closed after any choice, including that refused
     * one.
     */
    private void selectWalletOrCard() {
        PaymentDialogUtil paymentDialogUtil = new PaymentDialogUtil(this);
        paymentDialogUtil.setOnDialogConnListener(paymentType -> {
            if (paymentType == Constant.PAYMENT_TYPE_CASH) {
                ridePaymentRequest(rideId, Constant.PAYMENT_TYPE_CASH, 0);
            } else if (paymentType == Constant.PAYMENT_TYPE_CARD) {
                ridePaymentRequest(rideId, Constant.PAYMENT_TYPE_CARD, 0);
            } else if (paymentType == Constant.PAYMENT_TYPE_WALLET) {
                if (walletAmount >= totalPay) {
                    ridePaymentRequest(rideId, Constant.PAYMENT_TYPE_WALLET, 0);
                } else {
                    showToast(getString(R.string.api_msg_110));
                }
            }
            paymentDialogUtil.show(false);
        });
        paymentDialogUtil.show(true);
    }

    /**
     * Starts the payment method screen with the total, rental id, payment type and the
     * "rentService" marker, under REQ_PAYMENT_PROCESS_CODE.
     */
    private void openSelectPaymentActivity() {
        Intent paymentIntent = new Intent(RentalDetailActivity.this, SelectPaymentMethodActivity.class);
        paymentIntent.putExtra("keyTotalPayment", totalPay);
        paymentIntent.putExtra("keyScheduleReqId", rideId);
        paymentIntent.putExtra("keyPaymentType", paymentType);
        paymentIntent.putExtra("paymentTo", "rentService");
        startActivityForResult(paymentIntent, REQ_PAYMENT_PROCESS_CODE);
    }

    /**
     * Routes each bound click by view id; most cases act in only one of the two modes.
     */
    @OnClick({R.id.btn_toolbar_back, R.id.btn_rent_detail_processCancel,
            R.id.btn_rent_detail_process, R.id.iv_requestRentUser,
            R.id.tv_rentDetailTrack, R.id.btn_cancel_rent_req})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_rent_req:
                // In preview mode a pending booking is cancelled by the id the booking call
                // returned, with the reason "Default".
                if (!isDetail) {
                    Log.d(TAG, "onViewClicked: " + rideId);
                    cancelRideRequest("Default", rideBookId);
                }
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_rent_detail_processCancel:
                if (isDetail) {
                    cancelRide();
                }
                break;
            case R.id.btn_rent_detail_process:
                // Preview mode books fresh with schedule id 0; detail mode turns the current
                // status into the next one to request.
                if (!isDetail)
                    bookRentalService(0);
                else {
                    // getUpdateStatus also redraws the button; for example status 4 returns 5,
                    // which dropRideRequest sends. Returned values 3 and 6 are never sent from
                    // here, only answered with a message.
                    int status = getUpdateStatus(rentalStatus);
                    if (status == 3) {
                        showToast(getString(R.string.driver_not_assign_vehicle));
                        return;
                    }
                    if (status == 6) {
                        showToast(getString(R.string.driver_not_receive_vehicle));
                        return;
                    }
                    if (status == 4)
                        startRideRequest(rideId);
                    else if (status == 5)
                        dropRideRequest(rideId);
                    else if (status == 7)
                        selectWalletOrCard();
                    else if (status == 8)
                        dialogRideRatingUtil.show();
                    else if (status == 9)
                        rideComplete();
                }
                break;
            case R.id.iv_requestRentUser:
                if (!isDetail) {
                    // Rebooking is allowed only after the accept timeout fired; it passes rideId,
                    // taken from the preview, as the schedule id, while the first booking passes
                    // 0.
                    if (isRequestTimeOut) {
                        bookRentalService(rideId);
                    }
                }
                break;
            case R.id.tv_rentDetailTrack:
                Log.d(TAG, "onViewClicked:track " + rentDetailModel);
                // Tracking needs a loaded detail, since the tracking screen is keyed by its ride
                // number.
                if (rentDetailModel != null) {
                    Intent intent = new Intent(this, TrackRentActivity.class);
                    intent.putExtra("keyServiceCateId", selectedServiceTypeId);
                    intent.putExtra("rentalId", rentDetailModel.getRideNo());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Asks for a reason in a dialog; only the positive button closes it and sends status 2 with
     * that reason for rideId.
     */
    private void cancelRide() {
        riderCommonDialog.setTitle(getString(R.string.cancelBooking))
                .setIvDialogImage(R.drawable.dialog_cancel_img)
                .setMessage(getString(R.string.rideCancelReason))
                .setPositiveButton(getString(R.string.submit))
                .setNegativeButton(getString(R.string.cancel))
                .setEditText(getString(R.string.reason))
                .setDialogActionListener((title, reason, isPositiveButton) -> {
                    if (isPositiveButton) {
                        Log.d(TAG, "cancelRide: " + rideId + "," + reason);
                        riderCommonDialog.showDialog(false);
                        cancelRideRequest(reason, rideId);
                    }
                }).showDialog(true);
    }

    /**
     * Fetches pricing for the chosen service, times and distance. The message starts as the
     * generic failure text, becomes the server's message once a body arrives, and is cleared on
     * success so showProgress reports nothing; a response arriving after destruction is dropped.
     */
    private void getRentPreviewData(int serviceId, String from, String to, double km) {
        showProgress(false, null);
        Call<RentPreviewModel> call = RetrofitClient.getApiInterface().getRentPreview(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), selectedServiceTypeId, serviceId, from, to, km
        );
        call.enqueue(new Callback<RentPreviewModel>() {
            @Override
            public void onResponse(Call<RentPreviewModel> call, Response<RentPreviewModel> response) {
                if (isDestroyed()) return;
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    RentPreviewModel rentPreviewModel = response.body();
                    if (rentPreviewModel != null) {
                        msg = CommonUtill.getApiMsg(RentalDetailActivity.this, rentPreviewModel.getMessageCode());
                        if (CommonUtill.isApiStatus(RentalDetailActivity.this, rentPreviewModel.getStatus(), msg, true)) {
                            msg = null;
                            setRentDetail(rentPreviewModel);
                        }
                    }

                }
                showProgress(false, msg);
            }

            @Override
            public void onFailure(Call<RentPreviewModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Fills every price, location and driver view from either a preview or a detail response, and
     * stores the rideId and totalPay that later calls use.
     */
    private void setRentDetail(RentPreviewModel rentPreviewModel) {
        rideId = rentPreviewModel.getRideId();
        double freeRideKm = rentPreviewModel.getFreeTravelKm();
        String rideHour = rentPreviewModel.getTravelHour();
        double rideCostPerHour = rentPreviewModel.getAmountPerHour();
        double rideFare = rentPreviewModel.getRideFare();
        double additionalFare = rentPreviewModel.getAdditionalFare();
        double subTotal = rentPreviewModel.getSubTotal();
        double riderDiscount = rentPreviewModel.getDiscountCost();
        double tax = rentPreviewModel.getTaxCost();
        totalPay = rentPreviewModel.getTotalPay();
        int paymentType = rentPreviewModel.getPaymentType();
        String promoCodeName = rentPreviewModel.getPromocodeName();
        double promoCodeRate = rentPreviewModel.getPromocodeDiscount();
        double travelKm = rentPreviewModel.getTravelKm();
        // Only the distance label is hidden when the distance is zero or negative; the value view
        // keeps its text.
        if (travelKm > 0) {
            tvRentDetailDistanceTravelValue.setText(travelKm + " Km");
            tvRentDetailDistanceTravel.setVisibility(View.VISIBLE);
        } else {
            tvRentDetailDistanceTravel.setVisibility(View.GONE);
        }
        // Promo views are shown only for a positive discount and left unchanged otherwise.
        if (promoCodeRate > 0) {
            tvRentDetailPromocodeTxt.setVisibility(View.VISIBLE);
            tvRentDetailPromocodeValue.setVisibility(View.VISIBLE);
            tvRentDetailPromocodeTxt.setText(promoCodeName);
            tvRentDetailPromocodeValue.setText(CommonUtill.getAmountWithCurrency(promoCodeRate));
        }
        tvRentDetailTravelHourValue.setText(rideHour);
        tvRentDetailPriceHourValue.setText(CommonUtill.getAmountWithCurrency(rideCostPerHour));
        tvRentDetailRideFareValue.setText(CommonUtill.getAmountWithCurrency(rideFare));
        tvRentDetailAdditionalFareValue.setText(CommonUtill.getAmountWithCurrency(additionalFare));
        tvRentDetailSubTotalValue.setText(CommonUtill.getAmountWithCurrency(subTotal));
        tvRentDetailDiscountValue.setText(CommonUtill.getAmountWithCurrency(riderDiscount));
        tvRentDetailTaxValue.setText(CommonUtill.getAmountWithCurrency(tax));
        tvRentDetailTotalValue.setText(CommonUtill.getAmountWithCurrency(totalPay));
        // For example 50.0 free km gives rent_free_msg1 + " 50.0 " + rent_free_msg2, with the
        // double printed in Java's default form.
        String freeKm = getString(R.string.rent_free_msg1) + " " + freeRideKm + " " + getString(R.string.rent_free_msg2);
        tvRentFreeKm.setText(freeKm);
        // A zero from the server keeps the type already held: with intent type 2 and server type
        // 0, type 2 is shown and later sent.
        if (paymentType != 0) this.paymentType = paymentType;
        String paymentTypeString = AppUtil.getPaymentTypeString(this, this.paymentType);
        tvRentDetailPaymentTypeValue.setText(paymentTypeString);

        // In preview mode the process button reads "book now"; in detail mode getUpdateStatus sets
        // its label instead.
        if (!isDetail) {
            btnRentDetailProcess.setVisibility(View.VISIBLE);
            btnRentDetailProcess.setText(getString(R.string.book_now));
        }
        String pickUpLocation = rentPreviewModel.getPickupLocation();
        String dropUpLocation = rentPreviewModel.getDropLocation();
        setLocationData(pickUpLocation, rentPreviewModel.getPickupDateTime(), dropUpLocation, rentPreviewModel.getDropDateTime());
        // Status, tracking and driver views are set up only when the response carries a driver
        // name; otherwise the driver card is hidden.
        if (!TextUtils.isEmpty(rentPreviewModel.getDriverName())) {
            setDriverDetail(rentPreviewModel);
        } else {
            cardDriverDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Stores rideNo first, because the immediate location push and clearTrack in setStatus both
     * use it as the Firebase key.
     */
    private void setDriverDetail(RentPreviewModel rentPreviewModel) {
        rideNo = rentPreviewModel.getRideNo();
        Location location = gpsTrackerUtill.getLocation();
        if (location != null) {
            onLocationChanged(location);
        }
        rentalStatus = rentPreviewModel.getRideStatus();
        setStatus(rentalStatus);
        // Called for its button and track-link updates; the returned next status is not needed
        // here.
        getUpdateStatus(rentalStatus);
        cardDriverDetail.setVisibility(View.VISIBLE);
        String driverName = rentPreviewModel.getDriverName();
        String driverPic = rentPreviewModel.getDriverProfileImage();
        float driverRating = rentPreviewModel.getDriverRating();
        String vehicleTypeIcon = rentPreviewModel.getVehicleTypeIcon();
        String vehicleTypeName = rentPreviewModel.getVehicleTypeName();
        tvRentDetailBookingId.setText(getString(R.string.booking_id) + " " + rideNo);
        ratingRendDetailDriverRate.setRating(driverRating);
        tvRentDetailDriveName.setText(driverName);
        tvRentDetailServiceName.setText(vehicleTypeName);
        if (!TextUtils.isEmpty(driverPic)) {
            Glide.with(this).load(driverPic).override(500, 0).into(ivRentDetailDriverPic);
        }
        if (!TextUtils.isEmpty(vehicleTypeIcon)) {
            Glide.with(this).load(vehicleTypeIcon).override(500, 0).into(ivRentDetailServiceImg);
        }
    }


    /**
     * Maps the status code to a label, badge background and sometimes an icon. The background
     * defaults to red, so cancelled (2) and failed (10) stay red; 6 to 9 use green and the rest
     * yellow. The icon is set only for some codes and otherwise keeps the previous one.
     */
    private void setStatus(int status) {
        String rideStatus = "";
        int resourceId = 0;
        resourceId = R.drawable.main_left_side_round_corner_red_bg;
        switch (status) {
            case 0:
                rideStatus = getString(R.string.RentalStatus_PENDING);
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
            case 1:
                ivRentStatus.setImageResource(R.drawable.main_ic_successful);
                rideStatus = getString(R.string.RentalStatus_APPROVED);
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
            case 2:
                ivRentStatus.setImageResource(R.drawable.main_ic_cancel_circular);
                rideStatus = getString(R.string.RentalStatus_CANCELLED);
                // Cancelled, completed and failed rentals remove their Firebase tracking node, the
                // same three codes for which onLocationChanged stops writing.
                clearTrack(rideNo);
                break;
            case 3:
                rideStatus = getString(R.string.RentalStatus_VEHICLE_TAKEN);
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
            case 4:
                rideStatus = getString(R.string.RentalStatus_RUNNING);
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
            case 5:
                rideStatus = getString(R.string.RentalStatus_DROP);
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
            case 6:
                ivRentStatus.setImageResource(R.drawable.main_ic_successful);
                rideStatus = getString(R.string.RentalStatus_VEHICLE_RECEIVED);
                resourceId = R.drawable.main_left_side_round_corner_green_bg;
                break;
            case 7:
                ivRentStatus.setImageResource(R.drawable.main_ic_successful);
                rideStatus = getString(R.string.RentalStatus_PAYMENT);
                resourceId = R.drawable.main_left_side_round_corner_green_bg;
                break;
            case 8:
                ivRentStatus.setImageResource(R.drawable.main_ic_successful);
                rideStatus = getString(R.string.RentalStatus_RATING);
                resourceId = R.drawable.main_left_side_round_corner_green_bg;
                break;
            case 9:
                clearTrack(rideNo);
                ivRentStatus.setImageResource(R.drawable.main_ic_successful);
                rideStatus = getString(R.string.RentalStatus_COMPLETED);
                resourceId = R.drawable.main_left_side_round_corner_green_bg;
                break;
            case 10:
                clearTrack(rideNo);
                ivRentStatus.setImageResource(R.drawable.main_ic_cancel_circular);
                rideStatus = getString(R.string.RentalStatus_FAILED);
                break;
            default:
                rideStatus = "";
                resourceId = R.drawable.main_left_side_round_corner_yellow_bg;
                break;
        }

        llRentStatus.setBackgroundResource(resourceId);
        llRentStatus.setVisibility(View.VISIBLE);
        tvRentStatus.setText(rideStatus);
    }

    // Updates the process button for the current status and returns the next status to request
    private int getUpdateStatus(int rideStatus) {
        String processButtonText = "";
        int reqStatus = 0;
        // Resets shared visibility first, so each status only turns on what it needs.
        btnRentDetailProcess.setVisibility(View.VISIBLE);
        btnRentDetailProcessCancel.setVisibility(View.GONE);
        tvRentDetailTrack.setVisibility(View.INVISIBLE);
        ivRentDetailTrack.setVisibility(View.INVISIBLE);
        // Status 0 leaves an empty label and returns 0; 1 shows the track link and cancel button
        // and returns 3; 2, 9 and 10 hide the button; each code from 3 to 8 returns itself plus
        // one. Any other code gives an empty label and 0.
        switch (rideStatus) {
            case 0:
                break;
            case 1:
                tvRentDetailTrack.setVisibility(View.VISIBLE);
                ivRentDetailTrack.setVisibility(View.VISIBLE);
                processButtonText = getString(R.string.start);
                reqStatus = 3;
                btnRentDetailProcessCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 9:
            case 10:
                rideCanceled();
                reqStatus = 0;
                break;
            case 3:
                processButtonText = getString(R.string.start);
                reqStatus = 4;
                break;
            case 4:
                processButtonText = getString(R.string.drop_vehicle);
                reqStatus = 5;
                break;
            case 5:
                processButtonText = getString(R.string.proceed_to_pay);
                reqStatus = 6;
                break;
            case 6:
                processButtonText = getString(R.string.proceed_to_pay);
                reqStatus = 7;
                break;
            case 7:
                processButtonText = getString(R.string.feed_bck_dia_give_feedback_error_msg);
                reqStatus = 8;
                break;
            case 8:
                processButtonText = getString(R.string.complete);
                reqStatus = 9;
                break;
        }
        btnRentDetailProcess.setText(processButtonText);
        return reqStatus;
    }

    private void showToast(String msg) {
        showToast(tvToolbarTitle, msg);
    }

    private void showToast(View v, String msg) {
        CommonUtill.snackbarToast(v, msg);
    }

    /**
     * Always passes msg on to the snackbar; callers pass null when there is nothing to report.
     */
    private void showProgress(boolean isShow, String msg) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showToast(msg);
    }


    /**
     * Empty names leave the current text. Times are rewritten from yyyy-MM-dd HH:mm:ss to dd MMM
     * yyyy HH:mm only when both are present, and a parse failure in either leaves both time views
     * unchanged.
     */
    private void setLocationData(String pickLocation, String pickDateTime, String dropLocation, String dropDateTime) {
        if (!TextUtils.isEmpty(pickLocation)) {
            rvRentStartPoint.setText(pickLocation);
        }
        if (!TextUtils.isEmpty(dropLocation)) {
            rvRentEndPoint.setText(dropLocation);
        }
        if (!TextUtils.isEmpty(pickDateTime) && !TextUtils.isEmpty(dropDateTime)) {
            String formateDate = "", formateToDate = "";
            try {
                formateDate = mFormatter1.format(mFormatter.parse(pickDateTime));
                formateToDate = mFormatter1.format(mFormatter.parse(dropDateTime));
                rvRentStartPointTime.setText(formateDate);
                rvRentEndPointTime.setText(formateToDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads pickData and dropData from the intent, so it runs only in preview mode. Coordinates
     * are sent as strings built from the doubles; on success rideBookId is stored and the accept
     * countdown starts.
     */
    private void bookRentalService(int rideScheduleId) {
        showProgress(true, null);
        String pickUpDate = pickData.getTime();
        String pickUpAddress = pickData.getName();
        LatLng pickUpLatLng = pickData.getStopLatLng();
        String dropUpDate = dropData.getTime();
        String dropUpAddress = dropData.getName();
        LatLng dropUpLatLng = dropData.getStopLatLng();

        Call<RideBookingModel> call = RetrofitClient.getApiInterface().getRentRideBooking(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), selectedServiceTypeId, serviceTypeID
                , pickUpDate, dropUpDate, totalKm, rideScheduleId,
                promocodeId, paymentType, pickUpAddress, pickUpLatLng.latitude + "",
                pickUpLatLng.longitude + "", dropUpAddress, dropUpLatLng.latitude + "",
                dropUpLatLng.longitude + ""
        );
        call.enqueue(new Callback<RideBookingModel>() {
            @Override
            public void onResponse(Call<RideBookingModel> call, Response<RideBookingModel> response) {
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    RideBookingModel rideBookingModel = response.body();
                    if (rideBookingModel != null) {
                        msg = CommonUtill.getApiMsg(RentalDetailActivity.this, rideBookingModel.getMessageCode());
                        if (CommonUtill.isApiStatus(RentalDetailActivity.this,
                                rideBookingModel.getStatus(), msg, true)) {
                            msg = null;
                            Log.d(TAG, "onResponse: accTimeOut===" + rideBookingModel.getAcceptTimeOut());
                            int acceptTimeOUt = rideBookingModel.getAcceptTimeOut();
                            rideBookId = rideBookingModel.getRideId();
                            rideRequest(acceptTimeOUt);
                        }
                    }
                }
                showProgress(false, msg);

            }

            @Override
            public void onFailure(Call<RideBookingModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Starts the waiting ripple and schedules retryRequest after acceptTimeout seconds, for
     * example 30 gives a 30000 ms delay.
     */
    private void rideRequest(int acceptTimeout) {
        isRequestTimeOut = false;
        ivRequestRentUser.setImageResource(R.drawable.ic_rider_request_driver);
        rippleRequestRentCar.setVisibility(View.VISIBLE);
        rippleRequestRentCar.startRippleAnimation();
        new Handler().postDelayed(() -> retryRequest(), 1000 * acceptTimeout);

    }

    /**
     * Stops the ripple and swaps to the reload icon; setting isRequestTimeOut lets the request
     * icon book again.
     */
    private void retryRequest() {
        ivRequestRentUser.setImageResource(R.drawable.ic_rider_request_reload_green);
        rippleRequestRentCar.stopRippleAnimation();
        isRequestTimeOut = true;
    }

    /**
     * Loads a rental by id and keeps whatever body arrives in rentDetailModel, then redraws
     * through setRentDetail only when the status check passes.
     */
    private void getRideDetail(int rentalId) {
        showProgress(false, null);
        Call<RentPreviewModel> call = RetrofitClient.getApiInterface().getRentDetail(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), selectedServiceTypeId, rentalId
        );
        call.enqueue(new Callback<RentPreviewModel>() {
            @Override
            public void onResponse(Call<RentPreviewModel> call, Response<RentPreviewModel> response) {
                if (isDestroyed()) return;
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    rentDetailModel = response.body();
                    if (rentDetailModel != null) {
                        msg = CommonUtill.getApiMsg(RentalDetailActivity.this, rentDetailModel.getMessageCode());
                        if (CommonUtill.isApiStatus(RentalDetailActivity.this, rentDetailModel.getStatus(), msg, true)) {
                            msg = null;
                            setRentDetail(rentDetailModel);
                        }
                    }
                }
                showProgress(false, msg);
            }

            @Override
            public void onFailure(Call<RentPreviewModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Undoes the onCreate registration and stops both GPS sources so no callbacks reach the
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mMessageReceiver);
        gpsTrackerUtill.stopUsingGPS();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Writes the user's id and coordinates under the "rental" root, keyed by the given booking
     * number, through TrackRentActivity.addTofirebase.
     */
    private void setTofireDb(String refranceName, Location location) {
        TrackRentActivity.DbModelUser dbModelUser = new TrackRentActivity.DbModelUser();
        dbModelUser.setU_Id(MyApp.prefUtill.getUserId());
        dbModelUser.setU_latitude(location.getLatitude());
        dbModelUser.setU_longitude(location.getLongitude());
        DatabaseReference firebaseDatabase = FirebaseDatabase.getInstance().getReference("rental");
        TrackRentActivity.addTofirebase(firebaseDatabase, refranceName, dbModelUser);
    }

    /**
     * These wrappers fix the status code sent: 4 start, 5 drop, 2 cancel, 7 payment, 8 review, 9
     * complete; unused arguments go as 0, 0f or null.
     */
    private void startRideRequest(int rentalId) {
        updateRentalStatus(4, rentalId, null, 0, 0, 0f, null);
    }

    private void dropRideRequest(int rentalId) {
        updateRentalStatus(5, rentalId, null, 0, 0, 0f, null);
    }

    private void cancelRideRequest(String reason, int rentId) {
        updateRentalStatus(2, rentId, reason, 0, 0, 0f, null);
    }

    private void ridePaymentRequest(int rentalId, int paymentType, int pacId) {
        updateRentalStatus(7, rentalId, null, paymentType, pacId, 0f, null);
    }

    private void rideReview(int rentalId, float rating, String review) {
        updateRentalStatus(8, rentalId, null, 0, 0, rating, review);
    }

    /**
     * Uses the rideId field rather than a parameter.
     */
    private void rideComplete() {
        updateRentalStatus(9, rideId, null, 0, 0, 0f, null);
    }

    /**
     * Sends a status change with optional reason, payment type, package id, rating and review, and
     * stores the server's new status on success. Then one follow-up runs: a preview-mode cancel
     * finishes with RESULT_CANCELED, a status 7 request with payment type 2 opens the web payment,
     * and anything else reloads the detail.
     */
    private void updateRentalStatus(int status, int rentId, String reason, int paymentType, int pacId, float rating, String review) {
        showProgress(true, null);
        Call<PaymentBaseModel> call = RetrofitClient.getApiInterface().updateRentStatus(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), selectedServiceTypeId, rentId, status, reason, paymentType, pacId, rating, review
        );
        call.enqueue(new Callback<PaymentBaseModel>() {
            @Override
            public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    PaymentBaseModel updateModel = response.body();
                    if (updateModel != null) {
                        msg = CommonUtill.getApiMsg(RentalDetailActivity.this, updateModel.getMessageCode());
                        if (CommonUtill.isApiStatus(RentalDetailActivity.this, updateModel.getStatus(), msg, true)) {
                            msg = null;
                            rentalStatus = updateModel.getRideStatus();
                            if ((status == 2) && !isDetail) {
                                setResult(RESULT_CANCELED, getIntent());
                                finish();
                            } else if (status == 7 && paymentType == 2) {
                                String successUrl = updateModel.getSuccessUrl();
                                String faliureUrl = updateModel.getFailedUrl();
                                String redirectUrl = updateModel.getRedirectUrl();
                                openPaymentActivity(redirectUrl, successUrl, faliureUrl);
                            } else {
                                getRideDetail(rentId);
                            }
                        }
                    }
                }
                showProgress(false, msg);
            }

            @Override
            public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Only request code 680, the web payment started by openPaymentActivity, is handled: OK with
     * data reloads the detail, cancel shows api_msg_108, and OK without data does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 680) {
                getRideDetail(rideId);
            }
        }
        if (resultCode == RESULT_CANCELED && requestCode == 680) {
            showToast(getString(R.string.api_msg_108));
        }
    }

    /**
     * Hides the process button and track link for finished rentals; getUpdateStatus has already
     * hidden the cancel button.
     */
    private void rideCanceled() {
        btnRentDetailProcess.setVisibility(View.GONE);
        tvRentDetailTrack.setVisibility(View.INVISIBLE);
        ivRentDetailTrack.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes a fix only while a booking number exists and the status is not 2, 9 or 10, the codes
     * shown as cancelled, completed and failed.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null && !TextUtils.isEmpty(rideNo)) {
            if (rentalStatus != 2
                    && rentalStatus != 9
                    && rentalStatus != 10) {
                setTofireDb(rideNo, location);
            }
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Removes the booking's node under "rental"; an empty booking number does nothing.
     */
    private void clearTrack(String refranceName) {
        if (!TextUtils.isEmpty(refranceName)) {
            DatabaseReference firebaseDatabase = FirebaseDatabase.getInstance().getReference("rental");
            DatabaseReference ref = firebaseDatabase.child(refranceName);
            if (ref != null) {
                ref.removeValue();
            }
        }
    }

    /**
     * Stores the balance only when the server status passes; otherwise walletAmount stays 0, so a
     * later wallet payment passes only for a total of 0 or less.
     */
    private void getWalletBalance() {
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, null);
            Call<WalletModel> call = RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
            call.enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String msg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        WalletModel walletModel = response.body();
                        if (walletModel != null) {
                            int status = walletModel.getStatus();
                            msg = CommonUtill.getApiMsg(RentalDetailActivity.this, walletModel.getMessageCode());
                            if (CommonUtill.isApiStatus(RentalDetailActivity.this, status, msg, true)) {
                                walletAmount = walletModel.getWalletBalance();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Opens the web view with the gateway redirect, success and failure URLs under request code
     * 680, which onActivityResult handles.
     */
    private void openPaymentActivity(String redirectUrl, String successUrl, String faliureUrl) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("redirectUrl", redirectUrl);
        intent.putExtra("successUrl", successUrl);
        intent.putExtra("failUrl", faliureUrl);
        startActivityForResult(intent, 680);
    }

    private void setPaymentGatewaySelect() {
    }


}
