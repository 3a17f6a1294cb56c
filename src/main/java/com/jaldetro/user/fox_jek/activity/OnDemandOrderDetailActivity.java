/*
 * Shows one on-demand service order loaded from the server by an id from the launching intent, and
 * lets the user cancel it, pay for it, tip and rate the provider, and open a chat. After binding
 * the views, initUI loads the order once behind a shimmer placeholder and then starts a
 * handler/runnable pair that reloads it silently every ten seconds. Each response that passes the
 * status check is stored in orderDetailPojo and drawn by setData. The click handlers, cancel
 * dialog, chat launcher and payment callbacks all read that shared object, so they need at least
 * one detail response to have arrived. Statuses 4, 5, 9 and 10 stop the polling and delete this
 * user–provider chat from Firebase Realtime Database. Card payment runs through WebViewActivity,
 * and its result comes back in onActivityResult.
 */
package com.jaldetro.user.fox_jek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.provider_order_cancel.ProviderCancelOrder;
import com.jaldetro.user.fox_jek.adapter.AdapterODSDetailsList;
import com.jaldetro.user.fox_jek.customView.DialogRideRatingUtil;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.PaymentDialogUtil;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.jaldetro.user.rider.CustomView.AddTipDialog;
import com.jaldetro.user.service_provider.pojo.orderDetail.ItemListItem;
import com.jaldetro.user.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem;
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
 * Views are injected by ButterKnife in onCreate, so no bound field may be used before
 * ButterKnife.bind has run.
 */
public class OnDemandOrderDetailActivity extends BaseActivity {

    @BindView(R.id.sp_iv_cate_icon_OD)
    ImageView spIvCateIconOD;
    @BindView(R.id.sp_tv_catName_OD)
    TextView spTvCatNameOD;
    @BindView(R.id.sp_tv_cancelReasonTitle_OD)
    TextView tvCancelReasonTitle;
    @BindView(R.id.sp_tv_reason_OD)
    TextView spTvReasonOD;
    @BindView(R.id.sp_iv_order_status_icon_OD)
    ImageView ivOrderStatusIcon;
    @BindView(R.id.sp_tv_order_status_name_OD)
    TextView spTvOrderStatusNameOD;
    @BindView(R.id.sp_ll_layout_order_status_OD)
    LinearLayout spLlLayoutOrderStatusOD;
    @BindView(R.id.btn_toolbar_more)
    ImageButton btnToolbarMore;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.sp_ns_order_detail)
    NestedScrollView spNsOrderDetail;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.tv_ODS_deliveriesAdditionalAddress)
    TextView tvDeliveriesAdditionalAddressD;
    @BindView(R.id.tv_ODS_deliveriesAdditionalAddressTxt)
    TextView tvDeliveriesAdditionalAddressTxt;
    @BindView(R.id.ds_tv_promocode_DO)
    TextView spTvPromocodeOD;
    @BindView(R.id.tv_ODS_promocode)
    TextView tvPromocodeTitle;
    @BindView(R.id.tv_provider_remark_text)
    TextView tvProviderRemarkText;
    @BindView(R.id.tv_provider_remark)
    TextView tvProviderRemark;
    @BindView(R.id.sp_tv_discount_OD)
    TextView spTvDiscountOD;
    @BindView(R.id.sp_tv_discount_title_OD)
    TextView tvDiscountTitle;
    @BindView(R.id.sp_tv_ReferDiscount_title_OD)
    TextView spTvReferDiscountTitleOD;
    @BindView(R.id.sp_tv_ReferDiscount_OD)
    TextView spTvReferDiscountOD;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileOD;
    @BindView(R.id.sp_tv_serviceProviderName_OD)
    TextView spTvServiceProviderNameOD;
    @BindView(R.id.sp_rating_OD)
    RatingBar spRatingOD;
    @BindView(R.id.sp_tv_bookingId_OD)
    TextView spTvBookingIdOD;
    @BindView(R.id.sp_tv_deliveryAddress_OD)
    TextView spTvDeliveryAddressOD;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_rv_order_OD)
    RecyclerView spRvOrderOD;
    @BindView(R.id.sp_tv_subtotal_OD)
    TextView spTvSubtotalOD;
    @BindView(R.id.sp_tv_tax_OD)
    TextView spTvTaxOD;
    @BindView(R.id.sp_tv_total_OD)
    TextView spTvTotalOD;
    /**
     * One action button whose label and meaning change with the order state: setData chooses
     * "proceed to pay" or "give review", and onViewClicked re-derives the action from
     * orderDetailPojo rather than from the label.
     */
    @BindView(R.id.btn_sp_action)
    TextView btnSpAction;
    @BindView(R.id.btn_chat_deliveries)
    Button btnChatDeliveries;
    /**
     * Starts as a clickable "add tip" control; setData turns it into plain amount text once a tip
     * exists, and ridePaid removes its click listener.
     */
    @BindView(R.id.sp_tv_orderDetail_tipButton)
    TextView spTvOrderDetailTipButton;
    @BindView(R.id.sp_tv_orderDetail_tip)
    TextView spTvOrderDetailTip;
    /**
     * Read from the intent in getIntentData and defaults to 0 when the extra is missing; every
     * order, tip, rating, payment and cancel request sends it.
     */
    private int orderId;
    private static final String TAG = "===onDemandOrderDetail";
    /**
     * When true, back navigation opens HomeActivity and finishes, instead of returning to the
     * previous screen.
     */
    private boolean isUserFromConfOrderActivity;
    private Activity activity;
    private SimpleDialogUtil simpleDialogUtil;
    private PopupMenu popupMenu;
    /**
     * Total from the last setData call; the wallet branch of selectWalletOrCard compares the
     * wallet balance against this field.
     */
    private double totalPay;
    /**
     * Latest order detail from the detail or tip request, or null before the first one arrives;
     * the button, menu, chat and payment code all read it.
     */
    private OrderDetailPojo orderDetailPojo;

    /**
     * Loaded once at start by getWalletBalance and left at 0 if that call fails. The wallet option
     * then refuses any positive total: walletAmount 0 against totalPay 25 shows api_msg_110.
     */
    private double walletAmount;
    private final int REQ_PAYMENT_PROCESS_CODE = 321;
    private AddTipDialog addTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the annotated view
        // ids in it.
        setContentView(R.layout.activity_on_demand_order_detail);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Runs first because orderId has to be known before the detail request in
        // callOrderDetailApi is built.
        getIntentData();
        // The menu anchors on btnToolbarMore, so it is created after binding; setOrderStatus later
        // controls whether that anchor is visible.
        createPopUpMenu();
        intialize();
        initializeRatingDialog();
        setToolbarData();
        // The first load passes true so the content stays hidden behind the shimmer until data
        // arrives.
        callOrderDetailApi(true);
        // The first silent refresh is scheduled ten seconds out; from then on the runnable reposts
        // itself until removeCallback clears the handler.
        handler.postDelayed(runnable, 10 * 1000);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.order_details));
    }

    private void intialize() {
        activity = this;
        simpleDialogUtil = new SimpleDialogUtil(this);
        // Runs in the background alongside the detail request; it shows the full-screen progress
        // overlay until the balance call finishes.
        getWalletBalance();
        setPaymentGatewaySelect();

        addTipDialog = new AddTipDialog(this);
        // The dialog is hidden right after the request is sent, without waiting for the response;
        // giveTipToProvider shows its own loading state.
        addTipDialog.setOnTipBtnClickListener(tip -> {
            Log.d(TAG, "onTipBtnClickListener: tip::" + tip);
            giveTipToProvider(tip);
            addTipDialog.show(false);
        });

    }

    /**
     * Created during field initialisation on the main thread with the no-argument constructor, so
     * it posts the refresh to the main looper where views may be updated.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Passes false so the periodic refresh updates values without switching to the shimmer
            // every ten seconds.
            callOrderDetailApi(false);
            // Reposting from inside run is what keeps the loop going; removeCallback stops it by
            // removing this pending post.
            handler.postDelayed(this, 10 * 1000); // 10 sec
        }
    };

    /**
     * Sends a payment transaction for the order with the chosen payment type. The tapped view is
     * disabled until either callback re-enables it, so repeated taps cannot send duplicate
     * payments.
     */
    private void payTOServiceProvider(int payableOrderId, View view, int paymentType) {
        view.setEnabled(false);
        showProgress(true, null);
        RetrofitClient.getApiInterface().SPPaymentTransaction(MyApp.prefUtill.getUserId()
                        , MyApp.prefUtill.getAccessToken(), paymentType, payableOrderId, 0)
                .enqueue(new Callback<PaymentBaseModel>() {
                    @Override
                    public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                        String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            PaymentBaseModel paymentBaseModel = response.body();
                            if (paymentBaseModel != null) {
                                int apiStatus = paymentBaseModel.getStatus();
                                errorMsg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, paymentBaseModel.getMessageCode());
                                if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, apiStatus, errorMsg, true)) {
                                    errorMsg = null;
                                    // A card payment continues in a web page whose result arrives
                                    // in onActivityResult. Other types are marked paid locally,
                                    // because a status-9 order has already stopped polling and
                                    // would not refresh itself.
                                    if (paymentType == Constant.PAYMENT_TYPE_CARD) {
                                        String successUrl = paymentBaseModel.getSuccessUrl();
                                        String failUrl = paymentBaseModel.getFailedUrl();
                                        String redirectUrl = paymentBaseModel.getRedirectUrl();
                                        openPaymentActivity(redirectUrl, successUrl, failUrl);
                                    } else {
                                        ridePaid();
                                    }
                                }
                            }
                        }
                        // errorMsg holds the generic failure text unless the body passed the
                        // status check, in which case it is null and no error is reported.
                        showProgress(false, errorMsg);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.getMessage());
                        view.setEnabled(true);
                        showProgress(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * The server-supplied redirect, success and failure URLs go to WebViewActivity. The result
     * comes back under request code 680, which onActivityResult checks for both success and
     * cancel.
     */
    private void openPaymentActivity(String redirectUrl, String successUrl, String failUrl) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("redirectUrl", redirectUrl);
        intent.putExtra("successUrl", successUrl);
        intent.putExtra("failUrl", failUrl);
        startActivityForResult(intent, 680);
    }

    /**
     * Shows or hides the full-screen overlay and also routes any message to the snackbar, so one
     * call both ends the loading and reports the outcome.
     */
    private void showProgress(boolean isShow, String errorMsg) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showToast(errorMsg);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getIntExtra("keySpOrderId", 0);
            isUserFromConfOrderActivity = intent.getBooleanExtra("keySpIsUserFromConfOrderActivity", false);
        }
    }

    /**
     * Fetches the order detail and passes it to setData. isShowLoading true swaps the content for
     * the shimmer; polling passes false. When offline no request is made and the content is shown
     * with a connection message.
     */
    private void callOrderDetailApi(boolean isShowLoading) {
        Log.d(TAG, "callOrderDetailApi: id::" + MyApp.prefUtill.getUserId()
                + " orderId::" + orderId);
        loadingVisibility(isShowLoading, null);

        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface().callOnDemandOrderDetailApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId)
                    .enqueue(new Callback<OrderDetailPojo>() {
                        @Override
                        public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                            Log.d(TAG, "onResponse: ");
                            // Retrofit callbacks can arrive after the activity is gone, so this
                            // returns before any view or field is touched.
                            if (isDestroyed()) return;
                            String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                            if (response.isSuccessful()) {
                                // Stored before the status check, so the shared object reflects
                                // this response even when the server reports an error status.
                                orderDetailPojo = response.body();
                                if (orderDetailPojo != null) {
                                    errorMsg = CommonUtill.getApiMsg(activity, orderDetailPojo.getMessageCode());
                                    if (CommonUtill.isApiStatus(activity, orderDetailPojo.getStatus(), errorMsg, true)) {
                                        errorMsg = null;
                                        setData(orderDetailPojo);
                                    }
                                }
                            }
                            // Reached on every response path, so the shimmer is always stopped and
                            // the content shown, with the error text, if any.
                            loadingVisibility(false, errorMsg);
                        }

                        @Override
                        public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: ::" + t.getMessage());
                            loadingVisibility(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            loadingVisibility(false, getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Draws the whole order. It is called after detail loads, tip responses and successful
     * ratings, so each branch must both show and hide its views to stay correct when redrawn.
     */
    private void setData(OrderDetailPojo orderDetail) {
        Glide.with(this).load(orderDetail.getCategoryIcon()).into(spIvCateIconOD);
        spTvCatNameOD.setText(orderDetail.getCategoryName());

        int orderStatus = orderDetail.getOrderStatus();
        // The status is applied first because it may stop polling and hide the chat button before
        // the rest of the screen is filled in.
        setOrderStatus(orderStatus);

        if (!CommonUtill.isStringEmpty(orderDetail.getCancelReason())) {
            spTvReasonOD.setText(orderDetail.getCancelReason());
            tvCancelReasonTitle.setVisibility(View.VISIBLE);
            spTvReasonOD.setVisibility(View.VISIBLE);
        } else {
            tvCancelReasonTitle.setVisibility(View.GONE);
            spTvReasonOD.setVisibility(View.GONE);
        }

        if (!CommonUtill.isStringEmpty(orderDetail.getProviderProfileImage())) {
            Glide.with(this).load(orderDetail.getProviderProfileImage()).override(500, 500).into(spIvServiceProviderProfileOD);

        } else {
            Glide.with(this).load(R.drawable.sp_img_provider_default_image).override(500, 500).into(spIvServiceProviderProfileOD);
        }

//  Give Review Button Hide when ride is canceled by user or admin
        int userRatingStatus = orderDetail.getUserRatingStatus();
        int orderPaymentStatus = orderDetail.getOrderPaymentStatus();
        int orderPaymentType = orderDetail.getOrderPaymentType();

        // The order of checks matters: a status-9 unpaid order shows "proceed to pay" plus the tip
        // row; a status-9 paid but unrated order shows "give review"; a paid and rated one hides
        // the button.
        if (orderStatus == 5) {
            btnSpAction.setVisibility(View.GONE);
            spTvOrderDetailTip.setVisibility(View.GONE);
        } else if (orderStatus == 9 && orderPaymentStatus == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            spTvOrderDetailTip.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.proceed_to_pay));

        } else if (orderStatus == 9 && userRatingStatus == 0) {
            btnSpAction.setVisibility(View.VISIBLE);
            btnSpAction.setText(getString(R.string.give_review));

        } else {
            btnSpAction.setVisibility(View.GONE);
        }

        String deliveryAddress = orderDetail.getDeliveryAddress();
        String landmark = orderDetail.getLandmark();
        String building = orderDetail.getFlatNo();

        // Builds the extra address line. Landmark "Park" with flat "12B" gives "Park,12B"; no
        // landmark with flat "12B" gives ",12B"; both empty hides both views.
        if (TextUtils.isEmpty(landmark)) {
            landmark = "";
        }
        if (!TextUtils.isEmpty(building)) {
            landmark = landmark + "," + building;
        }

        if (!TextUtils.isEmpty(landmark)) {
            tvDeliveriesAdditionalAddressTxt.setVisibility(View.VISIBLE);
            tvDeliveriesAdditionalAddressD.setVisibility(View.VISIBLE);
            tvDeliveriesAdditionalAddressD.setText(landmark);
        } else {
            tvDeliveriesAdditionalAddressTxt.setVisibility(View.GONE);
            tvDeliveriesAdditionalAddressD.setVisibility(View.GONE);
        }

        //promoCode
        String promocodeName = orderDetailPojo.getPromocodeName();
        double promocodeAmount = orderDetailPojo.getPromoCodeDiscount();
        if (promocodeAmount != 0) {
            tvPromocodeTitle.setVisibility(View.VISIBLE);
            spTvPromocodeOD.setVisibility(View.VISIBLE);
            tvPromocodeTitle.setText(promocodeName);
            spTvPromocodeOD.setText(CommonUtill.getAmountWithCurrency(promocodeAmount));
        }

        //Add Tips
        double tip = orderDetail.getTip();
        // Once a tip exists, the control becomes plain amount text with no background, padding or
        // click listener, so it cannot be tapped to tip again.
        if (tip > 0) {
            spTvOrderDetailTipButton.setText(CommonUtill.getAmountWithCurrency(tip));
            spTvOrderDetailTipButton.setBackground(null);
            spTvOrderDetailTipButton.setPadding(0, 0, 0, 0);
            spTvOrderDetailTipButton.setTextColor(getResources().getColor(R.color.colorTextCommon));
            spTvOrderDetailTipButton.setOnClickListener(null);
        } else if (orderPaymentStatus == 1 || orderStatus == 10 || orderStatus == 5 || orderStatus == 4) {
            spTvOrderDetailTip.setVisibility(View.GONE);
        }

        //providerRemark
        String additionalRemark = orderDetail.getAdditionalRemark();
        if (!TextUtils.isEmpty(additionalRemark)) {
            tvProviderRemarkText.setVisibility(View.VISIBLE);
            tvProviderRemark.setVisibility(View.VISIBLE);
            tvProviderRemark.setText(additionalRemark);
        } else {
            tvProviderRemarkText.setVisibility(View.GONE);
            tvProviderRemark.setVisibility(View.GONE);
        }

        spTvServiceProviderNameOD.setText(orderDetail.getProviderName());
        // The provider's rating as sent by the server is shown directly in the RatingBar.
        spRatingOD.setRating(orderDetail.getProviderRating());
        spTvDeliveryAddressOD.setText(deliveryAddress);
        spTvBookingIdOD.setText(orderDetail.getOrderNo());

        //Refer Discount
        double referDiscount = orderDetail.getReferDiscount();
        Log.d(TAG, "setData: ====>  " + referDiscount);
        // The refer discount row appears only for a positive amount; zero or negative values hide
        // both title and value.
        if (referDiscount > 0) {
            spTvReferDiscountTitleOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setVisibility(View.VISIBLE);
            spTvReferDiscountOD.setText(CommonUtill.getAmountWithCurrency(referDiscount));
        } else {
            spTvReferDiscountTitleOD.setVisibility(View.GONE);
            spTvReferDiscountOD.setVisibility(View.GONE);
        }

        List<PackageListItem> packageList = orderDetail.getPackageList();
        setOrderDetailList(packageList);

        // Zero hides the discount row; any other value, including a negative one, is shown as an
        // amount.
        if (orderDetail.getDiscount() == 0) {
            spTvDiscountOD.setVisibility(View.GONE);
            tvDiscountTitle.setVisibility(View.GONE);
        } else {
            spTvDiscountOD.setText(CommonUtill.getAmountWithCurrency(orderDetail.getDiscount()));
        }
        // The subtotal is summed on the device from the item lines: 50 × 2 plus 30 × 1 gives 130.
        // Tax and total come from the server, so the shown figures need not add up once discounts
        // apply.
        double subTotal = 0;
        for (PackageListItem packageListItem : packageList) {
            List<ItemListItem> itemList = packageListItem.getItemList();
            for (ItemListItem itemListItem : itemList) {
                subTotal += itemListItem.getPriceForOne() * itemListItem.getNumOfItems();
            }
        }
        spTvSubtotalOD.setText(CommonUtill.getAmountWithCurrency(subTotal));
        // Kept in the field so the wallet check in selectWalletOrCard uses the latest server
        // total.
        totalPay = orderDetail.getTotalPay();
        spTvTaxOD.setText(CommonUtill.getAmountWithCurrency(orderDetail.getTax()));
        spTvTotalOD.setText(CommonUtill.getAmountWithCurrency(totalPay));
    }

    /**
     * A new layout manager and adapter are built on every call, so each ten-second refresh
     * rebuilds the item list from the new response.
     */
    private void setOrderDetailList(List<PackageListItem> packageList) {
        spRvOrderOD.setLayoutManager(new LinearLayoutManager(this));
        AdapterODSDetailsList adapterODSDetailsList
                = new AdapterODSDetailsList(this, packageList, "OnDemandOrderDetailActivity");
        spRvOrderOD.setAdapter(adapterODSDetailsList);
    }

    /**
     * Maps the status to the badge text, icon and colour: 4, 5 and 10 red, 9 green, and the others
     * listed yellow. 4, 5, 9 and 10 also stop polling and clear the chat; an unlisted value leaves
     * the previous badge in place.
     */
    private void setOrderStatus(int orderStatus) {
        switch (orderStatus) {
            case 1:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_1), R.drawable.main_ic_ongoing);
                break;
            case 2:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_2), R.drawable.main_ic_successful);
                break;
            case 3:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_3), R.drawable.main_ic_successful);
                break;
            case 4:
                finishChat();
                removeCallback();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_4), R.drawable.main_ic_cancel_circular);
                break;
            case 5:
                finishChat();
                removeCallback();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_5), R.drawable.main_ic_cancel_circular);
                break;
            case 6:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_6), R.drawable.main_ic_ongoing);
                break;
            case 7:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_7), R.drawable.main_ic_successful);
                break;
            case 8:
                setYellowBackground(getString(R.string.SP_ORDER_STATUS_8), R.drawable.main_ic_ongoing);
                break;
            case 9:
                removeCallback();
                finishChat();
                setGreenBackground(getString(R.string.SP_ORDER_STATUS_9), R.drawable.main_ic_successful);
                break;
            case 10:
                removeCallback();
                finishChat();
                setRedBackground(getString(R.string.SP_ORDER_STATUS_10), R.drawable.main_ic_cancel_circular);
                break;
        }

        // From status 4 on, the overflow button, the only way into the cancel menu, is hidden, so
        // only orders below status 4 can be cancelled.
        if (orderStatus >= 4) { // can't cancel order
            btnToolbarMore.setVisibility(View.GONE);
        } else {
            btnToolbarMore.setVisibility(View.VISIBLE);
        }

        //set Padding
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen._4sdp);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen._7sdp);
        spLlLayoutOrderStatusOD.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        spTvOrderStatusNameOD.setIncludeFontPadding(false);
    }

    private void setYellowBackground(String statusText, int resIcon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_yellow_bg));
        ivOrderStatusIcon.setImageResource(resIcon);
        spTvOrderStatusNameOD.setText(statusText);
    }

    private void setRedBackground(String statusText, int resIcon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_red_bg));
        ivOrderStatusIcon.setImageResource(resIcon);
        spTvOrderStatusNameOD.setText(statusText);
    }

    private void setGreenBackground(String statusText, int resIcon) {
        spLlLayoutOrderStatusOD.setBackground(getResources().getDrawable(R.drawable.main_right_side_round_corner_green_bg));
        ivOrderStatusIcon.setImageResource(resIcon);
        spTvOrderStatusNameOD.setText(statusText);
    }

    /**
     * Always hides the chat button, but the Firebase cleanup needs the provider id and so is
     * skipped while no order detail has loaded.
     */
    private void finishChat() {
        btnChatDeliveries.setVisibility(View.GONE);
        if (orderDetailPojo == null) return;

        // Builds the conversation key from prefixed ids: user 12 with provider 7 gives
        // chat/messages/u_12_p_7, which is removed as a whole.
        String providerIdCode = "p_" + orderDetailPojo.getProviderId();
        String userIdCode = "u_" + MyApp.prefUtill.getUserId();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        DatabaseReference chatReference = firebaseDatabase.getReference()
                .child("chat").child("messages").child(userIdCode + "_" + providerIdCode);

        if (chatReference != null) {
            chatReference.removeValue();
        }

        // Delete data from CHAT/USER
        DatabaseReference userReference = firebaseDatabase.getReference()
                .child("chat").child("users").child(userIdCode);
        if (userReference != null && orderDetailPojo != null) {
            // Reads chat/users/u_<userId> once and removes only the first entry whose receiver_id
            // equals this provider's key. An entry without receiver_id compares as an empty string
            // and never matches.
            userReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        Object object = child.child("receiver_id").getValue();
                        String receiverId = object != null ? object.toString() : "";
                        if (receiverId.equals(providerIdCode)) {
                            child.getRef().removeValue();
                            break;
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
     * The content and the shimmer are shown in turn; an error message is shown only when loading
     * ends, never when it starts.
     */
    private void loadingVisibility(boolean isLoading, String errorMsg) {
        if (isLoading) {
            spNsOrderDetail.setVisibility(View.GONE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            spNsOrderDetail.setVisibility(View.VISIBLE);
            showToast(errorMsg);
        }
    }

    private void showToast(String errorMsg) {
        CommonUtill.snackbarToast(tvToolbarTitle, errorMsg);
    }

    /**
     * Uses the same rule as the toolbar back button, so system back and toolbar back behave the
     * same.
     */
    @Override
    public void onBackPressed() {
        if (isUserFromConfOrderActivity) {
            CommonUtill.openActivity(this, new HomeActivity());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One ButterKnife handler covers all tappable views; the overlay is included so it takes taps
     * while a request runs.
     */
    @OnClick({R.id.btn_chat_deliveries, R.id.btn_toolbar_back, R.id.btn_toolbar_more,
            R.id.btn_sp_action, R.id.rl_progressbar_full, R.id.sp_tv_orderDetail_tipButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                if (isUserFromConfOrderActivity) {
                    CommonUtill.openActivity(this, new HomeActivity());
                    finish();
                } else {
                    super.onBackPressed();
                }
                break;

            case R.id.btn_toolbar_more:
                popupMenu.show();
                break;

            case R.id.btn_chat_deliveries:
                openChatActivity();
                break;

            case R.id.btn_sp_action:
                // The action is decided from the stored order state, not from the button label, so
                // ridePaid and giveRating change what the next tap does by updating
                // orderDetailPojo.
                int orderStatus = orderDetailPojo.getOrderStatus();
                int userRatingStatus = orderDetailPojo.getUserRatingStatus();
                int orderPaymentStatus = orderDetailPojo.getOrderPaymentStatus();
                int orderPaymentType = orderDetailPojo.getOrderPaymentType();
                double totalPay = orderDetailPojo.getTotalPay();
                // An unpaid order goes to payment: types 2 and 3 open the payment chooser, type 1
                // is marked paid locally with no request, and any other type does nothing. A paid
                // order opens the review dialog only when status is 9 and unrated.
                if (orderPaymentStatus == 0) {
                    if (orderPaymentType == 2 || orderPaymentType == 3) {
                        selectWalletOrCard();
                    } else if (orderPaymentType == 1) {
                        ridePaid();
                    }
                } else if (orderStatus == 9 && userRatingStatus == 0) {
                    dialogRideRatingUtil.show();
                }
                break;

            // Binding a click listener makes the overlay consume taps, so views under it cannot be
            // pressed while progress is shown.
            case R.id.rl_progressbar_full:
                Log.d(TAG, "onViewClicked: Wait..");
                break;

            case R.id.sp_tv_orderDetail_tipButton:
                addTipDialog.show(true);
                break;
        }
    }

    /**
     * Cash and card go straight to a payment transaction. Wallet first checks the balance against
     * the totalPay field: walletAmount 40 against totalPay 55 shows api_msg_110. The chooser
     * closes in every branch, including a failed wallet check.
     */
    private void selectWalletOrCard() {
        PaymentDialogUtil dialogUtil = new PaymentDialogUtil(this);
        dialogUtil
                .setOnDialogConnListener(payment_type -> {
                    //payment_type=1 cash ,2 card, 3 wallet
                    if (payment_type == Constant.PAYMENT_TYPE_CASH) {
                        payTOServiceProvider(orderId, btnSpAction, Constant.PAYMENT_TYPE_CASH);
                    } else if (payment_type == Constant.PAYMENT_TYPE_CARD) {
                        payTOServiceProvider(orderId, btnSpAction, Constant.PAYMENT_TYPE_CARD);
                    } else if (payment_type == Constant.PAYMENT_TYPE_WALLET) {
                        if (walletAmount >= totalPay) {
                            payTOServiceProvider(orderId, btnSpAction, Constant.PAYMENT_TYPE_WALLET);
                        } else {
                            showToast(getString(R.string.api_msg_110));
                        }
                    }
                    dialogUtil.show(false);
                });
        dialogUtil.show(true);
    }

    /**
     * Fetches the wallet balance once for the wallet payment check. A non-success status leaves
     * walletAmount unchanged, and when offline only a message is shown.
     */
    private void getWalletBalance() {
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, null);

            RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        WalletModel walletModel = response.body();

                        if (walletModel != null) {
                            int apiStatus = walletModel.getStatus();
                            errorMsg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, walletModel.getMessageCode());

                            if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, apiStatus, errorMsg, true)) {
                                errorMsg = null;
                                walletAmount = walletModel.getWalletBalance();
                            }
                        }
                    }
                    showProgress(false, errorMsg);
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
     * Sends the tip text as entered. The server replies with a full order detail, which replaces
     * orderDetailPojo and is redrawn so the tip row switches to the amount display.
     */
    private void giveTipToProvider(String tip) {
        // Uses the shimmer rather than the overlay, so the whole content is hidden until the tip
        // response is drawn.
        loadingVisibility(true, null);
        RetrofitClient.getApiInterface().giveTipToProvider(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId, tip)
                .enqueue(new Callback<OrderDetailPojo>() {
                    @Override
                    public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                        if (isDestroyed()) return;
                        String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            orderDetailPojo = response.body();
                            if (orderDetailPojo != null) {
                                errorMsg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, orderDetailPojo.getMessageCode());
                                if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, orderDetailPojo.getStatus(), errorMsg, true)) {
                                    errorMsg = null;
                                    setData(orderDetailPojo);
                                }
                            }
                        }
                        loadingVisibility(false, errorMsg);
                    }

                    @Override
                    public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    DialogRideRatingUtil dialogRideRatingUtil;

    /**
     * The rating dialog is built once and reused; its listener forwards only rating and review
     * text together with the current orderId.
     */
    private void initializeRatingDialog() {
        dialogRideRatingUtil = new DialogRideRatingUtil(this);
        dialogRideRatingUtil.setOnRideRatingListener((rating, review, confirm) -> giveRating(orderId, rating, review));
    }

    /**
     * Posts the rating with the dialog's own progress shown. On success the order is marked rated
     * locally and redrawn, which hides the review button, and the dialog closes. On a request
     * failure the spinner stops with no message.
     */
    private void giveRating(int orderId, float rating, String comment) {
        dialogRideRatingUtil.showProgress(true);
        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface().giveRatingToProvider(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), orderId, rating, comment).enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        BaseModel baseModel = response.body();
                        if (baseModel != null) {
                            errorMsg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, baseModel.getMessageCode());
                            if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, baseModel.getStatus(), errorMsg, false)) {
                                errorMsg = null;
                                orderDetailPojo.setUserRatingStatus(1);
                                if (orderDetailPojo != null)
                                    setData(orderDetailPojo);
                                dialogRideRatingUtil.dismiss();
                            }
                        }
                    }
                    showToast(errorMsg);
                    dialogRideRatingUtil.showProgress(false);
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {
                    dialogRideRatingUtil.showProgress(false);
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
            dialogRideRatingUtil.showProgress(false);
        }
    }

    /**
     * Success requires both RESULT_OK and a non-null data intent. A cancelled card page (request
     * 680) reports api_msg_108 whether or not data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQ_PAYMENT_PROCESS_CODE) {
                ridePaid();
            }
            if (requestCode == 680) {
                ridePaid();
            }
        }
        if (resultCode == RESULT_CANCELED && requestCode == 680) {
            showToast(getString(R.string.api_msg_108));
        }
    }

    /**
     * Records payment on the device only: setting the payment status to 1 makes the next action
     * tap go to the rating branch. The button is relabelled for review and tipping is switched
     * off.
     */
    private void ridePaid() {
        if (orderDetailPojo != null) {
            orderDetailPojo.setOrderPaymentStatus(1);
        }
        spTvOrderDetailTipButton.setOnClickListener(null);
        btnSpAction.setVisibility(View.VISIBLE);
        btnSpAction.setText(getString(R.string.give_review));
    }

    /**
     * Shares a menu resource with another screen; the order-details entry is hidden here, and only
     * the cancel entry triggers an action.
     */
    private void createPopUpMenu() {
        popupMenu = new PopupMenu(this, btnToolbarMore);
        popupMenu.getMenuInflater().inflate(R.menu.ds_menu_track_order, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.ds_menu_order_details).setVisible(false);

        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.ds_menu_cancel_order_TO) {
                cancelOrder();
            }
            return true;
        });
    }

    /**
     * Sends the cancel reason for this order. On success the detail is reloaded with the shimmer
     * so the new status drives the screen, which also stops polling once that status is terminal.
     */
    private void callCancelOrderApi(String reason) {

        showProgress(true, null);

        RetrofitClient.getApiInterface().providerOrderCancels(MyApp.prefUtill.getUserId(),
                        MyApp.prefUtill.getAccessToken(), reason, orderId)
                .enqueue(new Callback<ProviderCancelOrder>() {
                    @Override
                    public void onResponse(Call<ProviderCancelOrder> call, Response<ProviderCancelOrder> response) {
                        String errorMsg = OnDemandOrderDetailActivity.this.getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            ProviderCancelOrder model = response.body();
                            if (model != null) {
                                errorMsg = CommonUtill.getApiMsg(OnDemandOrderDetailActivity.this, model.getMessageCode());
                                if (CommonUtill.isApiStatus(OnDemandOrderDetailActivity.this, model.getStatus(), errorMsg, true)) {
                                    errorMsg = null;
                                    callOrderDetailApi(true);
                                }
                            }
                        }

                        showProgress(false, errorMsg);
                    }


                    @Override
                    public void onFailure(Call<ProviderCancelOrder> call, Throwable t) {
                        showProgress(false, getString(R.string.api_fail_msg));
                    }
                });

    }

    /**
     * Needs a loaded order for its cancel charge; the prompt is the charge amount placed between
     * two string resources. Nothing happens before the first detail response.
     */
    private void cancelOrder() {
        if (orderDetailPojo != null) {
            double cancelCharge = orderDetailPojo.getCancelCharge();
            String cancelMsgStart = getString(R.string.order_cancel_msg);
            String cancelChargeText = CommonUtill.getAmountWithCurrency(cancelCharge);
            String cancelMsgEnd = getString(R.string.order_cancel_msg1);

            simpleDialogUtil.setTitle(cancelMsgStart + " " + cancelChargeText + " " + cancelMsgEnd)
                    .setRightBtn(true, getString(R.string.ok))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setEditText(getString(R.string.reason))
                    .setOnDialogConnListener((confirm, editText, dialog) -> {
                        // Confirming with an empty reason shows an error and returns before
                        // dismiss, so the dialog stays open. Cancelling, or confirming with a
                        // reason, closes it.
                        if (confirm && editText != null) {
                            String reason = editText.getText().toString();
                            if (TextUtils.isEmpty(reason)) {
                                // keep the dialog open until a reason is entered
                                editText.setError(getString(R.string.enter_cancel_reason));
                                return;
                            } else {
                                callCancelOrderApi(reason);
                            }
                        }
                        dialog.dismiss();
                    }).show();
        }
    }

    private void setPaymentGatewaySelect() {
    }

    /**
     * Passes the user's and provider's ids, names, image and category to ChattingActivity; it does
     * nothing until order detail is loaded.
     */
    private void openChatActivity() {
        if (orderDetailPojo != null) {
            Intent intent = new Intent(this, ChattingActivity.class);
            intent.putExtra("keyUserName", MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName());
            intent.putExtra("keyUserId", MyApp.prefUtill.getUserId());
            intent.putExtra("keyChatWithId", orderDetailPojo.getProviderId());
            intent.putExtra("keyChatWithName", orderDetailPojo.getProviderName());
            intent.putExtra("keyChatWithImage", orderDetailPojo.getProviderProfileImage());
            intent.putExtra("keyChatWithServicesName", orderDetailPojo.getCategoryName());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh so the runnable cannot fire and start requests after the
        // activity is destroyed.
        removeCallback();
    }

    /**
     * Clearing the runnable and then every message on this handler can be repeated: later calls
     * find nothing to remove, so terminal statuses and onDestroy can both call it.
     */
    private void removeCallback() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

}
