/*
 * Gathers app-wide constants: Android permission names, request codes for activity results,
 * service and login type strings, payment type codes and intent extra keys. CommonUtill compares
 * GOOGLE and FACEBOOK with the login type kept in preferences to choose the sign-out path. Its
 * loginResponse uses KEY_EMAIL and KEY_CONTACT_NUMBER to fill the bundle for the required
 * information screen.
 */
package com.jaldetro.user.fox_jek.utill;

public class Constant {

    public static final String PERM_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String PERM_ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * PERM_CALL and PERM_CALL_PHONE name the same permission; CommonUtill.call uses ACTION_CALL,
     * which needs it granted first.
     */
    public static final String PERM_CALL = "android.permission.CALL_PHONE";
    public static final String PERM_CALL_PHONE = "android.permission.CALL_PHONE";
    public static final String PERM_READ_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Request codes are matched in onActivityResult, so the codes one screen uses must differ from
     * each other; 0, 1002 and 680 here are distinct.
     */
    public static final int REQ_CODE_NOTIFICATION = 0;
    public static final int REQ_CODE_ADD_LOCATION = 1002;

    public static final String DELIVERIES = "deliveries";
    public static final String ON_DEMAND = "onDemand";
    public static final String RENT_SERVICE = "rentService";
    public static final String RIDES = "rides";
    /**
     * Compared with equals against the login type saved from the login response; any other value
     * skips the social sign-out in logout.
     */
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";

    public static final String STATUS = "status";
    public static final String IS_TRUE = "isTrue";
    public static final String SP_CONFIRM_ORDER_ACTIVITY = "Sp_ConfirmOrderActivity";
    public static final String SP_ORDER_DETAILS_ACTIVITY = "OnDemandOrderDetailActivity";
    public static final String WALLET_BALANCE = "walletBalance";
    public static final String RIDER_RECEIVER = "riderReceiver";
    public static final String MONEY = "moneyToAdd";
    public static final String SELECT_CARD = "selectCardId";
    public static final String STORE_VERIFIED = "storeVerified";
    public static final String CARD_ID = "cardId";
    public static final String EMAIL = "email";
    public static final String ADDRESS = "address";
    public static final String LANDMARK = "landmark";
    public static final String FLAT_NO = "flat_no";
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "long";
    public static final String STATUS_MESSAGE = "statusMessage";
    //available Payment type
    public static final int PAYMENT_TYPE_CASH = 1;
    public static final int PAYMENT_TYPE_CARD = 2;
    public static final int PAYMENT_TYPE_WALLET = 3;
    public static final String COUPON_DEAL = "CouponDeal";
    public static final String COUPON_DEAL_ID = "CouponDealID";
    public static final String PAGE_DETAIL = "pageDetail";
    public static final String PAGE_NAME = "pageName";

    public static final String ADAPTER_HOME_MAIN_CATEGORY = "adapterHomeMainCategory";
    public static final String ADAPTER_HOME_BOTTOM_SHEET = "adapterHomeBottomSheet";

    //intent extras
    public static final String KEY_ADDRESS_NAME = "keyAddressName";
    public static final String KEY_USER_ID = "keyUserId";
    public static final String KEY_TOTAL_PAYMENT = "keyTotalPayment";
    public static final String KEY_AMOUNT = "amounts";
    public static final String KEY_PAYMENT_TYPE = "keyPaymentType";
    public static final String KEY_RIDE_REQ_ID = "keyScheduleReqId";

    //from
    public static final String COURIER = "courier";

    //payment constant
    public static final int REQUEST_PAYPAL_PAYMENT = 680;
    public static final String KEY_IS_PAYMENT_OPEN_FROM_HOME = "keyIsPaymentOpenFromHome";
    public static final String KEY_IS_PAYMENT_OPEN_FROM_CHECKOUT = "keyIsPaymentOpenFromCHECKOUT";


    //payment
    public static final String KEY_PAYMENT_To = "paymentTo";

    public static final String KEY_USER_NAME = "keyUserName";

    //get services name when chat activity open
    public static final String KEY_CHAT_WITH_SERVICES_NAME = "keyChatWithServicesName";

    public static final String KEY_CHAT_WITH_ID = "keyChatWithId";

    public static final String KEY_CHAT_WITH_IMAGE = "keyChatWithImage";

    public static final String KEY_CHAT_WITH_NAME = "keyChatWithName";

    //isComMingFromHistoryPage
    public static final String KEY_IS_FROM_CHAT_HISTORY = "keyIsFromChatHistory";
    public static final String KEY_IS_RIDE_CANCEL = "keyIsRideCancel";
    public static final String KEY_LAT_LNG = "latLng";
    public static final String KEY_JSON_ADDRESS = "keyJsonAddress";
    public static final String KEY_CONTACT_NUMBER = "contactNumber";
    /**
     * KEY_EMAIL holds the same string as EMAIL, so both name one extra or field.
     */
    public static final String KEY_EMAIL = "email";
}
