/*
 * One store in a search-result list, decoded by Gson from the keys in @SerializedName. Fields are
 * read and written only through plain accessors. toString prints every field under its JSON key,
 * so a logged list of stores can be read field by field.
 */
package com.jaldetro.user.delivery_service.pojo.searchStore;

import com.google.gson.annotations.SerializedName;

public class StoreListItem {

	/**
	 * Uses the same store_id key as SliderListItem and StoreDetailsPojo.
	 */
	@SerializedName("store_id")
    private int storeId;

	@SerializedName("offer")
	private String offer;

	@SerializedName("store_banner")
	private String storeBanner;

	/**
	 * Kept as the server's string; no duration is parsed from it here.
	 */
	@SerializedName("order_delivery_time")
	private String orderDeliveryTime;

	@SerializedName("order_min_amount")
	private double orderMinAmount;

	@SerializedName("store_status")
	private int storeStatus;

	@SerializedName("store_name")
	private String storeName;

	/**
	 * A single string, not a list; splitting any separator inside it is left to the caller.
	 */
	@SerializedName("store_products")
	private String storeProducts;

	/**
	 * The key here is the plural average_ratings, read as a double, whereas StoreDetailsPojo reads
	 * average_rating as a float; the two classes share no mapping.
	 */
	@SerializedName("average_ratings")
	private double averageRatings;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setOffer(String offer){
		this.offer = offer;
	}

	public String getOffer(){
		return offer;
	}

	public void setStoreBanner(String storeBanner){
		this.storeBanner = storeBanner;
	}

	public String getStoreBanner(){
		return storeBanner;
	}

	public void setOrderDeliveryTime(String orderDeliveryTime){
		this.orderDeliveryTime = orderDeliveryTime;
	}

	public String getOrderDeliveryTime(){
		return orderDeliveryTime;
	}

	public void setOrderMinAmount(double orderMinAmount){
		this.orderMinAmount = orderMinAmount;
	}

	public double getOrderMinAmount(){
		return orderMinAmount;
	}

	public void setStoreStatus(int storeStatus){
		this.storeStatus = storeStatus;
	}

	public int getStoreStatus(){
		return storeStatus;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setStoreProducts(String storeProducts){
		this.storeProducts = storeProducts;
	}

	public String getStoreProducts(){
		return storeProducts;
	}

	public void setAverageRatings(double averageRatings){
		this.averageRatings = averageRatings;
	}

	public double getAverageRatings(){
		return averageRatings;
	}

	/**
	 * Labels each value with its JSON key rather than its Java name; doubles use Java's default
	 * conversion, so an order_min_amount of 150 prints as 150.0.
	 */
	@Override
 	public String toString(){
		return 
			"StoreListItem{" + 
			"store_id = '" + storeId + '\'' + 
			",offer = '" + offer + '\'' + 
			",store_banner = '" + storeBanner + '\'' + 
			",order_delivery_time = '" + orderDeliveryTime + '\'' + 
			",order_min_amount = '" + orderMinAmount + '\'' + 
			",store_status = '" + storeStatus + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",store_products = '" + storeProducts + '\'' + 
			",average_ratings = '" + averageRatings + '\'' + 
			"}";
		}
}
