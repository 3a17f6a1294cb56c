/*
 * Gson response model for tracking one order: store and delivery-person names, pickup and
 * destination addresses with coordinate strings, totals, the current status code, and a timeline
 * of OrderStatusListItem entries. Each JSON key maps to a field through its annotation, and the
 * class only stores and returns values without checking or converting them.
 */
package com.jaldetro.user.delivery_service.pojo.trackOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsTrackOrderPojo{

	/**
	 * Parsed as a double, so a cancel charge is held as a floating-point amount, not a whole
	 * number.
	 */
	@SerializedName("cancel_charge")
	private double cancelCharge;

	@SerializedName("delivery_people_name")
	private String deliveryPeopleName;

	@SerializedName("destination_address")
	private String destinationAddress;

	/**
	 * Coordinates stay in one string as sent; nothing here splits them into latitude and
	 * longitude, so callers must parse the text themselves.
	 */
	@SerializedName("destination_lat_long")
	private String destinationLatLong;

	@SerializedName("message")
	private String message;
	/**
	 * Stored apart from status and message; this class does not relate the three fields to each
	 * other.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("order_cancel_reject_title")
	private String orderCancelRejectTitle;

	/**
	 * Kept as a raw int; the class gives no meaning to its values.
	 */
	@SerializedName("order_current_status")
	private int orderCurrentStatus;

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * Stays null when the response has no order_status_list key, so callers must check before
	 * iterating.
	 */
	@SerializedName("order_status_list")
	private List<OrderStatusListItem> orderStatusList;

	/**
	 * Held as text with no date parsing, so its format is whatever the response sends.
	 */
	@SerializedName("order_time")
	private String orderTime;

	@SerializedName("pickup_address")
	private String pickupAddress;

	/**
	 * Same single-string coordinate form as destinationLatLong.
	 */
	@SerializedName("pickup_lat_long")
	private String pickupLatLong;

	@SerializedName("status")
	private int status;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("total_items")
	private int totalItems;

	/**
	 * A double like cancelCharge, so sums of it can carry floating-point rounding.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	/**
	 * Raw int code with no meaning given in this class.
	 */
	@SerializedName("user_taken_type")
	private int userTakenType;

	public void setCancelCharge(double cancelCharge){
		this.cancelCharge = cancelCharge;
	}

	public void setDeliveryPeopleName(String deliveryPeopleName){
		this.deliveryPeopleName = deliveryPeopleName;
	}

	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	public void setDestinationLatLong(String destinationLatLong){
		this.destinationLatLong = destinationLatLong;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setOrderCancelRejectTitle(String orderCancelRejectTitle){
		this.orderCancelRejectTitle = orderCancelRejectTitle;
	}

	public void setOrderCurrentStatus(int orderCurrentStatus){
		this.orderCurrentStatus = orderCurrentStatus;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	/**
	 * Stores the caller's list reference directly, so later changes to that list show through
	 * getOrderStatusList.
	 */
	public void setOrderStatusList(List<OrderStatusListItem> orderStatusList){
		this.orderStatusList = orderStatusList;
	}

	public void setOrderTime(String orderTime){
		this.orderTime = orderTime;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public void setPickupLatLong(String pickupLatLong){
		this.pickupLatLong = pickupLatLong;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public void setTotalItems(int totalItems){
		this.totalItems = totalItems;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public void setUserTakenType(int userTakenType){
		this.userTakenType = userTakenType;
	}

	public String getOrderCancelRejectTitle(){
		return orderCancelRejectTitle;
	}

	public int getOrderCurrentStatus(){
		return orderCurrentStatus;
	}

	public int getUserTakenType(){
		return userTakenType;
	}

	public double getCancelCharge(){
		return cancelCharge;
	}

	public String getStoreName(){
		return storeName;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public String getDeliveryPeopleName(){
		return deliveryPeopleName;
	}

	public String getDestinationAddress(){
		return destinationAddress;
	}

	public String getDestinationLatLong(){
		return destinationLatLong;
	}

	public String getPickupAddress(){
		return pickupAddress;
	}

	public String getOrderTime(){
		return orderTime;
	}

	public String getMessage(){
		return message;
	}

	public int getTotalItems(){
		return totalItems;
	}

	public List<OrderStatusListItem> getOrderStatusList(){
		return orderStatusList;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public String getPickupLatLong(){
		return pickupLatLong;
	}

	public int getOrderId(){
		return orderId;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
