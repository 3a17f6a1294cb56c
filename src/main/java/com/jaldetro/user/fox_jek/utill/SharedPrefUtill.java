/*
 * Keeps the app's user session, selections and settings in one private SharedPreferences file,
 * with a getter and setter pair per key. Each setter writes through a single Editor created in the
 * constructor and commits at once, and each getter reads straight from the preferences with a
 * fixed default when the key is absent. Two store objects are kept as JSON text through Gson and
 * rebuilt on read. Signing out goes through clearPref, which wipes every key except the Firebase
 * device token.
 */
package com.jaldetro.user.fox_jek.utill;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldetro.user.delivery_service.pojo.storeDetails.StoreDetailsPojo;
import com.jaldetro.user.delivery_service.pojo.storeProductList.StoreProductListPojo;
import com.google.gson.Gson;

public class SharedPrefUtill {
    private static final String TAG = "===pref";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_CONTACT_NUMBER = "contactNumber";
    private static final String KEY_FIREBASE_DEVICE_TOKEN = "firebaseDeviceToken";
    private static final String KEY_REFERRAL_CODE = "referralCode";
    private static final String KEY_DELIVERY_ADDRESS = "keyDeliveryAddress";
    private static final String KEY_PAYPAL_AUTH = "PaypalAuth";

    private static final String KEY_SELECTED_SERVICE_CATE_ID = "selectedServiceCateId";
    private static final String KEY_SELECTED_SERVICE_CATE_NAME = "selectedServiceCateName";
    private static final String KEY_SELECTED_SERVICE_CATE_ICON = "selectedServiceCateIcon";

    /**
     * Public, unlike the other keys, so callers can pass it to removeParticularValue to drop the
     * stored store response.
     */
    public static final String DS_KEY_SELECTED_STORE_FULL_RESPONSE = "dsKeySelectedStoreFullRes";
    private static final String DS_KEY_STORE_CATE_LIST = "dsKeyStoreCateList";
    /**
     * Both are set once in the constructor; every setter reuses this one Editor, so pending edits
     * from one setter are committed together with the next commit.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static final String KEY_DEMO_DIALOG_OPEN = "demoDialogOpen";
    /**
     * Holds the emergency contact key; each setter and getter for it goes through this field like
     * the static keys.
     */
    private final String KEY_USER_EMERGENCY_CONTACT = "user_emergency_contact";
    private static final String KEY_HANDICAP = "keyHandicap";
    private static final String KEY_RIDER_ENABLE_HANDICAP = "EnableHandicap";
    private static final String KEY_USER_CHILD_SEAT = "user_childSeat";
    private static final String KEY_SELECTED_CURRENCY = "keySelectedCurrency";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY_CODE = "country_code";

    private static final String KEY_RIDER_RIDE_STATUS = "rideStatus";

    public SharedPrefUtill(Context context) {
        // The file name is the package name plus "_pref", so two apps built from this code keep
        // separate stores; MODE_PRIVATE limits access to this app.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setFirebaseDeviceToken(String token) {
        // commit() writes synchronously before returning; its boolean result is not checked, so a
        // failed write goes unnoticed here.
        editor.putString(KEY_FIREBASE_DEVICE_TOKEN, token).commit();
    }

    public String getFirebaseDeviceToken() {
        // Returns "abc" when no token has been stored, so callers never get null or an empty
        // string from this key.
        return sharedPreferences.getString(KEY_FIREBASE_DEVICE_TOKEN, "abc");
    }

    public void setPaypalAuth(String s) {
        editor.putString(KEY_PAYPAL_AUTH, s).commit();
    }

    public String getPaypalAuth() {
        // When nothing has been stored, the fixed default text is returned as the key.
        return sharedPreferences.getString(KEY_PAYPAL_AUTH, "YOUR_PAYPAL_SANDBOX_TOKENIZATION_KEY");
    }

    public void setUserId(int userId) {
        editor.putInt(KEY_USER_ID, userId).commit();
    }

    public int getUserId() {
        // 0 is the value when no user has been saved, and isUserLogin relies on this.
        return sharedPreferences.getInt(KEY_USER_ID, 0);
    }

    public boolean isUserLogin() {
        // Any nonzero id counts as logged in, so storing 0 has the same effect as being logged
        // out.
        return getUserId() != 0;
    }

    public void setDemoDialogOpen(boolean isOpen) {
        editor.putBoolean(KEY_DEMO_DIALOG_OPEN, isOpen).commit();
    }

    public boolean getIsDemoDialogOpen() {
        return sharedPreferences.getBoolean(KEY_DEMO_DIALOG_OPEN, false);
    }

    public void setFirstName(String firstName) {
        editor.putString(KEY_FIRST_NAME, firstName).commit();
    }

    public String getFirstName() {
        // Text keys default to "" rather than null, so callers can use the result without a null
        // check.
        return sharedPreferences.getString(KEY_FIRST_NAME, "");
    }

    public void setLastName(String lastname) {
        editor.putString(KEY_LAST_NAME, lastname).commit();
    }

    public String getLastName() {
        return sharedPreferences.getString(KEY_LAST_NAME, "");
    }

    public void setAccessToken(String accessToken) {
        editor.putString(KEY_ACCESS_TOKEN, accessToken).commit();
    }

    public String getAccessToken() {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setEmail(String email) {
        editor.putString(KEY_EMAIL, email).commit();
    }

    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, "");
    }

    public void setLoginType(String loginType) {
        editor.putString(KEY_LOGIN_TYPE, loginType).commit();
    }

    public String getLoginType() {
        return sharedPreferences.getString(KEY_LOGIN_TYPE, "");
    }

    public void setProfileImg(String profileImg) {
        editor.putString(KEY_PROFILE_IMAGE, profileImg).commit();
    }

    public String getProfileImg() {
        return sharedPreferences.getString(KEY_PROFILE_IMAGE, "");
    }

    public void setContactNum(String contactNum) {
        editor.putString(KEY_CONTACT_NUMBER, contactNum).commit();
    }

    public String getContactNum() {
        return sharedPreferences.getString(KEY_CONTACT_NUMBER, "");
    }

    public void setReferralCode(String referralCode) {
        editor.putString(KEY_REFERRAL_CODE, referralCode).commit();
    }

    public String getReferralCode() {
        return sharedPreferences.getString(KEY_REFERRAL_CODE, "");
    }

    public void setSelectedServiceCateId(int cateId) {
        editor.putInt(KEY_SELECTED_SERVICE_CATE_ID, cateId).commit();
    }

    public int getSelectedServiceCateId() {
        // 0 is returned when no service category has been chosen.
        return sharedPreferences.getInt(KEY_SELECTED_SERVICE_CATE_ID, 0);
    }

    public void setSelectedServiceCateName(String cateName) {
        editor.putString(KEY_SELECTED_SERVICE_CATE_NAME, cateName).commit();
    }

    public String getSelectedServiceCateName() {
        return sharedPreferences.getString(KEY_SELECTED_SERVICE_CATE_NAME, "");
    }

    public void setSelectedServiceCateIcon(String cateIcon) {
        editor.putString(KEY_SELECTED_SERVICE_CATE_ICON, cateIcon).commit();
    }

    public String getSelectedServiceCateIcon() {
        return sharedPreferences.getString(KEY_SELECTED_SERVICE_CATE_ICON, "");
    }

    public void setDeliveryAddress(String address) {
        editor.putString(KEY_DELIVERY_ADDRESS, address).commit();
    }

    public String getDeliveryAddress() {
        return sharedPreferences.getString(KEY_DELIVERY_ADDRESS, "");
    }

    public void setHandicap(int handicap) {
        editor.putInt(KEY_HANDICAP, handicap).commit();
    }

    public int getHandicap() {
        // Stored as an int; 0 when never set.
        return sharedPreferences.getInt(KEY_HANDICAP, 0);
    }

    public void setUserChildSeat(int userChildSeat) {
        editor.putInt(KEY_USER_CHILD_SEAT, userChildSeat).commit();
    }

    public int getUserChildSeat() {
        return sharedPreferences.getInt(KEY_USER_CHILD_SEAT, 0);
    }

    public void setEmergencyContact(String emergencyContact) {
        editor.putString(KEY_USER_EMERGENCY_CONTACT, emergencyContact).commit();
    }

    public String getEmergencyContact() {
        return sharedPreferences.getString(KEY_USER_EMERGENCY_CONTACT, "");
    }

    public void clearPref() {
        // The token must be read before the clear; after clear() the getter would only return its
        // "abc" default.
        String firebaseDeviceToken = getFirebaseDeviceToken();
        // Removes every key, including login data, selections, language and cached store JSON.
        editor.clear().commit();
        // Writes the saved token back, so the device token outlives a clear. If no token was ever
        // stored, "abc" is written here, because that was the getter's default.
        setFirebaseDeviceToken(firebaseDeviceToken);
    }

    public void removeParticularValue(String key) {
        // Takes any raw key string, and the call has no effect if the key is absent.
        editor.remove(key).commit();
    }

    public String getRiderRideStatus() {
        return sharedPreferences.getString(KEY_RIDER_RIDE_STATUS, "");
    }

    public void setRiderRideStatus(String status) {
        editor.putString(KEY_RIDER_RIDE_STATUS, status).commit();
    }

    /**
     * Handicap
     */

    public boolean getIsHandicapEnable() {
        // This boolean key is separate from the int stored by setHandicap.
        return sharedPreferences.getBoolean(KEY_RIDER_ENABLE_HANDICAP, false);
    }

    public void setHandicapEnable(boolean isEnable) {
        editor.putBoolean(KEY_RIDER_ENABLE_HANDICAP, isEnable).commit();
    }

    /**
     * Set and get the store product category list, stored as JSON
     */
    public void setDsProductCategoryList(StoreProductListPojo pojo) {
        //Set the values
        Gson gson = new Gson();
        // Gson serialises the whole object graph to a JSON string, since SharedPreferences can
        // only hold primitives and strings.
        String json = gson.toJson(pojo);
        editor.putString(DS_KEY_STORE_CATE_LIST, json).commit();
    }

    public StoreProductListPojo getDsProductCategoryList() {
        //Retrieve the values
        String jsonText = sharedPreferences.getString(DS_KEY_STORE_CATE_LIST, "");
        // With nothing stored the text is "", and Gson returns null for empty input, so callers
        // get null until a list has been saved.
        return new Gson().fromJson(jsonText, StoreProductListPojo.class);
    }

    /**
     * Set and get the selected store's full response, stored as JSON
     */
    public void setDsSelectedStoreFullRes(StoreDetailsPojo pojo) {
        //Set the values
        Gson gson = new Gson();
        String json = gson.toJson(pojo);
        editor.putString(DS_KEY_SELECTED_STORE_FULL_RESPONSE, json).commit();
    }

    public StoreDetailsPojo getDsSelectedStoreFullRes() {
        //Retrieve the values
        String jsonText = sharedPreferences.getString(DS_KEY_SELECTED_STORE_FULL_RESPONSE, "");
        // Returns null when nothing has been stored yet, the same as the product list getter.
        return new Gson().fromJson(jsonText, StoreDetailsPojo.class);
    }
    public void setSelectedCurrency(String token) {
        editor.putString(KEY_SELECTED_CURRENCY, token).commit();
    }

    public String getSelectedCurrency() {
        return sharedPreferences.getString(KEY_SELECTED_CURRENCY, "");
    }


    public String getLanguageCode() {
        // Falls back to "en" when no language has been chosen.
        return sharedPreferences.getString(KEY_LANGUAGE, "en");
    }

    public void setLanguageCode(String languageCode) {
        editor.putString(KEY_LANGUAGE, languageCode).commit();
    }
    public String getCountryCode() {
        // Falls back to "+0" when no country code has been stored.
        return sharedPreferences.getString(KEY_COUNTRY_CODE, "+0");
    }

    public void setCountryCode(String countryCode) {
        editor.putString(KEY_COUNTRY_CODE, countryCode).commit();
    }

    public String getLanguageCodeWithDefaultValue(String defaultValue) {
        // Reads the same key as getLanguageCode but lets the caller pick the fallback instead of
        // "en".
        return sharedPreferences.getString(KEY_LANGUAGE, defaultValue);
    }

}
