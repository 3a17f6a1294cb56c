/*
 * Shows one delivery order's details and keeps them current by polling the server. onCreate binds
 * the views, reads the order id from the intent, loads the order behind a shimmer, and schedules a
 * silent reload every 10 seconds through the shared handler and runnable. Each successful response
 * is stored in orderDetailsPojo and drawn by setData, which styles the status banner, address,
 * items and charges. Statuses 3, 4, 9 and 10 stop the polling and delete this user's chat records
 * with the store in Firebase; onDestroy also stops the polling. Click handlers use the last stored
 * response to open chat, tracking or the review dialog.
 */
package com.jaldetro.user.fox_jek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.activity.Ds_TrackOrderActivity;
import com.jaldetro.user.delivery_service.customView.ViewPrescriptionDialog;
import com.jaldetro.user.delivery_service.pojo.orderDetails.DsOrderDetailsPojo;
import com.jaldetro.user.delivery_service.pojo.orderDetails.ProductListItem;
import com.jaldetro.user.fox_jek.adapter.AdapterDSOrderDetailsList;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.ReviewDialogUtil;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a single delivery order, opened with the "dsKeyOrderId" extra and optionally
 * "dsKeyIsFromTrackOrder"; it re-renders the whole view on each poll response.
 */
public class DeliveriesOrderDetailsActivity extends BaseActivity {
    private static final String TAG = "===dsOrderDetails";
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null before that
     * call and every method here must run after it.
     */
    @BindView(R.id.ds_iv_order_status_OD)
    ImageView ivOrderStatus;

    @BindView(R.id.ds_ll_layout_order_status_OD)
    LinearLayout llLayoutOrderStatus;

    @BindView(R.id.ds_tv_order_status_OD)
    TextView tvOrderStatus;

    @BindView(R.id.ds_ll_reason_OD)
    LinearLayout llReason;

    @BindView(R.id.ds_tv_reason_msg_OD)
    TextView tvReasonMsg;

    @BindView(R.id.clScheduleOrderDOD)
    ConstraintLayout clScheduleOrderDOD;

    @BindView(R.id.tvScheduleDateDOD)
    TextView tvScheduleDateDOD;

    @BindView(R.id.tvScheduleTimeDOD)
    TextView tvScheduleTimeDOD;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    @BindView(R.id.ds_ns_full_content_DO)
    NestedScrollView nsFullContent;

    @BindView(R.id.ds_tv_store_name_OD)
    TextView tvStoreName;
    @BindView(R.id.ds_tv_store_rating_OD)
    TextView tvStoreRating;

    @BindView(R.id.ds_tv_delivery_address_OD)
    TextView tvDeliveryAddress;

    @BindView(R.id.ds_tv_booking_id_OD)
    TextView tvBookingId;

    @BindView(R.id.ds_rv_order_items_OD)
    RecyclerView rvOrderItems;

    @BindView(R.id.ds_tv_item_total_value_OD)
    TextView tvItemTotalValue;

    @BindView(R.id.ds_tv_delivery_charge_value_OD)
    TextView tvDeliveryChargeValue;

    @BindView(R.id.ds_tv_packing_charge_value_OD)
    TextView tvPackingChargeValue;

    @BindView(R.id.ds_tv_discount_OD)
    TextView tvDiscount;

    @BindView(R.id.ds_tv_discount_value_OD)
    TextView tvDiscountValue;

    @BindView(R.id.ds_tv_tax_value_OD)
    TextView tvTaxValue;

    @BindView(R.id.ds_tv_total_amount_OD)
    TextView tvTotalAmount;

    @BindView(R.id.ds_tv_payment_type_value_OD)
    TextView tvPaymentTypeValue;

    @BindView(R.id.ds_iv_store_img_OD)
    ImageView ivStoreImg;
    @BindView(R.id.ds_tv_toolbar_title_OD)
    TextView tvToolbarTitle;
    @BindView(R.id.btn_submit_review)
    Button btnSubmitReview;

    @BindView(R.id.ds_iv_service_cate_icon_OD)
    ImageView ivServiceCateIcon;
    @BindView(R.id.ds_tv_cate_service_name_OD)
    TextView tvCateServiceName;

    @BindView(R.id.ds_tv_delivery_addition_remark)
    TextView deliveryAdditionRemark;
    @BindView(R.id.ds_tv_delivery_addition_remark_text)
    TextView deliveryAdditionRemarkText;

    @BindView(R.id.btn_chat_deliveries)
    Button btnChatDeliveries;

    @BindView(R.id.ds_tv_promocode_DO)
    TextView spTvPromocodeOD;

    @BindView(R.id.ds_tv_delivery_address_title_OD)
    TextView dsTvDeliveryAddressTitle;
    @BindView(R.id.ds_ll_track_order_OD)
    LinearLayout llTrackOrder;
    @BindView(R.id.tv_is_take_away)
    TextView tvIsTakeAway;

    @BindView(R.id.ds_tv_delivery_address_info_title_OD)
    TextView tvDeliveryAddressInfoTitleOD;
    @BindView(R.id.ds_tv_delivery_address_info)
    TextView tvDeliveryAddressInfo;

    @BindView(R.id.tv_ODS_promocode)
    TextView tvPromocodeTitle;
    @BindView(R.id.ds_tv_delivery_prescription_link)
    TextView dsTvDeliveryPrescriptionLink;

    @BindView(R.id.tv_ReferDiscount_title_OD)
    TextView spTvReferDiscountTitleOD;
    @BindView(R.id.tv_ReferDiscount_OD)
    TextView spTvReferDiscountOD;

    /**
     * True when the tracking screen opened this one, so the track button can go back to it instead
     * of stacking a new copy.
     */
    private boolean isFromTrackOrderActivity;
    /**
     * Order id from the intent; it stays 0 if the extra is missing and is sent unchanged in every
     * details request.
     */
    private int orderId;
    /**
     * Latest successfully parsed response, or null until the first one arrives; finishChat, chat
     * and review use it.
     */
    private DsOrderDetailsPojo orderDetailsPojo;
    /**
     * Set to this in intialize and used for resources and finish; it must be set before any status
     * styling runs.
     */
    private Activity activity;
    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, the
     * main thread, so the runnable may touch views.
     */
    Handler handler = new Handler();
    /**
     * Poll task: each run requests the details without the shimmer and then re-posts itself,
     * giving a reload every 10 seconds until removeCallback clears it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            callOrderDetailsApi(false);
            // Re-posting comes after the call is queued, not after its reply, so a slow response
            // can overlap with the next request.
            handler.postDelayed(this, 10000);
        }
    };

    /**
     * Built once in intialize; setPrescription loads the image into it and the prescription link
     * shows it.
     */
    private ViewPrescriptionDialog viewPrescriptionDialog;

    /**
     * Replaced on every render by setProductList; the layout listener in intialize reads whichever
     * instance is current.
     */
    AdapterDSOrderDetailsList adapterDSOrderDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliveries_order_detail);
        ButterKnife.bind(this);
        // initUI must follow bind, because it writes to the bound views straight away.
        initUI();
    }

    /**
     * Order matters: the intent must be read before the first request uses orderId, and the dialog
     * and listener must exist before any response is drawn.
     */
    private void initUI() {
        getIntentData();
        intialize();
        tvToolbarTitle.setText(getString(R.string.order_details));
        // The first load shows the shimmer; later polls pass false so the content is not hidden on
        // each refresh.
        callOrderDetailsApi(true);
        // The first poll is delayed by 10 seconds so it does not overlap the initial load.
        handler.postDelayed(runnable, 10000);
    }

    private void intialize() {
        activity = this;

        viewPrescriptionDialog = new ViewPrescriptionDialog(this);

        /*
         * get the width of totalValue textView to set
         * padding in recyclerview of ItemList
         * */

        tvTotalAmount.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {

                    // It does nothing until the first response has built an adapter.
                    if (adapterDSOrderDetailsList != null) {

                        int amountWidth = tvTotalAmount.getWidth();

                        Log.d(TAG, "initialization: " + amountWidth);

                        adapterDSOrderDetailsList.setAmountWidth(amountWidth);


                    }

                });

    }

    /**
     * isLoading only decides whether the shimmer replaces the content while waiting; the result is
     * handled the same way in both cases.
     */
    private void callOrderDetailsApi(boolean isLoading) {
        // With no connection no request is sent, but the runnable still re-posts, so the check
        // repeats every 10 seconds.
        if (CommonUtill.isInternetConnected(this)) {

            loadingVisibility(isLoading, "");

            Log.d(TAG, "callOrderDetailsApi: " +
                    "uId::" + MyApp.prefUtill.getUserId() +
                    " oId::" + orderId);

            RetrofitClient.getApiInterface()
                    .dsCallOrderDetailsApi(
                            MyApp.prefUtill.getUserId(),
                            MyApp.prefUtill.getAccessToken(),
                            orderId
                    )
                    .enqueue(new Callback<DsOrderDetailsPojo>() {
                        @Override
                        public void onResponse(Call<DsOrderDetailsPojo> call, Response<DsOrderDetailsPojo> response) {
                            // The reply can arrive after the activity is gone; returning here
                            // keeps it from touching destroyed views.
                            if (isDestroyed()) return;
                            if (response.isSuccessful()) {
                                orderDetailsPojo = response.body();

                                if (orderDetailsPojo != null) {
                                    // The message code is turned into display text first, so it
                                    // can be shown if isApiStatus rejects the status.
                                    String apiMsg = CommonUtill.getApiMsg(activity, orderDetailsPojo.getMessageCode());

                                    if (CommonUtill.isApiStatus(activity, orderDetailsPojo.getStatus(), apiMsg, true)) {

                                        // Drawing happens before the shimmer is hidden, so the
                                        // content becomes visible already filled in.
                                        setData(orderDetailsPojo);
                                        loadingVisibility(false, "");
                                    } else {
                                        loadingVisibility(false, apiMsg);
                                    }

                                }
                            } else {
                                // A non-2xx HTTP reply shows the record-not-found message instead
                                // of the content.
                                loadingVisibility(false, getString(R.string.record_not_found));
                            }
                        }

                        @Override
                        public void onFailure(Call<DsOrderDetailsPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            // Network or parse failures show the same not-found message; the next
                            // poll still tries again.
                            loadingVisibility(false, getString(R.string.record_not_found));
                        }
                    });
        } else {
            loadingVisibility(false, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Fills every section from one response. It runs on each poll, so each branch sets visibility
     * explicitly where a value can appear or disappear between responses.
     */
    private void setData(DsOrderDetailsPojo dsOrderDetailsPojo) {

        Glide.with(this).load(dsOrderDetailsPojo.getCategoryIcon()).into(ivServiceCateIcon);


        tvCateServiceName.setText(dsOrderDetailsPojo.getCategoryName());

        // The status is applied first; for statuses 3, 4, 9 and 10 this also stops polling and
        // clears chat data.
        setOrderStatus(dsOrderDetailsPojo);

        // An empty store image URL falls back to the default store drawable.
        if (!CommonUtill.isStringEmpty(dsOrderDetailsPojo.getStoreImage()))
            Glide.with(DeliveriesOrderDetailsActivity.this).load(dsOrderDetailsPojo.getStoreImage()).into(ivStoreImg);
        else
            Glide.with(DeliveriesOrderDetailsActivity.this).load(R.drawable.img_store_default).into(ivStoreImg);


        /*=========set promocode ================*/
        String promoCodeName = dsOrderDetailsPojo.getUsedPromoCodeName();
        double promoCodeDiscount = dsOrderDetailsPojo.getPromoCodeDiscount();

        // The promo rows are shown only for a non-zero discount, with the promo code name used as
        // the row title.
        if (promoCodeDiscount != 0) {
            tvPromocodeTitle.setVisibility(View.VISIBLE);
            spTvPromocodeOD.setVisibility(View.VISIBLE);

            tvPromocodeTitle.setText(promoCodeName);
            spTvPromocodeOD.setText(CommonUtill.getAmountWithCurrency(promoCodeDiscount));

        }
        // The prescription link stays as the layout defines it when the prescription string is
        // empty.
        setPrescription(dsOrderDetailsPojo.getPrescription());
        String fullAddress = dsOrderDetailsPojo.getDeliveryAddress();
        String landMark = dsOrderDetailsPojo.getLandmark();
        String flatNo = dsOrderDetailsPojo.getFlatNo();

        // A null or empty landmark becomes "" so the flat number can be appended. Example: "Near
        // park" and "12B" give "Near park,12B"; no landmark and "12B" give ",12B"; both empty
        // leave "", and the extra address rows are not shown.
        if (TextUtils.isEmpty(landMark)) {
            landMark = "";
        }

        if (!TextUtils.isEmpty(flatNo)) {
            landMark = landMark + "," + flatNo;
        }

        String additionalRemarks = dsOrderDetailsPojo.getAdditionalRemarks();
        if (!TextUtils.isEmpty(additionalRemarks)) {
            deliveryAdditionRemarkText.setVisibility(View.VISIBLE);
            deliveryAdditionRemark.setVisibility(View.VISIBLE);
            deliveryAdditionRemark.setText(additionalRemarks);
        } else {
            deliveryAdditionRemarkText.setVisibility(View.GONE);
            deliveryAdditionRemark.setVisibility(View.GONE);
        }

        // userTakenType 2 hides all address rows and shows the take-away label instead; any other
        // value shows the delivery address.
        if (dsOrderDetailsPojo.getUserTakenType() == 2) {
            dsTvDeliveryAddressTitle.setVisibility(View.GONE);
            tvDeliveryAddress.setVisibility(View.GONE);
            tvDeliveryAddressInfoTitleOD.setVisibility(View.GONE);
            tvDeliveryAddressInfo.setVisibility(View.GONE);
            tvIsTakeAway.setVisibility(View.VISIBLE);

        } else {
            tvIsTakeAway.setVisibility(View.GONE);
            dsTvDeliveryAddressTitle.setVisibility(View.VISIBLE);
            tvDeliveryAddress.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(landMark)) {
                tvDeliveryAddressInfo.setText(landMark);
                tvDeliveryAddressInfoTitleOD.setVisibility(View.VISIBLE);
                tvDeliveryAddressInfo.setVisibility(View.VISIBLE);
            }
        }

        tvStoreName.setText(dsOrderDetailsPojo.getStoreName());
        tvStoreRating.setText(String.valueOf(dsOrderDetailsPojo.getStoreAverageRatings()));
        tvDeliveryAddress.setText(fullAddress);
        tvBookingId.setText(dsOrderDetailsPojo.getOrderNo());

        setProductList(dsOrderDetailsPojo.getProductList());


        tvItemTotalValue.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getTotalItemCost()));
        tvDeliveryChargeValue.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getDeliveryCost()));
        tvPackingChargeValue.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getPackagingCost()));

        // Discount rows appear only for a positive discount; otherwise both the label and the
        // value are hidden.
        if (dsOrderDetailsPojo.getDiscountCost() > 0) {
            tvDiscountValue.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getDiscountCost()));
        } else {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountValue.setVisibility(View.GONE);
        }

        // The refer discount gets the same show-if-positive handling, with both branches setting
        // visibility explicitly.
        double referDiscount = dsOrderDetailsPojo.getReferDiscount();
        if (referDiscount > 0) {
            spTvReferDiscountTitleOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setText(CommonUtill.getAmountWithCurrency(referDiscount));
        } else {
            spTvReferDiscountTitleOD.setVisibility(View.GONE);
            spTvReferDiscountOD.setVisibility(View.GONE);
        }

        tvTaxValue.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getTaxCost()));
        tvTotalAmount.setText(CommonUtill.getAmountWithCurrency(dsOrderDetailsPojo.getTotalPay()));
        // The payment row is filled last, after all amounts are formatted through
        // CommonUtill.getAmountWithCurrency.
        setPaymentType(dsOrderDetailsPojo.getPaymentType());
    }

    /**
     * Underlines the link's existing layout text over its full length, so any translated label
     * keeps its wording and only gains the underline.
     */
    private void setPrescription(String prescription) {
        if (!TextUtils.isEmpty(prescription)) {
            viewPrescriptionDialog.setPrescriptionImage(prescription);
            dsTvDeliveryPrescriptionLink.setVisibility(View.VISIBLE);
            String text = dsTvDeliveryPrescriptionLink.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            dsTvDeliveryPrescriptionLink.setText(spannableString);
        }
    }

    /**
     * Only the cash and card constants get their own labels; any other payment type is shown as
     * wallet.
     */
    private void setPaymentType(int paymentType) {
        if (paymentType == Constant.PAYMENT_TYPE_CASH) {
            tvPaymentTypeValue.setText(getString(R.string.cash));
        } else if (paymentType == Constant.PAYMENT_TYPE_CARD) {
            tvPaymentTypeValue.setText(getString(R.string.card));
        } else {
            tvPaymentTypeValue.setText(getString(R.string.wallet));
        }
    }

    /**
     * A fresh layout manager and adapter are set on each render, so the list always shows exactly
     * the latest product list.
     */
    private void setProductList(List<ProductListItem> productList) {
        rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
        adapterDSOrderDetailsList = new AdapterDSOrderDetailsList(this, productList);
        rvOrderItems.setAdapter(adapterDSOrderDetailsList);
    }

    /**
     * Statuses 1, 2, 5, 6, 7 and 8 get the yellow ongoing banner with tracking available. Statuses
     * 3, 4 and 10 stop polling, get the red banner and the cancel reason, and hide tracking.
     * Status 9 stops polling and shows completion. Any other value leaves the banner as it was.
     */
    private void setOrderStatus(DsOrderDetailsPojo orderDetailsPojo) {
        switch (orderDetailsPojo.getOrderStatus()) {
            case 1:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_1));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 2:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_2));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 3:
                removeCallback();
                setRedLayout(getString(R.string.DS_ORDER_STATUS_3));
                setCancelledReason(orderDetailsPojo.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
                break;

            case 4:
                removeCallback();
                setRedLayout(getString(R.string.DS_ORDER_STATUS_4));
                setCancelledReason(orderDetailsPojo.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
                break;

            case 5:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_5));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 6:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_6));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 7:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_7));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 8:
                setYellowLayout(getString(R.string.DS_ORDER_STATUS_8));
                llTrackOrder.setVisibility(View.VISIBLE);
                break;

            case 9:
                removeCallback();
                orderStatusComplete(orderDetailsPojo.getUserRatingStatus());
                break;

            case 10:
                removeCallback();
                setRedLayout(getString(R.string.DS_ORDER_STATUS_10));
                setCancelledReason(orderDetailsPojo.getCancelReason());
                llTrackOrder.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // The padding is read in pixels from dimension resources and applied after any branch,
        // giving the banner 7 units at the sides and 4 at the top and bottom.
        int tbMargin = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int sdMargin = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        llLayoutOrderStatus.setPadding(sdMargin, tbMargin, sdMargin, tbMargin);
        tvOrderStatus.setIncludeFontPadding(false);
    }

    /**
     * Completion clears the chat and hides the chat button. A rating status of 0 shows the review
     * button, and any other value hides it.
     */
    private void orderStatusComplete(int rating) {
        finishChat();
        btnChatDeliveries.setVisibility(View.GONE);

        setGreenLayout(getString(R.string.DS_ORDER_STATUS_9));
        llTrackOrder.setVisibility(View.GONE);
        if (rating == 0) {
            btnSubmitReview.setVisibility(View.VISIBLE);
        } else {
            btnSubmitReview.setVisibility(View.GONE);
        }
    }

    /**
     * finishChat runs even when the reason is empty; the reason row is shown only for a non-empty
     * reason.
     */
    private void setCancelledReason(String cancelledReason) {
        finishChat();
        if (!CommonUtill.isStringEmpty(cancelledReason)) {
            llReason.setVisibility(View.VISIBLE);
            tvReasonMsg.setText(cancelledReason);
        }
    }

    /**
     * Each of the three banner styles sets the background, icon and text together, so a status
     * change never mixes them.
     */
    private void setYellowLayout(String msg) {
        Log.d(TAG, "setYellowLayout: ==============");
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_ongoing);
        tvOrderStatus.setText(msg);
    }

    private void setRedLayout(String msg) {
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        tvOrderStatus.setText(msg);
    }

    private void setGreenLayout(String msg) {
        Log.d(TAG, "setGreenLayout: green=======================");
        llLayoutOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivOrderStatus.setImageResource(R.drawable.main_ic_successful);
        tvOrderStatus.setText(msg);
    }


    /**
     * Hides the chat button, then deletes Firebase chat data for this user ("u_" plus the user id)
     * and this store ("p_" plus the store id). It removes the message thread under
     * chat/messages/u_<user>_p_<store> and the user's list entry whose receiver_id matches the
     * store.
     */
    private void finishChat() {
        btnChatDeliveries.setVisibility(View.GONE);
        // The store id comes from the response, so without one only the button is hidden.
        if (orderDetailsPojo == null) return;

        String receiverIdstr = "p_" + orderDetailsPojo.getStoreId();
        String senderIdstr = "u_" + MyApp.prefUtill.getUserId();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        /*====User and store chat messages delete====*/
        DatabaseReference reference = firebaseDatabase
                .getReference()
                .child("chat").child("messages")
                .child(senderIdstr + "_" + receiverIdstr);

        if (reference != null) {
            reference.removeValue();
        }

        /*====User's chat entry with the store delete====*/

        DatabaseReference db = firebaseDatabase.getReference()
                .child("chat")
                .child("users")
                .child(senderIdstr);


        if (db != null && orderDetailsPojo != null) {

            // The user's chat list is read once, not watched, so the scan runs one time per call.
            db.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Children without a receiver_id are skipped; the loop stops after the first
                    // match, so only one entry is removed.
                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                        if (ds.child("receiver_id").getValue() != null) {

                            String receiverId = ds.child("receiver_id").getValue().toString();

                            if (receiverId.equals(receiverIdstr)) {
                                ds.getRef().removeValue();
                                break;
                            }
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
     * show=true hides the content and runs the shimmer. show=false stops the shimmer; a non-empty
     * message shows the no-data panel with that text, and an empty one hides the panel and shows
     * the content.
     */
    private void loadingVisibility(boolean show, String noData) {
        if (show) {
            nsFullContent.setVisibility(View.GONE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            // The content view is left untouched when a message is shown, so it keeps whatever
            // visibility it had before.
            if (!CommonUtill.isStringEmpty(noData)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(noData);
            } else {
                llNoData.setVisibility(View.GONE);
                nsFullContent.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The defaults are order id 0 and a false flag when the extras are absent.
        if (intent != null) {
            orderId = intent.getIntExtra("dsKeyOrderId", 0);
            isFromTrackOrderActivity = intent.getBooleanExtra("dsKeyIsFromTrackOrder", false);
        }
    }


    /**
     * One handler for all five clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.ds_iv_back_btn_OD, R.id.ds_ll_track_order_OD, R.id.btn_submit_review, R.id.btn_chat_deliveries, R.id.ds_tv_delivery_prescription_link})
    void Onclick(View v) {
        switch (v.getId()) {

            case R.id.ds_tv_delivery_prescription_link:
                viewPrescriptionDialog.showDialog(true);
                break;
            case R.id.btn_chat_deliveries:
                openChatActivity();
                break;

            case R.id.btn_submit_review:
                ReviewDialogUtil rd;
                // The review dialog gets the delivery person and store names, the order id,
                // whether the order is take-away (userTakenType 2), and the clicked button.
                rd = new ReviewDialogUtil(
                        DeliveriesOrderDetailsActivity.this,
                        orderDetailsPojo.getDeliveryPeopleName(),
                        orderDetailsPojo.getStoreName(),
                        orderDetailsPojo.getOrderId(),
                        orderDetailsPojo.getUserTakenType() == 2,
                        (Button) v
                );
                rd.show();
                break;

            case R.id.ds_iv_back_btn_OD:
                onBackPressed();
                break;

            case R.id.ds_ll_track_order_OD:
                // If the tracking screen opened this one, finishing returns to it; otherwise a new
                // tracking screen is started.
                if (isFromTrackOrderActivity) {
                    activity.finish();
                } else {
                    openTrackOrderActivity();
                }
                break;
        }
    }

    /**
     * Does nothing until the details have loaded, since the chat partner's id, name, image and
     * category come from the response. The user name is the first and last name joined with no
     * separator.
     */
    private void openChatActivity() {
        if (orderDetailsPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);

            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());

            Log.d(TAG, "openChatActivity: sId===" + orderDetailsPojo.getStoreId());


            intent.putExtra("keyChatWithId", orderDetailsPojo.getStoreId());
            intent.putExtra("keyChatWithName", orderDetailsPojo.getStoreName());
            intent.putExtra("keyChatWithImage", orderDetailsPojo.getStoreImage());
            intent.putExtra("keyChatWithServicesName", orderDetailsPojo.getCategoryName());
            startActivity(intent);

        }
    }

    /**
     * Passes the same order id key this screen reads, and marks the launch as not coming from
     * order placement.
     */
    private void openTrackOrderActivity() {
        Intent intent = new Intent(this, Ds_TrackOrderActivity.class);
        intent.putExtra("dsKeyOrderId", orderId);
        intent.putExtra("dsKeyIsFromPlacedOrder", false);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll, so the runnable does not keep re-posting and calling the API after the
        // screen is gone.
        removeCallback();
    }

    /**
     * Clears the poll runnable and then every other pending message on this handler; calling it
     * more than once is harmless.
     */
    private void removeCallback() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }

    }

}
