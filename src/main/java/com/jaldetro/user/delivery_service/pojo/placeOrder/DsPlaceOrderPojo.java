/*
 * Carries the reply to placing an order, decoded by Gson: status codes and message, the new
 * order's id and number, a minimum order amount and three URL strings. It implements Serializable,
 * and every field is a primitive or a String, so the whole object can be written through Java
 * serialization, for example to pass it between components.
 */
package com.jaldetro.user.delivery_service.pojo.placeOrder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DsPlaceOrderPojo implements Serializable {

	@SerializedName("failed_url")
	private String failedUrl;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * The order is identified twice, by orderId as an int and by orderNo as a String, while the
	 * history row reads order_no as a long.
	 */
	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_min_amount")
	private double orderMinAmount;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * redirectUrl, successUrl and failedUrl are plain strings with no parsing or checking, and
	 * each is null when its key is missing.
	 */
	@SerializedName("redirect_url")
	private String redirectUrl;

	@SerializedName("status")
	private int status;

	@SerializedName("success_url")
	private String successUrl;

	public void setFailedUrl(String failedUrl) {
		this.failedUrl = failedUrl;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setOrderMinAmount(double orderMinAmount) {
		this.orderMinAmount = orderMinAmount;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSuccessUrl(String successUrl) {
		this.successUrl = successUrl;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getMessage() {
		return message;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getSuccessUrl() {
		return successUrl;
	}

	public String getFailedUrl() {
		return failedUrl;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getStatus() {
		return status;
	}

	public double getOrderMinAmount() {
		return orderMinAmount;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
