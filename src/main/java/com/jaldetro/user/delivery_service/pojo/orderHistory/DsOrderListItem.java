/*
 * Describes one order-history row as Gson decodes it from JSON: identifiers, the category shown
 * with it, the service date and time, the delivery address, the amount paid and a numeric status.
 * The setters and getters only copy values; nothing is checked or converted on the way in or out.
 */
package com.jaldetro.user.delivery_service.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

public class DsOrderListItem{

	/**
	 * Read as a long, while orderId below is an int; the two come from separate keys and nothing
	 * here ties one to the other.
	 */
	@SerializedName("order_no")
	private long orderNo;

	@SerializedName("category_icon")
	private String categoryIcon;

	/**
	 * userTakenType and orderStatus are numeric codes copied straight from JSON; this class gives
	 * them no meaning, so compare them with whatever values the callers expect.
	 */
	@SerializedName("user_taken_type")
	private int userTakenType;

	/**
	 * serviceTime and serviceDate are kept as the server's strings; no date or time parsing
	 * happens here, so any formatting or comparison is up to the caller.
	 */
	@SerializedName("service_time")
	private String serviceTime;

	/**
	 * Decoded as a double, so an amount such as 0.1 is held only approximately; format it before
	 * showing it.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	@SerializedName("service_date")
	private String serviceDate;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("order_id")
	private int orderId;

	public void setCategoryIcon(String categoryIcon) {
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setOrderNo(long orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setServiceDate(String serviceDate) {
		this.serviceDate = serviceDate;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public void setTotalPay(double totalPay) {
		this.totalPay = totalPay;
	}

	public void setUserTakenType(int userTakenType) {
		this.userTakenType = userTakenType;
	}

	public long getOrderNo() {
		return orderNo;
	}

	public int getUserTakenType() {
		return userTakenType;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public double getTotalPay() {
		return totalPay;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getServiceDate() {
		return serviceDate;
	}

	public String getCategoryIcon() {
		return categoryIcon;
	}

	public int getOrderId() {
		return orderId;
	}

}
