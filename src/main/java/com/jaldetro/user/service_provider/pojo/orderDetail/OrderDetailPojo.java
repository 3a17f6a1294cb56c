package com.jaldetro.user.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an order detail response. Gson writes the fields directly by reflection, so these
 * setters are not called while parsing. A key missing from the JSON leaves numbers at 0 and
 * strings and packageList at null, so 0 cannot be told apart from absent.
 */
@SuppressWarnings("ALL")
public class OrderDetailPojo {

    /**
     * This method is used to pass the additionalRemark
     */
    public void setAdditionalRemark(String additionalRemark) {
        this.additionalRemark = additionalRemark;
    }

    /**
     * This method is used to pass the cancelBy
     */
    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    /**
     * This method is used to pass the cancelCharge
     */
    public void setCancelCharge(double cancelCharge) {
        this.cancelCharge = cancelCharge;
    }

    /**
     * This method is used to pass the cancelReason
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * This method is used to pass the categoryIcon
     */
    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    /**
     * This method is used to pass the categoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * This method is used to pass the deliveryAddress
     */
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * This method is used to pass the discount
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * This method is used to pass the distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * This method is used to pass the flatNo
     */
    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    /**
     * This method is used to pass the landmark
     */
    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    /**
     * This method is used to pass the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This method is used to pass the messageCode
     */
    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * This method is used to pass the orderId
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * This method is used to pass the orderNo
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * This method is used to pass the orderPaymentStatus
     */
    public void setOrderPaymentStatus(int orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    /**
     * This method is used to pass the orderPaymentType
     */
    public void setOrderPaymentType(int orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    /**
     * This method is used to pass the orderStatus
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * This method is used to pass the packageList
     */
    public void setPackageList(List<PackageListItem> packageList) {
        this.packageList = packageList;
    }

    /**
     * This method is used to pass the promoCodeDiscount
     */
    public void setPromoCodeDiscount(double promoCodeDiscount) {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    /**
     * This method is used to pass the promocodeName
     */
    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    /**
     * This method is used to pass the providerId
     */
    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    /**
     * This method is used to pass the providerName
     */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * This method is used to pass the providerProfileImage
     */
    public void setProviderProfileImage(String providerProfileImage) {
        this.providerProfileImage = providerProfileImage;
    }

    /**
     * This method is used to pass the providerRating
     */
    public void setProviderRating(float providerRating) {
        this.providerRating = providerRating;
    }

    /**
     * This method is used to pass the referDiscount
     */
    public void setReferDiscount(double referDiscount) {
        this.referDiscount = referDiscount;
    }

    /**
     * This method is used to pass the serviceDateTime
     */
    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    /**
     * This method is used to pass the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This method is used to pass the subTotal
     */
    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * This method is used to pass the tax
     */
    public void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * This method is used to pass the tip
     */
    public void setTip(double tip) {
        this.tip = tip;
    }

    /**
     * This method is used to pass the totalPay
     */
    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    /**
     * This method is used to pass the userRatingStatus
     */
    public void setUserRatingStatus(int userRatingStatus) {
        this.userRatingStatus = userRatingStatus;
    }

    @Override
    public String toString() {
        // Reads through the getters. Null fields print as "null", and packageList prints through
        // List.toString, which calls toString on each item.
        return "OrderDetailPojo(orderNo=" + this.getOrderNo() + ", deliveryAddress=" + this.getDeliveryAddress() + ", categoryName=" + this.getCategoryName() + ", flatNo=" + this.getFlatNo() + ", landmark=" + this.getLandmark() + ", distance=" + this.getDistance() + ", cancelCharge=" + this.getCancelCharge() + ", discount=" + this.getDiscount() + ", tax=" + this.getTax() + ", tip=" + this.getTip() + ", message=" + this.getMessage() + ", additionalRemark=" + this.getAdditionalRemark() + ", referDiscount=" + this.getReferDiscount() + ", packageList=" + this.getPackageList() + ", totalPay=" + this.getTotalPay() + ", orderStatus=" + this.getOrderStatus() + ", cancelReason=" + this.getCancelReason() + ", serviceDateTime=" + this.getServiceDateTime() + ", providerRating=" + this.getProviderRating() + ", orderPaymentType=" + this.getOrderPaymentType() + ", orderPaymentStatus=" + this.getOrderPaymentStatus() + ", userRatingStatus=" + this.getUserRatingStatus() + ", categoryIcon=" + this.getCategoryIcon() + ", subTotal=" + this.getSubTotal() + ", providerProfileImage=" + this.getProviderProfileImage() + ", cancelBy=" + this.getCancelBy() + ", providerName=" + this.getProviderName() + ", providerId=" + this.getProviderId() + ", orderId=" + this.getOrderId() + ", status=" + this.getStatus() + ", messageCode=" + this.getMessageCode() + ", promocodeName=" + this.getPromocodeName() + ", promoCodeDiscount=" + this.getPromoCodeDiscount() + ")";
    }

    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("delivery_address")
    private String deliveryAddress;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("flat_no")
    private String flatNo;

    @SerializedName("landmark")
    private String landmark;

    /**
     * distance is a String, so a numeric JSON value is kept as its text and must be parsed before
     * any arithmetic.
     */
    @SerializedName("distance")
    private String distance;

    @SerializedName("cancel_charge")
    private double cancelCharge;

    /**
     * discount is an int while the other amounts are double. A fractional discount in the JSON
     * makes the whole parse fail with JsonSyntaxException.
     */
    @SerializedName("discount")
    private int discount;

    @SerializedName("tax")
    private double tax;

    @SerializedName("tip")
    private double tip;

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    @SerializedName("additional_remark")
    private String additionalRemark;

    @SerializedName("refer_discount")
    private double referDiscount;

    /**
     * Null when the key is absent or JSON null, and possibly an empty list, so callers must handle
     * both before iterating.
     */
    @SerializedName("package_list")
    private List<PackageListItem> packageList;

    @SerializedName("total_pay")
    private double totalPay;

    /**
     * order_status and status are separate keys filled independently. Neither is derived from the
     * other here.
     */
    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("cancel_reason")
    private String cancelReason;

    /**
     * Kept as the raw string from the JSON. No date format is checked or parsed in this class.
     */
    @SerializedName("service_date_time")
    private String serviceDateTime;

    @SerializedName("provider_rating")
    private float providerRating;

    /**
     * Payment type and status are plain int codes. Their meanings are not defined in this class.
     */
    @SerializedName("order_payment_type")
    private int orderPaymentType;

    @SerializedName("order_payment_status")
    private int orderPaymentStatus;

    @SerializedName("user_rating_status")
    private int userRatingStatus;

    @SerializedName("sub_total")
    private double subTotal;

    @SerializedName("category_icon")
    private String categoryIcon;

    @SerializedName("provider_profile_image")
    private String providerProfileImage;

    @SerializedName("cancel_by")
    private String cancelBy;

    @SerializedName("provider_name")
    private String providerName;

    /**
     * provider_id and order_id are int. A JSON value beyond the int range fails the parse.
     */
    @SerializedName("provider_id")
    private int providerId;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("status")
    private int status;

    /**
     * The keys are spelled differently, promocode_name and promo_code_discount. Each must match
     * the server's key exactly, or that field stays at its default.
     */
    @SerializedName("promocode_name")
    private String promocodeName;

    @SerializedName("promo_code_discount")
    private double promoCodeDiscount;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getFlatNo() {
        return this.flatNo;
    }

    public String getLandmark() {
        return this.landmark;
    }

    public String getDistance() {
        return this.distance;
    }

    public double getCancelCharge() {
        return this.cancelCharge;
    }

    public int getDiscount() {
        return this.discount;
    }

    public double getTax() {
        return this.tax;
    }

    public double getTip() {
        return this.tip;
    }

    public String getMessage() {
        return this.message;
    }

    public String getAdditionalRemark() {
        return this.additionalRemark;
    }

    public double getReferDiscount() {
        return this.referDiscount;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object and in
     * toString.
     */
    public List<PackageListItem> getPackageList() {
        return this.packageList;
    }

    public double getTotalPay() {
        return this.totalPay;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    public String getServiceDateTime() {
        return this.serviceDateTime;
    }

    public float getProviderRating() {
        return this.providerRating;
    }

    public int getOrderPaymentType() {
        return this.orderPaymentType;
    }

    public int getOrderPaymentStatus() {
        return this.orderPaymentStatus;
    }

    public int getUserRatingStatus() {
        return this.userRatingStatus;
    }

    public String getCategoryIcon() {
        return this.categoryIcon;
    }

    public double getSubTotal() {
        return this.subTotal;
    }

    public String getProviderProfileImage() {
        return this.providerProfileImage;
    }

    public String getCancelBy() {
        return this.cancelBy;
    }

    public String getProviderName() {
        return this.providerName;
    }

    public int getProviderId() {
        return this.providerId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getMessageCode() {
        return this.messageCode;
    }

    public String getPromocodeName() {
        return this.promocodeName;
    }

    public double getPromoCodeDiscount() {
        return this.promoCodeDiscount;
    }


}
