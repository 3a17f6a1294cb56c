/*
 * Describes one entry of an order history: the order id and number, a status code, the service
 * date and time, the amount paid, the category id, name and icon, and the provider name. Gson
 * fills each field from its key, and the class holds them behind getters and setters and renders
 * them in toString.
 */
package com.jaldetro.user.fox_jek.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

public class OrderListItem{

	/**
	 * order_status is a bare int whose values this class does not define. A missing key reads as
	 * 0.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * The date and time stay separate strings, exactly as sent. No parsing or time zone handling
	 * happens here, so any date arithmetic must parse them first.
	 */
	@SerializedName("service_time")
	private String serviceTime;

	/**
	 * Because this is a double, Gson accepts both 120 and 120.5 for total_pay. Binary floating
	 * point cannot store a value such as 0.1 exactly.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("service_date")
	private String serviceDate;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("provider_name")
	private String providerName;

	@SerializedName("order_id")
	private int orderId;


	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setServiceTime(String serviceTime){
		this.serviceTime = serviceTime;
	}

	public String getServiceTime(){
		return serviceTime;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public double getTotalPay(){
		return totalPay;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setServiceDate(String serviceDate){
		this.serviceDate = serviceDate;
	}

	public String getServiceDate(){
		return serviceDate;
	}

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public String getCategoryIcon(){
		return categoryIcon;
	}

	public void setProviderName(String providerName){
		this.providerName = providerName;
	}

	public String getProviderName(){
		return providerName;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	@Override
 	public String toString(){
		// Log lines from this method start with the label DsOrderListItem, and each value is
		// quoted, so a totalPay of 120.0 prints as total_pay = '120.0'.
		return 
			"DsOrderListItem{" + 
			"order_no = '" + orderNo + '\'' + 
			",service_time = '" + serviceTime + '\'' + 
			",total_pay = '" + totalPay + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",service_date = '" + serviceDate + '\'' + 
			",category_icon = '" + categoryIcon + '\'' + 
			",provider_name = '" + providerName + '\'' + 
			",order_id = '" + orderId + '\'' + 
			"}";
		}
}
