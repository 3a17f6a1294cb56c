/*
 * Describes one entry of the ride-history list as Gson decodes it, each field bound to its
 * snake_case JSON key through SerializedName. The getters and setters copy values in and out with
 * no checks or conversion, so whatever the server sends is what callers see.
 */
package com.jaldetro.user.fox_jek.pojo.riderHistorys;

import com.google.gson.annotations.SerializedName;

public class RidesItem{

	@SerializedName("booking_no")
	private String bookingNo;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("destination_address")
	private String destinationAddress;

	@SerializedName("pickup_address")
	private String pickupAddress;

	/**
	 * Date and time arrive as two separate strings that are never parsed here, so any formatting,
	 * comparison or sorting by time is left to the caller.
	 */
	@SerializedName("pickup_date")
	private String pickupDate;

	@SerializedName("pickup_time")
	private String pickupTime;

	/**
	 * Primitive ints: a missing key leaves 0, which reads the same as an explicit 0 in the JSON.
	 */
	@SerializedName("ride_id")
	private int rideId;

	/**
	 * Kept as the raw numeric code received; this class gives no meaning to its values.
	 */
	@SerializedName("ride_status")
	private int rideStatus;

	@SerializedName("service_category_id")
	private int serviceCategoryId;

	/**
	 * Stored as a double, so sums of amounts carry binary rounding, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004, and a missing key reads as 0.0.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	public void setBookingNo(String bookingNo){
		this.bookingNo = bookingNo;
	}

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	public void setPickupAddress(String pickupAddress){
		this.pickupAddress = pickupAddress;
	}

	public void setPickupDate(String pickupDate){
		this.pickupDate = pickupDate;
	}

	public void setPickupTime(String pickupTime){
		this.pickupTime = pickupTime;
	}

	public void setRideId(int rideId){
		this.rideId = rideId;
	}

	public void setRideStatus(int rideStatus){
		this.rideStatus = rideStatus;
	}

	public void setServiceCategoryId(int serviceCategoryId){
		this.serviceCategoryId = serviceCategoryId;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public int getRideId(){
		return rideId;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getPickupDate(){
		return pickupDate;
	}

	public String getDestinationAddress() {
		return destinationAddress;
	}

	public String getCategoryIcon() {
		return categoryIcon;
	}

	public int getServiceCategoryId() {
		return serviceCategoryId;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public double getTotalPay() {
		return totalPay;
	}

	public String getPickupAddress() {
		return pickupAddress;
	}

	public String getPickupTime() {
		return pickupTime;
	}

	public int getRideStatus() {
		return rideStatus;
	}
}
