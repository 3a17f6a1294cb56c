/*
 * Gson fills this class from a wallet response by the @SerializedName keys. It has the same
 * status, message and URL fields as PaymentBaseModel, but carries wallet_balance instead of
 * ride_status. Each setter or getter only stores or returns one field.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class WalletModel {

	@SerializedName("failed_url")
	private String failedUrl;

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("redirect_url")
	private String redirectUrl;

	@SerializedName("success_url")
	private String successUrl;

	/**
	 * Parsed as a double, so a balance such as 10.5 keeps its fraction; an absent key leaves 0.0.
	 */
	@SerializedName("wallet_balance")
	private double walletBalance;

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

	public void setStatus(int status){
		this.status = status;
	}

	public void setSuccessUrl(String successUrl){
		this.successUrl = successUrl;
	}

	public void setWalletBalance(double walletBalance){
		this.walletBalance = walletBalance;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public double getWalletBalance() {
		return walletBalance;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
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


}
