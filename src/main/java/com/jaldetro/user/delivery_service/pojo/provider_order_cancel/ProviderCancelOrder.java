/*
 * Holds the decoded reply to a cancel-order request: status, message_code and message, plus the
 * cancel charge, a reject reason and the order's current status code. Gson fills the fields from
 * the keys in @SerializedName, and the class adds no logic of its own.
 */
package com.jaldetro.user.delivery_service.pojo.provider_order_cancel;

import com.google.gson.annotations.SerializedName;

public class ProviderCancelOrder {

	/**
	 * Read as an int, so a value with a fractional part such as 12.5 makes Gson throw instead of
	 * rounding.
	 */
	@SerializedName("cancel_charge")
	private int cancelCharge;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Null when the response has no order_cancel_reject_reason key.
	 */
	@SerializedName("order_cancel_reject_reason")
	private String orderCancelRejectReason;

	@SerializedName("order_current_status")
	private int orderCurrentStatus;

	@SerializedName("status")
	private int status;

	public void setCancelCharge(int cancelCharge) {
		this.cancelCharge = cancelCharge;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderCancelRejectReason(String orderCancelRejectReason) {
		this.orderCancelRejectReason = orderCancelRejectReason;
	}

	public void setOrderCurrentStatus(int orderCurrentStatus) {
		this.orderCurrentStatus = orderCurrentStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public int getCancelCharge() {
		return cancelCharge;
	}

	public int getOrderCurrentStatus() {
		return orderCurrentStatus;
	}

	public String getOrderCancelRejectReason() {
		return orderCancelRejectReason;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}
}
