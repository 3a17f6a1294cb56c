/*
 * Holds one order-preview response as Gson maps it from JSON. Each field takes the value of the
 * key named in its @SerializedName, so the Java names can change freely but the annotation strings
 * must match the server's keys. Store details, the cost breakdown, the promo code figures, the
 * product list and the status fields sit side by side with no logic tying them together. Totals
 * such as totalPay are stored as received, not computed from the other costs. Setters and getters
 * only copy values in and out, so a caller can also fill an instance by hand.
 */
package com.jaldetro.user.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Needs no constructor of its own. Gson builds it through the implicit no-argument one, so any key
 * missing from the JSON leaves its field at the Java default of 0, 0.0 or null.
 */
public class OrderPreviewPojo {

    @SerializedName("store_id")
    private int storeId;

    /**
     * Money values are doubles parsed from JSON numbers, so sums of them can carry binary rounding
     * error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("packaging_cost")
    private double packagingCost;

    @SerializedName("store_banner")
    private String storeBanner;

    @SerializedName("total_item_cost")
    private double totalItemCost;

    @SerializedName("discount_cost")
    private double discountCost;

    /**
     * A float, unlike the cost fields, so a rating such as 4.7 is held with single precision.
     */
    @SerializedName("store_rating")
    private float storeRating;

    @SerializedName("message")
    private String message;

    @SerializedName("total_pay")
    private double totalPay;

    @SerializedName("tax_cost")
    private double taxCost;

    @SerializedName("delivery_cost")
    private double deliveryCost;

    /**
     * Kept as the raw integer from the response; this class gives it no meaning and checks no
     * range.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("promocode_discount")
    private double promocodeDiscount;

    @SerializedName("store_name")
    private String storeName;

    /**
     * Null when the response has no product_list key, while an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("product_list")
    private List<com.jaldetro.user.fox_jek.pojo.orderPreview.ProductListItem> productList;

    @SerializedName("status")
    private int status;

    @SerializedName("promocode_name")
    private String promocodeName;

    @SerializedName("apply_promocode_amount")
    private double applyPromocodeAmount;

    /**
     * Held as an int rather than a boolean, so any number the server sends is kept as it is.
     */
    @SerializedName("required_prescription")
    private int requiredPrescription;

    @SerializedName("user_taken_status")
    private int userTakenStatus;

    public void setApplyPromocodeAmount(double applyPromocodeAmount) {
        this.applyPromocodeAmount = applyPromocodeAmount;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDiscountCost(double discountCost) {
        this.discountCost = discountCost;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setPackagingCost(double packagingCost) {
        this.packagingCost = packagingCost;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getProductList.
     */
    public void setProductList(List<com.jaldetro.user.fox_jek.pojo.orderPreview.ProductListItem> productList) {
        this.productList = productList;
    }

    public void setPromocodeDiscount(double promocodeDiscount) {
        this.promocodeDiscount = promocodeDiscount;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public void setRequiredPrescription(int requiredPrescription) {
        this.requiredPrescription = requiredPrescription;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreBanner(String storeBanner) {
        this.storeBanner = storeBanner;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRating(float storeRating) {
        this.storeRating = storeRating;
    }

    public void setTaxCost(double taxCost) {
        this.taxCost = taxCost;
    }

    public void setTotalItemCost(double totalItemCost) {
        this.totalItemCost = totalItemCost;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public void setUserTakenStatus(int userTakenStatus) {
        this.userTakenStatus = userTakenStatus;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getUserTakenStatus() {
        return userTakenStatus;
    }

    public double getPackagingCost() {
        return packagingCost;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public double getTotalItemCost() {
        return totalItemCost;
    }

    public double getDiscountCost() {
        return discountCost;
    }

    public float getStoreRating() {
        return storeRating;
    }

    public int getRequiredPrescription() {
        return requiredPrescription;
    }

    public String getMessage() {
        return message;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public double getPromocodeDiscount() {
        return promocodeDiscount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public double getApplyPromocodeAmount() {
        return applyPromocodeAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the held list, not a copy, so a caller that edits it also changes this object's
     * contents.
     */
    public List<com.jaldetro.user.fox_jek.pojo.orderPreview.ProductListItem> getProductList() {
        return productList;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Joins the fields into one debug string, using the JSON key names as labels.
        // promocode_name, apply_promocode_amount and user_taken_status are not included, and a
        // null product list prints as the text null.
        return
                "OrderPrviewPojo{" +
                        "store_id = '" + storeId + '\'' +
                        ",packaging_cost = '" + packagingCost + '\'' +
                        ",store_banner = '" + storeBanner + '\'' +
                        ",total_item_cost = '" + totalItemCost + '\'' +
                        ",discount_cost = '" + discountCost + '\'' +
                        ",store_rating = '" + storeRating + '\'' +
                        ",message = '" + message + '\'' +
                        ",total_pay = '" + totalPay + '\'' +
                        ",tax_cost = '" + taxCost + '\'' +
                        ",delivery_cost = '" + deliveryCost + '\'' +
                        ",message_code = '" + messageCode + '\'' +
                        ",promocode_discount = '" + promocodeDiscount + '\'' +
                        ",store_name = '" + storeName + '\'' +
                        "requiredPrescription, = '" + requiredPrescription + '\'' +
                        ",product_list = '" + productList + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
