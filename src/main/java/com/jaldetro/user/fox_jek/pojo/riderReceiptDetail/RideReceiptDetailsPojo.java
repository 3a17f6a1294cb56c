/*
 * Holds the full receipt of one ride as Gson decodes it from a single JSON object: fare breakdown,
 * payment and cancel details, driver and vehicle information, the stops in addressList and an
 * optional nested CourierDetails. Each field is bound to its snake_case key by SerializedName, and
 * the setters and getters copy values without checking them. No amount is computed here; subtotal,
 * tax, discounts, tip and total are all read as sent. toString reads every field through its
 * getter to build a one-line dump.
 */
package com.jaldetro.user.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideReceiptDetailsPojo {

	/**
	 * A string, so leading zeros or a plus sign in the number are kept.
	 */
	@SerializedName("driver_contact_number")
	private String driverContactNumber;

	@SerializedName("driver_id")
	private int driverId;

	/**
	 * This and the other int codes (payment, paymentStatus, rideStatus, status) are stored raw;
	 * this class gives no meaning to their values, and a missing key leaves 0.
	 */
	@SerializedName("booking_type")
	private int bookingType;

	/**
	 * Money values are doubles, so adding several of them can show binary rounding, e.g. 0.1 + 0.2
	 * gives 0.30000000000000004; round before display.
	 */
	@SerializedName("min_adjustment_amount")
	private double minAdjustmentAmount;

	@SerializedName("driver_selected_service_cat_id")
	private int driverSelectedServiceCatId;

	/**
	 * The two discounts are separate fields and nothing here adds them, so a caller showing the
	 * total saving must sum them, e.g. 20.0 + 5.0 for 25.0.
	 */
	@SerializedName("discount")
	private double discount;

	@SerializedName("refer_discount")
	private double referDiscount;

	/**
	 * The per-km and per-minute rates sit beside the fare amounts, but nothing in this class
	 * multiplies a rate by distance or time; every amount is taken as sent.
	 */
	@SerializedName("cost_per_km")
	private double costPerKm;

	/**
	 * Distance is a string, not a number, so it must be parsed before any arithmetic and may hold
	 * whatever formatting the server sends.
	 */
	@SerializedName("total_distance")
	private String totalDistance;

	@SerializedName("tip")
	private double tip;

	@SerializedName("payment")
	private int payment;

	@SerializedName("payment_status")
	private int paymentStatus;

	/**
	 * Gson leaves this and cancelReason null when their keys are absent, so check them before
	 * display.
	 */
	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("vehicle_manufacture_name")
	private String vehicleManufactureName;

	@SerializedName("vehicle_plat_no")
	private String vehiclePlatNo;

	/**
	 * Kept as text with no numeric range check.
	 */
	@SerializedName("vehicle_model_year")
	private String vehicleModelYear;

	@SerializedName("vehicle_model_name")
	private String vehicleModelName;

	@SerializedName("vehicle_color")
	private String vehicleColor;

	/**
	 * Null when the response has no "courier_details" object; otherwise Gson builds a
	 * CourierDetails from that nested object.
	 */
	@SerializedName("courier_details")
	private CourierDetails courierDetails;

	@SerializedName("ride_fare")
	private double rideFare;

	@SerializedName("cost_per_min")
	private double costPerMin;

	@SerializedName("time_fare_amount")
	private double timeFareAmount;

	@SerializedName("promocode_name")
	private String promocodeName;

	@SerializedName("driver_image")
	private String driverImage;

	@SerializedName("ride_status")
	private int rideStatus;

	@SerializedName("ride_id")
	private int rideId;

	@SerializedName("base_fare")
	private double baseFare;

	/**
	 * The only float field: a rating such as 4.7 is held at float precision, so it equals 4.7f but
	 * not the double 4.7, and comparisons should use float literals.
	 */
	@SerializedName("driver_rating")
	private float driverRating;

	@SerializedName("tax")
	private double tax;

	@SerializedName("message")
	private String message;

	@SerializedName("driver_name")
	private String driverName;

	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("service_type_icon")
	private String serviceTypeIcon;

	/**
	 * Keeps the order of the JSON array; null if the key is missing, empty if the array is empty.
	 */
	@SerializedName("address_list")
	private List<AddressListItem> addressList;

	/**
	 * Together with message and status, this gives the outcome of the request in the same object
	 * that carries the receipt data.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("booking_no")
	private String bookingNo;

	/**
	 * Subtotal, tax, discounts, tip and totalPay are independent fields; the class never checks
	 * that they add up to totalPay.
	 */
	@SerializedName("subtotal")
	private double subtotal;

	/**
	 * The pickup moment comes as one string here, unlike the separate date and time strings in
	 * RidesItem, and it is never parsed.
	 */
	@SerializedName("pickup_date_time")
	private String pickupDateTime;

	@SerializedName("driver_selected_service_string")
	private String driverSelectedServiceString;

	@SerializedName("driver_fcm_token")
	private String driverFcmToken;

	@SerializedName("status")
	private int status;

	/**
	 * A plain string whose format is not checked.
	 */
	@SerializedName("estimated_time")
	private String estimatedTime;

	/**
	 * Stores the given list reference without copying it, so later changes to the caller's list
	 * also show through getAddressList.
	 */
	public void setAddressList(List<AddressListItem> addressList) {
		this.addressList = addressList;
	}

	public void setBaseFare(double baseFare) {
		this.baseFare = baseFare;
	}

	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	public void setBookingType(int bookingType) {
		this.bookingType = bookingType;
	}

	public void setCancelBy(String cancelBy) {
		this.cancelBy = cancelBy;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public void setCostPerKm(double costPerKm) {
		this.costPerKm = costPerKm;
	}

	public void setCostPerMin(double costPerMin) {
		this.costPerMin = costPerMin;
	}

	public void setCourierDetails(CourierDetails courierDetails) {
		this.courierDetails = courierDetails;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDriverContactNumber(String driverContactNumber) {
		this.driverContactNumber = driverContactNumber;
	}

	public void setDriverFcmToken(String driverFcmToken) {
		this.driverFcmToken = driverFcmToken;
	}

	public void setDriverId(int driverId) {
		this.driverId = driverId;
	}

	public void setDriverImage(String driverImage) {
		this.driverImage = driverImage;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setDriverRating(float driverRating) {
		this.driverRating = driverRating;
	}

	public void setDriverSelectedServiceCatId(int driverSelectedServiceCatId) {
		this.driverSelectedServiceCatId = driverSelectedServiceCatId;
	}

	public void setDriverSelectedServiceString(String driverSelectedServiceString) {
		this.driverSelectedServiceString = driverSelectedServiceString;
	}

	public void setEstimatedTime(String estimatedTime) {
		this.estimatedTime = estimatedTime;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageCode(int messageCode) {
		this.messageCode = messageCode;
	}

	public void setMinAdjustmentAmount(double minAdjustmentAmount) {
		this.minAdjustmentAmount = minAdjustmentAmount;
	}

	public void setPayment(int payment) {
		this.payment = payment;
	}

	public void setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setPickupDateTime(String pickupDateTime) {
		this.pickupDateTime = pickupDateTime;
	}

	public void setPromocodeName(String promocodeName) {
		this.promocodeName = promocodeName;
	}

	public void setReferDiscount(double referDiscount) {
		this.referDiscount = referDiscount;
	}

	public void setRideFare(double rideFare) {
		this.rideFare = rideFare;
	}

	public void setRideId(int rideId) {
		this.rideId = rideId;
	}

	public void setRideStatus(int rideStatus) {
		this.rideStatus = rideStatus;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeIcon(String serviceTypeIcon) {
		this.serviceTypeIcon = serviceTypeIcon;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubtotal(double subtotal) {
		this.subtotal = subtotal;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public void setTimeFareAmount(double timeFareAmount) {
		this.timeFareAmount = timeFareAmount;
	}

	public void setTip(double tip) {
		this.tip = tip;
	}

	public void setTotalDistance(String totalDistance) {
		this.totalDistance = totalDistance;
	}

	public void setTotalPay(double totalPay) {
		this.totalPay = totalPay;
	}

	public void setVehicleColor(String vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public void setVehicleManufactureName(String vehicleManufactureName) {
		this.vehicleManufactureName = vehicleManufactureName;
	}

	public void setVehicleModelName(String vehicleModelName) {
		this.vehicleModelName = vehicleModelName;
	}

	public void setVehicleModelYear(String vehicleModelYear) {
		this.vehicleModelYear = vehicleModelYear;
	}

	public void setVehiclePlatNo(String vehiclePlatNo) {
		this.vehiclePlatNo = vehiclePlatNo;
	}

	/**
	 * Fields appear in declaration order; addressList prints each item through
	 * AddressListItem.toString, while CourierDetails has no override and prints in Object's
	 * default class-and-hash form, and null objects print as null.
	 */
	@Override
	public String toString() {
		return "RideReceiptDetailsPojo(driverContactNumber=" + this.getDriverContactNumber() + ", driverId=" + this.getDriverId() + ", bookingType=" + this.getBookingType() + ", minAdjustmentAmount=" + this.getMinAdjustmentAmount() + ", driverSelectedServiceCatId=" + this.getDriverSelectedServiceCatId() + ", discount=" + this.getDiscount() + ", referDiscount=" + this.getReferDiscount() + ", costPerKm=" + this.getCostPerKm() + ", totalDistance=" + this.getTotalDistance() + ", tip=" + this.getTip() + ", payment=" + this.getPayment() + ", paymentStatus=" + this.getPaymentStatus() + ", cancelBy=" + this.getCancelBy() + ", vehicleManufactureName=" + this.getVehicleManufactureName() + ", vehiclePlatNo=" + this.getVehiclePlatNo() + ", vehicleModelYear=" + this.getVehicleModelYear() + ", vehicleModelName=" + this.getVehicleModelName() + ", vehicleColor=" + this.getVehicleColor() + ", courierDetails=" + this.getCourierDetails() + ", rideFare=" + this.getRideFare() + ", costPerMin=" + this.getCostPerMin() + ", timeFareAmount=" + this.getTimeFareAmount() + ", promocodeName=" + this.getPromocodeName() + ", driverImage=" + this.getDriverImage() + ", rideStatus=" + this.getRideStatus() + ", rideId=" + this.getRideId() + ", baseFare=" + this.getBaseFare() + ", driverRating=" + this.getDriverRating() + ", tax=" + this.getTax() + ", message=" + this.getMessage() + ", driverName=" + this.getDriverName() + ", totalPay=" + this.getTotalPay() + ", cancelReason=" + this.getCancelReason() + ", serviceType=" + this.getServiceType() + ", serviceTypeIcon=" + this.getServiceTypeIcon() + ", addressList=" + this.getAddressList() + ", messageCode=" + this.getMessageCode() + ", bookingNo=" + this.getBookingNo() + ", subtotal=" + this.getSubtotal() + ", pickupDateTime=" + this.getPickupDateTime() + ", driverSelectedServiceString=" + this.getDriverSelectedServiceString() + ", driverFcmToken=" + this.getDriverFcmToken() + ", status=" + this.getStatus() + ", estimatedTime=" + this.getEstimatedTime() + ")";
	}

	public String getDriverContactNumber() {
		return driverContactNumber;
	}

	public int getDriverId() {
		return driverId;
	}

	public int getBookingType() {
		return bookingType;
	}

	public double getMinAdjustmentAmount() {
		return minAdjustmentAmount;
	}

	public int getDriverSelectedServiceCatId() {
		return driverSelectedServiceCatId;
	}

	public double getDiscount() {
		return discount;
	}

	public double getReferDiscount() {
		return referDiscount;
	}

	public double getCostPerKm() {
		return costPerKm;
	}

	public String getTotalDistance() {
		return totalDistance;
	}

	public double getTip() {
		return tip;
	}

	public int getPayment() {
		return payment;
	}

	public int getPaymentStatus() {
		return paymentStatus;
	}

	public String getCancelBy() {
		return cancelBy;
	}

	public String getVehicleManufactureName() {
		return vehicleManufactureName;
	}

	public String getVehiclePlatNo() {
		return vehiclePlatNo;
	}

	public String getVehicleModelYear() {
		return vehicleModelYear;
	}

	public String getVehicleModelName() {
		return vehicleModelName;
	}

	public String getVehicleColor() {
		return vehicleColor;
	}

	public CourierDetails getCourierDetails() {
		return courierDetails;
	}

	public double getRideFare() {
		return rideFare;
	}

	public double getCostPerMin() {
		return costPerMin;
	}

	public double getTimeFareAmount() {
		return timeFareAmount;
	}

	public String getPromocodeName() {
		return promocodeName;
	}

	public String getDriverImage() {
		return driverImage;
	}

	public int getRideStatus() {
		return rideStatus;
	}

	public int getRideId() {
		return rideId;
	}

	public double getBaseFare() {
		return baseFare;
	}

	public float getDriverRating() {
		return driverRating;
	}

	public double getTax() {
		return tax;
	}

	public String getMessage() {
		return message;
	}

	public String getDriverName() {
		return driverName;
	}

	public double getTotalPay() {
		return totalPay;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeIcon() {
		return serviceTypeIcon;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object's state.
	 */
	public List<AddressListItem> getAddressList() {
		return addressList;
	}

	public int getMessageCode() {
		return messageCode;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public double getSubtotal() {
		return subtotal;
	}

	public String getPickupDateTime() {
		return pickupDateTime;
	}

	public String getDriverSelectedServiceString() {
		return driverSelectedServiceString;
	}

	public String getDriverFcmToken() {
		return driverFcmToken;
	}

	public int getStatus() {
		return status;
	}

	public String getEstimatedTime() {
		return estimatedTime;
	}
}
