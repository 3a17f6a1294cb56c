/*
 * Declares the Retrofit service contract the app uses to talk to its backend. Each method maps one
 * POST endpoint to a typed Call, whose response body the Retrofit instance's converter turns into
 * the named model. Most methods send form-encoded fields and repeat a user_id plus access_token
 * pair. The only methods without an access_token are login, register, the two forgot-password
 * calls, the four google-map lookups, the two parameterless lists and the send call. The endpoints
 * cover location lookups, account, delivery stores and orders, rides and rentals, cards and
 * wallet, coupons, and on-demand providers. No request is sent until a returned Call is executed
 * or enqueued.
 */
package com.jaldetro.user.fox_jek.interfaces;

import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponDealPojo;
import com.jaldetro.user.coupon_deal.models.coupon_details.CouponDetailsPojo;
import com.jaldetro.user.coupon_deal.models.purchase_coupon_list.PurchaseCouponList;
import com.jaldetro.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.jaldetro.user.delivery_service.pojo.home.DsHomeResponse;
import com.jaldetro.user.delivery_service.pojo.homeStoreList.DsHomeStoreListPojo;
import com.jaldetro.user.delivery_service.pojo.orderCancel.DsOrderCancelPojo;
import com.jaldetro.user.delivery_service.pojo.orderDetails.DsOrderDetailsPojo;
import com.jaldetro.user.delivery_service.pojo.orderHistory.DsOrderHistoryPojo;
import com.jaldetro.user.delivery_service.pojo.placeOrder.DsPlaceOrderPojo;
import com.jaldetro.user.delivery_service.pojo.provider_order_cancel.ProviderCancelOrder;
import com.jaldetro.user.delivery_service.pojo.searchStore.SearchStorePojo;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreProductList;
import com.jaldetro.user.delivery_service.pojo.storeProductList.StoreProductListPojo;
import com.jaldetro.user.delivery_service.pojo.trackOrder.DsTrackOrderPojo;
import com.jaldetro.user.fox_jek.pojo.AddCardPojo;
import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.jaldetro.user.fox_jek.pojo.ForgotPassword;
import com.jaldetro.user.fox_jek.pojo.GetRunningServicePojo;
import com.jaldetro.user.fox_jek.pojo.OrderRatingPojo;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardModel;
import com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList.CountryAndCurrencyListPojo;
import com.jaldetro.user.fox_jek.pojo.editProfile.EditProfilePojo;
import com.jaldetro.user.fox_jek.pojo.homeBanner.HomeBannerPojo;
import com.jaldetro.user.fox_jek.pojo.homeCate.HomeCatePojo;
import com.jaldetro.user.fox_jek.pojo.login.LoginPojo;
import com.jaldetro.user.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.jaldetro.user.fox_jek.pojo.orderPreview.OrderPreviewPojo;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.jaldetro.user.fox_jek.pojo.register.RegisterPojo;
import com.jaldetro.user.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.jaldetro.user.fox_jek.pojo.riderHistorys.RideHistoryPojo;
import com.jaldetro.user.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.jaldetro.user.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.jaldetro.user.fox_jek.pojo.support.SupportPojo;
import com.jaldetro.user.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.jaldetro.user.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.jaldetro.user.rental_service.model.RentPreviewModel;
import com.jaldetro.user.rider.models.RideBookingModel;
import com.jaldetro.user.rider.models.geoCodeModel.GeoCodeModel;
import com.jaldetro.user.rider.models.map_model.MapDataModel;
import com.jaldetro.user.rider.models.nearest_driver.NearestDriver;
import com.jaldetro.user.rider.models.place_id_model.PlaceName;
import com.jaldetro.user.rider.models.place_model.PlacesModel;
import com.jaldetro.user.rider.models.service_type_model.ServiceTypeModel;
import com.jaldetro.user.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.jaldetro.user.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.jaldetro.user.service_provider.pojo.placeOrder.PlaceOrderPojo;
import com.jaldetro.user.service_provider.pojo.providerList.ProviderListPojo;
import com.jaldetro.user.service_provider.pojo.providerPkgList.ProviderPkgListPojo;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    // callback map address
    @FormUrlEncoded
    @POST("api/google-map")
    Call<MapDataModel> getMapData(@Field("url") String url);

    /**
     * Posts to the same endpoint as getMapData with the same single url field; only the declared
     * return type differs. The caller must pick the method whose model matches the JSON that the
     * given url produces, because the server side here is the same.
     */
    @FormUrlEncoded
    @POST("api/google-map")
    Call<PlaceName> getPlaceNameFormID(@Field("url") String url);

    /**
     * A third view of api/google-map: the same url field, with the response parsed into
     * PlacesModel.
     */
    @FormUrlEncoded
    @POST("api/google-map")
    Call<PlacesModel> getPlaceData(@Field("url") String url);

    /**
     * A fourth view of api/google-map: the same url field, with the response parsed into
     * GeoCodeModel.
     */
    @FormUrlEncoded
    @POST("api/google-map")
    Call<GeoCodeModel> getAddressFormGeoCode(@Field("url") String url);


    // callback login
    @FormUrlEncoded
    @POST("api/customer/login")
    Call<LoginPojo> callLoginApi(
            @Field("login_type") String loginType,
            @Field("device_token") String deviceToken,
            @Field("email") String email,
            @Field("password") String password,
            @Field("name") String name,
            @Field("login_id") String loginId,
            @Field("login_device") int login_device,
            @Field("profile_image") String profileImage,
            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency
    );

    // callback verify OTP
    @FormUrlEncoded
    @POST("api/customer/contact-verification")
    Call<VerifyOtpPojo> callVerifyOtpApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("otp") String otp
    );

    // callback required information in case of social login
    @FormUrlEncoded
    @POST("api/customer/social-required-field")
    Call<RequiredInfoPojo> callSocialReqApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("email") String email,
            @Field("contact_number") String contact_number
    );

    // callback report / support
    @POST("api/customer/support-pages")
    Call<SupportPojo> callSupportPagesApi();

    // resend OTP
    @FormUrlEncoded
    @POST("api/customer/resend-otp-verification")
    Call<ResendOtpPojo> callResendOtpPojo(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // resend verification link
    @FormUrlEncoded
    @POST("api/customer/resend-verification-link")
    Call<BaseModel> reSendVerificationLink(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // get running service
    @FormUrlEncoded
    @POST("api/customer/get-running-service")
    Call<GetRunningServicePojo> callGetRunningServiceApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // serach store
    @FormUrlEncoded
    @POST("api/customer/delivery/search-store")
    Call<SearchStorePojo> callSearchStorePojo(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("lat_long") String lat_long,
            @Field("search") String search,
            @Field("service_category_id") int service_category_id
    );

    // register
    @FormUrlEncoded
    @POST("api/customer/register")
    Call<RegisterPojo> callRegisterApi(
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,

            @Field("email") String email,
            @Field("password") String password,
            @Field("contact_number") String contact_number,
            @Field("device_token") String device_token,
            @Field("login_device") int login_device,

            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency,

            @Field("refer_code") String refer_code
    );


    // home screen categories api
    @FormUrlEncoded
    @POST("api/customer/home")
    Call<HomeCatePojo> callHomeCateApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // home page banner
    @FormUrlEncoded
    @POST("api/customer/home-page-banners")
    Call<HomeBannerPojo> callHomePageBannerApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // Delivery service apis

    @FormUrlEncoded
    @POST("api/customer/delivery/order-details")
    Call<DsOrderDetailsPojo> dsCallOrderDetailsApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id
    );

    /**
     * Each product list travels as one string field, so the caller packs the ids and the
     * quantities into one value each, in the format the server expects. promocode_id and
     * user_taken_type are ints and are always sent, so the caller must pass some value even when
     * no promo code applies. The response type comes from the fox_jek pojo package rather than the
     * delivery_service one used by the neighbouring delivery calls.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/order-preview")
    Call<OrderPreviewPojo> dsGetOrderPreview(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("store_id") int store_id,
            @Field("product_id_list") String product_id_list,
            @Field("product_quantity_list") String product_quantity_list,
            @Field("promocode_id") int promocode_id,
            @Field("user_taken_type") int user_taken_type

    );

    /**
     * Takes no store_id, only the service category, so the returned product categories are scoped
     * by category alone and not by a single store.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/store-product-category-list")
    Call<StoreProductListPojo> callDsStoreProductApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id

    );

    /**
     * Needs only the user_id and access_token pair; any paging or filtering is left to the server.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/order-history")
    Call<DsOrderHistoryPojo> dsCallOrderHistoryApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    /**
     * Tracks one delivery order by its order_id, the same id that dsCallOrderDetailsApi and
     * dsCallOrderCancelsApi take.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/track-order")
    Call<DsTrackOrderPojo> dsCallTrackOrderApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id
    );

    /**
     * The reason is sent as a form field, so a null String drops the cancel_reason key from the
     * body instead of sending an empty value. The fields are matched by name, so their order here
     * only matters to Java callers.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/order-cancelled")
    Call<DsOrderCancelPojo> dsCallOrderCancelsApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("cancel_reason") String cancel_reason,
            @Field("order_id") int order_id
    );

    /**
     * Uses the v1 path and parses into the same StoreDetailsPojo as callStoreInfo. The two calls
     * differ only in endpoint, so which fields come back filled depends on the server route, not
     * on the model.
     */
    @FormUrlEncoded
    @POST("api/customer/v1/delivery/store-details")
    Call<StoreDetailsPojo> callStoreDetailsApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("store_id") int store_id

    );

    /**
     * Same parameters and model as callStoreDetailsApi but a different route, so callers switch
     * between the two by method name alone.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/only-store-details")
    Call<StoreDetailsPojo> callStoreInfo(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("store_id") int store_id
    );

    /**
     * Returns the same StoreProductList as callStoreProductApi but sends no category_id, page or
     * per_page, so it asks for products across the whole store in one response. filter_type is an
     * int here and is always sent.
     */
    @FormUrlEncoded
    @POST("api/customer/v1/delivery/store-product")
    Call<StoreProductList> callProductApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("store_id") int store_id,
            @Field("search") String search,
            @Field("filter_type") int filter_type
    );


    /**
     * filter_type is a String here, unlike the int filter_type of the product calls, so a null
     * drops it from the form. lat_long is one combined string field rather than two numbers, and
     * its format is set by the caller.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/store-list")
    Call<DsHomeStoreListPojo> callDsHomeStoreApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("lat_long") String lat_long,
            @Field("filter_type") String filter_type,
            @Field("service_category_id") int service_category_id,
            @Field("filter_key") String filter_key

    );

    /**
     * A paged variant of callProductApi. page and per_page are ints that are always sent, so the
     * caller controls paging on every request, for example page 2 with per_page 20. category_id
     * narrows the products to one category of the store.
     */
    @FormUrlEncoded
    @POST("api/customer/v1/delivery/store-product-list")
    Call<StoreProductList> callStoreProductApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("store_id") int store_id,
            @Field("category_id") int category_id,
            @Field("page") int page,
            @Field("per_page") int per_page,
            @Field("search") String search,
            @Field("filter_type") int filter_type
    );

    /**
     * Multipart rather than form-encoded, so an image can ride along with the order fields. Each
     * RequestBody part is written as given, and Retrofit skips any part whose value is null. The
     * unnamed MultipartBody.Part carries its own name and headers, which is why its annotation has
     * no name. The String description is not a RequestBody, so it goes through the Retrofit
     * instance's request body converter instead of being sent raw.
     */
    @Multipart
    @POST("api/customer/delivery/store-place-order")
    Call<DsPlaceOrderPojo> callStorePlaceOrderApi(
            @Part("user_id") RequestBody user_id,
            @Part("access_token") RequestBody access_token,
            @Part("service_category_id") RequestBody service_category_id,
            @Part("store_id") RequestBody store_id,
            @Part("payment_type") RequestBody payment_type,
            @Part("product_id_list") RequestBody product_id_list,
            @Part("product_quantity_list") RequestBody product_quantity_list,
            @Part("promocode_id") RequestBody promocode_id,
            @Part("address") RequestBody address,
            @Part("additional_remarks") RequestBody additional_remarks,
            @Part("schedule_date_time") RequestBody schedule_date_time,
            @Part("card_id") RequestBody card_id,
            @Part("user_taken_type") RequestBody user_taken_type,
            @Part MultipartBody.Part image,
            @Part("description") String description
    );

    // rideBooking
    @FormUrlEncoded
    @POST("api/customer/transport/ride-booking")
    Call<RideBookingModel> rideBooking(
            @Field("ride_id") String ride_id,
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("address_list") String address_list,
            @Field("payment_type") int payment_type,
            @Field("estimated_time") String duration,
            @Field("total_distance") String total_distance,
            @Field("service_type_id") int service_type_id,
            @Field("pickup_date_time") String pickup_date_time,
            @Field("promo_code") int promo_code,
            @Field("handicap") int handicap,
            @Field("child_seat") int child_seat
    );

    // rideBooking for courier
    @FormUrlEncoded
    @POST("api/customer/transport/ride-booking")
    Call<RideBookingModel> rideBooking(
            @Field("ride_id") String ride_id,
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("address_list") String address_list,
            @Field("payment_type") int payment_type,
            @Field("estimated_time") String duration,
            @Field("total_distance") String total_distance,
            @Field("service_type_id") int service_type_id,
            @Field("pickup_date_time") String pickup_date_time,
            @Field("promo_code") int promo_code,
            @Field("handicap") int handicap,
            @Field("recipient_name") String recipient_name,
            @Field("house_name") String house_name,
            @Field("recipient_contact_no") String recipient_contact_no,
            @Field("goods_height") String goods_height,
            @Field("goods_width") String goods_width,
            @Field("goods_weight") String goods_weight,
            @Field("description") String description,
            @Field("delivery_instruction") String delivery_instruction
    );

    // get nearest driver position
    @FormUrlEncoded
    @POST("api/customer/transport/get-nearest-driver-position")
    Call<NearestDriver> getNearestDriverPosition(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("current_lat") double current_lat,
            @Field("current_long") double current_long
    );

    // change password api
    @FormUrlEncoded
    @POST("api/customer/change-password")
    Call<BaseModel> changePassword(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("old_password") String old_password,
            @Field("new_password") String new_password
    );

    // cancel ride api
    @FormUrlEncoded
    @POST("api/customer/transport/cancel-ride")
    Call<BaseModel> cancelRideBooking(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") String rideBookingId,
            @Field("cancel_reason") String cancel_reason
    );

    /**
     * First step of password recovery: takes only a contact number and needs no user_id or token.
     */
    @FormUrlEncoded
    @POST("api/customer/forgot-password-request")
    Call<ForgotPassword> forgotPass(
            @Field("contact_number") String contactNumber
    );

    /**
     * Completes recovery with the user_id, an otp and the new password, and returns a LoginPojo,
     * the same model as callLoginApi. The caller can therefore handle a successful reset the way
     * it handles a login. login_device is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api/customer/forgot-change-password")
    Call<LoginPojo> forgotPassChange(
            @Field("user_id") int user_id,
            @Field("otp") String OTP,
            @Field("new_password") String new_password,
            @Field("login_device") int login_device
    );


    // rent a ride


    // update payment method/status
    @FormUrlEncoded
    @POST("api/customer/transport/rental/update-ride-status")
    Call<PaymentBaseModel> updateRentStatus(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("ride_id") int ride_id,
            @Field("ride_status") int ride_status,
            @Field("reason") String reason,
            @Field("payment_type") int payment_type,
            @Field("card_id") int card_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );

    // get card list
    @FormUrlEncoded
    @POST("api/customer/card-list")
    Call<CardModel> getCardList(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // remove card
    @FormUrlEncoded
    @POST("api/customer/delete-card")
    Call<CardModel> removeCard(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("card_id") int card_id
    );


    //rent preview
    @FormUrlEncoded
    @POST("api/customer/transport/rental/ride-preview")
    Call<RentPreviewModel> getRentPreview(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("vehicle_type_id") int vehicle_type_id,
            @Field("start_date_time") String start_date_time,
            @Field("end_date_time") String end_date_time,
            @Field("total_km") double rentDistance
    );

    //rent detail
    @FormUrlEncoded
    @POST("api/customer/transport/rental/ride-details")
    Call<RentPreviewModel> getRentDetail(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("ride_id") int ride_id
    );

    // rent ride booking
    @FormUrlEncoded
    @POST("api/customer/transport/rental/ride-booking")
    Call<RideBookingModel> getRentRideBooking(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("vehicle_type_id") int vehicle_type_id,
            @Field("start_date_time") String start_date_time,
            @Field("end_date_time") String end_date_time,
            @Field("total_km") double rentDistance,
            @Field("ride_id") int ride_id,
            @Field("promo_code") int promo_code,
            @Field("payment_type") int payment_type,
            @Field("pickup_location") String pickup_location,
            @Field("pickup_lat") String pickup_lat,
            @Field("pickup_long") String pickup_long,
            @Field("drop_location") String drop_location,
            @Field("drop_lat") String drop_lat,
            @Field("drop_long") String drop_long
    );

    // get rent ride nearest driver
    @FormUrlEncoded
    @POST("api/customer/transport/rental/get-nearest-driver-position")
    Call<NearestDriver> getRentNearestDriverPosition(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("current_lat") double current_lat,
            @Field("current_long") double current_long
    );


    // get rent service types
    @FormUrlEncoded
    @POST("api/customer/transport/rental/service-type")
    Call<ServiceTypeModel> getRentServiceType(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );


    // get coupon list
    @FormUrlEncoded
    @POST("api/customer/coupon-list")
    Call<CouponDealPojo> getAllCouponList(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );

    // get coupon details
    @FormUrlEncoded
    @POST("api/customer/coupon-details")
    Call<CouponDetailsPojo> getCouponDetail(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("coupon_id") int coupon_id,
            @Field("service_category_id") int service_category_id
    );

    // getMyCoupon
    @FormUrlEncoded
    @POST("api/customer/purchase-coupon-list")
    Call<PurchaseCouponList> getMyCoupon(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );

    // add wallet balance
    @FormUrlEncoded
    @POST("api/customer/add-wallet-balance")
    Call<WalletModel> addWalletBalance(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("amount") double amount,
            @Field("card_id") int card_id
    );

    // get transport service types
    @FormUrlEncoded
    @POST("api/customer/transport/service-type")
    Call<ServiceTypeModel> getTransportServiceType(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );

    // get promo code list
    @FormUrlEncoded
    @POST("api/customer/get-promocode-list")
    Call<PromoCodeModel> getPromoCodeList(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );

    // get wallet balance
    @FormUrlEncoded
    @POST("api/customer/get-wallet-balance")
    Call<WalletModel> getWalletBalance(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    // apply promo code
    @FormUrlEncoded
    @POST("api/customer/apply-promocode-check")
    Call<ApplyPromoCodeModel> applyPromoCode(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("promocode_id") int promocode_id,
            @Field("order_amount") double order_amount
    );

    // add card
    @FormUrlEncoded
    @POST("api/customer/add-card")
    Call<AddCardPojo> addCard(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,

            @Field("holder_name") String holder_name,
            @Field("card_number") String card_number,
            @Field("month") String month,
            @Field("year") String year,
            @Field("cvv") String cvv
    );

    // ride payment
    @FormUrlEncoded
    @POST("api/customer/transport/ride-payment")
    Call<PaymentBaseModel> cardPaymentTransaction(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,

            @Field("ride_id") int ride_id,
            @Field("card_id") int card_id,
            @Field("payment_type") int payment_type

    );

    // on-demand order payment
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-payment")
    Call<PaymentBaseModel> SPPaymentTransaction(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,

            @Field("payment_type") int payment_type,
            @Field("order_id") int order_id,
            @Field("card_id") int card_id

    );

    // get wallet transactions
    @FormUrlEncoded
    @POST("api/customer/wallet-transaction")
    Call<WalletTransactionPojo> getWalletTransactions(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    /**
     * Needs only the user_id and access_token pair. Each ride in the returned history can then be
     * opened with getRideReceiptDetail by its ride_id.
     */
    @FormUrlEncoded
    @POST("api/customer/transport/ride-history")
    Call<RideHistoryPojo> getRideHistory(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    /**
     * ride_id is an int here, while rideBooking and cancelRideBooking send ride_id as a String, so
     * callers convert between the two forms.
     */
    @FormUrlEncoded
    @POST("api/customer/transport/ride-receipt-details")
    Call<RideReceiptDetailsPojo> getRideReceiptDetail(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id
    );

    /**
     * The delivery home screen for one service category, as opposed to callHomeCateApi, which
     * takes no category.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/home")
    Call<DsHomeResponse> callDsHome(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );

    /**
     * Sends the same three selection fields that login and register send, so a user can change
     * language, country code and currency after sign-in. A null String drops its key from the
     * form.
     */
    @FormUrlEncoded
    @POST("api/customer/update-country-and-currency")
    Call<BaseModel> updateCountryAndCurrency(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,

            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency
    );

    // get all countries list
    @POST("api/customer/country-and-currency-list")
    Call<CountryAndCurrencyListPojo> getCountryAndCurrency();

    /**
     * The tip is sent as a String and the reply parses into RideReceiptDetailsPojo, the same model
     * as getRideReceiptDetail. The caller can refresh a receipt view straight from this reply.
     */
    @FormUrlEncoded
    @POST("api/customer/transport/add-ride-tip")
    Call<RideReceiptDetailsPojo> addTip(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id,
            @Field("tip") String tip
    );

    /**
     * Returns a raw Gson JsonObject instead of a model class, so callers read the reply by key and
     * get no typed fields. The rating is a float and is always sent.
     */
    @FormUrlEncoded
    @POST("api/customer/transport/ride-user-rating")
    Call<JsonObject> rideRating(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id,
            @Field("driver_id") int driver_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );

    /**
     * Rates the driver and the store of one delivery order in a single request. Each rating is a
     * double paired with its own comment, and both ratings are always sent, even if the user rated
     * only one of them.
     */
    @FormUrlEncoded
    @POST("api/customer/delivery/order-rating")
    Call<OrderRatingPojo> callOrderRatingApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,

            @Field("driver_rating") double driver_rating,
            @Field("driver_comment") String driver_comment,
            @Field("store_rating") double store_rating,
            @Field("store_comment") String store_comment
    );

    // purchase coupon
    @FormUrlEncoded
    @POST("api/customer/purchase-coupon")
    Call<PaymentBaseModel> purchaseCoupon(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,

            @Field("coupon_id") String coupon_id,
            @Field("card_id") int card_id
    );


    /**
     * Lists the on-demand categories for one service category. A chosen entry supplies the
     * sub_category_id that callProviderListApi needs.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/category-list")
    Call<SpCategoryListPojo> callSpCategoryListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id
    );


    /**
     * On-demand order history, a separate route and model from dsCallOrderHistoryApi for delivery
     * orders.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-history")
    Call<OrderHistoryPojo> getOrderHistory(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );


    /**
     * Returns OrderDetailPojo, the same model that giveTipToProvider replies with, so both can
     * feed one detail screen.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-details")
    Call<OrderDetailPojo> callOnDemandOrderDetailApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id
    );


    /**
     * Like rideRating, it returns a raw JsonObject, so the reply has no typed model and is read by
     * key.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/add-order-remark")
    Call<JsonObject> callOrderRemark(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("remark") String remark
    );


    /**
     * Built like callStorePlaceOrderApi: RequestBody parts are sent as given and null parts are
     * skipped. The picture part names itself, and the String description goes through the request
     * body converter. Passing a null picture leaves the image out of the request.
     */
    @Multipart
    @POST("api/customer/edit-profile")
    Call<EditProfilePojo> editProfile(
            @Part("user_id") RequestBody user_id,
            @Part("access_token") RequestBody access_token,

            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("contact_number") RequestBody contact_number,
            @Part("emergency_contact") RequestBody emergency_contact,

            @Part MultipartBody.Part picture,
            @Part("description") String description
    );

    /**
     * Finds providers for a sub-category near lat_long, which is one string field as in the store
     * list calls. A chosen provider's id feeds callProviderPkgListApi and the order calls.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/provider-list")
    Call<ProviderListPojo> callProviderListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("sub_category_id") int sub_category_id,
            @Field("lat_long") String lat_long
    );


    /**
     * Lists the packages of one provider. Their ids and chosen quantities are what orderPreview
     * and callPlaceOrderApi take as package_id_list and package_quantity_list.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/provider-package-list")
    Call<ProviderPkgListPojo> callProviderPkgListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("provider_id") int provider_id,
            @Field("service_category_id") int service_category_id
    );


    /**
     * The package ids and quantities are each packed into a single string, as with orderPreview.
     * payment_type and promocode_id are ints and are always sent, while a null remark or
     * schedule_date_time drops that key from the form.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/place-order")
    Call<PlaceOrderPojo> callPlaceOrderApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("address") String address,
            @Field("schedule_date_time") String schedule_date_time,
            @Field("provider_id") int provider_id,
            @Field("package_id_list") String package_id_list,
            @Field("package_quantity_list") String package_quantity_list,

            @Field("payment_type") int payment_type,
            @Field("promocode_id") int promocode_id,
            @Field("remark") String remark
    );

    /**
     * Returns the same PlaceOrderPojo as callPlaceOrderApi but sends only the address, provider
     * and package lists, with no payment, promo, schedule or remark. This lets the totals be
     * fetched before the order is placed.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-preview")
    Call<PlaceOrderPojo> orderPreview(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("address") String address,
            @Field("provider_id") int provider_id,
            @Field("package_id_list") String package_id_list,
            @Field("package_quantity_list") String package_quantity_list
    );


    /**
     * Same field names and order as the delivery cancel call, but on the on-demand route, with its
     * own reply model.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-cancelled")
    Call<ProviderCancelOrder> providerOrderCancels(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("cancel_reason") String cancel_reason,
            @Field("order_id") int order_id
    );

    /**
     * The rating is a float that is always sent, and the reply is only a BaseModel, so no updated
     * order comes back.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/order-rating")
    Call<BaseModel> giveRatingToProvider(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );

    /**
     * The tip is a String, and the reply parses into OrderDetailPojo, so the caller gets the
     * updated order back in the same shape as callOnDemandOrderDetailApi.
     */
    @FormUrlEncoded
    @POST("api/customer/on-demand/add-tip")
    Call<OrderDetailPojo> giveTipToProvider(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("tip") String tip
    );

    /**
     * Sends the two static headers, a JSON content type and an Authorization value fixed in code,
     * on every call of this method. The body is a ready RequestBody, so Retrofit passes it through
     * without any converter. The relative path send resolves against the same base URL as every
     * api/ path in this interface.
     */
    @Headers({
            "Content-Type:application/json",
            "Authorization:key=YOUR_SERVER_KEY"

    })
    @POST("send")
    Call<JsonObject> callSendNotificationToChatWithUser(
            @Body RequestBody body
    );

}
