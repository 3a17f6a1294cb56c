/*
 * Gson maps the purchased-coupons response onto this class. The coupons array becomes CouponsItem
 * objects, the same type used by the deal list, next to the usual message, message_code and status
 * fields. The annotation on couponsItems binds it to the JSON key coupons, which its field name
 * does not match.
 */
package com.jaldetro.user.coupon_deal.models.purchase_coupon_list;

import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseCouponList{

	@SerializedName("coupons")
	private List<CouponsItem> couponsItems;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("status")
	private int status;

	public void setCouponsItems(List<CouponsItem> couponsItems){
		this.couponsItems = couponsItems;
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

	public List<CouponsItem> getCouponsItems() {
		return couponsItems;
	}
}
