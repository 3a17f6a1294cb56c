/*
 * Holds one product line of an order as Gson parses it from the product_list array: a name, a
 * per-unit price as a double and an integer quantity, stored and returned without changes.
 */
package com.jaldetro.user.delivery_service.pojo.orderDetails;

import com.google.gson.annotations.SerializedName;

public class ProductListItem {

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_price_for_one")
	private double productPriceForOne;

	/**
	 * Held as an int; a missing key reads as 0.
	 */
	@SerializedName("product_quantity")
	private int productQuantity;

	public void setProductName(String productName){
		this.productName = productName;
	}

	public void setProductPriceForOne(double productPriceForOne){
		this.productPriceForOne = productPriceForOne;
	}

	public void setProductQuantity(int productQuantity){
		this.productQuantity = productQuantity;
	}

	public double getProductPriceForOne() {
		return productPriceForOne;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductQuantity() {
		return productQuantity;
	}
}
