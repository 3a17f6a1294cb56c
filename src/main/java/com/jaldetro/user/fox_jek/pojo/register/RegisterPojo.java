/*
 * Holds the account data a register call returns, as Gson maps it from JSON. This covers the
 * access token, the login and user ids, names, email, contact number, profile image and referral
 * code, plus the selected country code, language and currency. It also holds the response's
 * message, message code and status. Fields are plain values with matching getters and setters, and
 * nothing validates or combines them, so callers read the token and user details straight from the
 * getters.
 */
package com.jaldetro.user.fox_jek.pojo.register;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills it through the implicit no-argument constructor, so keys missing from the response
 * leave Strings null and ints 0.
 */
public class RegisterPojo {

    /**
     * Kept as the raw String from the response; nothing here checks its format or expiry.
     */
    @SerializedName("access_token")
    private String accessToken;

    /**
     * loginId is a String while userId below is an int, so the two cannot be compared without
     * converting one of them.
     */
    @SerializedName("login_id")
    private String loginId;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("profile_image")
    private String profileImage;

    @SerializedName("user_id")
    private int userId;

    /**
     * An int flag as sent by the server, not a boolean, so values other than 0 and 1 are kept as
     * they come.
     */
    @SerializedName("user_verified")
    private int userVerified;

    @SerializedName("login_type")
    private String loginType;

    /**
     * The three select fields are Strings copied from the response; this class does not check them
     * against any list of codes.
     */
    @SerializedName("select_country_code")
    private String selectCountryCode;

   @SerializedName("select_language")
    private String selectLanguage;

   @SerializedName("select_currency")
    private String selectCurrency;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("message")
    private String message;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("email")
    private String email;

    /**
     * messageCode and status sit beside the user fields, so one object carries both the result of
     * the call and the account data.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("contact_number")
    private String contactNumber;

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

    public void setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }

    public String getAccessToken(){
        return accessToken;
    }

    public void setLoginId(String loginId){
        this.loginId = loginId;
    }

    public String getLoginId(){
        return loginId;
    }

    public void setProfileImage(String profileImage){
        this.profileImage = profileImage;
    }

    public String getProfileImage(){
        return profileImage;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }

    public int getUserId(){
        return userId;
    }

    public void setLoginType(String loginType){
        this.loginType = loginType;
    }

    public String getLoginType(){
        return loginType;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setContactNumber(String contactNumber){
        this.contactNumber = contactNumber;
    }

    public String getContactNumber(){
        return contactNumber;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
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

    @Override
    public String toString() {
        // Prints every field with its JSON key as the label. This includes the access token, email
        // and contact number exactly as held, so these values appear in any log that records the
        // string.
        return
                "RegisterPojo{" +
                        "access_token = '" + accessToken + '\'' +
                        ",login_id = '" + loginId + '\'' +
                        ",referral_code = '" + referralCode + '\'' +
                        ",profile_image = '" + profileImage + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",user_verified = '" + userVerified + '\'' +
                        ",login_type = '" + loginType + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",message = '" + message + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",email = '" + email + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",select_language= '" + selectLanguage + '\'' +
                        ",select_country_code= '" + selectCountryCode + '\'' +
                        ",select_currency= '" + selectCurrency + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
