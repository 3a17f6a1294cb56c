/*
 * Gson fills this class from a payment response by the @SerializedName keys. It holds status,
 * message and message_code, a ride_status, and three URL strings: redirect_url, success_url and
 * failed_url. All setters come first and all getters after, and each one only stores or returns
 * one field.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class PaymentBaseModel {

	@SerializedName("failed_url")
	private String failedUrl;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * The URL strings stay null when their keys are missing from the JSON.
	 */
	@SerializedName("redirect_url")
	private String redirectUrl;

	/**
	 * ride_status is an int and stays 0 when the key is absent.
	 */
	@SerializedName("ride_status")
	private int rideStatus;

	@SerializedName("success_url")
	private String successUrl;

	@SerializedName("status")
	private int status;

	public void setFailedUrl(String failedUrl){
		this.failedUrl = failedUrl;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setRedirectUrl(String redirectUrl){
		this.redirectUrl = redirectUrl;
	}

	public void setRideStatus(int rideStatus){
		this.rideStatus = rideStatus;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setSuccessUrl(String successUrl){
		this.successUrl = successUrl;
	}


	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

	public int getMessageCode() {
		return messageCode;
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

	public int getRideStatus() {
		return rideStatus;
	}
}
