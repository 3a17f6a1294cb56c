/*
 * Holds one store entry from a store list JSON payload. Gson fills each private field from the
 * snake_case key named in its @SerializedName annotation, and callers read the values back through
 * the getters. The setters and getters only store and return fields, with no checks or conversion,
 * and toString prints every field for logging.
 */
package com.jaldetro.user.delivery_service.pojo.homeStoreList;

import com.google.gson.annotations.SerializedName;

public class StoreListItem {

    /**
     * Gson matches the JSON key in the annotation, not the Java field name. Renaming a field
     * therefore keeps parsing working, but editing the annotation string breaks it. A key absent
     * from the payload leaves ints and doubles at 0 and strings at null.
     */
    @SerializedName("store_id")
    private int storeId;

    @SerializedName("store_products")
    private String storeProducts;

    @SerializedName("offer")
    private String offer;

    @SerializedName("store_banner")
    private String storeBanner;

    @SerializedName("order_delivery_time")
    private String orderDeliveryTime;

    /**
     * Held as a double, so a missing order_min_amount key reads as 0.0, which a caller cannot tell
     * apart from a real zero minimum.
     */
    @SerializedName("order_min_amount")
    private double orderMinAmount;

    @SerializedName("store_status")
    private int storeStatus;

    @SerializedName("store_name")
    private String storeName;

    @SerializedName("average_ratings")
    private double averageRatings;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreProducts(String storeProducts) {
        this.storeProducts = storeProducts;
    }

    public String getStoreProducts() {
        return storeProducts;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getOffer() {
        return offer;
    }

    public void setStoreBanner(String storeBanner) {
        this.storeBanner = storeBanner;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public void setOrderDeliveryTime(String orderDeliveryTime) {
        this.orderDeliveryTime = orderDeliveryTime;
    }

    public String getOrderDeliveryTime() {
        return orderDeliveryTime;
    }

    public void setOrderMinAmount(double orderMinAmount) {
        this.orderMinAmount = orderMinAmount;
    }

    public double getOrderMinAmount() {
        return orderMinAmount;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAverageRatings(double averageRatings) {
        this.averageRatings = averageRatings;
    }

    public double getAverageRatings() {
        return averageRatings;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, numbers included. A null string field prints as
        // the text null, so a missing store name shows as store_name = 'null'.
        return
                "StoreListItem{" +
                        "store_id = '" + storeId + '\'' +
                        ",store_cuisines = '" + storeProducts + '\'' +
                        ",offer = '" + offer + '\'' +
                        ",store_banner = '" + storeBanner + '\'' +
                        ",order_delivery_time = '" + orderDeliveryTime + '\'' +
                        ",order_min_amount = '" + orderMinAmount + '\'' +
                        ",store_status = '" + storeStatus + '\'' +
                        ",store_name = '" + storeName + '\'' +
                        ",average_ratings = '" + averageRatings + '\'' +
                        "}";
    }
}
