/*
 * Carries the parcel part of a ride receipt, nested under the "courier_details" key of
 * RideReceiptDetailsPojo: recipient name and contact, house name, delivery notes, a description
 * and the goods' size and weight. Gson fills each field from its matching snake_case key, and the
 * getters and setters pass values through unchanged.
 */
package com.jaldetro.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

public class CourierDetails{

	@SerializedName("delivery_instruction")
	private String deliveryInstruction;

	@SerializedName("description")
	private String description;

	/**
	 * Dimensions and weight are whole ints, so a fractional JSON value such as 2.5 makes the Gson
	 * parse fail rather than being rounded, and a missing key leaves 0; no unit is stated in this
	 * class.
	 */
	@SerializedName("goods_height")
	private int goodsHeight;

	@SerializedName("goods_weight")
	private int goodsWeight;

	@SerializedName("goods_width")
	private int goodsWidth;

	@SerializedName("house_name")
	private String houseName;

	/**
	 * Kept as a string so a leading zero or plus sign in the number survives, which an int would
	 * drop.
	 */
	@SerializedName("recipient_contact_number")
	private String recipientContactNumber;

	@SerializedName("recipient_name")
	private String recipientName;

	public void setDeliveryInstruction(String deliveryInstruction){
		this.deliveryInstruction = deliveryInstruction;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setGoodsHeight(int goodsHeight){
		this.goodsHeight = goodsHeight;
	}

	public void setGoodsWeight(int goodsWeight){
		this.goodsWeight = goodsWeight;
	}

	public void setGoodsWidth(int goodsWidth){
		this.goodsWidth = goodsWidth;
	}

	public void setHouseName(String houseName){
		this.houseName = houseName;
	}

	public void setRecipientContactNumber(String recipientContactNumber){
		this.recipientContactNumber = recipientContactNumber;
	}

	public void setRecipientName(String recipientName){
		this.recipientName = recipientName;
	}

	public String getRecipientContactNumber(){
		return recipientContactNumber;
	}

	public String getHouseName() {
		return houseName;
	}

	public int getGoodsHeight() {
		return goodsHeight;
	}

	public int getGoodsWidth() {
		return goodsWidth;
	}

	public String getDescription() {
		return description;
	}

	public String getDeliveryInstruction() {
		return deliveryInstruction;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public int getGoodsWeight() {
		return goodsWeight;
	}
}
