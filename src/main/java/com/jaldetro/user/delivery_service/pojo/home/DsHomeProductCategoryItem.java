/*
 * Maps one product category from the home reply through Gson. It carries the category's id, name
 * and icon string, along with a store id. Each field comes from its snake_case JSON key, and a
 * missing key leaves 0 or null.
 */
package com.jaldetro.user.delivery_service.pojo.home;

import com.google.gson.annotations.SerializedName;

public class DsHomeProductCategoryItem {

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("product_category_name")
	private String productCategoryName;

	@SerializedName("product_category_icon")
	private String productCategoryIcon;

	@SerializedName("product_category_id")
	private int productCategoryId;

	public void setProductCategoryIcon(String productCategoryIcon) {
		this.productCategoryIcon = productCategoryIcon;
	}

	public void setProductCategoryId(int productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public void setProductCategoryName(String productCategoryName) {
		this.productCategoryName = productCategoryName;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public String getProductCategoryName(){
		return productCategoryName;
	}

	public String getProductCategoryIcon(){
		return productCategoryIcon;
	}

	public int getProductCategoryId(){
		return productCategoryId;
	}
}
