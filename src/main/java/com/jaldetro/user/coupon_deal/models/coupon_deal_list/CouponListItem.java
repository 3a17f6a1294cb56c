/*
 * Holds one category of the deal list: a name and its coupons. Gson fills it through the annotated
 * keys, and it is Serializable, so a category can be passed whole between Android components.
 */
package com.jaldetro.user.coupon_deal.models.coupon_deal_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponListItem implements Serializable {

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("coupons")
	private List<CouponsItem> coupons;

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setCoupons(List<CouponsItem> coupons){
		this.coupons = coupons;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public List<CouponsItem> getCoupons(){
		return coupons;
	}

}
