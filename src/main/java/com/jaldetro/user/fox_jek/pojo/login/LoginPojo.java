/*
 * Carries the reply to a login call. It holds the access token, the user's identity and profile
 * (id, names, email, contact and emergency numbers, image, referral code), the chosen language,
 * currency and country code, the login type, a verified flag, and a message code, message and
 * status. Gson sets each field from its snake_case key by reflection, without calling the setters.
 * The other methods only read or overwrite single fields, and toString prints them.
 */
package com.jaldetro.user.fox_jek.pojo.login;

import com.google.gson.annotations.SerializedName;

public class LoginPojo {

    /**
     * The token is kept as the raw string from access_token; nothing here adds a prefix, trims it
     * or checks expiry.
     */
    @SerializedName("access_token")
    private String accessToken;


    /**
     * The int fields messageCode, userId, userVerified and status fall back to 0 when their key is
     * absent or JSON null, because Gson leaves a primitive field untouched when it reads null.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Because userId is an int, Gson fails the whole parse on a user_id above Integer.MAX_VALUE
     * (2147483647) or one with a fraction such as 7.5.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("login_type")
    private String loginType;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("message")
    private String message;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("email")
    private String email;

    /**
     * user_verified is read as a number, not a boolean. Gson rejects a JSON true or false here, so
     * the reply must send an integer.
     */
    @SerializedName("user_verified")
    private int userVerified;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("emergency_contact")
    private String emergencyContact;

    /**
     * The three select_ fields are free strings copied as sent; nothing here enforces a list of
     * allowed languages, currencies or country codes.
     */
    @SerializedName("select_currency")
    private String selectCurrency;

    @SerializedName("select_language")
    private String selectLanguage;

    @SerializedName("select_country_code")
    private String selectCountryCode;

    @SerializedName("status")
    private int status;

    public int getUserVerified() {
        return userVerified;
    }

    public void setUserVerified(int userVerified) {
        this.userVerified = userVerified;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }



    public String getSelectLanguage() {
        return selectLanguage;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    public String getSelectCountryCode() {
        return selectCountryCode;
    }

    public void setSelectCountryCode(String selectCountryCode) {
        this.selectCountryCode = selectCountryCode;
    }

    public String getSelectCurrency() {
        return selectCurrency;
    }

    public void setSelectCurrency(String selectCurrency) {
        this.selectCurrency = selectCurrency;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    @Override
    public String toString() {
        // Fields print in the order written here, each quoted: userId 42 appears as user_id = '42'
        // and a missing email as email = 'null'. The select and emergency labels have no space
        // before the equals sign, unlike the rest.
        return
                "LoginPojo{" +
                        "access_token = '" + accessToken + '\'' +
                        ",referral_code = '" + referralCode + '\'' +
                        ",profile_image = '" + profileImage + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",login_type = '" + loginType + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",message = '" + message + '\'' +
                        ",user_verified = '" + userVerified + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",email = '" + email + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",select_language= '" + selectLanguage + '\'' +
                        ",emergency_contact= '" + emergencyContact + '\'' +
                        ",select_country_code= '" + selectCountryCode + '\'' +
                        ",select_currency= '" + selectCurrency + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
