/*
 * Carries one server reply parsed by Gson: the value under each @SerializedName key in the JSON
 * body is copied into the field below it, and the getters hand the values to callers. Gson fills
 * fields directly by reflection, so parsing does not go through the setters; they serve only code
 * that builds or adjusts an instance itself. No method computes or checks anything, and amounts,
 * codes and texts are kept exactly as received.
 */
package com.jaldetro.user.rental_service.model;

import com.google.gson.annotations.SerializedName;

public class RentPreviewModel {

    /**
     * A key absent from the JSON leaves this and every other primitive field at 0 and every String
     * at null, and the getters return those defaults unchanged.
     */
    @SerializedName("status")
    int status;

    @SerializedName("message")
    String message;

    /**
     * Integer fields such as this one need whole JSON numbers; a fractional value like 1.5 makes
     * Gson fail the whole parse.
     */
    @SerializedName("message_code")
    int messageCode;

    /**
     * Kept as a String although related amounts are doubles; Gson also accepts a bare JSON number
     * here and stores its text.
     */
    @SerializedName("travel_hour")
    String travelHour;

    @SerializedName("free_travel_km")
    double freeTravelKm;

    /**
     * No amount from here to totalPay is derived from another in this class, so whether totalPay
     * agrees with subTotal, discounts and tax depends only on the received data.
     */
    @SerializedName("subtotal")
    double subTotal;

    @SerializedName("promocode_discount")
    double promocodeDiscount;

    @SerializedName("promocode_name")
    String promocodeName;

    /**
     * Unlike its neighbours, this field is private, so other code in the package reaches it only
     * through getTravelKm and setTravelKm; Gson reads and writes it the same as the others.
     */
    @SerializedName("travel_km")
    private double travelKm;

    @SerializedName("amount_per_hour")
    double amountPerHour;

    /**
     * Also a String, unlike amountPerHour, so any numeric use must parse it and handle null when
     * the key is missing.
     */
    @SerializedName("price_pr_hour")
    String pricePrHour;

    @SerializedName("ride_fare")
    double rideFare;

    @SerializedName("additional_fare")
    double additionalFare;

    @SerializedName("discount_cost")
    double discountCost;

    @SerializedName("tax_cost")
    double taxCost;

    @SerializedName("total_pay")
    double totalPay;

    /**
     * A ride_id beyond the int range cannot be stored and fails parsing rather than wrapping.
     */
    @SerializedName("ride_id")
    int rideId;

    @SerializedName("ride_no")
    String rideNo;

    @SerializedName("driver_name")
    String driverName;

    @SerializedName("driver_profile_image")
    String driverProfileImage;

    @SerializedName("driver_rating")
    float driverRating;

    @SerializedName("vehicle_type_name")
    String vehicleTypeName;

    @SerializedName("vehicle_type_icon")
    String vehicleTypeIcon;

    @SerializedName("pickup_location")
    String pickupLocation;

    /**
     * Both coordinates arrive together in one String; splitting them or converting them into
     * numbers is left to whoever reads this value.
     */
    @SerializedName("pickup_lat_long")
    String pickupLatLong;

    @SerializedName("pickup_date_time")
    String pickupDateTime;

    @SerializedName("drop_location")
    String dropLocation;

    @SerializedName("drop_lat_long")
    String dropLatLong;

    @SerializedName("drop_date_time")
    String dropDateTime;

    /**
     * paymentType and rideStatus are raw codes; their meaning is not defined in this class, and
     * nothing here limits their range.
     */
    @SerializedName("payment_type")
    int paymentType;

    @SerializedName("ride_status")
    int rideStatus;

    /**
     * Setters store the given value without checks, so a caller can leave the object with amounts
     * that disagree with one another.
     */
    public void setAdditionalFare(double additionalFare) {
        this.additionalFare = additionalFare;
    }

    public void setAmountPerHour(double amountPerHour) {
        this.amountPerHour = amountPerHour;
    }

    public void setDiscountCost(double discountCost) {
        this.discountCost = discountCost;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverProfileImage(String driverProfileImage) {
        this.driverProfileImage = driverProfileImage;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public void setDropDateTime(String dropDateTime) {
        this.dropDateTime = dropDateTime;
    }

    public void setDropLatLong(String dropLatLong) {
        this.dropLatLong = dropLatLong;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setFreeTravelKm(double freeTravelKm) {
        this.freeTravelKm = freeTravelKm;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public void setPickupLatLong(String pickupLatLong) {
        this.pickupLatLong = pickupLatLong;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPricePrHour(String pricePrHour) {
        this.pricePrHour = pricePrHour;
    }

    public void setPromocodeDiscount(double promocodeDiscount) {
        this.promocodeDiscount = promocodeDiscount;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public void setRideFare(double rideFare) {
        this.rideFare = rideFare;
    }

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public void setRideNo(String rideNo) {
        this.rideNo = rideNo;
    }

    public void setRideStatus(int rideStatus) {
        this.rideStatus = rideStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTaxCost(double taxCost) {
        this.taxCost = taxCost;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public void setTravelHour(String travelHour) {
        this.travelHour = travelHour;
    }

    public void setTravelKm(double travelKm) {
        this.travelKm = travelKm;
    }

    public void setVehicleTypeIcon(String vehicleTypeIcon) {
        this.vehicleTypeIcon = vehicleTypeIcon;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Getters return the stored value or reference directly; the String getters may return null
     * when the key was absent.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getTravelHour() {
        return travelHour;
    }

    public double getFreeTravelKm() {
        return freeTravelKm;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getPromocodeDiscount() {
        return promocodeDiscount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public double getTravelKm() {
        return travelKm;
    }

    public double getAmountPerHour() {
        return amountPerHour;
    }

    public String getPricePrHour() {
        return pricePrHour;
    }

    public double getRideFare() {
        return rideFare;
    }

    public double getAdditionalFare() {
        return additionalFare;
    }

    public double getDiscountCost() {
        return discountCost;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public int getRideId() {
        return rideId;
    }

    public String getRideNo() {
        return rideNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverProfileImage() {
        return driverProfileImage;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVehicleTypeIcon() {
        return vehicleTypeIcon;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getPickupLatLong() {
        return pickupLatLong;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getDropLatLong() {
        return dropLatLong;
    }

    public String getDropDateTime() {
        return dropDateTime;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getRideStatus() {
        return rideStatus;
    }
}
