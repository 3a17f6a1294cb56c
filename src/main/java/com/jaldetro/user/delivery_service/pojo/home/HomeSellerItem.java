/*
 * Maps one seller entry of the home reply through Gson: a store id, a store name and an image
 * string, each with a plain getter and setter. Absent keys leave 0 or null.
 */
package com.jaldetro.user.delivery_service.pojo.home;

import com.google.gson.annotations.SerializedName;

public class HomeSellerItem{

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("store_name")
	private String storeName;

	public void setImage(String image) {
		this.image = image;
	}

	@SerializedName("image")
	private String image;

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public int getStoreId(){
		return storeId;
	}

	public String getImage() {
		return image;
	}

	public String getStoreName(){
		return storeName;
	}
}
