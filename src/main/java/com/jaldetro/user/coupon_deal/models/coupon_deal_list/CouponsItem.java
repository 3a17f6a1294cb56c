/*
 * Describes one coupon as sent by the server. The same class is reused for the deal list, for the
 * coupon_details object and for the purchased-coupons list. Gson fills the annotated fields from
 * their JSON keys. Because it is Serializable, one instance, including its selection flag, can be
 * put into an Intent or Bundle.
 */
package com.jaldetro.user.coupon_deal.models.coupon_deal_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponsItem implements Serializable {

	@SerializedName("coupon_brand_name")
	private String couponBrandName;

	/**
	 * This is a double, so fractional amounts such as 49.5 are kept as they arrive.
	 */
	@SerializedName("coupon_amount")
	private double couponAmount;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("coupon_id")
	private int couponId;

	@SerializedName("coupon_image")
	private String couponImage;

	@SerializedName("coupon_name")
	private String couponName;

	/**
	 * Unlike the camelCase fields, this field and the three below keep the JSON key's underscore
	 * form in their own names and in their accessor names.
	 */
	@SerializedName("coupon_code")
	private String coupon_code;

	@SerializedName("link")
	private String link;

	@SerializedName("terms_condition")
	private String terms_condition;
	@SerializedName("how_to_redeem")
	private String how_to_redeem;
	private boolean isSelectCoupon;
	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setCouponAmount(double couponAmount){
		this.couponAmount = couponAmount;
	}

	public void setCouponBrandName(String couponBrandName){
		this.couponBrandName = couponBrandName;
	}

	public void setCouponId(int couponId){
		this.couponId = couponId;
	}

	public void setCouponImage(String couponImage){
		this.couponImage = couponImage;
	}

	public void setCouponName(String couponName){
		this.couponName = couponName;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public void setHow_to_redeem(String how_to_redeem) {
		this.how_to_redeem = how_to_redeem;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setSelectCoupon(boolean selectCoupon) {
		isSelectCoupon = selectCoupon;
	}

	public void setTerms_condition(String terms_condition) {
		this.terms_condition = terms_condition;
	}

	public String getCouponBrandName(){
		return couponBrandName;
	}

	public double getCouponAmount(){
		return couponAmount;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public int getCouponId(){
		return couponId;
	}

	public String getCouponImage(){
		return couponImage;
	}

	public String getCouponName(){
		return couponName;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public String getLink() {
		return link;
	}

	public String getTerms_condition() {
		return terms_condition;
	}

	public String getHow_to_redeem() {
		return how_to_redeem;
	}

	public boolean isSelectCoupon() {
		return isSelectCoupon;
	}
}
