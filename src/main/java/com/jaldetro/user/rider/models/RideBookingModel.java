/*
 * Gson data holder for a ride booking response. Through @SerializedName, each field maps to a
 * snake_case key carrying the ride and booking identifiers, the addresses, the pickup time, an
 * acceptance timeout, status values and a message. Unlike AssignDriverDetailModel, rideStatus here
 * is a String while status and messageCode are ints, so the two kinds are compared differently.
 * The accessors only read and write the fields.
 */
package com.jaldetro.user.rider.models;

import com.google.gson.annotations.SerializedName;

public class RideBookingModel {
    @SerializedName("ride_id")
    private int rideId;

    @SerializedName("destination_address")
    private String destinationAddress;

    /**
     * Integer timeout taken as sent. It is 0 when the key is missing, as with every int field
     * here.
     */
    @SerializedName("accept_time_out")
    private int acceptTimeOut;

    @SerializedName("booking_no")
    private String bookingNo;

    @SerializedName("pickup_date_time")
    private String pickupDateTime;

    @SerializedName("pickup_address")
    private String pickupAddress;

    /**
     * Numeric status, separate from the text rideStatus below.
     */
    @SerializedName("status")
    private int status;

    /**
     * Stored as text, so it is null rather than 0 when the key is absent. Compare it with equals,
     * not ==.
     */
    @SerializedName("ride_status")
    private String rideStatus;

    /**
     * Numeric code sent alongside message, defaulting to 0 when omitted.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public void setAcceptTimeOut(int acceptTimeOut) {
        this.acceptTimeOut = acceptTimeOut;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public void setRideStatus(String rideStatus) {
        this.rideStatus = rideStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public int getRideId() {
        return rideId;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public int getAcceptTimeOut() {
        return acceptTimeOut;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public String getPickupAddress() {
        return pickupAddress;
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
}
