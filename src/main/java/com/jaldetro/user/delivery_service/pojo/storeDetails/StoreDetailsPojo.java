/*
 * Holds a store's full details response as decoded by Gson. This covers the status and message,
 * the store's identity and status, its location, opening and closing times, its pricing rules
 * (minimum order, offer percentage and threshold, tax, delivery and packaging charges) and its
 * catalogue as a list of CategoryWiseProductListItem. Two cart fields have no @SerializedName and
 * a third is read from carts_selected_store_cate_id, so the object mixes server data with values
 * set through setters. No method computes anything; derived amounts such as tax or offer discounts
 * are left to callers.
 */
package com.jaldetro.user.delivery_service.pojo.storeDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreDetailsPojo {

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    /**
     * A single string read from product_category, separate from the structured
     * categoryWiseProductList below; nothing here links the two.
     */
    @SerializedName("product_category")
    private String productCategory;

    /**
     * The getter hands back this same ArrayList rather than a copy, so adding or removing entries
     * through it changes this object's data.
     */
    @SerializedName("category_wise_product_list")
    private ArrayList<CategoryWiseProductListItem> categoryWiseProductList;

    @SerializedName("store_id")
    private int storeId;

    @SerializedName("store_status")
    private int storeStatus;

    @SerializedName("store_banner")
    private String storeBanner;

    /**
     * offerPercentage and offerMinAmount are stored as given; nothing checks an order total
     * against the threshold or applies the percentage, so a 10 percent offer above 200 has to be
     * worked out by the caller.
     */
    @SerializedName("offer_percentage")
    private double offerPercentage;

    @SerializedName("offer_min_amount")
    private double offerMinAmount;

    @SerializedName("offer")
    private String offer;

    /**
     * Read from the same order_min_amount key as StoreListItem; each class fills its own copy from
     * its own response.
     */
    @SerializedName("order_min_amount")
    private double orderMinAmount;

    /**
     * openTime and closeTime stay strings; nothing here parses them or compares them with the
     * current time.
     */
    @SerializedName("open_time")
    private String openTime;

    @SerializedName("delivery_charges")
    private double deliveryCharges;

    @SerializedName("delivery_time")
    private String deliveryTime;

    /**
     * latitude and longitude are plain doubles with no range check, and a response without these
     * keys leaves both at 0.0.
     */
    @SerializedName("latitude")
    private double latitude;

    /**
     * A float, unlike the double StoreListItem uses for average_ratings, so Gson narrows the JSON
     * number to float precision.
     */
    @SerializedName("average_rating")
    private float averageRating;

    /**
     * Stored as sent; this class computes no tax from it.
     */
    @SerializedName("tax_in_percentage")
    private double taxInPercentage;

    @SerializedName("close_time")
    private String closeTime;

    @SerializedName("address")
    private String address;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("status")
    private int status;

    @SerializedName("description")
    private String description;

    @SerializedName("longitude")
    private double longitude;

    /**
     * deliveryCharges and packagingCharges are separate amounts; nothing here adds them together
     * or applies them to a cart.
     */
    @SerializedName("packaging_charges")
    private double packagingCharges;

    @SerializedName("carts_selected_store_cate_id")
    private int cartsSelectedStoreCateId;

    private String cartsSelectedStoreCateName;
    private String cartsSelectedStoreCateIcon;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public void setCartsSelectedStoreCateIcon(String cartsSelectedStoreCateIcon) {
        this.cartsSelectedStoreCateIcon = cartsSelectedStoreCateIcon;
    }

    public void setCartsSelectedStoreCateId(int cartsSelectedStoreCateId) {
        this.cartsSelectedStoreCateId = cartsSelectedStoreCateId;
    }

    public void setCartsSelectedStoreCateName(String cartsSelectedStoreCateName) {
        this.cartsSelectedStoreCateName = cartsSelectedStoreCateName;
    }

    public void setCategoryWiseProductList(ArrayList<CategoryWiseProductListItem> categoryWiseProductList) {
        this.categoryWiseProductList = categoryWiseProductList;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDeliveryCharges(double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOfferMinAmount(double offerMinAmount) {
        this.offerMinAmount = offerMinAmount;
    }

    public void setOfferPercentage(double offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrderMinAmount(double orderMinAmount) {
        this.orderMinAmount = orderMinAmount;
    }

    public void setPackagingCharges(double packagingCharges) {
        this.packagingCharges = packagingCharges;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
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

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setTaxInPercentage(double taxInPercentage) {
        this.taxInPercentage = taxInPercentage;
    }

    public String getCartsSelectedStoreCateName() {
        return cartsSelectedStoreCateName;
    }

    public String getCartsSelectedStoreCateIcon() {
        return cartsSelectedStoreCateIcon;
    }

    public int getCartsSelectedStoreCateId() {
        return cartsSelectedStoreCateId;
    }

    public int getStoreId() {
        return storeId;
    }

    public double getPackagingCharges() {
        return packagingCharges;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<CategoryWiseProductListItem> getCategoryWiseProductList() {
        return categoryWiseProductList;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public double getTaxInPercentage() {
        return taxInPercentage;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getDescription() {
        return description;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getMessage() {
        return message;
    }

    public String getOffer() {
        return offer;
    }

    public double getOrderMinAmount() {
        return orderMinAmount;
    }

    public double getDeliveryCharges() {
        return deliveryCharges;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getOfferPercentage() {
        return offerPercentage;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public int getStatus() {
        return status;
    }

    public double getOfferMinAmount() {
        return offerMinAmount;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMessageCode() {
        return messageCode;
    }
}
