/*
 * Gson model of a nearest-driver reply: Gson fills each field from the JSON key named in its
 * annotation, and callers read the status, message code, message text and the list of active
 * driver positions through the getters.
 */
package com.jaldetro.user.rider.models.nearest_driver;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearestDriver{

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null when the JSON has no "active_driver_lat_long" key; Gson does not put an empty
	 * list in its place.
	 */
	@SerializedName("active_driver_lat_long")
	private List<ActiveDriverLatLongItem> activeDriverLatLong;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setActiveDriverLatLong(List<ActiveDriverLatLongItem> activeDriverLatLong){
		this.activeDriverLatLong = activeDriverLatLong;
	}

	public List<ActiveDriverLatLongItem> getActiveDriverLatLong(){
		return activeDriverLatLong;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// The output is labelled "Response" and prints the driver list through the list's own
		// toString.
		return 
			"Response{" + 
			"message_code = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",active_driver_lat_long = '" + activeDriverLatLong + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
