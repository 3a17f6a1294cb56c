/*
 * Shows the receipt of a finished ride and lets the rider add a tip, pay and then rate the driver.
 * onCreate binds the views, builds the address list and the dialogs, and starts a wallet balance
 * request. It then reads the ride id from the intent and fetches the receipt. Each receipt
 * response, from the first fetch or from the tip call, goes through rideReceiptDetailsResponse.
 * That method fills the views and sets driverId, paymentType and estimatePrice, and switches to
 * rating mode once payment status is 1. Payment runs through payForRide, where type 2 leaves for a
 * web page whose result comes back in onActivityResult. A successful rating clears the rider's
 * chat nodes in Firebase and shows a dialog whose done button restarts the home screen in a fresh
 * task.
 */
package com.jaldetro.user.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.SelectPaymentMethodActivity;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.PaymentDialogUtil;
import com.jaldetro.user.rider.CustomView.AddTipDialog;
import com.jaldetro.user.rider.CustomView.RiderCommonDialog;
import com.jaldetro.user.rider.adapter.RiderRidesAddressAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the loaded receipt and the ids it yields in fields, so click handlers and network
 * callbacks share one view of the ride.
 */
public class RiderRideInvoice extends BaseActivity {
    private static final String TAG = "===riderRideInvoice";
    @BindView(R.id.cl_main_rideInvoice)
    ConstraintLayout clMain;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_rideInvoice_Date)
    TextView tvRideInvoiceDate;
    @BindView(R.id.tv_rideInvoice_BookingID)
    TextView tvRideInvoiceBookingID;
    @BindView(R.id.tv_rideInvoice_totalDistanceValue)
    TextView tvRideInvoiceTotalDistanceValue;
    @BindView(R.id.tv_rideInvoice_timeTakenValue)
    TextView tvRideInvoiceTimeTakenValue;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_rideInvoice_rideFare)
    TextView tvRideInvoiceRideFare;
    @BindView(R.id.tv_rideInvoice_rideFareValue)
    TextView tvRideInvoiceRideFareValue;
    @BindView(R.id.tv_rideInvoice_timeFare)
    TextView tvRideInvoiceTimeFare;
    @BindView(R.id.tv_rideInvoice_timeFareValue)
    TextView tvRideInvoiceTimeFareValue;
    @BindView(R.id.tv_rideInvoice_cost_per_kmValue)
    TextView tvRideInvoiceCostPerKmValue;
    @BindView(R.id.tv_rideInvoice_baseFareValue)
    TextView tvRideInvoiceBaseFareValue;
    @BindView(R.id.tv_rideInvoice_discount)
    TextView tvRideInvoiceDiscount;
    @BindView(R.id.tv_rideInvoice_discountValue)
    TextView tvRideInvoiceDiscountValue;
    @BindView(R.id.tv_rideInvoice_MinAdjustmentAmt)
    TextView tvRideInvoiceMinAdjustmentAmt;
    @BindView(R.id.tv_rideInvoice_MinAdjustmentAmtValue)
    TextView tvRideInvoiceMinAdjustmentAmtValue;
    /**
     * Serves as the add-tip trigger and, once a tip exists, as a plain label showing the tip
     * amount; setTip decides which.
     */
    @BindView(R.id.tv_rideInvoice_tipButton)
    TextView tvRideInvoiceTipButton;
    @BindView(R.id.tv_rideInvoice_taxValue)
    TextView tvRideInvoiceTaxValue;
    @BindView(R.id.tv_rideInvoice_subTotalValue)
    TextView tvRideInvoiceSubTotalValue;
    /**
     * Referral discount title and value, both hidden unless the receipt's referDiscount is above
     * zero.
     */
    @BindView(R.id.tv_ReferDiscount_OD)
    TextView spTvReferDiscountOD;
    @BindView(R.id.tv_ReferDiscount_title_OD)
    TextView spTvReferDiscountTitleOD;
    @BindView(R.id.tv_rideInvoice_totalValue)
    TextView tvRideInvoiceTotalValue;
    @BindView(R.id.tv_rideInvoice_amount)
    TextView tvRideInvoiceAmount;
    @BindView(R.id.btn_toolbar_back)
    ImageView btnToolbarBack;
    @BindView(R.id.btn_pay_btn_RI)
    Button btnPayBtnRI;

    /**
     * Request code for the web payment page started by openPaymentActivity. An OK result with data
     * marks the ride paid, and a cancelled result shows a payment message.
     */
    private final int REQUEST_PAYPAL_PAYMENT = 680;
    /**
     * Request code for SelectPaymentMethodActivity. An OK result with data triggers payForRide
     * with type 2.
     */
    private static final int REQ_PAYMENT_PROCESS_CODE = 654;

    /**
     * Rating panel, made visible only by ridePaid, so the rider can rate only after payment.
     */
    @BindView(R.id.cl_rating_review_dialog)
    ConstraintLayout clRatingReviewDialog;
    @BindView(R.id.ratingBar_rideInvoice)
    RatingBar ratingBarRideInvoice;
    @BindView(R.id.edt_rideInvoice_comment)
    EditText edtRideInvoiceComment;

    @BindView(R.id.rv_locations)
    RecyclerView rvLocations;

    /**
     * Filled with the receipt's address list each time a receipt response passes the status check.
     */
    RiderRidesAddressAdapter riderRidesAddressAdapter;
    private RiderCommonDialog riderCommonDialog;
    private AddTipDialog addTipDialog;
    /**
     * rideId comes from the "ride_id" extra and stays 0 when there are no extras. driverId stays 0
     * until a receipt loads, and the rating button treats 0 as "receipt not loaded yet".
     */
    private int rideId = 0, driverId = 0;
    /**
     * Selects the success dialog text and image: 1 and 4 have their own strings, and every other
     * value uses the default ride strings.
     */
    private int serviceCateId;
    /**
     * Copied from the receipt's getPayment() on every successful response. It is passed to
     * payForRide when the pay button takes its default branch.
     */
    private int paymentType = 0;
    /**
     * walletAmount comes from getWalletBalance, and estimatePrice is the receipt's total pay.
     * Wallet payment goes ahead only when walletAmount >= estimatePrice; for example, a wallet of
     * 50.0 against a total of 62.5 shows a message instead of paying.
     */
    private double walletAmount, estimatePrice;

    /**
     * Latest receipt, replaced by both the receipt fetch and the tip call. It stays null until a
     * body arrives, and until then the pay button does nothing.
     */
    RideReceiptDetailsPojo rideReceiptDetailsPojo;

    /**
     * Binding must come before initialization because that method touches the bound views.
     * initialization also runs before getIntentData, so the adapter and dialogs exist before any
     * receipt response uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rider_ride_invoice);
        ButterKnife.bind(this);

        initialization();
        getIntentData();
    }

    /**
     * Sets up the toolbar, the address list and the dialogs, and starts the wallet balance request
     * right away, so the wallet check has a value by the time the rider pays.
     */
    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.rideInvoice));
        btnToolbarBack.setVisibility(View.GONE);

        setPaymentGatewaySelect();
        riderRidesAddressAdapter = new RiderRidesAddressAdapter();
        rvLocations.setLayoutManager(new LinearLayoutManager(this));
        rvLocations.setAdapter(riderRidesAddressAdapter);
        riderCommonDialog = new RiderCommonDialog(RiderRideInvoice.this);

        addTipDialog = new AddTipDialog(this);
        // The tip text from the dialog goes to the API unchanged, and the dialog closes as soon as
        // the call is queued.
        addTipDialog.setOnTipBtnClickListener(tip -> {
            Log.d(TAG, "onTipBtnClickListener: tip::" + tip);
            callTipApi(tip);
            addTipDialog.show(false);
        });

        getWalletBalance();

    }

    /**
     * The success dialog's done button is the only way off this screen shown here.
     */
    @Override
    public void onBackPressed() {
        // back navigation is disabled on the invoice screen
    }

    /**
     * The tip endpoint answers with a full receipt, so it is rendered through
     * rideReceiptDetailsResponse. There setTip sees the new tip amount and turns the tip button
     * into a label. A null body or an HTTP error shows the generic failure message.
     */
    private void callTipApi(String tip) {
        showProgress(true, null);
        RetrofitClient.getApiInterface().addTip(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                rideId, tip).enqueue(new Callback<RideReceiptDetailsPojo>() {
            @Override
            public void onResponse(Call<RideReceiptDetailsPojo> call, Response<RideReceiptDetailsPojo> response) {
                String toastMsg = "";
                if (response.isSuccessful()) {
                    rideReceiptDetailsPojo = response.body();
                    if (rideReceiptDetailsPojo != null) {
                        rideReceiptDetailsResponse(rideReceiptDetailsPojo);
                    } else {
                        toastMsg = getString(R.string.api_fail_msg);
                    }
                } else {
                    toastMsg = getString(R.string.api_fail_msg);
                }
                showProgress(false, toastMsg);
            }

            @Override
            public void onFailure(Call<RideReceiptDetailsPojo> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });

    }


    /**
     * With no extras, no receipt request is made and the screen keeps its layout defaults.
     */
    private void getIntentData() {

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            rideId = bundle.getInt("ride_id");
            serviceCateId = bundle.getInt("keyServiceCateId");
            getRideInvoiceData(rideId);

        }
    }

    /**
     * Pay: when getPayment() is 2 or 3, a payment option chooser opens; any other value pays at
     * once with the stored paymentType. Rating: with driverId still 0, the receipt is fetched
     * again instead of sending a rating. Tip: opens the tip dialog, though setTip or ridePaid may
     * already have removed this listener.
     */
    @OnClick({R.id.btn_rideInvoice_ratingSubmit, R.id.tv_rideInvoice_tipButton, R.id.btn_pay_btn_RI})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_btn_RI: {
                if (rideReceiptDetailsPojo != null) {
                    switch (rideReceiptDetailsPojo.getPayment()) {
                        default:
                            payForRide(rideId, btnPayBtnRI, paymentType);
                            break;
                        case 2:
                        case 3:
                            selectWalletOrCard();
                            break;
                    }
                }
                break;
            }
            case R.id.btn_rideInvoice_ratingSubmit: {
                if (driverId != 0) {
                    giveRating();
                } else {
                    getRideInvoiceData(rideId);
                }
                break;
            }
            case R.id.tv_rideInvoice_tipButton: {
                addTipDialog.show(true);
                break;
            }
        }
    }

    /**
     * Builds a new chooser on each tap. The option code picks the payment type sent to payForRide,
     * and the wallet option first checks the balance against the total. An unmatched code pays
     * nothing, but the dialog still closes.
     */
    private void selectWalletOrCard() {
        PaymentDialogUtil paymentDialogUtil = new PaymentDialogUtil(this);
        paymentDialogUtil.setOnDialogConnListener(optionCode -> {
            switch (optionCode) {
                case Constant.PAYMENT_TYPE_CASH:
                    payForRide(rideId, btnPayBtnRI, Constant.PAYMENT_TYPE_CASH);
                    break;
                case Constant.PAYMENT_TYPE_CARD:
                    payForRide(rideId, btnPayBtnRI, Constant.PAYMENT_TYPE_CARD);
                    break;
                case Constant.PAYMENT_TYPE_WALLET:
                    if (walletAmount >= estimatePrice) {
                        payForRide(rideId, btnPayBtnRI, Constant.PAYMENT_TYPE_WALLET);

                    } else {
                        showToast(getString(R.string.api_msg_110));
                    }
                    break;
            }
            paymentDialogUtil.show(false);
        });
        paymentDialogUtil.show(true);
    }

    /**
     * Passes the total, the ride id, the current payment type and the "rides" target to the
     * payment method screen. The result comes back under REQ_PAYMENT_PROCESS_CODE.
     */
    private void openSelectPaymentActivity() {
        startActivityForResult(new Intent(this, SelectPaymentMethodActivity.class)
                .putExtra("keyTotalPayment", estimatePrice)
                .putExtra("keyScheduleReqId", rideId)
                .putExtra("keyPaymentType", paymentType)
                .putExtra("paymentTo", "rides")

                , REQ_PAYMENT_PROCESS_CODE);
    }

    /**
     * A rating of 0 means no stars were chosen, so a prompt is shown and nothing is sent. The
     * comment may be empty.
     */
    private void giveRating() {


        float ratting = ratingBarRideInvoice.getRating();
        String comment = edtRideInvoiceComment.getText().toString();
        if (ratting > 0f) {
            rideRatingApiCall(rideId, ratting, comment);
        } else {
            CommonUtill.snackbarToast(clMain, getString(R.string.give_rating_msg));
        }
    }

    /**
     * Sends the rating with the driverId field taken from the receipt. On success the message is
     * cleared so only the success dialog appears. A missing body or an HTTP error shows the
     * generic failure text.
     */
    private void rideRatingApiCall(int rideId, float ratting, String comment) {
        showProgress(true, null);

        String accessToken = MyApp.prefUtill.getAccessToken();
        int uId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "rideRatingApiCall: uId::" + uId +
                " rideId::" + rideId + " dId::" + driverId);
        RetrofitClient.getApiInterface()
                .rideRating(uId, accessToken, rideId, driverId, ratting, comment)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        String toastMsg = "";
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            Log.d(TAG, "onResponse: rating::" + response);
                            if (jsonObject != null) {
                                Log.d(TAG, "onResponse: " + jsonObject.toString());
                                // Reads status and message_code from the raw JSON, and the message
                                // text is looked up from the code before the status check uses it.
                                int status = jsonObject.get("status").getAsInt();
                                int message_code = jsonObject.get("message_code").getAsInt();
                                toastMsg = CommonUtill.getApiMsg(RiderRideInvoice.this, message_code);

                                if (CommonUtill.isApiStatus(RiderRideInvoice.this, status, toastMsg, true)) {
                                    Log.d(TAG, "onResponse: rating" + jsonObject);
                                    rideSuccessfullyDialog();
                                    toastMsg = "";
                                }
                            } else {
                                toastMsg = getString(R.string.api_fail_msg);
                            }

                        } else {
                            toastMsg = getString(R.string.api_fail_msg);
                        }
                        showProgress(false, toastMsg);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        showProgress(false, getString(R.string.api_fail_msg));

                    }
                });
    }

    /**
     * Stores the body in the shared field before its status is checked, so the pay button reads it
     * even when rideReceiptDetailsResponse rejects it.
     */
    private void getRideInvoiceData(int rideId) {
        showProgress(true, null);

        String accessToken = MyApp.prefUtill.getAccessToken();
        int uId = MyApp.prefUtill.getUserId();
        Log.d(TAG, "getRideInvoiceData: uId:::" + uId + " rideId::" + rideId);
        RetrofitClient.getApiInterface().getRideReceiptDetail(uId, accessToken, rideId)
                .enqueue(new Callback<RideReceiptDetailsPojo>() {
                    @Override
                    public void onResponse(Call<RideReceiptDetailsPojo> call, Response<RideReceiptDetailsPojo> response) {
                        String toastMsg = "";
                        if (response.isSuccessful()) {
                            rideReceiptDetailsPojo = response.body();
                            if (rideReceiptDetailsPojo != null) {
                                rideReceiptDetailsResponse(rideReceiptDetailsPojo);
                            } else {
                                toastMsg = getString(R.string.api_fail_msg);
                            }
                        } else {
                            toastMsg = getString(R.string.api_fail_msg);
                        }
                        showProgress(false, toastMsg);
                    }

                    @Override
                    public void onFailure(Call<RideReceiptDetailsPojo> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        showProgress(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * Proceeds only when the response status passes. It then updates the address list, driverId
     * and paymentType, fills every amount through getAmountWithCurrency, and sets estimatePrice
     * from total pay. A failed status shows the server message and leaves the fields unchanged.
     */
    private void rideReceiptDetailsResponse(RideReceiptDetailsPojo rideReceiptDetailsPojo) {
        Log.d(TAG, "onResponse: " + rideReceiptDetailsPojo.toString());
        String msg = CommonUtill.getApiMsg(RiderRideInvoice.this, rideReceiptDetailsPojo.getMessageCode());
        if (CommonUtill.isApiStatus(RiderRideInvoice.this, rideReceiptDetailsPojo.getStatus(),
                msg, true)) {
            Log.d(TAG, "onResponse: " + rideReceiptDetailsPojo);

            List<AddressListItem> list = rideReceiptDetailsPojo.getAddressList();
            riderRidesAddressAdapter.updateData(list);
            driverId = rideReceiptDetailsPojo.getDriverId();
            paymentType = rideReceiptDetailsPojo.getPayment();

            String bookingId, date, totalDistance, totalTime;
            double rideFares, timeFares, perKmFare, baseFare, minAdjustmentAmount, discount, tip, tax, totalPrice, subTotal;
            String discount_tag;

            double referDiscount;

            date = rideReceiptDetailsPojo.getPickupDateTime();
            bookingId = rideReceiptDetailsPojo.getBookingNo();
            totalDistance = rideReceiptDetailsPojo.getTotalDistance();
            totalTime = rideReceiptDetailsPojo.getEstimatedTime();
            rideFares = rideReceiptDetailsPojo.getRideFare();
            timeFares = rideReceiptDetailsPojo.getTimeFareAmount();
            baseFare = rideReceiptDetailsPojo.getBaseFare();
            perKmFare = rideReceiptDetailsPojo.getCostPerKm();
            discount_tag = rideReceiptDetailsPojo.getPromocodeName();
            minAdjustmentAmount = rideReceiptDetailsPojo.getMinAdjustmentAmount();
            tip = rideReceiptDetailsPojo.getTip();
            // Called on every render, so a later tip response updates the tip button in place.
            setTip(tip);
            tax = rideReceiptDetailsPojo.getTax();
            subTotal = rideReceiptDetailsPojo.getSubtotal();
            totalPrice = rideReceiptDetailsPojo.getTotalPay();
            discount = rideReceiptDetailsPojo.getDiscount();

            tvRideInvoiceBookingID.setText(bookingId);
            tvRideInvoiceDate.setText(date);
            tvRideInvoiceTotalDistanceValue.setText(totalDistance);
            tvRideInvoiceTimeTakenValue.setText(totalTime);

            setRideDiscount(discount, discount_tag);
            setMinAdjustAmount(minAdjustmentAmount);
            // Shows the time fare row only when it is positive. The label adds the per-minute
            // rate; for example, a cost per minute of 1.5 gives the time fare string followed by
            // the formatted 1.5 and "/1 min".
            if (timeFares > 0) {
                double costPerMin = rideReceiptDetailsPojo.getCostPerMin();
                String perMinFareText = getString(R.string.timeFare) + " (" +
                        CommonUtill.getAmountWithCurrency(costPerMin) + "/1 min)";
                tvRideInvoiceTimeFare.setText(perMinFareText);
                tvRideInvoiceTimeFareValue.setText(CommonUtill.getAmountWithCurrency(timeFares));
                tvRideInvoiceTimeFare.setVisibility(View.VISIBLE);
                tvRideInvoiceTimeFareValue.setVisibility(View.VISIBLE);
            } else {
                tvRideInvoiceTimeFare.setVisibility(View.GONE);
                tvRideInvoiceTimeFareValue.setVisibility(View.GONE);

            }

            //refer discount
            referDiscount = rideReceiptDetailsPojo.getReferDiscount();
            if (referDiscount > 0) {
                spTvReferDiscountTitleOD.setVisibility(View.VISIBLE);
                spTvReferDiscountOD.setVisibility(View.VISIBLE);
                spTvReferDiscountOD.setText(CommonUtill.getAmountWithCurrency(referDiscount));
            } else {
                spTvReferDiscountTitleOD.setVisibility(View.GONE);
                spTvReferDiscountOD.setVisibility(View.GONE);
            }



            tvRideInvoiceRideFareValue.setText(CommonUtill.getAmountWithCurrency(rideFares));
            tvRideInvoiceCostPerKmValue.setText(CommonUtill.getAmountWithCurrency(perKmFare));
            tvRideInvoiceBaseFareValue.setText(CommonUtill.getAmountWithCurrency(baseFare));
            tvRideInvoiceTaxValue.setText(CommonUtill.getAmountWithCurrency(tax));
            tvRideInvoiceSubTotalValue.setText(CommonUtill.getAmountWithCurrency(subTotal));

            tvRideInvoiceTotalValue.setText(CommonUtill.getAmountWithCurrency(totalPrice));
            // The same total appears in the breakdown and in the amount-to-pay header.
            tvRideInvoiceAmount.setText(CommonUtill.getAmountWithCurrency(totalPrice));
            // This total is what the wallet balance is compared with and what is passed to the
            // payment method screen.
            estimatePrice = totalPrice;

            // A payment status of 1 means the ride is already paid, so the screen goes straight to
            // rating mode; any other value keeps the pay button.
            int paymentStatus = rideReceiptDetailsPojo.getPaymentStatus();
            if (paymentStatus == 1)
                ridePaid();


        } else {
            showToast(msg);
        }
    }

    /**
     * For a positive tip, the button becomes a flat label with the amount and no click listener,
     * so a second tip cannot be added. Otherwise it gets the rounded background and the add-tip
     * text.
     */
    private void setTip(double tip) {
        if (tip > 0) {
            tvRideInvoiceTipButton.setText(CommonUtill.getAmountWithCurrency(tip));
            tvRideInvoiceTipButton.setBackground(null);
            tvRideInvoiceTipButton.setPadding(0, 0, 0, 0);
            tvRideInvoiceTipButton.setOnClickListener(null);
        } else {
            tvRideInvoiceTipButton.setBackground(getResources().getDrawable(R.drawable.rounded_corner_primary));
            tvRideInvoiceTipButton.setText(getString(R.string.add_tip));
        }
    }

    /**
     * Builds chat keys from prefixed ids; for example, user 12 and driver 34 give "u_12" and
     * "p_34", and the message node "u_12_p_34". The messages node is removed first. The rider's
     * user node is then read once, and only the first child whose receiver_id equals "p_34" is
     * removed. Read errors are ignored.
     */
    private void finishChat(int driverID) {

        String receiverId = "p_" + driverID;
        String myId = "u_" + MyApp.prefUtill.getUserId();

        //---------- remove node from firebase
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        //----------delete firebase chat conversation node
        DatabaseReference ref = firebaseDatabase.getReference().child("chat").child("messages").child(myId + "_" + receiverId);
        if (ref != null)
            ref.removeValue();

        //----------remove firebase chat user root
        DatabaseReference user_ref_a = firebaseDatabase.getReference().child("chat").child("users").child(myId);
        if (user_ref_a != null) {
            user_ref_a.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    for (DataSnapshot dsp : dataSnapshot.getChildren()) {
                        Object recevrObj = dsp.child("receiver_id").getValue();
                        // A child without receiver_id compares as an empty string, so it never
                        // matches.
                        String receivedID = recevrObj != null ? recevrObj.toString() : "";
                        if (receivedID.equals(receiverId)) {
                            dsp.getRef().removeValue();
                            break;//remove root and break
                        }
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

    /**
     * Any non-zero discount, negative included, shows both the value and the promo code name. Zero
     * hides both.
     */
    private void setRideDiscount(double discount, String discount_tag) {
        if (discount != 0) {
            tvRideInvoiceDiscountValue.setText(CommonUtill.getAmountWithCurrency(discount));
            tvRideInvoiceDiscount.setText(discount_tag);
            tvRideInvoiceDiscountValue.setVisibility(View.VISIBLE);
            tvRideInvoiceDiscount.setVisibility(View.VISIBLE);
        } else {
            tvRideInvoiceDiscountValue.setVisibility(View.GONE);
            tvRideInvoiceDiscount.setVisibility(View.GONE);
        }

    }

    /**
     * A non-zero amount sets only the value text. Zero hides both the label and the value.
     */
    private void setMinAdjustAmount(double minAdjustAmount) {
        if (minAdjustAmount != 0) {
            tvRideInvoiceMinAdjustmentAmtValue.setText(CommonUtill.getAmountWithCurrency(minAdjustAmount));
        } else {
            tvRideInvoiceMinAdjustmentAmtValue.setVisibility(View.GONE);
            tvRideInvoiceMinAdjustmentAmt.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the driver chat before showing the dialog. Category 1 swaps in the bike message and
     * image, and category 4 swaps in the courier title, message and image. Tapping done closes the
     * dialog and leaves for the home screen.
     */
    private void rideSuccessfullyDialog() {
        finishChat(driverId);
        int drawableId = R.drawable.dialog_successful_finished_img;
        String message = getString(R.string.ride_successfully_finished_msg);
        String title = getString(R.string.ride_successfully_finished);
        if (serviceCateId == 1) {
            title = getString(R.string.ride_successfully_finished);
            message = getString(R.string.bike_ride_successfully_finished_msg);
            drawableId = R.drawable.dialog_bike_successful_finished_img;
        }

        if (serviceCateId == 4) {
            title = getString(R.string.courier_ride_successfully_finished);
            message = getString(R.string.courier_ride_successfully_finished_msg);
            drawableId = R.drawable.dialog_courier_dilivery_successful_finished_img;
        }

        riderCommonDialog.setDialogIcon();
        riderCommonDialog.setSpinnerData(null)
                .setIvDialogImage(drawableId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.done))
                .setDialogActionListener((title1, message1, isPositiveClick) -> {
                    if (isPositiveClick) {
                        riderCommonDialog.showDialog(false);
                        openRiderHomeActivity();
                    }
                })
                .showDialog(true);
    }

    /**
     * An OK result is acted on only when data is not null. The cancelled check on the web payment
     * request runs whether data is present or not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {

                if (requestCode == REQ_PAYMENT_PROCESS_CODE)
                    payForRide(rideId, btnPayBtnRI, 2);
                if (requestCode == REQUEST_PAYPAL_PAYMENT) {
                    ridePaid();
                }

            }
        }
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_PAYPAL_PAYMENT) {
            showToast(getString(R.string.api_msg_108));
        }
    }

    /**
     * The clear-task flags remove this invoice from the back stack. keyIsCompleteRide tells the
     * home screen that a ride just ended.
     */
    private void openRiderHomeActivity() {
        Intent intent = new Intent(RiderRideInvoice.this, Rider_HomeActivity.class);
        intent.putExtra("keyIsCompleteRide", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Switches to rating mode: the tip button loses its listener, the rating panel appears and the
     * pay button is hidden.
     */
    private void ridePaid() {
        tvRideInvoiceTipButton.setOnClickListener(null);
        clRatingReviewDialog.setVisibility(View.VISIBLE);
        btnPayBtnRI.setVisibility(View.GONE);
        Log.d(TAG, "onActivityResult: ===");
    }


    /**
     * Also passes the message to showToast on every call, including null and empty values.
     */
    private void showProgress(boolean status, String message) {
        rlProgressbarFull.setVisibility(status ? View.VISIBLE : View.GONE);
        showToast(message);
    }

    /**
     * Runs only with a connection; otherwise it shows a connection message and walletAmount stays
     * 0. The message starts as the failure text and becomes null on a valid response, so success
     * shows nothing.
     */
    private void getWalletBalance() {
        if (CommonUtill.isInternetConnected(RiderRideInvoice.this)) {
            showProgress(true, null);
            RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {

                    String msg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {

                        WalletModel walletModel = response.body();
                        if (walletModel != null) {
                            int status = walletModel.getStatus();
                            msg = CommonUtill.getApiMsg(RiderRideInvoice.this, walletModel.getMessageCode());
                            if (CommonUtill.isApiStatus(RiderRideInvoice.this, status, msg, true)) {
                                walletAmount = walletModel.getWalletBalance();
                                msg = null;
                            }
                        }
                    }
                    showProgress(false, msg);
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
     * Every message is shown as a snackbar anchored to the toolbar title.
     */
    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }


    /**
     * Disables the pay button while the request is in flight to stop duplicate payments, and both
     * callbacks enable it again. On a passing status, type 2 opens the web payment page and any
     * other type marks the ride paid right away. The progress overlay is hidden after every
     * response.
     */
    private void payForRide(int scheduleRideId, View v, int paymentType) {
        v.setEnabled(false);
        Log.d(TAG, "pay:  rideId " + scheduleRideId);
        showProgress(true, null);
        RetrofitClient.getApiInterface().cardPaymentTransaction
                (
                        MyApp.prefUtill.getUserId(),
                        MyApp.prefUtill.getAccessToken(),
                        scheduleRideId,
                        0,
                        paymentType // payment type
                )
                .enqueue(new Callback<PaymentBaseModel>() {
                    @Override
                    public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                        if (response.isSuccessful()) {
                            PaymentBaseModel paymentModel = response.body();
                            if (null != paymentModel) {
                                Log.d(TAG, "onResponse: " + paymentModel.toString());
                                int status = paymentModel.getStatus();

                                String msg = CommonUtill.getApiMsg(RiderRideInvoice.this, paymentModel.getMessageCode());

                                if (CommonUtill.isApiStatus(RiderRideInvoice.this, status, msg, true)) {

                                    // card payment continues in the web payment page
                                    if (paymentType == 2) {
                                        String success_url = paymentModel.getSuccessUrl();
                                        String fail_url = paymentModel.getFailedUrl();
                                        String redirectUrl = paymentModel.getRedirectUrl();
                                        openPaymentActivity(redirectUrl, success_url, fail_url);
                                    } else {
                                        ridePaid();
                                    }
                                } else {
                                    showProgress(false, msg);
                                }
                            }
                        } else {
                            showProgress(false, getResources().getString(R.string.api_fail_msg));
                        }
                        v.setEnabled(true);
                        showProgress(false, null);
                    }

                    @Override
                    public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                        v.setEnabled(true);
                    }
                });
    }

    private void setPaymentGatewaySelect() {

    }

    /**
     * Hands the redirect, success and failure URLs to the web view screen. Its result is handled
     * under REQUEST_PAYPAL_PAYMENT.
     */
    private void openPaymentActivity(String redirectionUrl, String successUrl, String failUrl) {

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("redirectUrl", redirectionUrl);
        intent.putExtra("successUrl", successUrl);
        intent.putExtra("failUrl", failUrl);
        startActivityForResult(intent, REQUEST_PAYPAL_PAYMENT);
    }

}
