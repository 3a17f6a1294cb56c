/*
 * Shows the receipt and live status of one ride or delivery, identified by the integer "rideId"
 * extra of the launching Intent. After setup, getRideDetail fetches the receipt through Retrofit:
 * once with a full-screen progress overlay, then silently every 10 seconds through the handler and
 * runnable pair. Each successful response is kept in rideDetailsPojo and drawn by setRideDetails,
 * which hands off to setStatus, setRideDiscount and setMinAdjustAmount. Statuses 4, 9 and 10 stop
 * the polling and delete the Firebase chat data for the user and driver pair. A toolbar popup menu
 * lets the rider cancel eligible bookings with a typed reason, after which the receipt is fetched
 * again.
 */
package com.jaldetro.user.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.CourierDetails;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.jaldetro.user.rider.adapter.RiderRidesAddressAdapter;
import com.jaldetro.user.rider.util.AppUtil;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiderRideDetailsActivity extends BaseActivity {

    private static final String TAG = "RideDetailsActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.iv_rideDetail_DriverPic)
    ImageView ivRideDetailDriverPic;
    @BindView(R.id.tv_rideDetailDriveName)
    TextView tvRideDetailDriveName;
    @BindView(R.id.tv_rideDetailTimeFare)
    TextView tvRideDetailTimeFare;
    @BindView(R.id.rating_rideDetailDriverRate)
    RatingBar ratingRideDetailDriverRate;
    @BindView(R.id.iv_rideDetailServiceImg)
    ImageView ivRideDetailServiceImg;
    @BindView(R.id.tv_rideDetailRideFare)
    TextView tvRideDetailRideFare;
    @BindView(R.id.tv_rideDetailServiceName)
    TextView tvRideDetailServiceName;
    @BindView(R.id.tv_rideDetailBaseRideValue)
    TextView tvRideDetailBaseRideValue;
    @BindView(R.id.tv_rideDetailTimeRideValue)
    TextView tvRideDetailTimeRideValue;
    @BindView(R.id.tv_rideDetailTotalValue)
    TextView tvRideDetailTotalValue;
    @BindView(R.id.btn_chat_RD)
    Button btnChatRD;
    @BindView(R.id.tv_rideDetailBookingId)
    TextView tvRideDetailBookingId;
    @BindView(R.id.tv_rideDetailDateAndTimeValue)
    TextView tvRideDetailDateAndTimeValue;
    @BindView(R.id.tv_rideDetailDistanceValue)
    TextView tvRideDetailDistanceValue;
    @BindView(R.id.tv_rideDetailTimeTakenValue)
    TextView tvRideDetailTimeTakenValue;
    @BindView(R.id.tv_rideDetailPaymentTypeValue)
    TextView tvRideDetailPaymentTypeValue;
    @BindView(R.id.tv_rideDetail_cost_per_kmValue)
    TextView tvRideDetailCostPerKmValue;
    @BindView(R.id.tv_rideDetailBaseFareValue)
    TextView tvRideDetailBaseFareValue;
    @BindView(R.id.tv_rideDetailTaxValue)
    TextView tvRideDetailTaxValue;
    @BindView(R.id.tv_rideDetailDiscountValue)
    TextView tvRideDetailDiscountValue;
    @BindView(R.id.tv_rideDetailReferDiscountValue)
    TextView tvRideDetailReferDiscountValue;
    @BindView(R.id.tv_rideDetailReferDiscount)
    TextView tvRideDetailReferDiscount;
    @BindView(R.id.tv_rideDetailDiscount)
    TextView tvRideDetailDiscount;
    @BindView(R.id.btn_toolbar_more)
    ImageButton btnToolbarMore;
    @BindView(R.id.tv_rideDetailMinAdjustmentAmtValue)
    TextView tvRideDetailMinAdjustmentAmtValue;
    @BindView(R.id.l_layout_rideDetailCancelReason)
    LinearLayout l_layout_rideDetailCancelReason;
    @BindView(R.id.tv_rideDetailMinAdjustmentAmt)
    TextView tvRideDetailMinAdjustmentAmt;
    @BindView(R.id.tv_rideDetail_cancelReason)
    TextView tvRideDetailCancelReason;

    /**
     * Built once by createPopUpMenu at the end of initialization; onClick shows it only when it is
     * non-null.
     */
    private PopupMenu popupMenu;
    @BindView(R.id.iv_rideDetailStatus)
    ImageView ivRideDetailStatus;
    @BindView(R.id.tv_rideDetailStatus)
    TextView tvRideDetailStatus;
    @BindView(R.id.ll_rideDetailStatus)
    LinearLayout ll_rideDetailStatus;
    @BindView(R.id.tv_rideDetailTip)
    TextView tvRideDetailTip;
    @BindView(R.id.tv_rideDetailTipValue)
    TextView tvRideDetailTipValue;

    //Courier Details
    @BindView(R.id.card_courierDetail)
    CardView cardCourierDetail;
    @BindView(R.id.tv_courierDetailRecipientName)
    TextView tvCourierDetailRecipientName;
    @BindView(R.id.tv_courierDetailRecipientCoNo)
    TextView tvCourierDetailRecipientCoNo;
    @BindView(R.id.tv_courierDetailHouseLandmark)
    TextView tvCourierDetailHouseLandmark;

    @BindView(R.id.tv_courierDetailGoodsItem)
    TextView tvCourierDetailGoodsItem;
    @BindView(R.id.tv_courierDetailGoodsDesc)
    TextView tvCourierDetailGoodsDesc;
    @BindView(R.id.tv_courierDetailGoodsDimension)
    TextView tvCourierDetailGoodsDimension;
    @BindView(R.id.tv_courierDetailGoodsWeight)
    TextView tvCourierDetailGoodsWeight;

    @BindView(R.id.rv_locations)
    RecyclerView rvLocations;
    /**
     * Holds the address rows shown in rvLocations; setRideDetails replaces its whole list through
     * updateData on every successful fetch.
     */
    RiderRidesAddressAdapter riderRidesAddressAdapter;

    /**
     * Latest receipt from the server, replaced on every successful HTTP response before its API
     * status is checked. It is null until the first response arrives, which is why
     * openChatActivity, cancelOrder and finishChat check it first.
     */
    private RideReceiptDetailsPojo rideDetailsPojo;
    /**
     * Reused by checkInternetConn for the offline retry prompt, kept apart from simpleDialogUtil,
     * which carries the cancel-reason dialog.
     */
    private SimpleDialogUtil internetConnDialog;
    /**
     * Ride id from the launching Intent, 0 when the extra is absent; the polling runnable and the
     * retry button both read this field, so callCancelRideApi names it as
     * RiderRideDetailsActivity.this.rideId because its own parameter has the same name.
     */
    private int rideId;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which
     * for an Activity is the main thread, so the runnable may touch views.
     */
    Handler handler = new Handler();
    /**
     * Requests the receipt without the overlay and then re-posts itself, forming a 10-second loop
     * that runs until removeCallback clears the handler's queue.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getRideDetail(false, rideId);
            handler.postDelayed(this, 10000); // Call every 10 seconds
        }
    };
    private SimpleDialogUtil simpleDialogUtil;
    private String rideTypeTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout inflation and view binding must come before initialization, which writes to the
        // bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider_ride_details);
        ButterKnife.bind(this);
        initialization();
    }


    /**
     * Steps run in a fixed order: Intent data, offline dialog, address list, first fetch, delayed
     * polling start and popup menu. The adapter is attached before the first fetch so its response
     * has somewhere to put the addresses, and the first fetch runs at once, so the 10-second delay
     * applies only to repeats.
     */
    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.rideDetail));
        // Must run before getRideDetail() below, which reads rideId. It also replaces the
        // toolbar title set on the line above.
        getIntentData();

        // Created before the first getRideDetail call because checkInternetConn shows this dialog
        // when the device is offline.
        internetConnDialog = new SimpleDialogUtil(this);

        riderRidesAddressAdapter = new RiderRidesAddressAdapter();
        rvLocations.setLayoutManager(new LinearLayoutManager(this));
        rvLocations.setAdapter(riderRidesAddressAdapter);

        getRideDetail(true, rideId);

        //--- start calling getRideDetail API every 10 sec
        handler.postDelayed(runnable, 10000); // Start after 10 sec

        // Only cancelOrder uses this dialog, and it can only be reached through the popup menu, so
        // creating it after the first fetch is enough.
        simpleDialogUtil = new SimpleDialogUtil(this);

        createPopUpMenu();
    }


    /**
     * Reads the ride id (0 if missing) and the type label, which is placed before R.string.detail
     * in the toolbar title with a space between them.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        rideId = intent.getIntExtra("rideId", 0);
        rideTypeTitle = intent.getStringExtra("rideType");
        tvToolbarTitle.setText(rideTypeTitle + " " + getString(R.string.detail));
    }


    /**
     * One ButterKnife handler serves the back, chat and more buttons and tells them apart by view
     * id.
     */
    @OnClick({R.id.btn_chat_RD, R.id.btn_toolbar_back, R.id.btn_toolbar_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_chat_RD:
                openChatActivity();
                break;
            case R.id.btn_toolbar_more:
                // The more button is visible only when setRideDetails allowed cancellation, so
                // this is the only way to reach the cancel item.
                if (popupMenu != null) {
                    popupMenu.show();
                }
                break;
        }
    }


    //------ setup menu option
    private void createPopUpMenu() {
        // The menu is anchored to the more button so it drops down from the toolbar.
        popupMenu = new PopupMenu(this, btnToolbarMore);
        popupMenu.getMenuInflater().inflate(R.menu.my_menu, popupMenu.getMenu());

        // Only the cancel item does anything; returning true for every item marks each click as
        // handled.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_ride_cancel) cancelOrder();
            return true;
        });
    }

    // open chat activity : move to chat activity
    private void openChatActivity() {
        // Nothing happens until a receipt has loaded, because the driver id, name, image and
        // service text all come from it. The user name is first and last name joined with no
        // separator.
        if (rideDetailsPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            intent.putExtra("keyChatWithId", rideDetailsPojo.getDriverId());
            intent.putExtra("keyChatWithName", rideDetailsPojo.getDriverName());
            intent.putExtra("keyChatWithImage", rideDetailsPojo.getDriverImage());
            intent.putExtra("keyChatWithServicesName", rideDetailsPojo.getDriverSelectedServiceString());
            startActivity(intent);
        }
    }

    /**
     * Fetches the receipt with the stored user id and access token, and draws it only when both
     * the HTTP call and the API status check succeed. isProgressShow is true for the first load,
     * the offline retry and the refresh after a cancel, and false for background polls, so polling
     * never flashes the overlay. When offline, no request is made and checkInternetConn prompts
     * instead.
     */
    private void getRideDetail(boolean isProgressShow, int rideId) {
        if (checkInternetConn()) {

            int userId = MyApp.prefUtill.getUserId();
            String accessToken = MyApp.prefUtill.getAccessToken();

            if (isProgressShow) rlProgressbarFull.setVisibility(View.VISIBLE);
            RetrofitClient.getApiInterface().getRideReceiptDetail(userId, accessToken, rideId).enqueue(new Callback<RideReceiptDetailsPojo>() {
                @Override
                public void onResponse(Call<RideReceiptDetailsPojo> call, Response<RideReceiptDetailsPojo> response) {
                    // Responses that arrive after the activity is destroyed are dropped so the
                    // views of a finished activity are not updated.
                    if (isDestroyed()) return;

                    if (response.isSuccessful()) {

                        // The field is replaced before validation, so a response with a failing
                        // API status still replaces the receipt that chat and cancel read.
                        rideDetailsPojo = response.body();

                        if (rideDetailsPojo != null) {
                            int statusCode = rideDetailsPojo.getStatus();
                            String apiMsg = CommonUtill.getApiMsg(RiderRideDetailsActivity.this, rideDetailsPojo.getMessageCode());
                            // When the status check fails, the message looked up from the message
                            // code is shown as a toast and the screen keeps its previous values.
                            if (CommonUtill.isApiStatus(RiderRideDetailsActivity.this, statusCode, apiMsg, true)) {
                                setRideDetails(rideDetailsPojo);
                            } else {
                                CommonUtill.showToast(RiderRideDetailsActivity.this, apiMsg);
                            }
                        }
                    } else {
                        Log.d(TAG, "onResponse: " + response);
                    }
                    // The overlay is hidden after every response, including polls that never
                    // showed it.
                    rlProgressbarFull.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<RideReceiptDetailsPojo> call, Throwable t) {
                    // A network failure is only logged; if polling is still running, the next tick
                    // tries again.
                    rlProgressbarFull.setVisibility(View.GONE);
                    Log.d(TAG, "onFailure: " + t.toString());
                }
            });

        }
    }

    /**
     * Copies the receipt fields into their views and toggles the optional rows (tip, refer
     * discount, courier card, time fare, promo discount and minimum adjustment) by their amount.
     * It runs on every poll, so each optional row is set both visible and gone rather than only
     * shown.
     */
    private void setRideDetails(RideReceiptDetailsPojo pojo) {
        Log.d(TAG, "setRideDetails:==> " + pojo.toString());
        String driverName, driverImage, bookingId, distanceValue, dateTimeValue,
                serviceType, paymentType, promoName, serviceImg;
        float driverRating;

        double timeFare, costPerKm, baseFare, taxValue, rideFare, totalPay, promoDiscountValue, referDiscount, tip, minAdjustmentAmount;
        int status;
        List<AddressListItem> addressItemList = pojo.getAddressList();

        status = pojo.getRideStatus();

        // The address list is replaced as a whole each time, not merged with the previous data.
        riderRidesAddressAdapter.updateData(addressItemList);

        driverName = pojo.getDriverName();
        driverImage = pojo.getDriverImage();
        bookingId = pojo.getBookingNo();
        serviceType = pojo.getServiceType();
        distanceValue = pojo.getTotalDistance();
        dateTimeValue = pojo.getPickupDateTime();
        driverRating = pojo.getDriverRating();
        paymentType = AppUtil.getPaymentTypeString(this, pojo.getPayment());
        serviceImg = pojo.getServiceTypeIcon();
        tip = pojo.getTip();

        // Only a positive tip shows the tip row; for example, a tip of 2.5 shows the label with
        // 2.5 formatted in the app currency, and 0 hides the label.
        if (tip > 0) {
            tvRideDetailTip.setVisibility(View.VISIBLE);
            tvRideDetailTipValue.setText(CommonUtill.getAmountWithCurrency(tip));
        } else {
            tvRideDetailTip.setVisibility(View.GONE);
        }

        // Cancellation is offered only for booking type 1 while the ride status is 0, 1 or 2; for
        // example, booking type 1 with status 3 hides the more button, as does any other booking
        // type.
        if (pojo.getBookingType() == 1 && (status == 0 || status == 1 || status == 2)) {
            btnToolbarMore.setVisibility(View.VISIBLE);
        } else {
            btnToolbarMore.setVisibility(View.GONE);
        }

        //--- amount
        costPerKm = pojo.getCostPerKm();
        baseFare = pojo.getBaseFare();
        taxValue = pojo.getTax();
        timeFare = pojo.getTimeFareAmount();
        promoDiscountValue = pojo.getDiscount();
        promoName = pojo.getPromocodeName();
        referDiscount = pojo.getReferDiscount();
        // The refer discount label and value are shown together only for a positive amount and
        // hidden together otherwise.
        if(referDiscount > 0){
            String referDiscountString = CommonUtill.getAmountWithCurrency(referDiscount);
            tvRideDetailReferDiscount.setVisibility(View.VISIBLE);
            tvRideDetailReferDiscountValue.setVisibility(View.VISIBLE);
            tvRideDetailReferDiscountValue.setText(referDiscountString);
        }else {
            tvRideDetailReferDiscount.setVisibility(View.GONE);
            tvRideDetailReferDiscountValue.setVisibility(View.GONE);
        }
        minAdjustmentAmount = pojo.getMinAdjustmentAmount();
        rideFare = pojo.getRideFare();
        totalPay = pojo.getTotalPay();

        //--- courier
        CourierDetails courierDetail = pojo.getCourierDetails();
        // A null courier block means a plain ride and hides the whole courier card.
        if (courierDetail != null) {
            cardCourierDetail.setVisibility(View.VISIBLE);

            int hg = courierDetail.getGoodsHeight();
            int wd = courierDetail.getGoodsWidth();
            // Width comes first, so width 30 and height 20 gives "30 x 20".
            String strItemDimension = wd + " x " + hg;

            tvCourierDetailRecipientName.setText(courierDetail.getRecipientName());
            tvCourierDetailRecipientCoNo.setText(courierDetail.getRecipientContactNumber());
            tvCourierDetailHouseLandmark.setText(courierDetail.getHouseName());
            tvCourierDetailGoodsDimension.setText(strItemDimension);
            // Joining with an empty string turns the weight into text before it is set.
            tvCourierDetailGoodsWeight.setText("" + courierDetail.getGoodsWeight());
            tvCourierDetailGoodsItem.setText(courierDetail.getDescription());
            tvCourierDetailGoodsDesc.setText(courierDetail.getDeliveryInstruction());
        } else {
            cardCourierDetail.setVisibility(View.GONE);
        }

        Log.d(TAG, "setRideDetails:status " + status);
        // setStatus can stop polling and clear chat data; it runs before the remaining labels and
        // amounts are filled in.
        setStatus(status);

        // An image loads only for a non-blank URL; a blank one leaves the previous image in place,
        // and a failed load shows the fallback drawable.
        if (driverImage.trim().length() > 0) {
            Glide.with(this)
                    .load(driverImage)
                    .override(500, 0)
                    .error(R.drawable.main_ic_user)
                    .into(ivRideDetailDriverPic);
        }

        if (serviceImg.trim().length() > 0) {
            Glide.with(this)
                    .load(serviceImg)
                    .error(R.drawable.test_rider_car)
                    .into(ivRideDetailServiceImg);
        }

        // When time fare is zero or less, the label and its value are hidden. The label text combines
        // R.string.timeFare with the per-minute cost, in the form "(<amount>/1 min)".
        if (timeFare > 0) {
            double costPerMin = pojo.getCostPerMin();
            String timeUnit = getString(R.string.timeFare) + " (" + CommonUtill.getAmountWithCurrency(costPerMin) + "/1 min)";

            tvRideDetailTimeFare.setText(timeUnit);
            tvRideDetailTimeRideValue.setText(CommonUtill.getAmountWithCurrency(timeFare));
            tvRideDetailTimeFare.setVisibility(View.VISIBLE);
            tvRideDetailTimeRideValue.setVisibility(View.VISIBLE);
        } else {
            tvRideDetailTimeFare.setVisibility(View.GONE);
            tvRideDetailTimeRideValue.setVisibility(View.GONE);
        }

        setRideDiscount(promoDiscountValue, promoName);

        setMinAdjustAmount(minAdjustmentAmount);

        // This row shows rideFare, while baseFare goes to its own row further down.
        tvRideDetailBaseRideValue.setText(CommonUtill.getAmountWithCurrency(rideFare));
        tvRideDetailDriveName.setText(driverName);
        ratingRideDetailDriverRate.setRating(driverRating);
        tvRideDetailServiceName.setText(serviceType);
        // The booking number is appended directly after the R.string.booking_id text; no separator
        // is added here.
        tvRideDetailBookingId.setText(getString(R.string.booking_id) + bookingId);
        tvRideDetailDateAndTimeValue.setText(dateTimeValue);
        tvRideDetailDistanceValue.setText(distanceValue);
        tvRideDetailTimeTakenValue.setText(pojo.getEstimatedTime());
        tvRideDetailCostPerKmValue.setText(CommonUtill.getAmountWithCurrency(costPerKm));
        tvRideDetailBaseFareValue.setText(CommonUtill.getAmountWithCurrency(baseFare));
        tvRideDetailTaxValue.setText(CommonUtill.getAmountWithCurrency(taxValue));
        tvRideDetailTotalValue.setText(CommonUtill.getAmountWithCurrency(totalPay));
        tvRideDetailPaymentTypeValue.setText(paymentType);
    }


    /**
     * Any nonzero promo amount, positive or negative, shows the promo name as the label next to
     * the formatted amount; exactly 0 hides both views.
     */
    private void setRideDiscount(double promoDiscountValue, String promoName) {
        if (promoDiscountValue != 0) {
            tvRideDetailDiscountValue.setText(CommonUtill.getAmountWithCurrency(promoDiscountValue));
            tvRideDetailDiscount.setText(promoName);
            tvRideDetailDiscountValue.setVisibility(View.VISIBLE);
            tvRideDetailDiscount.setVisibility(View.VISIBLE);
        } else {
            tvRideDetailDiscountValue.setVisibility(View.GONE);
            tvRideDetailDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as the promo row: any nonzero adjustment shows the label and the formatted amount,
     * and exactly 0 hides both.
     */
    private void setMinAdjustAmount(double minAdjustmentAmount) {
        if (minAdjustmentAmount != 0) {
            tvRideDetailMinAdjustmentAmtValue.setText
                    (CommonUtill.getAmountWithCurrency(minAdjustmentAmount));
            tvRideDetailMinAdjustmentAmtValue.setVisibility(View.VISIBLE);
            tvRideDetailMinAdjustmentAmt.setVisibility(View.VISIBLE);
        } else {
            tvRideDetailMinAdjustmentAmtValue.setVisibility(View.GONE);
            tvRideDetailMinAdjustmentAmt.setVisibility(View.GONE);
        }

    }

    /**
     * Maps ride status 0 to 10 to a localized label and a banner colour: 9 is green, 4 and 10 are
     * red, all others yellow. Statuses 4, 9 and 10 are final: they hide chat, delete the Firebase
     * chat data and stop polling. A value outside 0 to 10 leaves the banner as it was.
     */
    private void setStatus(int status) {
        String strStatus = "";
        switch (status) {
            case 0:
                strStatus = getString(R.string.RIDE_STATUS_0);
                setYellowLayout(strStatus);
                break;
            case 1:
                strStatus = getString(R.string.RIDE_STATUS_1);
                setYellowLayout(strStatus);
                break;
            case 2:
                strStatus = getString(R.string.RIDE_STATUS_2);
                setYellowLayout(strStatus);
                break;
            case 3:
                strStatus = getString(R.string.RIDE_STATUS_3);
                setYellowLayout(strStatus);
                break;
            case 4:
                strStatus = getString(R.string.RIDE_STATUS_4);
                finishChat();
                removeCallback();
                setRedLayout(strStatus);
                break;
            case 5:
                strStatus = getString(R.string.RIDE_STATUS_5);
                setYellowLayout(strStatus);
                break;
            case 6:
                strStatus = getString(R.string.RIDE_STATUS_6);
                setYellowLayout(strStatus);
                break;
            case 7:
                strStatus = getString(R.string.RIDE_STATUS_7);
                setYellowLayout(strStatus);
                break;
            case 8:
                strStatus = getString(R.string.RIDE_STATUS_8);
                setYellowLayout(strStatus);
                break;
            case 9:
                strStatus = getString(R.string.RIDE_STATUS_9);
                finishChat();
                removeCallback();
                setGreenLayout(strStatus);
                break;
            case 10:
                finishChat();
                strStatus = getString(R.string.RIDE_STATUS_10);
                removeCallback();
                setRedLayout(strStatus);
                break;
        }
    }


    /**
     * Needs a loaded receipt because the ride id sent to the cancel API comes from it, not from
     * the Intent.
     */
    private void cancelOrder() {
        if(rideDetailsPojo == null) return;
        simpleDialogUtil.setTitle(getString(R.string.cancelBooking))
                .setRightBtn(true, getString(R.string.ok))
                .setLeftBtn(true, getString(R.string.cancel))
                .setText(getString(R.string.enter_cancel_reason))
                .setEditText(getString(R.string.reason))
                .setOnDialogConnListener((isPositive, editText, dialog) -> {
                    // The left button, or a dialog without an edit field, just dismisses; an empty
                    // reason returns before dismiss so the dialog stays open.
                    if (isPositive && editText != null) {
                        String strReason = editText.getText().toString();
                        if (TextUtils.isEmpty(strReason)) {
                            // keep the dialog open until a reason is entered
                            editText.setError(getString(R.string.enter_cancel_reason));
                            return;
                        }
                        callCancelRideApi(rideDetailsPojo.getRideId(), strReason);
                    }
                   dialog.dismiss();
                }).show();
    }

    /**
     * Calls the cancel ride API with the given reason.
     */
    private void callCancelRideApi(int rideId, String strReason) {


        // Offline state gets a snackbar here instead of the retry dialog used by
        // checkInternetConn.
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true,null);
            int userId = MyApp.prefUtill.getUserId();
            String access_token = MyApp.prefUtill.getAccessToken();
            Log.d(TAG, "callCancelRideApi: uId::" + userId + " rideId::" + rideId);
            // This endpoint takes the ride id as a string.
            RetrofitClient.getApiInterface().cancelRideBooking(userId, access_token, String.valueOf(rideId), strReason).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

                    if (response.isSuccessful()) {

                        BaseModel response1 = response.body();

                        if (response1 != null) {
                            int statusCode = response1.getStatus();
                            int messageCode = response1.getMessageCode();

                            String message = CommonUtill.getApiMsg(RiderRideDetailsActivity.this, messageCode);

                            if (CommonUtill.isApiStatus(RiderRideDetailsActivity.this, statusCode, message, true)) {

                                Log.d(TAG, "onResponse: successfully cancel ride");

                                // Keeps the overlay up and passes an empty message while the
                                // refreshed receipt loads; the response to that refresh hides the
                                // overlay.
                                showProgress(true,"");

                                // Fetching again applies the new status, and a final status also
                                // ends polling and chat.
                                getRideDetail(true, RiderRideDetailsActivity.this.rideId);
                            } else {
                                showProgress(false,message);
                            }
                        } else {
                            showProgress(false,getString(R.string.api_fail_msg));
                        }

                    }else {
                        showProgress(false,getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    showProgress(false,getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }

    }


    /**
     * Hides the chat button, then deletes the Firebase conversation for this user and driver. Keys
     * are "u_" plus the user id and "p_" plus the driver id, so user 12 and driver 7 map to
     * chat/messages/u_12_p_7. It then reads chat/users/u_12 once and removes the first child whose
     * receiver_id equals p_7.
     */
    private void finishChat() {
        btnChatRD.setVisibility(View.GONE);
        // The button is hidden even before any receipt exists; only the Firebase cleanup needs the
        // driver id.
        if (rideDetailsPojo == null) return;
        String driverId = "p_" + rideDetailsPojo.getDriverId();
        String userId = "u_" + MyApp.prefUtill.getUserId();
        FirebaseDatabase mFirebaseDatabaseInstance = FirebaseDatabase.getInstance();
        DatabaseReference databaseRefRemove = mFirebaseDatabaseInstance.getReference().child("chat").child("messages").child(userId + "_" + driverId);
        if (databaseRefRemove != null) {
            databaseRefRemove.removeValue();
        }

        DatabaseReference databaseRUser = mFirebaseDatabaseInstance.getReference().child("chat").child("users").child(userId);
        if (databaseRUser != null && rideDetailsPojo != null) {
            databaseRUser.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // A child without receiver_id is compared as an empty string, so it never
                    // matches and is kept.
                    for (DataSnapshot dataSnapshot1 : snapshot.getChildren()) {
                        Object objChild = dataSnapshot1.child("receiver_id").getValue();
                        String child = objChild != null ? objChild.toString() : "";
                        if (child.equals(driverId)) {
                            dataSnapshot1.getRef().removeValue();
                            break;
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        }
    }

    /**
     * The three banner helpers differ only in background drawable and icon; each also sets the
     * status text.
     */
    private void setGreenLayout(String txtMsg) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable(((R.drawable.main_right_side_round_corner_green_bg))));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_successful);
        tvRideDetailStatus.setText(txtMsg);
    }

    private void setRedLayout(String txtMsg) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable((R.drawable.main_right_side_round_corner_red_bg)));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        tvRideDetailStatus.setText(txtMsg);

    }

    private void setYellowLayout(String txtMsg) {
        ll_rideDetailStatus.setBackground(getResources().getDrawable((R.drawable.main_right_side_round_corner_yellow_bg)));
        ivRideDetailStatus.setImageResource(R.drawable.main_ic_ongoing);
        tvRideDetailStatus.setText(txtMsg);
    }



    //---------- checkInternetConn
    private boolean checkInternetConn() {
        if (CommonUtill.isInternetConnected(this)) {
            return true;
        } else {
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                    .setRightBtn(true, getString(R.string.retry))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setCancelable(false)
                    .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                        @Override
                        public void onDialogConnBtnClick(boolean isRightBtn, EditText editText, AlertDialog alertDialog) {
                            if (isRightBtn) {
                                getRideDetail(true, rideId);
                                internetConnDialog.dismiss();
                            } else {
                                internetConnDialog.dismiss();
                            }
                        }
                    }).show();
        }

        return false;
    }

    /**
     * Toggles the overlay and always passes msg to the snackbar helper, including null when a
     * cancel request starts and the empty string after a successful cancel.
     */
    private void showProgress(boolean isProgress, String msg) {
        rlProgressbarFull.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallback();
    }

    /**
     * Called from setStatus for final statuses and from onDestroy. The second call clears every
     * pending callback and message on this handler, not only the runnable.
     */
    private void removeCallback() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

}
