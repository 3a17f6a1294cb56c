/*
 * Previews a service order and then places it. On creation it reads the address, provider and
 * package lists from the launching intent, then requests the preview and the wallet balance
 * concurrently. The preview fills the prices, addresses and package list, and also builds the
 * promo dialog, whose applied promo updates the payable total and promoId. Booking now, or picking
 * a schedule time, goes through placeOrderPrepare, which chooses the payment type and checks the
 * wallet before placeOrder resends the same intent data. On success a dialog opens the order
 * detail screen with the returned order id; placeOrderPojo holds first the preview and then the
 * place-order response.
 */
package com.jaldetro.user.service_provider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.jaldetro.user.fox_jek.adapter.AdapterODSDetailsList;
import com.jaldetro.user.fox_jek.customView.PromoCodeDialog;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.deliveryAddress.DeliveryAddressPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.SimpleDialogUtil;
import com.jaldetro.user.service_provider.pojo.orderDetail.PackageListItem;
import com.jaldetro.user.service_provider.pojo.placeOrder.PlaceOrderPojo;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_ConfirmOrderActivity extends BaseActivity {
    private static final String TAG = "===confirmOrder";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.sp_iv_cate_icon_CYO)
    ImageView spIvCateIconCYO;
    @BindView(R.id.sp_tv_CateName_CYO)
    TextView spTvCateNameCYO;
    @BindView(R.id.sp_iv_service_provider_profile_OD)
    ImageView spIvServiceProviderProfileCYO;
    @BindView(R.id.sp_tv_serviceProviderName_CYO)
    TextView spTvServiceProviderNameCYO;
    @BindView(R.id.sp_tv_loc_distance_CYO)
    TextView spTvLocDistanceCYO;
    @BindView(R.id.sp_iv_deliveriesAddress_CYO)
    TextView spIvDeliveriesAddressCYO;
    @BindView(R.id.sp_tv_subTotal_value_CYO)
    TextView spTvSubTotalValueCYO;
    @BindView(R.id.sp_tv_discount_CYO)
    TextView spTvDiscountCYO;
    @BindView(R.id.sp_tv_discount_value_CYO)
    TextView spTvDiscountValueCYO;
    @BindView(R.id.sp_tv_promo_CYO)
    TextView spTvPromoCYO;
    @BindView(R.id.sp_tv_promo_value_CYO)
    TextView spTvPromoValueCYO;
    @BindView(R.id.sp_tv_tax_value_CYO)
    TextView spTvTaxValueCYO;
    @BindView(R.id.sp_tv_toPay_value_CYO)
    TextView spTvToPayValueCYO;

    @BindView(R.id.sp_edt_remark_CYO)
    EditText spEdtRemarkCYO;
    @BindView(R.id.sp_radio_cash_CO)
    RadioButton spRadioCashCO;
    @BindView(R.id.sp_radio_card_CO)
    RadioButton spRadioCardCO;
    @BindView(R.id.sp_radio_wallet_CO)
    RadioButton spRadioWalletCO;

    @BindView(R.id.sp_rv_Order_detail_CYO)
    RecyclerView spRvOrderDetailCYO;
    @BindView(R.id.sp_ns_confirm_order)
    NestedScrollView spNsConfirmOrder;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.sp_tv_deliveriesAdditionalAddress)
    TextView tvDeliveriesAdditionalAddress;
    @BindView(R.id.sp_tv_deliveriesAdditionalAddress_text)
    TextView tvDeliveriesAdditionalAddressText;

    /**
     * Created only after a successful preview, so tapping the promo card before then does nothing.
     */
    private PromoCodeDialog promoCodeDialog;
    /**
     * Holds the preview response, then is replaced by the place-order response, whose order id
     * openOrderDetailActivity reads.
     */
    private PlaceOrderPojo placeOrderPojo;
    private String jsonAddress;
    /**
     * providerId falls back to 0 when the intent lacks the extra; promoId stays 0 until a promo is
     * applied and is sent with the order either way.
     */
    private int providerId, promoId = 0;
    /**
     * Package ids and quantities as strings from the intent, passed unchanged to both the preview
     * and the place-order calls.
     */
    private String pkgIdList, pkgQuaList;
    private Activity activity;
    /**
     * walletAmount stays 0 until the balance call succeeds; totalPayAmount is the last total
     * shown, from the preview or an applied promo, and placeOrderPrepare compares the two.
     */
    private double walletAmount, totalPayAmount;
    AdapterODSDetailsList adapterODSDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_confirm_order);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Must run first, since the preview request sends jsonAddress, providerId and both package
        // lists.
        getIntentData();
        setToolbarData();
        initialize();
        // The preview and balance requests run concurrently, so their responses may arrive in
        // either order.
        callOrderDetailsApi();
        getWalletBalance();
    }


    /**
     * The listener acts only when a promo is applied with a model, and it takes the payable total
     * straight from the model rather than subtracting here. For example, if the model reports a
     * discount of 50 and a total of 450, the to-pay line shows 450, the promo line shows 50 and
     * promoId is set.
     */
    private void setPromoCodeDialog(int serviceCateId, double totalAmount) {
        promoCodeDialog = new PromoCodeDialog(this, serviceCateId, totalAmount);
        promoCodeDialog.setPromoCodeListener((isApplied, promoModel) -> {
            if (isApplied && promoModel != null) {
                double promoAmount = promoModel.getDiscountAmount();
                promoId = promoModel.getPromocodeId();
                String promoCodeName = promoModel.getPromocodeName();
                setTotalPayableAmount(promoModel.getTotalPay());
                setPromoCodeData(promoAmount, promoCodeName);
            }
        });
    }


    private void setTotalPayableAmount(double payableAmount) {
        // Stored because the wallet check in placeOrderPrepare compares against the latest payable
        // total.
        this.totalPayAmount = payableAmount;
        spTvToPayValueCYO.setText(CommonUtill.getAmountWithCurrency(payableAmount));
    }

    private void setPromoCodeData(double promoAmount, String promoCodeName) {
        spTvPromoCYO.setVisibility(View.VISIBLE);
        spTvPromoCYO.setText(promoCodeName);
        spTvPromoValueCYO.setText(CommonUtill.getAmountWithCurrency(promoAmount));
    }

    private void initialize() {
        activity = this;
    }


    /**
     * call order preview api and show data
     */
    private void callOrderDetailsApi() {
        // Without a connection only a message is shown; no shimmer and no request.
        if (CommonUtill.isInternetConnected(this)) {
            // Type 1 is the shimmer placeholder; each branch below hides it, except a successful
            // response with a null body, which leaves it running.
            loadingVisibility(1, true);
            Log.d(TAG, "callOrderDetailsApi: uId::" + MyApp.prefUtill.getUserId() +
                    " sCateId::" + MyApp.prefUtill.getSelectedServiceCateId() + " address::" + jsonAddress + " pId::" +
                    providerId + " pkgIds::" + pkgIdList + " pkgQua::" + pkgQuaList);
            RetrofitClient.getApiInterface().orderPreview(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(),
                    MyApp.prefUtill.getSelectedServiceCateId(),
                    jsonAddress,
                    providerId,
                    pkgIdList, pkgQuaList).enqueue(new Callback<PlaceOrderPojo>() {
                @Override
                public void onResponse(Call<PlaceOrderPojo> call, Response<PlaceOrderPojo> response) {
                    if (response.isSuccessful()) {
                        placeOrderPojo = response.body();
                        if (placeOrderPojo != null) {
                            String apiMsg = CommonUtill.getApiMsg(activity, placeOrderPojo.getMessageCode());
                            // Only a status accepted by isApiStatus fills the screen; otherwise
                            // the message mapped from the response code is shown.
                            if (CommonUtill.isApiStatus(activity, placeOrderPojo.getStatus(), apiMsg, true)) {

                                // Views are filled before the shimmer is hidden.
                                setOrderPreviewResponse(placeOrderPojo);
                                loadingVisibility(1, false);
                            } else {
                                loadingVisibility(1, false);
                                showToast(apiMsg);
                            }
                        }
                    } else {
                        loadingVisibility(1, false);
                        showToast(response.message());
                    }
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call<PlaceOrderPojo> call, Throwable t) {
                    loadingVisibility(1, false);
                    showToast(getString(R.string.api_fail_msg));
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }
            });
        } else showToast(getString(R.string.internet_conn_lost_title));
    }


    /**
     * Places the order.
     *
     * @param scheduleDate schedule date and time, null for an immediate order
     * @param paymentType  payment_type
     * @param remark       remark_message
     * @param promoId      promo_code_id
     */
    private void placeOrder(final String scheduleDate, int paymentType, String remark, int promoId) {
        // Type 2 is the full-screen loader, shown while the order request is in flight.
        loadingVisibility(2, true);
        // scheduleDate is null for an immediate order, or a "yyyy-MM-dd HH:mm:ss" string from the
        // picker listener.
        RetrofitClient.getApiInterface().callPlaceOrderApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(),
                MyApp.prefUtill.getSelectedServiceCateId(),
                jsonAddress,
                scheduleDate,
                providerId,
                pkgIdList, pkgQuaList, paymentType, promoId, remark).enqueue(new Callback<PlaceOrderPojo>() {
            @Override
            public void onResponse(Call<PlaceOrderPojo> call, Response<PlaceOrderPojo> response) {
                if (response.isSuccessful()) {
                    // Overwrites the preview response; the success dialog later reads the new
                    // order id from this object.
                    placeOrderPojo = response.body();
                    if (placeOrderPojo != null) {
                        String apiMsg = CommonUtill.getApiMsg(activity, placeOrderPojo.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, placeOrderPojo.getStatus(), apiMsg, true)) {
                            openOrderSucessDialog();
                        } else {
                            showToast(apiMsg);
                        }
                    } else {
                        showToast(getString(R.string.api_fail_msg));
                    }
                } else {
                    showToast(getString(R.string.api_fail_msg));
                }
                // Runs after every response branch, so the loader is hidden whatever the outcome.
                loadingVisibility(2, false);
            }

            @Override
            public void onFailure(Call<PlaceOrderPojo> call, Throwable t) {
                showToast(getString(R.string.api_fail_msg));
                loadingVisibility(2, false);
            }
        });
    }

    /**
     * Called only for a preview whose status was accepted; it also creates the promo dialog, so
     * promos depend on a loaded preview.
     */
    private void setOrderPreviewResponse(PlaceOrderPojo pojo) {
        spNsConfirmOrder.setVisibility(View.VISIBLE);
        Glide.with(this).load(pojo.getCategoryIcon()).into(spIvCateIconCYO);
        spTvCateNameCYO.setText(pojo.getCategoryName());
        if (!CommonUtill.isStringEmpty(pojo.getProviderProfileImage())) {
            Glide.with(this).load(pojo.getProviderProfileImage()).into(spIvServiceProviderProfileCYO);
        } else
            spIvServiceProviderProfileCYO.setImageResource(R.drawable.sp_img_provider_default_image);
        spTvServiceProviderNameCYO.setText(pojo.getProviderName());
        spTvLocDistanceCYO.setText(pojo.getDistance());

        spIvDeliveriesAddressCYO.setText(pojo.getDeliveryAddress());
        // Flat number and landmark come from the locally saved delivery address JSON, not from the
        // preview; a null result skips them.
        DeliveryAddressPojo addressPojo = new Gson().fromJson(MyApp.prefUtill.getDeliveryAddress(), DeliveryAddressPojo.class);
        StringBuilder deliveryAdditionalAddress = new StringBuilder();
        if (addressPojo != null) {
            String flatNo = addressPojo.getFlatNo();
            if (!TextUtils.isEmpty(flatNo)) {
                deliveryAdditionalAddress.append(flatNo);
            }
            String landmark = addressPojo.getLandmark();
            if (!TextUtils.isEmpty(landmark)) {
                // For example, flat "12B" and landmark "Near park" give "12B, Near park", a
                // landmark alone gives "Near park", and neither hides both additional-address
                // views.
                if (!TextUtils.isEmpty(deliveryAdditionalAddress)) {
                    deliveryAdditionalAddress.append(", ").append(landmark);
                } else {
                    deliveryAdditionalAddress.append(landmark);
                }
            }
        }
        if (!TextUtils.isEmpty(deliveryAdditionalAddress)) {
            tvDeliveriesAdditionalAddressText.setVisibility(View.VISIBLE);
            tvDeliveriesAdditionalAddress.setVisibility(View.VISIBLE);
            tvDeliveriesAdditionalAddress.setText(deliveryAdditionalAddress);
        } else {
            tvDeliveriesAdditionalAddressText.setVisibility(View.GONE);
            tvDeliveriesAdditionalAddress.setVisibility(View.GONE);
        }

        spTvSubTotalValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getSubTotal()));

        // An exact zero discount hides both the label and the value; any other amount is written
        // into the value view.
        if (pojo.getDiscount() == 0.0) {
            spTvDiscountCYO.setVisibility(View.GONE);
            spTvDiscountValueCYO.setVisibility(View.GONE);
        } else spTvDiscountValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getDiscount()));
        double totalPay = pojo.getTotalPay();
        spTvTaxValueCYO.setText(CommonUtill.getAmountWithCurrency(pojo.getTax()));
        // The preview total becomes the payable total and is also the amount the promo dialog is
        // built with.
        setTotalPayableAmount(totalPay);
        setOrderDetailList(pojo.getPackageList());
        setPromoCodeDialog(MyApp.prefUtill.getSelectedServiceCateId(), totalPay);

    }

    /**
     * get intent value from previous activity
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            jsonAddress = intent.getStringExtra("keyJsonAddress");
            // Defaults to 0 when the extra is missing.
            providerId = intent.getIntExtra("keySpProviderId", 0);
            pkgIdList = intent.getStringExtra("keySpPackageIdList");
            pkgQuaList = intent.getStringExtra("keySpPackageQuaList");
        }
    }

    private void setOrderDetailList(List<PackageListItem> packageList) {
        spRvOrderDetailCYO.setLayoutManager(new LinearLayoutManager(this));
        adapterODSDetailsList = new AdapterODSDetailsList(this, packageList);
        spRvOrderDetailCYO.setAdapter(adapterODSDetailsList);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.confirmYourOrder));
    }

    @OnClick(value = {R.id.btn_toolbar_back, R.id.sp_tv_book_now_SP, R.id.sp_tv_schedule_later_SP,
            R.id.sp_card_apply_promo_code_CO})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sp_tv_book_now_SP:

                // A null schedule means the order is placed for now.
                placeOrderPrepare(null);

                break;
            case R.id.sp_card_apply_promo_code_CO:
                // Null until a preview succeeds, so an early tap is ignored.
                if (promoCodeDialog != null) promoCodeDialog.showDialog(true);

                break;
            case R.id.sp_tv_schedule_later_SP:

                // The order is placed later from the picker listener, once a valid time is chosen.
                showDateTimePicker();
                break;

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

        }
    }

    /**
     * Cash is used when neither card nor wallet is checked. Wallet needs walletAmount of at least
     * totalPayAmount: a balance of 300 against 450 shows a message and places nothing, while 450
     * against 450 proceeds. Because walletAmount is 0 until the balance loads, any positive total
     * is refused before then.
     */
    private void placeOrderPrepare(String scheduleDateTime) {
        // payment type: 1 cash, 2 card, 3 wallet
        int paymentType = Constant.PAYMENT_TYPE_CASH;
        if (spRadioCardCO.isChecked()) {
            paymentType = Constant.PAYMENT_TYPE_CARD;
        } else if (spRadioWalletCO.isChecked()) {
            paymentType = Constant.PAYMENT_TYPE_WALLET;
            if (walletAmount >= totalPayAmount) {
                paymentType = Constant.PAYMENT_TYPE_WALLET;
            } else {
                showToast(getString(R.string.api_msg_110));
                return;
            }
        }
        // The remark is sent as typed and may be empty; promoId is 0 when no promo was applied.
        placeOrder(scheduleDateTime, paymentType, spEdtRemarkCYO.getText().toString(), promoId);
    }

    /**
     * Failures are only logged. When the status is not accepted, walletAmount keeps its previous
     * value.
     */
    private void getWalletBalance() {
        if (CommonUtill.isInternetConnected(this)) {
            RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        WalletModel walletModel = response.body();
                        if (walletModel != null) {
                            String apiMsg = CommonUtill.getApiMsg(Sp_ConfirmOrderActivity.this, walletModel.getMessageCode());
                            if (CommonUtill.isApiStatus(Sp_ConfirmOrderActivity.this, walletModel.getStatus(), apiMsg, true)) {
                                // The message is cleared on success, so the log line below prints
                                // null in that case.
                                walletAmount = walletModel.getWalletBalance();
                                apiMsg = null;
                            }
                            Log.d(TAG, "onResponse: " + apiMsg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * These flags clear the current task so the detail screen starts fresh, and back does not
     * return to this screen. The order id is read from placeOrderPojo, which by now holds the
     * place-order response.
     */
    private void openOrderDetailActivity() {
        Intent intent = new Intent(this, OnDemandOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tells the detail screen it was opened after confirming an order.
        intent.putExtra("keySpIsUserFromConfOrderActivity", true);
        intent.putExtra("keySpOrderId", placeOrderPojo.getOrderId());
        startActivity(intent);
    }


    /**
     * @param type type 1 is shimmer  2 is full screen loader
     */
    private void loadingVisibility(int type, boolean isShow) {
        // Types other than 1 and 2 do nothing.
        switch (type) {
            case 1: //shimmer
                if (isShow) {
                    shimmerView.setVisibility(View.VISIBLE);
                    shimmerView.startShimmer();
                } else {
                    shimmerView.setVisibility(View.GONE);
                    shimmerView.stopShimmer();
                }
                break;
            case 2:
                if (isShow) {
                    rlProgressbarFull.setVisibility(View.GONE);
                    rlProgressbarFull.setVisibility(View.VISIBLE);
                } else {
                    rlProgressbarFull.setVisibility(View.VISIBLE);
                    rlProgressbarFull.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * The dialog cannot be cancelled and has no left button, so it closes only through OK, which
     * opens the order detail screen.
     */
    private void openOrderSucessDialog() {
        new SimpleDialogUtil(this).setTitle(getString(R.string.sp_order_success_msg))
                .setRightBtn(true, getString(R.string.ok))
                .setLeftBtn(false, "").setCancelable(false)
                .setRightBtn(true, getString(R.string.ok))
                .setOnDialogConnListener(new SimpleDialogUtil.ConnDialogListener() {
                    @Override
                    public void onDialogConnBtnClick(boolean isRightBtn, EditText editText, AlertDialog dialog) {
                        if (isRightBtn) openOrderDetailActivity();
                    }
                })
                .setButtonStyle(true)
                .show();
    }

    /**
     * The picker spans from now to four days ahead in 12-hour time; opened at 10:00 on the 1st,
     * the latest choice is 10:00 on the 5th.
     */
    private void showDateTimePicker() {
        Calendar insCalendar = Calendar.getInstance();
        Date currentTime = insCalendar.getTime();
        insCalendar.add(Calendar.DAY_OF_MONTH, 4);
        Date toDay = insCalendar.getTime();
        Log.d(TAG, "showDateTimePicker: today" + currentTime);
        Log.d(TAG, "showDateTimePicker: today" + toDay);
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)

                .setInitialDate(currentTime)
                .showDate(true)
                .showTime(true)
                .setMinDate(currentTime)
                .setMaxDate(toDay)
                .setIs24HourTime(false).build().show();
    }

    /**
     * Messages appear as a snackbar anchored on the toolbar title view.
     */
    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }

    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {
            // The chosen time must be strictly more than one hour from now: at 10:00, exactly
            // 11:00 is refused and 11:01 is accepted.
            Calendar insCalendar = Calendar.getInstance();
            insCalendar.add(Calendar.HOUR, 1);
            Date currentDate = insCalendar.getTime();
            if (date.after(currentDate)) {
                // Locale.ENGLISH keeps the digits ASCII on any device locale, and HH writes
                // 24-hour time even though the picker shows 12-hour.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String scheduleTime = sdf.format(date);
                placeOrderPrepare(scheduleTime);
            } else {
                showToast(getString(R.string.invalidScheduleTime));
            }
        }

        // Cancelling the picker places no order.
        @Override
        public void onDateTimeCancel() {
        }
    };

}
