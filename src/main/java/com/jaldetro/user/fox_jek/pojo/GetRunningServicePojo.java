/*
 * Gson reads a running-service response into this class by the @SerializedName keys. It holds
 * status, message and message_code, plus an order id, that order's status and a service category
 * id. Apart from toString, the methods only get and set fields.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class GetRunningServicePojo {

	/**
	 * Any numeric key missing from the JSON leaves its field at 0.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("message")
	private String message;

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("service_cat_id")
	private int serviceCatId;

	@SerializedName("status")
	private int status;

	public int getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public int getOrderStatus(){
		return orderStatus;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setServiceCatId(int serviceCatId){
		this.serviceCatId = serviceCatId;
	}

	public int getServiceCatId(){
		return serviceCatId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Lists the fields under their JSON keys with values in single quotes; message_code does not
	 * appear in this text.
	 */
	@Override
 	public String toString(){
		return 
			"GetRunningServicePojo{" + 
			"order_status = '" + orderStatus + '\'' + 
			",message = '" + message + '\'' + 
			",order_id = '" + orderId + '\'' + 
			",service_cat_id = '" + serviceCatId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
