/*
 * One product in a store's catalogue: Gson decodes the price and description fields, and three
 * more fields are kept by the app itself, namely a visibility flag, a quantity and a running
 * total. Every field is a primitive or a String, so Java serialization can write it, and a clone
 * shares no mutable state with its source.
 */
package com.jaldetro.user.delivery_service.pojo.storeDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductListItem implements Serializable, Cloneable {

    /**
     * discountAmount, offerDiscount and productAmount are separate values; no method here derives
     * one from another, so any price after discount is worked out by callers.
     */
    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("offer_discount")
    private double offerDiscount;

    @SerializedName("description")
    private String description;

    /**
     * foodType and productType are numeric codes straight from JSON; this class gives them no
     * meaning.
     */
    @SerializedName("food_type")
    private int foodType;

    @SerializedName("product_type")
    private int productType;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_amount")
    private double productAmount;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("store_id")
    private int storeId;

    private boolean isShowItem = true;
    /**
     * productSize and productTotalAmount start at 0 and change only through their setters; nothing
     * keeps the total equal to price times size, so a caller who sets size 3 on a 40.0 product
     * must also set 120.0 itself.
     */
    private int productSize;
    private double productTotalAmount;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }

    public void setOfferDiscount(double offerDiscount) {
        this.offerDiscount = offerDiscount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public void setProductTotalAmount(double productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public int getProductSize() {
        return productSize;
    }

    public double getProductTotalAmount() {
        return productTotalAmount;
    }

    public String getProductImage() {
        return productImage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getProductId() {
        return productId;
    }

    public double getOfferDiscount() {
        return offerDiscount;
    }

    public String getDescription() {
        return description;
    }

    public int getFoodType() {
        return foodType;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public int getStoreId() {
        return storeId;
    }

    // Returns a field-by-field copy of this instance
    @Override
    public ProductListItem clone() throws CloneNotSupportedException {
        // The covariant return type spares callers a cast, and CloneNotSupportedException cannot
        // arise here because the class implements Cloneable.
        return (ProductListItem) super.clone();
    }

}
