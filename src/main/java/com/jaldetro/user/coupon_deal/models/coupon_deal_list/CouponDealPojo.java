/*
 * Gson maps the coupon-deal list response onto this class: the coupon_list array of categories
 * plus the message, message_code and status fields. The JSON keys come from the @SerializedName
 * annotations, so renaming a Java field leaves the mapping intact.
 */
package com.jaldetro.user.coupon_deal.models.coupon_deal_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponDealPojo{

	/**
	 * Each entry is one category with its own coupons. The list is null when the key is missing
	 * from the response.
	 */
	@SerializedName("coupon_list")
	private List<CouponListItem> couponList;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("status")
	private int status;

	public void setCouponList(List<CouponListItem> couponList){
		this.couponList = couponList;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public String getMessage(){
		return message;
	}

	public List<CouponListItem> getCouponList(){
		return couponList;
	}

	public int getStatus(){
		return status;
	}


}
