/*
 * Holds one ride-history response decoded by Gson from JSON: a status, message and message code
 * describing the request's outcome, plus the rides list of RidesItem entries, one per past ride,
 * with getters and setters that only pass values through.
 */
package com.jaldetro.user.fox_jek.pojo.riderHistorys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideHistoryPojo{

	@SerializedName("message")
	private String message;

	@SerializedName("message_code")
	private int messageCode;

	/**
	 * Gson leaves this null when the response has no "rides" key, so check it before iterating.
	 */
	@SerializedName("rides")
	private List<RidesItem> rides;

	@SerializedName("status")
	private int status;

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setRides(List<RidesItem> rides){
		this.rides = rides;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public String getMessage(){
		return message;
	}

	public List<RidesItem> getRides(){
		return rides;
	}

	public int getStatus(){
		return status;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
