/*
 * Gson data holder for a ride with an assigned driver. Each field carries a @SerializedName with
 * its snake_case JSON key, so Gson fills the fields directly from a response without going through
 * the setters. Coordinates arrive as strings, and a caller needing numbers has to parse them. The
 * rating is a float and the two status codes are ints. The getters and setters only read and write
 * the fields, and toString renders every field in one string.
 */
package com.jaldetro.user.rider.models;

import com.google.gson.annotations.SerializedName;

public class AssignDriverDetailModel {

    /**
     * Primitive int, so Gson leaves it at 0 when the key is missing from the JSON.
     */
    @SerializedName("ride_id")
    private int rideId;

    @SerializedName("destination_address")
    private String destinationAddress;

    @SerializedName("pickup_address")
    private String pickupAddress;

    /**
     * Kept as a float so a fractional rating such as 4.5 survives, and it is 0.0 when the key is
     * absent.
     */
    @SerializedName("driver_rating")
    private float driverRating;

    @SerializedName("message")
    private String message;

    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("cancel_reason")
    private String cancelReason;

    @SerializedName("service_type")
    private String serviceType;

    /**
     * Icon reference for the service type, kept as an unparsed string exactly as received.
     */
    @SerializedName("service_type_icon")
    private String serviceTypeIcon;

    @SerializedName("booking_no")
    private String bookingNo;

    /**
     * Longitude kept as text, for example "77.2090". Double.parseDouble on this value throws for
     * null or non-numeric text, so check it before building a map position.
     */
    @SerializedName("pickup_long")
    private String pickupLong;

    @SerializedName("destination_lat")
    private String destinationLat;

    @SerializedName("destination_long")
    private String destinationLong;

    /**
     * The date and time string is stored unparsed, and no format is checked here.
     */
    @SerializedName("pickup_date_time")
    private String pickupDateTime;

    @SerializedName("cancel_by")
    private String cancelBy;

    /**
     * Latitude as text, declared apart from the other coordinates. JSON maps by key, so field
     * order does not affect parsing.
     */
    @SerializedName("pickup_lat")
    private String pickupLat;

    @SerializedName("driver_image")
    private String driverImage;

    /**
     * Separate from rideStatus. Both default to 0 when missing, so a 0 cannot be told apart from
     * an absent key.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("driver_contact_number")
    private String driverContactNumber;

    @SerializedName("ride_status")
    private int rideStatus;

    /**
     * Like every setter in this class, it assigns the value without validation or conversion.
     */
    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public int getRideId() {
        return rideId;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceTypeIcon(String serviceTypeIcon) {
        this.serviceTypeIcon = serviceTypeIcon;
    }

    public String getServiceTypeIcon() {
        return serviceTypeIcon;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
    }

    public String getPickupLong() {
        return pickupLong;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLong(String destinationLong) {
        this.destinationLong = destinationLong;
    }

    public String getDestinationLong() {
        return destinationLong;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setRideStatus(int rideStatus) {
        this.rideStatus = rideStatus;
    }

    public int getRideStatus() {
        return rideStatus;
    }

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    /**
     * Builds one string with each field under its JSON key, every value wrapped in single quotes.
     * Null strings concatenate as "null", so this works on a partly filled instance. ride_status
     * is printed before the contact number, not in declaration order.
     */
    @Override
    public String toString() {
        return "AssignDriverDetailModel{" +
                "ride_id = '" + rideId + '\'' +
                ",destination_address = '" + destinationAddress + '\'' +
                ",pickup_address = '" + pickupAddress + '\'' +
                ",driver_rating = '" + driverRating + '\'' +
                ",message = '" + message + '\'' +
                ",driver_name = '" + driverName + '\'' +
                ",cancel_reason = '" + cancelReason + '\'' +
                ",service_type = '" + serviceType + '\'' +
                ",service_type_icon = '" + serviceTypeIcon + '\'' +
                ",booking_no = '" + bookingNo + '\'' +
                ",pickup_long = '" + pickupLong + '\'' +
                ",destination_lat = '" + destinationLat + '\'' +
                ",destination_long = '" + destinationLong + '\'' +
                ",pickup_date_time = '" + pickupDateTime + '\'' +
                ",cancel_by = '" + cancelBy + '\'' +
                ",pickup_lat = '" + pickupLat + '\'' +
                ",driver_image = '" + driverImage + '\'' +
                ",status = '" + status + '\'' +
                ",ride_status = '" + rideStatus + '\'' +
                ",driver_contect_number = '" + driverContactNumber + '\'' +
                "}";
    }
}
