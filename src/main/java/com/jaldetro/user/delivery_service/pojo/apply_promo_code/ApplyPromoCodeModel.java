/*
 * Carries the server's reply to a promo-code request as Gson maps it from JSON: the code's name
 * and id, the total to pay, the discount, a minimum order amount, and a message with its code and
 * a status. Each @SerializedName ties a field to its snake_case JSON key. A key missing from the
 * reply leaves the field at its Java default, 0, 0.0 or null. The class does no arithmetic, so
 * totalPay and discountAmount are kept exactly as received.
 */
package com.jaldetro.user.delivery_service.pojo.apply_promo_code;

import com.google.gson.annotations.SerializedName;

public class ApplyPromoCodeModel {

    @SerializedName("promocode_name")
    private String promocodeName;

    @SerializedName("promocode_id")
    private int promocodeId;

    @SerializedName("total_pay")
    private double totalPay;

    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * These accessors sit above their field; member order has no effect on how Gson maps it.
     */
    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    @SerializedName("min_order_amount")
    private double minOrderAmount;

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Joins the fields into one JSON-like line. minOrderAmount is not part of it, and a null name
     * or message prints as the text null.
     */
    @Override
    public String toString() {
        return "{ 'promocodeName' : " + this.promocodeName + " 'promocodeId' : " + this.promocodeId + " " +
                "'totalPay' : " + this.totalPay + " 'discountAmount' : " + this.discountAmount + " " +
                "'messageCode' : " + this.messageCode + " 'message' : " + this.message + " " +
                "'status' : " + this.status + "}";

    }
}
