/*
 * Gson maps the single-coupon details response onto this class. The coupon_details object is read
 * into the shared CouponsItem type, and message, message_code and status sit beside it. Screens
 * that show a coupon can therefore use the same accessors whether the coupon came from the list or
 * from this call.
 */
package com.jaldetro.user.coupon_deal.models.coupon_details;

import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.google.gson.annotations.SerializedName;

public class CouponDetailsPojo{

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * The field name differs from the JSON key, so the annotation is what links it to
	 * coupon_details. Without it Gson would look for couponsItem and leave this null.
	 */
	@SerializedName("coupon_details")
	private CouponsItem couponsItem;

	@SerializedName("status")
	private int status;

	public void setCouponsItem(CouponsItem couponsItem){
		this.couponsItem = couponsItem;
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

	public int getStatus(){
		return status;
	}

	public CouponsItem getCouponsItem() {
		return couponsItem;
	}
}
