/*
 * Holds one line of an order's item list as read from JSON by Gson. Its fields are the unit price,
 * the package and sub-category names, and the item count, each mapped from the snake_case key in
 * its SerializedName annotation.
 */
package com.jaldetro.user.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ItemListItem {

	@SerializedName("price_for_one")
	private double priceForOne;

	@SerializedName("package_name")
	private String packageName;

	@SerializedName("sub_category_name")
	private String subCategoryName;

	@SerializedName("num_of_items")
	private int numOfItems;

	public void setPriceForOne(double priceForOne){
		this.priceForOne = priceForOne;
	}

	public double getPriceForOne(){
		return priceForOne;
	}

	public void setPackageName(String packageName){
		this.packageName = packageName;
	}

	public String getPackageName(){
		return packageName;
	}

	public void setSubCategoryName(String subCategoryName){
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryName(){
		return subCategoryName;
	}

	public void setNumOfItems(int numOfItems){
		this.numOfItems = numOfItems;
	}

	public int getNumOfItems(){
		return numOfItems;
	}

	/**
	 * Prints the JSON key names rather than the field names, with every value in quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ItemListItem{" + 
			"price_for_one = '" + priceForOne + '\'' + 
			",package_name = '" + packageName + '\'' + 
			",sub_category_name = '" + subCategoryName + '\'' + 
			",num_of_items = '" + numOfItems + '\'' + 
			"}";
		}
}
