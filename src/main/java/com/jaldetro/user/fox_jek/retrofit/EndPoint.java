/*
 * Holds the relative request paths and two header lines for the customer API as string constants.
 * Every path is URL followed by a suffix, so all calls share the api/customer/ prefix. Because
 * each value is a constant expression, it can be used where Java demands compile-time constants,
 * such as annotation values. The paths are grouped by area: account and home, transport rides,
 * rentals, coupons, delivery stores and orders, wallet and cards, promo codes, and on-demand
 * providers. No code runs here.
 */
package com.jaldetro.user.fox_jek.retrofit;

public class EndPoint {

    /**
     * Relative prefix with no leading slash and a trailing slash, so concatenation yields paths
     * such as api/customer/login; changing it moves every endpoint below.
     */
    public static final String URL = "api/customer/";

    /**
     * Header line written as one name:value string, with Authorization as the name.
     */
    public static final String AUTH = "Authorization:key=YOUR_FCM_SERVER_KEY";

    /**
     * Header line declaring a JSON request body, in the same name:value form as AUTH.
     */
    public static final String CONTENT_TYPE = "Content-Type:application/json";

    public static final String END_POINT_LOGIN = URL + "login";

    public static final String END_POINT_REGISTER = URL + "register";

    public static final String END_POINT_SOCIAL_REQUIRED_FIELD = URL + "social-required-field";

    public static final String SERVICE_RESEND_VERIFIED_LINK = URL + "resend-verification-link";

    public static final String END_POINT_RESEND_OTP = URL + "resend-otp-verification";

    public static final String END_POINT_FORGOT_PASS = URL + "forgot-password-request";

    public static final String END_POINT_COUNTRY_CURRENCY = URL + "country-and-currency-list";

    public static final String END_POINT_FORGOT_PASS_CHANGE = URL + "forgot-change-password";

    public static final String END_POINT_CHANGE_PASSWORD = URL + "change-password";

    public static final String END_POINT_VERIFY_OTP = URL + "contact-verification";

    public static final String END_POINT_HOME_PAGE_BANNER = URL + "home-page-banners";

    public static final String END_POINT_HOME_CATE = URL + "home";

    public static final String END_POINT_SUPPORT_PAGES = URL + "support-pages";

    //--------------------------transport api----------------------------

    public static final String END_POINT_TRANSPORT_SERVICE_TYPE = URL + "transport/service-type";

    /**
     * Transport paths nest one level deeper; for example, URL plus transport/ride-booking gives
     * api/customer/transport/ride-booking.
     */
    public static final String END_POINT_TRANSPORT_GET_NEAREST_DRIVER = URL + "transport/get-nearest-driver-position";

    public static final String END_POINT_TRANSPORT_RIDE_BOOKING = URL + "transport/ride-booking";

    public static final String END_POINT_TRANSPORT_CANCEL_RIDE_BOOKING = URL + "transport/cancel-ride";

    public static final String END_POINT_TRANSPORT_RIDE_HISTORY = URL + "transport/ride-history";

    /**
     * This card payment path sits under transport/ as ride-payment, not beside the wallet and card
     * paths further down.
     */
    public static final String END_POINT_CARD_PAYMENT_TRANSACTION = URL + "transport/ride-payment";

    public static final String END_POINT_TRANSPORT_RIDE_RECEIPT_DETAIL = URL + "transport/ride-receipt-details";

    public static final String END_POINT_TRANSPORT_RIDE_USER_RATING = URL + "transport/ride-user-rating";

    public static final String END_POINT_TRANSPORT_TIP = URL + "transport/add-ride-tip";


    //--------------------------rental api----------------------------

    public static final String END_POINT_RENT_SERVICE_TYPE = URL + "transport/rental/service-type";

    /**
     * Rental paths nest under transport/rental/, two segments below URL.
     */
    public static final String END_POINT_RENT_NEAREST_DRIVER = URL + "transport/rental/get-nearest-driver-position";

    /**
     * Unlike its neighbours, this path has no transport prefix and resolves to
     * api/customer/get-running-service.
     */
    public static final String END_POINT_GET_RUNNING_SERVICE = URL + "get-running-service";

    public static final String END_POINT_RENT_STATUS = URL + "transport/rental/update-ride-status";

    public static final String END_POINT_RENT_DETAIL = URL + "transport/rental/ride-details";

    public static final String END_POINT_RENT_BOOKING = URL + "transport/rental/ride-booking";

    public static final String END_POINT_RENT_PREVIEW = URL + "transport/rental/ride-preview";

    //---------------------------------COUPON------------------------------------------

    public static final String END_POINT_CD_COUPON_LIST =  URL + "coupon-list";

    /**
     * Coupon paths sit directly under URL, so purchase-coupon-list resolves to
     * api/customer/purchase-coupon-list.
     */
    public static final String END_POINT_CD_PURCHASE =  URL + "purchase-coupon";

    public static final String END_POINT_CD_MY_COUPONS =  URL + "purchase-coupon-list";

    public static final String END_POINT_CD_COUPON_DETAIL =  URL + "coupon-details";

    /**
     * Ends in a slash, so it is a prefix for further segments; the delivery paths below spell out
     * delivery/ themselves instead of building on it.
     */
    public static final String END_POINT_DELIVERY = URL + "delivery/";

    public static final String END_POINT_DS_HOME = URL + "delivery/home";

    public static final String END_POINT_DS_HOME_STORE = URL + "delivery/store-list";

    public static final String END_POINT_DS_STORE_PRODUCT = URL + "delivery/store-product-category-list";

    public static final String END_POINT_DS_PLACE_ORDER = URL + "delivery/store-place-order";

    public static final String END_POINT_DS_ORDER_HISTORY = URL + "delivery/order-history";

    public static final String END_POINT_DS_ORDER_CANCEL = URL + "delivery/order-cancelled";

    public static final String END_POINT_DS_ORDER_DETAILS = URL + "delivery/order-details";

    public static final String END_POINT_DS_TRACK_ORDER = URL + "delivery/track-order";

    public static final String END_POINT_DS_ORDER_PREVIEW = URL + "delivery/order-preview";

    public static final String END_POINT_ORDER_RATING = URL + "delivery/order-rating";

    /**
     * The product search, store details and store product list paths carry a v1/ segment after the
     * customer prefix, giving for example api/customer/v1/delivery/store-product; the other
     * delivery paths have none.
     */
    public static final String END_POINT_SEARCH_PRODUCT_LIST = URL + "v1/delivery/store-product";

    public static final String END_POINT_SEARCH_STORE = URL + "delivery/search-store";

    public static final String END_POINT_STORE_INFO = URL + "delivery/only-store-details";

    public static final String END_POINT_STORE_DETAILS = URL + "v1/delivery/store-details";

    public static final String END_POINT_STORE_PRODUCT_LIST = URL + "v1/delivery/store-product-list";

    /**
     * Profile, wallet, card, country-currency and promo code paths sit directly under URL with no
     * area segment.
     */
    public static final String END_POINT_EDIT_PROFILE = URL + "edit-profile";

    public static final String END_POINT_GET_WALLET_BALANCE = URL + "get-wallet-balance";

    public static final String END_POINT_ADD_CARD = URL + "add-card";

    public static final String END_POINT_ADD_WALLET_BALANCE = URL + "add-wallet-balance";

    public static final String END_POINT_WALLET_TRANSACTIONS = URL + "wallet-transaction";

    public static final String END_POINT_CARD_LIST = URL + "card-list";

    public static final String END_POINT_CARD_REMOVE = URL + "delete-card";

    public static final String END_POINT_UPDATE_COUNTRY_CURRENCY = URL + "update-country-and-currency";

    public static final String END_POINT_GET_PROMO_CODE_LIST = URL + "get-promocode-list";

    public static final String END_POINT_APPLY_PROMO_CODE = URL + "apply-promocode-check";

    /**
     * On-demand provider paths nest under on-demand/; for example, this one resolves to
     * api/customer/on-demand/category-list.
     */
    public static final String END_POINT_SP_CATEGORY_LIST = URL + "on-demand/category-list";

    public static final String END_POINT_SP_PROVIDER_LIST = URL + "on-demand/provider-list";

    public static final String END_POINT_SP_PROVIDER_PACKAGE_LIST = URL + "on-demand/provider-package-list";

    public static final String END_POINT_SP_PREVIEW_ORDER = URL + "on-demand/order-preview";

    public static final String END_POINT_SP_PLACE_ORDER = URL + "on-demand/place-order";

    public static final String END_POINT_SP_ORDER_CANCEL = URL + "on-demand/order-cancelled";

    public static final String END_POINT_SP_ORDER_REMARK = URL + "on-demand/add-order-remark";

    public static final String END_POINT_SP_ORDER_HISTORY = URL + "on-demand/order-history";

    public static final String END_POINT_ON_DEMAND_ORDER_DETAIL = URL + "on-demand/order-details";

    public static final String END_POINT_SP_ADD_TIP = URL + "on-demand/add-tip";

    public static final String END_POINT_SP_ORDER_RATING = URL + "on-demand/order-rating";

    /**
     * On-demand order payment lives under on-demand/, separate from the ride payment path under
     * transport/.
     */
    public static final String END_POINT_SP_ORDER_PAYMENT = URL + "on-demand/order-payment";
}
