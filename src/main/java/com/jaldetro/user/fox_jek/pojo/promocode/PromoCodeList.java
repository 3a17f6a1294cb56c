/*
 * Holds one promo code entry as Gson reads it: the id, name and description, the minimum order
 * amount, and a discount type with its amount. Every field carries both @Expose and
 * @SerializedName, so the class maps the same way whether or not the Gson instance is set to skip
 * fields without @Expose.
 */
package com.jaldetro.user.fox_jek.pojo.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeList {

    @Expose
    @SerializedName("promocode_id")
    private int promocodeId;

    @Expose
    @SerializedName("promocode_description")
    private String promocodeDescription;

    @Expose
    @SerializedName("min_order_amount")
    private double minOrderAmount;

    /**
     * An int code read as given; nothing here links it to how discountAmount is applied.
     */
    @Expose
    @SerializedName("discount_type")
    private int discountType;

    @Expose
    @SerializedName("discount_amount")
    private double discountAmount;

    @Expose
    @SerializedName("promocode_name")
    private String promocodeName;

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public String getPromocodeDescription() {
        return promocodeDescription;
    }

    public void setPromocodeDescription(String promocodeDescription) {
        this.promocodeDescription = promocodeDescription;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    @Override
    public String toString() {
        // Builds a log string from the six fields in declaration order. The quoted labels make it
        // look like JSON, but it is not meant to be parsed back.
        return "{" +
                "'promocodeId' :" + promocodeId +
                "'promocodeDescription' :" + promocodeDescription +
                "'minOrderAmount' :" + minOrderAmount +
                "'discountType' :" + discountType +
                "'discountAmount' :" + discountAmount +
                "'promocodeName' :" + promocodeName +
                '}';
    }
}
