/*
 * Runs the checkout screen for a delivery-service store cart. It reads the selected store snapshot
 * from preferences and the cart products from the local database. It then asks the server for an
 * order preview and renders the returned costs, tax, discount, total, prescription requirement and
 * take-away availability. The preview is requested again whenever the address, the promo code or
 * the delivery type changes, and each response updates shared fields such as totalPayAmount and
 * prescriptionReq. Those fields, along with promocodeId, photoFile and walletBalance, are read
 * when the order is placed as a multipart request. A card order then goes through a web view under
 * request code 680, while other payment types open the order-placed screen directly.
 */
package com.jaldetro.user.delivery_service.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterCartProductListCO;
import com.jaldetro.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.jaldetro.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.fox_jek.customView.PromoCodeDialog;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.deliveryAddress.DeliveryAddressPojo;
import com.jaldetro.user.fox_jek.pojo.orderPreview.OrderPreviewPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.fox_jek.utill.DialogLocationFieldUtil;
import com.jaldetro.user.fox_jek.utill.PermissionUtill;
import com.jaldetro.user.rider.activity.Rider_AddLocationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in ButterKnife-bound views and plain fields, and each asynchronous Retrofit
 * callback updates both on the main thread.
 */
public class Ds_CheckOutActivity extends BaseActivity {

    private static final String TAG = "===dsCheckOut";

    @BindView(R.id.btn_toolbar_back)
    ImageView ibBackBtn;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ds_ns_full_content_CO)
    NestedScrollView dsNsFullContentCO;
    @BindView(R.id.ds_tv_add_address_btn_CO)
    TextView tvAddAddressBtn;
    @BindView(R.id.ds_tv_change_address_btn_CO)
    TextView tvChangeAddressBtn;
    @BindView(R.id.ds_tv_address_CO)
    TextView dsTvAddressCO;
    @BindView(R.id.ds_edt_delivery_addition_remark)
    EditText dsEdtDeliveryAdditionRemark;
    @BindView(R.id.ds_iv_service_cate_CO)
    ImageView dsIvServiceCateCO;
    @BindView(R.id.ds_tv_service_cate_name_CO)
    TextView dsTvServiceCateNameCO;
    @BindView(R.id.ds_tv_edit_cart_btn_CO)
    TextView tvEditCartBtn;
    @BindView(R.id.ds_iv_store_img_CO)
    ImageView dsIvStoreImgCO;
    @BindView(R.id.ds_tv_store_name_CO)
    TextView dsTvStoreNameCO;
    @BindView(R.id.ds_tv_rating_CO)
    TextView dsTvRatingCO;
    @BindView(R.id.ds_rv_cart_item_CO)
    RecyclerView dsRvCartItemCO;
    @BindView(R.id.ds_card_apply_promo_code_CO)
    CardView cardApplyPromoCodeCO;
    @BindView(R.id.tvApplyPromoCodeTitleCO)
    TextView tvApplyPromoCodeTitleCO;
    @BindView(R.id.ivArrowPromoCodeCO)
    ImageView ivArrowPromoCodeCO;
    @BindView(R.id.ivRemovePromoCodeCO)
    ImageView ivRemovePromoCodeCO;
    @BindView(R.id.ds_tv_promo_code_apply_CO)
    TextView dsTvPromoCodeApplyCO;
    @BindView(R.id.ds_tv_promo_code_apply_amount_CO)
    TextView dsTvPromoCodeApplyAmountCO;
    @BindView(R.id.ds_tv_pac_charges_CO)
    TextView tvPackingCharges;
    @BindView(R.id.ds_tv_delivery_charges_CO)
    TextView tvDeliveryCharges;
    @BindView(R.id.ds_tv_offer_discount_CO)
    TextView tvOfferDiscount;
    @BindView(R.id.ds_tv_packing_charges_amount_CO)
    TextView dsTvPackingChargesAmountCO;
    @BindView(R.id.ds_tv_tax_CO)
    TextView dsTvTaxCO;
    @BindView(R.id.ds_tv_tax_amount_CO)
    TextView dsTvTaxAmountCO;
    @BindView(R.id.ds_tv_delivery_charges_amount_CO)
    TextView dsTvDeliveryChargesAmountCO;
    @BindView(R.id.ds_tv_offer_discount_amount_CO)
    TextView dsTvOfferDiscountAmountCO;
    @BindView(R.id.ds_tv_item_total_amount_CO)
    TextView dsTvItemTotalAmountCO;
    @BindView(R.id.ds_tv_total_pay_amount_CO)
    TextView dsTvTotalPayAmountCO;
    @BindView(R.id.ds_tv_confirm_order_EC)
    TextView dsTvConfirmOrderEC;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ds_cl_main_layout_CO)
    ConstraintLayout clMainLayout;
    @BindView(R.id.ds_card_delivery_prescription)
    CardView dsCardDeliveryPrescription;
    @BindView(R.id.ds_tv_change_prescription_upload)
    TextView dsTvChangePrescriptionUpload;
    @BindView(R.id.ds_radio_cash_CO)
    RadioButton dsRadioCashCO;
    @BindView(R.id.ds_radio_card_CO)
    RadioButton dsRadioCardCO;
    @BindView(R.id.ds_radio_wallet_CO)
    RadioButton dsRadioWalletCO;
    @BindView(R.id.ds_radio_group_payment_type_CO)
    RadioGroup radioGroupPaymentType;

    /**
     * Cart products in database order; the id list and quantity list built from it are
     * index-aligned, so position i in both strings describes the same product.
     */
    private List<ProductListItem> listProductItems;
    /**
     * Store snapshot from preferences that supplies the category id and store id to both the
     * preview call and the place-order call.
     */
    private StoreDetailsPojo selectedStoreFullRes;

    private PermissionUtill permissionUtill;
    /**
     * Registered in setLaunchers during onCreate, because the Activity Result API only accepts
     * registrations made before the activity is started.
     */
    private ActivityResultLauncher<Intent> mGalleryLauncher;

    private double deliveryCharges;
    private double totalAmountWithoutTax;
    private double taxInValue;
    /**
     * Overwritten by every successful preview and compared against walletBalance before a wallet
     * order is sent.
     */
    private double totalPayAmount;
    private double itemTotalAmount;
    private double packagingCharges;
    /**
     * Stays 0.0 until the wallet call succeeds, so until then any positive total blocks payment by
     * wallet.
     */
    private double walletBalance;
    @BindView(R.id.ds_iv_prescription)
    ImageView dsIvPrescription;

    @BindView(R.id.ds_radio_by_driver)
    RadioButton radioByDriver;
    @BindView(R.id.ds_radio_group_delivery_type)
    RadioGroup radioGroupDeliveryType;
    @BindView(R.id.card_address)
    CardView cardAddress;
    @BindView(R.id.card_take_way)
    CardView cardTakeWay;
    /**
     * 1 means delivery by driver and 2 means take-away; captured when the order is sent and
     * forwarded to the order-placed screen.
     */
    private int takeAway;

    private final int REQUEST_CARD_PAYMENT = 6540;

    /**
     * Prescription image written to the cache directory; it stays null until the user picks one.
     * Its presence decides whether a prescription part is uploaded.
     */
    File photoFile;
    private PromoCodeDialog promoCodeDialog;
    /**
     * 0 means no promo code; the value is sent to both the preview and the order call.
     */
    private int promocodeId = 0;
    private static final int REQUEST_IMAGE = 100;
    /**
     * Set from each preview response and checked before ordering, so an order that needs a
     * prescription cannot go out without photoFile.
     */
    private boolean prescriptionReq = false;
    /**
     * Extra key read from the card-payment result to recover the schedule time.
     */
    private final String DATE_TIME = "scheduleDateTime";
    private SimpleDateFormat mFormatter;
    /**
     * Cleared before every confirm and set only by the date-time picker.
     */
    private String scheduleDateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_check_out);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // Runs after binding because every step inside it touches bound views.
        intiUI();
    }

    private void intiUI() {
        setPaymentGatewaySelect();
        // The English locale keeps digits ASCII whatever the device language; a time of half past
        // two in the afternoon comes out with hour 14 and seconds 00.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        permissionUtill = new PermissionUtill(this);
        tvToolbarTitle.setText(getString(R.string.checkout));
        // getData must run before setData, because setData and the preview it triggers dereference
        // selectedStoreFullRes and read the cart list.
        getData();
        setData();
        // Toggles the address card on the checked id and then re-requests the preview, since the
        // take-away flag is a preview parameter and can change the charges.
        radioGroupDeliveryType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.ds_radio_card_C){
                cardAddress.setVisibility(View.GONE);
            } else {
                cardAddress.setVisibility(View.VISIBLE);
            }
            getOrderPreviewApiCall();
        });
        // Called from within onCreate, which satisfies the launcher's registration-time
        // requirement.
        setLaunchers();
    }


    private void setLaunchers() {
        // Acts only on a non-null result intent. The picked URI is decoded by Glide as a bitmap
        // with both disk and memory caching off, so each pick is read fresh.
        mGalleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        Glide.with(getApplicationContext()).asBitmap().load(uri)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Each pick gets a new timestamped file that replaces the
                                        // previous reference. The bitmap is then re-encoded as
                                        // JPEG into it.
                                        photoFile = createImageFile();
                                        saveBitmapToFile(photoFile, resource);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) { }
                                });
                    }
                });
    }

    private void requestStoragePermission() {
        // Granting READ_EXTERNAL_STORAGE leads straight to the gallery.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        openGallery();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Waits 100 ms before checking; only a permanent denial opens the settings
                        // dialog with code 203, and a plain denial does nothing.
                        new Handler().postDelayed(() -> {
                            if (response.isPermanentlyDenied()) {
                                CommonUtill.showSettingsDialog(Ds_CheckOutActivity.this, false, 203);
                            }
                        }, 100);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request so the system dialog appears without a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType sets the URI and the image MIME filter together, because setType alone
        // would clear the data URI.
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mGalleryLauncher.launch(gallery);
    }

    final File createImageFile() {
        // The millisecond timestamp keeps names distinct between picks, and the cache directory
        // keeps the file app-private; the system may clear it.
        String imageFileName = "JPEG_Temp_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getCacheDir().getAbsolutePath(), imageFileName);
        Log.d(TAG, "Path: " + file.getAbsolutePath());
        return file;
    }

    final void saveBitmapToFile(File file, Bitmap bitmap) {
        // Try-with-resources closes the stream, and quality 80 trades size for detail. On
        // IOException only the trace is printed, and photoFile still points at the possibly
        // incomplete file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setPromoCodeDialog(int cateId, double applyPromocodeAmount) {
        Log.d(TAG, "setPromoCodeDialog: " + applyPromocodeAmount);
        // A fresh dialog is built after every successful preview, using the category id and the
        // server's promo threshold amount. Until the first preview succeeds it is null and the
        // promo card does nothing.
        promoCodeDialog = new PromoCodeDialog(Ds_CheckOutActivity.this, cateId, applyPromocodeAmount);
        // Only a successful result with a non-null model stores the promo id. It then reruns the
        // preview, which rebuilds this dialog.
        promoCodeDialog.setPromoCodeListener((isSuccessFull, applyPromoCodeModel) -> {
            if (isSuccessFull && null != applyPromoCodeModel) {
                promocodeId = applyPromoCodeModel.getPromocodeId();
                getOrderPreviewApiCall();
            }
        });
    }

    private void getData() {
        // Both sources are local, so this returns immediately; an empty cart yields an empty list
        // rather than a network call.
        selectedStoreFullRes = MyApp.prefUtill.getDsSelectedStoreFullRes();
        listProductItems = MyApp.dbHelper.dsGetCartAllProduct();
    }

    private void setData() {
        // Fills the header from the stored snapshot; a successful preview later overwrites the
        // banner, name and rating with server values.
        if (selectedStoreFullRes != null) {
            String cateIcon = selectedStoreFullRes.getCartsSelectedStoreCateIcon();
            String cateName = selectedStoreFullRes.getCartsSelectedStoreCateName();
            if (!TextUtils.isEmpty(cateIcon)) {
                Glide.with(this).load(cateIcon).into(dsIvServiceCateCO);
            }
            dsTvServiceCateNameCO.setText(cateName);
            if (!TextUtils.isEmpty(selectedStoreFullRes.getStoreBanner())) {
                Glide.with(this).load(selectedStoreFullRes.getStoreBanner()).into(dsIvStoreImgCO);
            } else {
                // The default drawable keeps the image from showing an earlier store's banner.
                Glide.with(this).load(R.drawable.img_store_default).into(dsIvStoreImgCO);
            }
            dsTvStoreNameCO.setText(selectedStoreFullRes.getStoreName());
            dsTvRatingCO.setText(String.valueOf(selectedStoreFullRes.getAverageRating()));
        }
        // When offline, neither the address, the preview nor the wallet balance is loaded; only a
        // snackbar appears.
        if (CommonUtill.isInternetConnected(this)){
            setDeliveryAddress();
            getWalletBalance();
        } else
            showToast(getString(R.string.internet_conn_lost_title));
    }

    private void getWalletBalance(){
        // Sends the user id and access token. A failed call is ignored, leaving walletBalance at
        // its previous value.
        Call<WalletModel> call = RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<WalletModel>() {
            @Override
            public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                if (response.isSuccessful()){
                    WalletModel walletModel = response.body();
                    // The balance is taken only when a body exists and its status passes
                    // CommonUtill's status check.
                    if (walletModel != null && CommonUtill.isApiStatus(Ds_CheckOutActivity.this, walletModel.getStatus(), "", true)){
                        walletBalance = walletModel.getWalletBalance();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletModel> call, Throwable t) {

            }
        });
    }

    /**
     * The parameter shadows the field of the same name. The confirm button text is reset to
     * order_now on each preview.
     */
    private void setTotalPayableAmount(double totalPayAmount) {
        String amount = CommonUtill.getAmountWithCurrency(totalPayAmount);
        dsTvTotalPayAmountCO.setText(amount);
        dsTvConfirmOrderEC.setText(getString(R.string.order_now));
    }

    private void setPromoCodeData(double promocodeDiscount, String promocodeName) {
        // A zero discount hides both the promo name and the amount. Any other value, including a
        // negative one, shows them formatted with currency.
        if (promocodeDiscount != 0) {
            String s = CommonUtill.getAmountWithCurrency(promocodeDiscount);
            dsTvPromoCodeApplyCO.setText(promocodeName);
            dsTvPromoCodeApplyAmountCO.setText(s);
            dsTvPromoCodeApplyCO.setVisibility(View.VISIBLE);
            dsTvPromoCodeApplyAmountCO.setVisibility(View.VISIBLE);
        } else {
            dsTvPromoCodeApplyCO.setVisibility(View.GONE);
            dsTvPromoCodeApplyAmountCO.setVisibility(View.GONE);
        }
    }

    private void setDeliveryAddress() {
        // Gson returns null for a null or empty stored string, which leads to the add-address
        // state.
        DeliveryAddressPojo model = (new Gson()).fromJson(MyApp.prefUtill.getDeliveryAddress(), DeliveryAddressPojo.class);
        if (model != null) {
            dsTvAddressCO.setText(model.getAddress());
            visibilityOfDeliveryAddress(false);
        } else
            visibilityOfDeliveryAddress(true);
        // Every address refresh also refreshes the preview, so charges follow the address.
        getOrderPreviewApiCall();
    }

    private void visibilityOfDeliveryAddress(boolean isGone) {
        // true means no address: only the add button is shown, and the address text and change
        // button are hidden.
        if (isGone) {
            tvAddAddressBtn.setVisibility(View.VISIBLE);
            dsTvAddressCO.setVisibility(View.GONE);
            tvChangeAddressBtn.setVisibility(View.GONE);
        } else {
            tvAddAddressBtn.setVisibility(View.GONE);
            dsTvAddressCO.setVisibility(View.VISIBLE);
            tvChangeAddressBtn.setVisibility(View.VISIBLE);
        }
    }

    private void setCartItemList(List<com.jaldetro.user.fox_jek.pojo.orderPreview.ProductListItem> listProductItems) {
        // A new layout manager and adapter are set on every preview. Rows come from the preview
        // response's product type, not the local cart type.
        dsRvCartItemCO.setLayoutManager(new LinearLayoutManager(this));
        Ds_AdapterCartProductListCO adapter = new Ds_AdapterCartProductListCO(this, listProductItems);
        dsRvCartItemCO.setAdapter(adapter);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.ds_card_apply_promo_code_CO, R.id.ds_tv_add_address_btn_CO,
            R.id.ds_tv_change_address_btn_CO, R.id.ds_tv_change_prescription_upload,
            R.id.ds_tv_confirm_order_EC, R.id.ds_tv_edit_cart_btn_CO, R.id.ivRemovePromoCodeCO,
            R.id.ds_tv_schedule_confirm_order_EC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                // Same as the system back action.
                onBackPressed();
                break;
            case R.id.ds_card_apply_promo_code_CO:
                if (null != promoCodeDialog) {
                    promoCodeDialog.showDialog(true);
                }
                break;
            case R.id.ds_tv_add_address_btn_CO:
            case R.id.ds_tv_change_address_btn_CO:
                // Adding and changing an address share one flow, and the result arrives in
                // onActivityResult under REQ_CODE_ADD_LOCATION.
                openAddLocationActivity();
                break;
            case R.id.ds_tv_change_prescription_upload:
                // The gallery opens only after the permission is granted.
                requestStoragePermission();
                break;
            case R.id.ds_tv_confirm_order_EC:
                // Clearing the schedule makes this an immediate order with no date part sent.
                scheduleDateTime = null;
                confirmOrder(null);
                break;
            case R.id.ds_tv_edit_cart_btn_CO:
                // Editing the cart closes checkout and returns to the previous screen.
                finish();
                break;
            case R.id.ivRemovePromoCodeCO:
                // Acts only when a code is applied. Resetting to 0 and re-previewing restores the
                // clickable promo card and the arrow icon.
                if (promocodeId != 0) {
                    promocodeId = 0;
                    getOrderPreviewApiCall();
                }
                break;
            case R.id.ds_tv_schedule_confirm_order_EC:
                // Cleared first so a cancelled picker leaves no stale time behind.
                scheduleDateTime = null;
                showDateTimePicker();
                break;
        }
    }

    private void showDateTimePicker() {
        // Makes the JVM default locale match the app's resource locale, so the picker shows the
        // app language.
        Locale.setDefault(getResources().getConfiguration().locale);
        Calendar currentCalendar = Calendar.getInstance();
        final Date minDate = currentCalendar.getTime();
        // The window runs from now to four days ahead; opened at 10:00, the latest choice is 10:00
        // four days later.
        currentCalendar.add(Calendar.DAY_OF_MONTH, 4);
        final Date maxDate = currentCalendar.getTime();
        SlideDateTimeListener listener = new SlideDateTimeListener() {

            @Override
            public void onDateTimeSet(Date date) {
                // a scheduled order must be at least one hour ahead
                Calendar curCal = Calendar.getInstance();
                // add() moves the whole time forward one hour even though HOUR is the 12-hour
                // field.
                curCal.add(Calendar.HOUR, 1);
                final Date nextTime = curCal.getTime();
                // The pick must be strictly later than now plus one hour. At 10:00, a pick of
                // exactly 11:00 is rejected and 11:01 is accepted.
                if (date.after(nextTime)) {
                    // Stored in the field and also passed on, so the formatted string becomes the
                    // order's date part.
                    scheduleDateTime = mFormatter.format(date);
                    Log.d(TAG, "onDateTimeSet: " + scheduleDateTime);
                    confirmOrder(scheduleDateTime);
                } else {
                    showToast(getString(R.string.invalidScheduleTime));
                }
                Log.d(TAG, "onDateTimeSet:use time  " + mFormatter.format(nextTime));
                Log.d(TAG, "onDateTimeSet:next time  " + mFormatter.format(date));


            }

            @Override
            public void onDateTimeCancel() {
                Log.d(TAG, "onDateTimeCancel: Cancelled");
            }
        };
        // Starts at the current time in 12-hour mode, bounded by minDate and maxDate.
        new SlideDateTimePicker.Builder(getSupportFragmentManager()).setListener(listener)
                .setInitialDate(new Date()).setMinDate(minDate).setMaxDate(maxDate).setIs24HourTime(false).build()
                .show();

    }

    private void confirmOrder(String scheduleDate) {
        String address = MyApp.prefUtill.getDeliveryAddress();
        DeliveryAddressPojo deliveryAddressModel = (new Gson()).fromJson(address, DeliveryAddressPojo.class);
        // When a prescription is required and none is picked, the permission and gallery flow
        // starts instead, and the user has to confirm again after picking.
        if (prescriptionReq && photoFile == null) {
            requestStoragePermission();
            return;
        }
        // An order proceeds with a non-empty saved address, or when take-away (value 2) is chosen,
        // in which case no address is needed.
        if ((deliveryAddressModel != null && !TextUtils.isEmpty(deliveryAddressModel.getAddress())) || getTakeAway() == 2) {
            getPaymentType();
            callPlaceOrderApi(scheduleDate);
        } else
            showToast(getString(R.string.add_address_msg));
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(clMainLayout, msg);
    }

    private void callPlaceOrderApi(String scheduleDate) {
        int payType = getPaymentType();
        // Equal amounts pass. A balance of 50 against a total of 75.5 shows api_msg_110 and sends
        // nothing.
        if (payType == Constant.PAYMENT_TYPE_WALLET && walletBalance < totalPayAmount) {
            showToast(getString(R.string.api_msg_110));
        } else {
            // Card id 0 marks a first placement with no saved card chosen.
            callPlaceOrderApi(0, payType, scheduleDate);
        }
    }

    private void callPlaceOrderApi(int cardId, int payType, String scheduleDate) {
        if (CommonUtill.isInternetConnected(this)) {
            // The progress overlay stays up until a callback hides it.
            loadingVisibility(true, "");
            String dsRemark = dsEdtDeliveryAdditionRemark.getText().toString();
            MultipartBody.Part body = null;
            // The prescription part is added only when a photo exists, after compression through
            // CommonUtill, under the form field "prescription".
            if (photoFile != null) {
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"), CommonUtill.getCompressFile(this, photoFile));
                body = MultipartBody.Part.createFormData("prescription", photoFile.getName(), requestFile);
            }

            // Stored in the field so the order-placed screen receives the same value that was
            // sent.
            takeAway = getTakeAway();

            // The raw stored address JSON is sent as is, also for take-away orders.
            String deliveryAddress = MyApp.prefUtill.getDeliveryAddress();
            RequestBody p1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(MyApp.prefUtill.getUserId()));
            RequestBody p2 = RequestBody.create(MediaType.parse("text/plain"), MyApp.prefUtill.getAccessToken());
            RequestBody p3 = RequestBody.create(MediaType.parse("text/plain"), selectedStoreFullRes.getCartsSelectedStoreCateId() + "");
            RequestBody p4 = RequestBody.create(MediaType.parse("text/plain"), selectedStoreFullRes.getStoreId() + "");
            RequestBody p5 = RequestBody.create(MediaType.parse("text/plain"), payType + "");
            // Product ids and quantities come from the same list in the same order, so the two
            // strings stay index-aligned.
            RequestBody p6 = RequestBody.create(MediaType.parse("text/plain"), getProductIdList());
            RequestBody p7 = RequestBody.create(MediaType.parse("text/plain"), getProductQuantityList());
            RequestBody p8 = RequestBody.create(MediaType.parse("text/plain"), promocodeId + "");
            RequestBody p9 = RequestBody.create(MediaType.parse("text/plain"), deliveryAddress);
            RequestBody p10 = RequestBody.create(MediaType.parse("text/plain"), dsRemark);
            RequestBody pCardID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cardId));
            RequestBody pIsTakeAway = RequestBody.create(MediaType.parse("text/plain"), takeAway + "");
            // Stays null for an immediate order; Retrofit omits a multipart part whose value is
            // null.
            RequestBody pdateTime = null;
            if (!TextUtils.isEmpty(scheduleDate)) {
                pdateTime = RequestBody.create(MediaType.parse("text/plain"), scheduleDate);
            }

            // Argument order must match the API interface declaration, because the parts are
            // positional.
            Call<DsPlaceOrderPojo> call = RetrofitClient.getApiInterface().callStorePlaceOrderApi(p1, p2, p3, p4, p5,
                    p6, p7, p8, p9, p10, pdateTime, pCardID, pIsTakeAway, body, "");
            call.enqueue(new Callback<DsPlaceOrderPojo>() {
                @Override
                public void onResponse(Call<DsPlaceOrderPojo> call, Response<DsPlaceOrderPojo> response) {
                    Log.d(TAG, "onResponse: " + response);
                    if (response.isSuccessful()) {
                        DsPlaceOrderPojo model = response.body();
                        if (model != null) {
                            int status = model.getStatus();
                            int msgCode = model.getMessageCode();
                            String apiMsg = CommonUtill.getApiMsg(Ds_CheckOutActivity.this, msgCode);
                            // On success, card orders go to the payment web view and all others to
                            // the order-placed screen. Clearing apiMsg keeps the success text from
                            // being shown.
                            if (CommonUtill.isApiStatus(Ds_CheckOutActivity.this, status, apiMsg, true)) {
                                apiMsg = null;
                                if (payType == Constant.PAYMENT_TYPE_CARD) {
                                    openPaymentActivity(model);
                                } else {
                                    openOrderPlacedMsgActivity(model);
                                }
                            }
                            // Code 127 appends a space and the formatted minimum order amount to
                            // the message shown.
                            if (msgCode == 127) {
                                String minOrderAmount = CommonUtill.getAmountWithCurrency(model.getOrderMinAmount());
                                apiMsg = apiMsg + " " + minOrderAmount;
                            }
                            loadingVisibility(false, apiMsg);
                        }
                    } else {
                        // An HTTP error shows the response status message.
                        loadingVisibility(false, response.message());
                    }
                }

                @Override
                public void onFailure(Call<DsPlaceOrderPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }
            });
        } else
            showToast(getString(R.string.internet_conn_lost_title));
    }

    private void openOrderPlacedMsgActivity(DsPlaceOrderPojo model) {
        // The cart rows and the stored store preference are removed before leaving, so the
        // finished cart is not offered again.
        MyApp.dbHelper.dsDeleteCartAllItems();
        MyApp.prefUtill.removeParticularValue("dsKeySelectedStoreFullRes");
        Intent intent = new Intent(this, Ds_OrderPlacedActivity.class);
        // The take-away value and the order id and number let the next screen describe the placed
        // order.
        intent.putExtra("isTakeAway", takeAway);
        intent.putExtra("dsKeyOrderId", model.getOrderId());
        intent.putExtra("dsKeyOrderNo", model.getOrderNo());
        startActivity(intent);
    }

    private void openPaymentActivity(DsPlaceOrderPojo model) {
        // The place-order model goes to the web view, and code 680 is matched in onActivityResult
        // when it returns.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("placeModel", model);
        startActivityForResult(intent, 680);
    }

    private void loadingVisibility(boolean isShow, String msg) {
        Log.d(TAG, "loadingVisibility: msg===" + msg);
        // The message always goes to the snackbar, including the empty string passed while
        // loading.
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showToast(msg);
    }

    /**
     * this method used to creating a product id list which is ready for api
     */
    private String getProductIdList() {
        // Product ids 12, 7 and 30 give "12,7,30". An empty cart returns null, because the loop
        // never runs.
        String idWithCommas = null;
        for (int i = 0; i < listProductItems.size(); i++) {
            if (TextUtils.isEmpty(idWithCommas)) {
                idWithCommas = String.valueOf(listProductItems.get(i).getProductId());
            } else {
                idWithCommas = idWithCommas + ',' + listProductItems.get(i).getProductId();
            }
            Log.d(TAG, "getProductIdList: idList::" + listProductItems.get(i).getProductId());
        }
        return idWithCommas;
    }

    /**
     * this method used for get productSize which is comma separated list
     */
    private String getProductQuantityList() {
        // Sizes 2, 1 and 3 give "2,1,3", aligned with the id string. An empty cart returns null.
        String quantitiesWithCommas = null;
        for (int i = 0; i < listProductItems.size(); i++) {
            if (TextUtils.isEmpty(quantitiesWithCommas)) {
                quantitiesWithCommas = String.valueOf(listProductItems.get(i).getProductSize());
            } else {
                quantitiesWithCommas = quantitiesWithCommas + ',' + listProductItems.get(i).getProductSize();
            }
            Log.d(TAG, "getProductIdList: idList::" + listProductItems.get(i).getProductSize());
        }
        return quantitiesWithCommas;
    }

    /**
     * this method is used to get payment type from radio button.
     * 1 => cash
     * 2 => card plus
     * 3=> wallet plus
     */
    private int getPaymentType() {
        // get selected radio button from radioGroup
        int selectedId = radioGroupPaymentType.getCheckedRadioButtonId();
        // The result follows the buttons' order as direct children of the group. When nothing is
        // checked the id is -1, no view is found, indexOfChild gives -1, and the method returns 0.
        RadioButton selectedRb = radioGroupPaymentType.findViewById(selectedId);
        // position of the selected radio-button within the group
        return radioGroupPaymentType.indexOfChild(selectedRb) +1;
    }

    /**
     * this method is used to get result of address from AddLocationActivity
     */
    private void openAddLocationActivity() {
        // The result comes back under REQ_CODE_ADD_LOCATION.
        Intent intent = new Intent(this, Rider_AddLocationActivity.class);
        startActivityForResult(intent, Constant.REQ_CODE_ADD_LOCATION);
    }

    private int getTakeAway() {
        // Any state other than the driver button being checked, including none checked, counts as
        // take-away (2).
        if (radioByDriver.isChecked()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled here; the cancel case is checked separately
        // below.
        if (null != data && resultCode == RESULT_OK) {
            if (requestCode == Constant.REQ_CODE_ADD_LOCATION) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The location picker returns coordinates under "lat_long" and a place name
                    // under "current_place".
                    final LatLng latLong = bundle.getParcelable("lat_long");
                    final String lName = data.getStringExtra("current_place");
                    Log.d("===location", "onActivityResult_CO: latLong::" + latLong + " lName::" + lName);
                    DialogLocationFieldUtil dialog = new DialogLocationFieldUtil(this, latLong, lName);
                    // After the address fields are confirmed, the name is shown and the stored
                    // address is re-read, which also refreshes the preview.
                    dialog.setOnLocationFieldSuccessfullyListener(() -> {
                        dsTvAddressCO.setText(lName);
                        setDeliveryAddress();
                        visibilityOfDeliveryAddress(false);
                    });
                    dialog.show();
                }
            }
            if (requestCode == REQUEST_CARD_PAYMENT) {
                // The chosen card id defaults to 0 when absent. The order is then placed again as
                // a card payment with the returned schedule time.
                int cardId = data.getIntExtra("cardId", 0);
                String scheduleDate = data.getStringExtra(DATE_TIME);
                Log.d(TAG, "onActivityResult:cardId " + cardId);
                Log.d(TAG, "onActivityResult:scheduleDate " + scheduleDate);
                callPlaceOrderApi(cardId, Constant.PAYMENT_TYPE_CARD, scheduleDate);
            } else if (requestCode == 680) {

                // The web view returns the place-order model as a Serializable extra, and a
                // non-null model opens the order-placed screen.
                DsPlaceOrderPojo placeOrderModel = (DsPlaceOrderPojo) data.getSerializableExtra("placeModel");
                if (placeOrderModel != null) {
                    openOrderPlacedMsgActivity(placeOrderModel);
                }
            }
        }
        // A cancelled payment web view shows api_msg_108 whether or not data came back.
        if (resultCode == RESULT_CANCELED && requestCode == 680) {
            showToast(getString(R.string.api_msg_108));
        }
    }

    private void getOrderPreviewApiCall() {
        // The overlay is shown first, and every response and failure path hides it again.
        loadingVisibility(true, "");
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        int selectedServiceCateId = selectedStoreFullRes.getCartsSelectedStoreCateId();
        int storeId = selectedStoreFullRes.getStoreId();
        String productIdList = getProductIdList();
        String productQuantityList = getProductQuantityList();
        Log.d(TAG, "getOrderPreviewApiCall: " +
                " userId => " + userId +
                " selectedServiceCateId => " + selectedServiceCateId +
                " storeId => " + storeId +
                " productIdList => " + productIdList +
                " productQuantityList => " + productQuantityList);
        // The current promo id and take-away value are sent, so the returned totals reflect both.
        Call<OrderPreviewPojo> call = RetrofitClient.getApiInterface().dsGetOrderPreview(userId, accessToken,
                selectedServiceCateId, storeId, productIdList, productQuantityList, promocodeId, getTakeAway());
        call.enqueue(new Callback<OrderPreviewPojo>() {
            @Override
            public void onResponse(Call<OrderPreviewPojo> call, Response<OrderPreviewPojo> response) {
                Log.d(TAG, "onResponse: " + response);
                if (response.isSuccessful()) {
                    OrderPreviewPojo model = response.body();
                    if (model != null) {
                        orderPreviewResponse(model);
                    } else
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                } else {
                    loadingVisibility(false, getString(R.string.api_fail_msg));
                }


            }

            @Override
            public void onFailure(Call<OrderPreviewPojo> call, Throwable t) {

                loadingVisibility(false, getString(R.string.api_fail_msg));

            }
        });
    }

    private void orderPreviewResponse(OrderPreviewPojo model) {
        Log.d(TAG, "orderPreviewResponse: " + model.toString());
        int status = model.getStatus();
        int msgCode = model.getMessageCode();
        String apiMsg = CommonUtill.getApiMsg(Ds_CheckOutActivity.this, msgCode);
        // Only a passing status updates the screen; otherwise the API message is shown and the
        // previous values stay.
        if (CommonUtill.isApiStatus(Ds_CheckOutActivity.this, status, apiMsg, true)) {
            loadingVisibility(false, "");

            String storeImg = model.getStoreBanner();
            String storeName = model.getStoreName();
            float average_rating = model.getStoreRating();
            double itemTotalAmount = model.getTotalItemCost();

            double deliveryCost = model.getDeliveryCost();
            double packagingCost = model.getPackagingCost();

            double taxCost = model.getTaxCost();

            // Kept in the field for the wallet-balance check at order time.
            totalPayAmount = model.getTotalPay();

            double discountAmount = model.getDiscountCost();
            double amountForOffer = model.getApplyPromocodeAmount();
            Log.d(TAG, "orderPreviewResponse: " + amountForOffer);
            // A value of 1 shows the prescription card and requires a photo before ordering; any
            // other value hides it and lifts the requirement.
            if (model.getRequiredPrescription() == 1) {
                dsCardDeliveryPrescription.setVisibility(View.VISIBLE);
                prescriptionReq = true;
            } else {
                prescriptionReq = false;
                dsCardDeliveryPrescription.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storeImg)) {
                Glide.with(this).load(storeImg).into(dsIvStoreImgCO);
            } else {
                Glide.with(this).load(R.drawable.img_store_default).into(dsIvStoreImgCO);
            }

            // Only status 2 offers the take-away choice. Otherwise driver delivery is forced, and
            // if that button was not checked, the change fires the group listener, which requests
            // the preview again.
            if (model.getUserTakenStatus() == 2) {
                cardTakeWay.setVisibility(View.VISIBLE);
            } else {
                cardTakeWay.setVisibility(View.GONE);
                radioByDriver.setChecked(true);
            }
            dsTvStoreNameCO.setText(storeName);
            // A rating of 4.5f is shown as "4.5".
            dsTvRatingCO.setText(String.format("%s", average_rating));
            String itemTotalAmountWithCurrency = CommonUtill.getAmountWithCurrency(itemTotalAmount);
            dsTvItemTotalAmountCO.setText(itemTotalAmountWithCurrency);
            // Each charge row is hidden when its amount is zero or less.
            setIfAmount(tvDeliveryCharges, dsTvDeliveryChargesAmountCO, deliveryCost);
            setIfAmount(tvPackingCharges, dsTvPackingChargesAmountCO, packagingCost);
            setIfAmount(tvOfferDiscount, dsTvOfferDiscountAmountCO, discountAmount);
            setIfAmount(dsTvTaxCO, dsTvTaxAmountCO, taxCost);
            setTotalPayableAmount(totalPayAmount);
            setCartItemList(model.getProductList());
            // While a code is applied, the promo card stops responding, the remove icon replaces
            // the arrow, and the title shows the code's name.
            if (promocodeId != 0) {
                cardApplyPromoCodeCO.setClickable(false);
                ivArrowPromoCodeCO.setVisibility(View.GONE);
                ivRemovePromoCodeCO.setVisibility(View.VISIBLE);
                tvApplyPromoCodeTitleCO.setText(model.getPromocodeName());
            } else {
                cardApplyPromoCodeCO.setClickable(true);
                ivRemovePromoCodeCO.setVisibility(View.GONE);
                ivArrowPromoCodeCO.setVisibility(View.VISIBLE);
                tvApplyPromoCodeTitleCO.setText(getResources().getString(R.string.apply_promo_code));

            }
            // Shows or hides the discount row using the server's promo discount, independent of
            // the title state above.
            setPromoCodeData(model.getPromocodeDiscount(), model.getPromocodeName());
            Log.d(TAG, "orderPreviewResponse: " + amountForOffer);
            // Rebuilt with the server's current threshold amount, so the dialog validates against
            // the latest cart.
            setPromoCodeDialog(selectedStoreFullRes.getCartsSelectedStoreCateId(), amountForOffer);
        } else
            loadingVisibility(false, apiMsg);
    }

    /**
     * this method for set proceed data in textView
     *
     * @param tvTag  => name of charges ex: packaging charge
     * @param value  => amount of charges ex: 51
     * @param amount => amount to show; both views are hidden when it is not positive
     */

    private void setIfAmount(TextView tvTag, TextView value, double amount) {
        // Only strictly positive amounts are shown: 51 appears formatted with currency, while 0 or
        // -5 hides both views.
        if (amount > 0.00) {
            tvTag.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
            value.setText(CommonUtill.getAmountWithCurrency(amount));
        } else {
            tvTag.setVisibility(View.GONE);
            value.setVisibility(View.GONE);
        }
    }


    private File getCompressFile(File photoFile) {
        File compressedImage = photoFile;
        try {
            compressedImage = new Compressor(this).compressToFile(photoFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImage;
    }

    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    private void setPaymentGatewaySelect() {
    }

}
