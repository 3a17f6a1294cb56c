/*
 * Collects recipient and parcel details for a courier delivery, books it over the route passed in
 * by the caller, and waits for a driver. onCreate reads the route, estimate, payment and schedule
 * extras and registers a local receiver for "FoxIntent" pushes. Book now validates the form and
 * sends the request without a ride id. A successful reply stores rideId and starts the ripple;
 * after the server's accept timeout the user icon becomes a retry button that resends with that
 * id. The activity finishes with RESULT_OK when a push reports status "2" for the stored rideId,
 * or with RESULT_CANCELED after a confirmed cancellation.
 */
package com.jaldetro.user.courier_service.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.courier_service.CourierConstant;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.CustomView.RippleBackground;
import com.jaldetro.user.rider.models.Address;
import com.jaldetro.user.rider.models.MultiStopModel;
import com.jaldetro.user.rider.models.RideBookingModel;
import com.jaldetro.user.rider.util.AppUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourierDeliveryBookingActivity extends BaseActivity {

    private static final String TAG = "CourierDeliveryDetailAc";
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.edt_main_courier_recipientName)
    EditText edtMainCourierRecipientName;
    @BindView(R.id.edt_main_courier_houseLandmark)
    EditText edtMainCourierHouseLandmark;
    @BindView(R.id.edt_main_courier_recipientContact)
    EditText edtMainCourierRecipientContact;
    @BindView(R.id.edt_main_courier_height)
    EditText edtMainCourierHeight;
    @BindView(R.id.edt_main_courier_width)
    EditText edtMainCourierWidth;
    @BindView(R.id.edt_main_courier_weight)
    EditText edtMainCourierWeight;
    @BindView(R.id.edt_main_courier_desc)
    EditText edtMainCourierDesc;
    @BindView(R.id.edt_main_courierDeliveryInstruction)
    EditText edtMainCourierDeliveryInstruction;
    @BindView(R.id.btn_courierBookNow)
    Button btnCourierBookNow;
    @BindView(R.id.iv_requestRide_user)
    ImageView ivRequestRideUser;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ripple_requestDriver)
    RippleBackground rippleRequestDriver;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    /**
     * These are the waypoints from the wayPoints extra, in route order. Every entry becomes one
     * Address in the request's JSON.
     */
    private ArrayList<MultiStopModel> addressList;
    private MultiStopModel pickUpLatLng;
    private MultiStopModel destinationLatLng;
    /**
     * This is false while the ripple waits for the server's accept timeout and true once it has
     * run out. Only in the true state does tapping the user icon resend the request.
     */
    boolean isRequestTimeOut = false;
    private int rideId;// id of the booked ride, used to retry or cancel the request
    private RiderCommonDialog riderCommonDialog;
    /**
     * These are read once from the intent extras. rideBookingApiCall sends them on the first
     * booking.
     */
    private String rideEst, rideDistance, scheduleDate;
    private int paymentType, serviceTypeId, promoCodeId;

    /**
     * The receiver reacts only to a push whose ride_status is "2" and whose ride_id matches the
     * stored rideId. It hands the intent, with those two extras, back to the caller as RESULT_OK
     * and closes the screen.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: " + intent);
            if (intent != null && intent.getExtras() != null) {
                String rideStatus = intent.getExtras().getString("ride_status");
                String FRideId = intent.getExtras().getString("ride_id");
                intent.getExtras().getString("message");
                Log.d(TAG, "onReceive: " + rideStatus);
                Log.d(TAG, "onReceive: " + FRideId);
                if (rideStatus != null && FRideId != null) {
                    // The comparison is textual. A stored rideId of 57 matches the pushed string
                    // "57", and before any booking succeeds only "0" would match.
                    if (rideStatus.equals("2") && FRideId.equalsIgnoreCase("" + rideId)) {
                        intent.putExtra("ride_id", FRideId);
                        intent.putExtra("ride_status", rideStatus);
                        CourierDeliveryBookingActivity.this.setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    };
    private SimpleDateFormat mFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_booking_detail);
        ButterKnife.bind(this);
        getIntentData();
        // Registered once here and removed in onDestroy, so broadcasts are still handled while
        // the activity is stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("FoxIntent"));
    }

    private void getIntentData() {
        // If the activity is started without extras, every field keeps its default: the ints stay
        // 0 and the address list stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressList = bundle.getParcelableArrayList("wayPoints");
            // At least two stops are needed. With three stops, pick-up is index 0 and destination
            // is index 2; with one stop both fields stay null.
            if (addressList != null && addressList.size() > 1) {
                int i = addressList.size();
                pickUpLatLng = addressList.get(0);
                destinationLatLng = addressList.get(i - 1);
            }
            // If the extra is missing, the payment type falls back to 1, while the service type
            // and the promo code fall back to 0.
            paymentType = bundle.getInt(CourierConstant.COURIER_PAYMENT_TYPE, 1);
            rideEst = bundle.getString(CourierConstant.COURIER_EST);
            rideDistance = bundle.getString(CourierConstant.COURIER_DISTANCE);
            scheduleDate = bundle.getString(CourierConstant.COURIER_DATE_TIME);
            serviceTypeId = bundle.getInt(CourierConstant.COURIER_SERVICE_TYPE_ID, 0);
            promoCodeId = bundle.getInt(CourierConstant.COURIER_PROMO_CODE, 0);
        }


        // initialization runs here, after the extras are read, so it also runs when there are no
        // extras.
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.courierDeliveryBookingActivity));
        // The English locale keeps the digits and separators of "yyyy-MM-dd HH:mm:ss" fixed
        // whatever the device language is.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        riderCommonDialog = new RiderCommonDialog(this);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.iv_requestRide_user, R.id.btn_cancel_driver_req, R.id.btn_courierBookNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_requestRide_user:
                // Taps during the waiting period are ignored. The resend uses the stored rideId,
                // so the server receives the existing booking id instead of creating a new one.
                if (isRequestTimeOut)
                    rideBookingApiCall(rideId);
                break;

            case R.id.btn_cancel_driver_req:
                cancelRideDialog();
                break;
            case R.id.btn_courierBookNow:
                bookCourier(scheduleDate);
                break;

        }
    }

    /**
     * The first request passes rideId 0. rideBookingApiCall turns that into a null ride id, which
     * marks a new booking.
     */
    private void bookCourier( String scheduleDate) {
        boolean isValidate = checkValidation();
        if (isValidate) {

                rideBookingApiCall(0,paymentType,rideEst,rideDistance,serviceTypeId,scheduleDate,promoCodeId);


        }
    }

    /**
     * The fields are checked in order and checking stops at the first failure, so only that field
     * reports a problem. Height, width and delivery instruction are optional and are not checked
     * here.
     */
    private boolean checkValidation() {
        String receipientName = AppUtil.getText(edtMainCourierRecipientName, getString(R.string.enterRecipientName), true);
        if (TextUtils.isEmpty(receipientName))
            return false;

        String houseLoc = AppUtil.getText(edtMainCourierHouseLandmark, getString(R.string.enterHouseOrLandmarkName), true);
        if (TextUtils.isEmpty(houseLoc))
            return false;

        String recipName = AppUtil.getText(edtMainCourierRecipientContact, getString(R.string.enterRecipientContact), true);
        if (TextUtils.isEmpty(recipName))
            return false;

        String courCon = AppUtil.getText(edtMainCourierRecipientContact);
        // The contact number must be longer than six characters: "123456" is rejected and
        // "1234567" passes.
        if (courCon.length() <=6) {
            edtMainCourierRecipientContact.setError(getString(R.string.invalidContactNumber));
            return false;
        }

        String goodWeight = AppUtil.getText(edtMainCourierWeight, getString(R.string.enterGoodsWeight), true);
        if (TextUtils.isEmpty(goodWeight))
            return false;


        String courierDesc = AppUtil.getText(edtMainCourierDesc, getString(R.string.enterCourierDescription), true);
        if (TextUtils.isEmpty(courierDesc))
            return false;

        return true;
    }


    /**
     * This retry form passes 0 or null for the estimate, distance, service type and schedule, and
     * keeps the stored promo code.
     */
    private void rideBookingApiCall(int rideId) {
        rideBookingApiCall(rideId, 0, null, null, 0, null, promoCodeId);
    }

    private void rideBookingApiCall(int rideId, int paymentType, String estimate, String distance, int serviceTypeId, String scheduleDate, int promoCodeId) {
        int uId = MyApp.prefUtill.getUserId();
        String aToken = MyApp.prefUtill.getAccessToken();

        // The full-screen progress layout stays visible until a response or a failure calls
        // showProgress(false, …).
        showProgress(true, null);
        Log.d(TAG, "rideBookingApiCall: " +
                "rId::" + this.rideId + "\n" +
                "uId::" + uId + "\n" +
                "sCateId::" + 4 + "\n" +
                "payType::" + paymentType + "\n" +
                "est::" + estimate + "\n" +
                "distance::" + distance + "\n" +
                "sTypeId::" + serviceTypeId + "\n" +
                "dateTime::" + scheduleDate + "\n" +
                "pCode::" + promoCodeId + "\n" +
                "handicap::" + MyApp.prefUtill.getHandicap());


        String recipName = AppUtil.getText(edtMainCourierRecipientName);
        String houseLoc = AppUtil.getText(edtMainCourierHouseLandmark);
        String recipCont = AppUtil.getText(edtMainCourierRecipientContact);
        String goodsHeight = AppUtil.getText(edtMainCourierHeight);
        String goodsWidth = AppUtil.getText(edtMainCourierWidth);
        String goodsWeight = AppUtil.getText(edtMainCourierWeight);
        String goodsDesc = AppUtil.getText(edtMainCourierDesc);
        String delieveryInst = AppUtil.getText(edtMainCourierDeliveryInstruction);

        if (!TextUtils.isEmpty(goodsHeight)) {
            Integer.parseInt(goodsHeight);
        }

        if (!TextUtils.isEmpty(goodsWidth)) {
            Integer.parseInt(goodsWidth);
        }

        // Empty height and width are sent as "0", so the request always carries a value for both.
        if (TextUtils.isEmpty(goodsHeight))
            goodsHeight = "0";

        if (TextUtils.isEmpty(goodsWidth))
            goodsWidth = "0";


        Log.d(TAG, "rideBookingApiCall: " + "Courier Detail:\n"
                + "recipientName ::" + recipName + "\n"
                + "houseLandmark ::" + houseLoc + "\n"
                + "recipientContact ::" + recipCont + "\n"
                + "goodsHeight ::" + goodsHeight + "\n"
                + "goodsWidth ::" + goodsWidth + "\n"
                + "goodsWeight ::" + goodsWeight + "\n"
                + "courierDesc ::" + goodsDesc
        );


        ArrayList<Address> addressArrayList = new ArrayList<>();
        // This loop reads addressList directly, so the wayPoints extra has to have been supplied.
        // Each stop's name and latitude/longitude become one Address serialised into the JSON
        // array.
        for (MultiStopModel addr : addressList) {
            Address address= new Address(addr.getName(),addr.getStopLatLng().latitude,addr.getStopLatLng().longitude);
            addressArrayList.add(address);

        }

        Gson gson = new Gson();
        String addresses = gson.toJson(addressArrayList);

        // the request always sends the stored payment type, also on retry
        RetrofitClient.getApiInterface().rideBooking(rideId != 0 ? "" + rideId : null,
                uId, aToken,
                4,
                addresses,
                this.paymentType,
                estimate,
                distance,
                serviceTypeId,
                scheduleDate,
                promoCodeId,
                MyApp.prefUtill.getHandicap(), recipName, houseLoc, recipCont, goodsHeight, goodsWidth, goodsWeight, goodsDesc, delieveryInst
        ).enqueue(new Callback<RideBookingModel>() {
            @Override
            public void onResponse(Call<RideBookingModel> call, Response<RideBookingModel> response) {
                // A non-2xx response and an empty body both end with a "Server Error" snackbar. A
                // network failure ends with "Please Retry". In none of these cases is rideId
                // changed.
                if (response.isSuccessful()) {
                    RideBookingModel bookingModel = response.body();
                    if (bookingModel != null) {
                        rideBookingResponse(bookingModel);
                    } else
                        showProgress(false, "Server Error");
                } else {
                    Log.d(TAG, "onResponse: " + response);
                    showProgress(false, "Server Error");
                }

            }

            @Override
            public void onFailure(Call<RideBookingModel> call, Throwable t) {

                Log.d(TAG, "onFailure: " + t.toString());
                showProgress(false, "Please Retry");
            }
        });
    }

    /**
     * The timeout is in seconds, so a value of 30 schedules retryRequest after 30000 ms. Any
     * earlier timeout state is cleared first so that retry taps are blocked again.
     */
    private void bookingRequested(int accTimeOut) {
        isRequestTimeOut = false;
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_driver);
        rippleRequestDriver.setVisibility(View.VISIBLE);
        rippleRequestDriver.startRippleAnimation();
        new Handler().postDelayed(() -> retryRequest(), accTimeOut * 1000);
    }

    /**
     * The ripple stops and the icon switches to the reload image. From then on a tap on it resends
     * the booking.
     */
    private void retryRequest() {
        ivRequestRideUser.setImageResource(R.drawable.ic_rider_request_reload_green);
        rippleRequestDriver.stopRippleAnimation();
        isRequestTimeOut = true;
    }

    // enable or disable user interaction and loading screen
    private void showProgress(boolean show, String msg) {
        // When msg is null the progress layout is only hidden and no snackbar is shown.
        if (show)
            rlProgressbarFull.setVisibility(View.VISIBLE);
        else {
            rlProgressbarFull.setVisibility(View.GONE);
            if (msg != null)
                CommonUtill.snackbarToast(tvToolbarTitle, msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so pushes stop reaching this instance once
        // it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    private void rideBookingResponse(RideBookingModel rideBookingModel) {
        Log.d(TAG, "rideBookingApiCall onResponse: " + rideBookingModel.toString());
        // The message text comes from the server's message code. It is shown only when the status
        // check fails.
        String apiMsg = CommonUtill.getApiMsg(CourierDeliveryBookingActivity.this, rideBookingModel.getMessageCode());

        // Only a status accepted by CommonUtill.isApiStatus stores rideId and starts the waiting
        // animation. Otherwise the progress is hidden and the mapped message is shown.
        if (CommonUtill.isApiStatus(CourierDeliveryBookingActivity.this, rideBookingModel.getStatus(),
                apiMsg, true)) {
            Log.d(TAG, "onResponse: accTimeOut===" + rideBookingModel.getAcceptTimeOut());

            int accTimeOut = rideBookingModel.getAcceptTimeOut();
            // From here on, retry, cancellation and the broadcast filter all use this id.
            rideId = rideBookingModel.getRideId();// @rideId is needed to cancel request
            bookingRequested(accTimeOut);

            showProgress(false, null);
        } else
            showProgress(false, apiMsg);

    }

    /**
     * The cancellation is sent only after the user confirms and only once a booking has returned a
     * rideId. While rideId is 0, confirming sends nothing to the server.
     */
    private void cancelRideDialog() {
        riderCommonDialog
                .setSpinnerData(null)
                .setIvDialogImage(R.drawable.dialog_cancel_img)
                .setTitle(getString(R.string.cancel_request))
                .setMessage(getString(R.string.cancelCourierRequestMsg))
                .setNegativeButton(getString(R.string.no))
                .setPositiveButton(getString(R.string.yes))
                .setDialogActionListener((selectedItem, isEditTextFld, showDialog) -> {
                    if (showDialog) {

                        if (rideId != 0) {
                            cancelRideBookingApiCall(rideId, riderCommonDialog);
                        }
                    }
                }).showDialog(true);
    }

    /**
     * On an accepted status the ripple is hidden, the dialog closed and the activity finished with
     * RESULT_CANCELED and its original intent. On a rejected status a toast is shown and the
     * screen stays open. On a network failure the dialog is closed but the screen stays open.
     */
    private void cancelRideBookingApiCall(int rideId, RiderCommonDialog riderCommonDialog) {
        int userId = MyApp.prefUtill.getUserId();
        rlProgressbarFull.setVisibility(View.VISIBLE);
        String accessToken = MyApp.prefUtill.getAccessToken();
        String sRideId = "" + rideId;
        RetrofitClient.getApiInterface().cancelRideBooking(userId, accessToken, sRideId, null).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                Log.d(TAG, "onResponse: " + response);
                rlProgressbarFull.setVisibility(View.GONE);
                // If the body is null, as it is for a non-2xx response, only the progress layout
                // is hidden and no message is shown.
                BaseModel baseModel = response.body();
                if (baseModel != null) {
                    int status = baseModel.getStatus();
                    int msgCode = baseModel.getMessageCode();
                    String apiMsg = CommonUtill.getApiMsg(CourierDeliveryBookingActivity.this, msgCode);
                    if (CommonUtill.isApiStatus(CourierDeliveryBookingActivity.this, status, apiMsg, true)) {
                        Log.d(TAG, "onResponse:body " + baseModel);
                        cancelRequest();
                        riderCommonDialog.showDialog(false);

                        riderCommonDialog.showDialog(false);
                        setResult(Activity.RESULT_CANCELED, getIntent());
                        finish();
                    } else
                        CommonUtill.showToast(CourierDeliveryBookingActivity.this, apiMsg);
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                rlProgressbarFull.setVisibility(View.GONE);
                riderCommonDialog.showDialog(false);
            }
        });
    }

    /**
     * The layout is hidden as well as the animation stopped, so no waiting indicator is left
     * before the activity finishes.
     */
    private void cancelRequest() {
        rippleRequestDriver.setVisibility(View.GONE);
        rippleRequestDriver.stopRippleAnimation();
    }

}
