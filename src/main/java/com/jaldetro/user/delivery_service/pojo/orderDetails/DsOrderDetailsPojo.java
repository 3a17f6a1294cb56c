/*
 * Holds one order's details as Gson parses them from a JSON object: store data, delivery address
 * parts, cancel details, cost figures, status codes and a product_list array turned into
 * ProductListItem objects. Gson writes the private fields directly from the keys in each
 * @SerializedName annotation, so the setters are not called during parsing and any check added to
 * them will not run on parsed data. The getters return the stored values as they are, and a key
 * missing from the JSON leaves its field at 0, 0.0 or null.
 */
package com.jaldetro.user.delivery_service.pojo.orderDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsOrderDetailsPojo {

	/**
	 * The JSON key is additional_remark, singular, while the field and its accessors use the
	 * plural; the key string, not the field name, must match the payload.
	 */
	@SerializedName("additional_remark")
	private String additionalRemarks;

	@SerializedName("cancel_by")
	private String cancelBy;

	@SerializedName("cancel_reason")
	private String cancelReason;

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("delivery_address")
	private String deliveryAddress;

	/**
	 * Like every cost and discount field in this class, this is held as a double. Sums of such
	 * fields, for example 0.1 + 0.2 = 0.30000000000000004, need rounding before display or
	 * comparison.
	 */
	@SerializedName("delivery_cost")
	private double deliveryCost;

	@SerializedName("delivery_people_name")
	private String deliveryPeopleName;

	@SerializedName("discount_cost")
	private double discountCost;

	@SerializedName("flat_no")
	private String flatNo;

	@SerializedName("landmark")
	private String landmark;

	@SerializedName("message")
	private String message;

	/**
	 * message and message_code share the JSON object with the order fields, so a payload holding
	 * just these keys and status still parses, leaving every order field at 0 or null.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("order_id")
	private int orderId;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * orderStatus, paymentType, userRatingStatus and userTakenType are plain int codes with no
	 * range checks here. An absent key reads as 0, which callers see as the same as a real code 0.
	 */
	@SerializedName("order_status")
	private int orderStatus;

	@SerializedName("packaging_cost")
	private double packagingCost;

	@SerializedName("payment_type")
	private int paymentType;

	@SerializedName("prescription")
	private String prescription;

	/**
	 * Gson builds each element of the product_list array as a ProductListItem; a missing key gives
	 * null rather than an empty list.
	 */
	@SerializedName("product_list")
	private List<ProductListItem> productList;

	@SerializedName("promo_code_discount")
	private double promoCodeDiscount;

	@SerializedName("refer_discount")
	private double referDiscount;

	@SerializedName("status")
	private int status;

	@SerializedName("store_average_ratings")
	private double storeAverageRatings;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("store_image")
	private String storeImage;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("tax_cost")
	private double taxCost;

	@SerializedName("total_item_cost")
	private double totalItemCost;

	/**
	 * total_pay is taken from the payload as given. It is not recomputed from the item, tax,
	 * delivery, packaging and discount fields in this class, so changing one of those through a
	 * setter leaves this value as it was.
	 */
	@SerializedName("total_pay")
	private double totalPay;

	@SerializedName("used_promo_code_name")
	private String usedPromoCodeName;

	@SerializedName("user_rating_status")
	private int userRatingStatus;

	@SerializedName("user_taken_type")
	private int userTakenType;

	public void setAdditionalRemarks(String additionalRemarks){
		this.additionalRemarks = additionalRemarks;
	}

	public void setCancelBy(String cancelBy){
		this.cancelBy = cancelBy;
	}

	public void setCancelReason(String cancelReason){
		this.cancelReason = cancelReason;
	}

	public void setCategoryIcon(String categoryIcon){
		this.categoryIcon = categoryIcon;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public void setDeliveryCost(double deliveryCost){
		this.deliveryCost = deliveryCost;
	}

	public void setDeliveryPeopleName(String deliveryPeopleName){
		this.deliveryPeopleName = deliveryPeopleName;
	}

	public void setDiscountCost(double discountCost){
		this.discountCost = discountCost;
	}

	public void setFlatNo(String flatNo){
		this.flatNo = flatNo;
	}

	public void setLandmark(String landmark){
		this.landmark = landmark;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public void setOrderId(int orderId){
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public void setOrderStatus(int orderStatus){
		this.orderStatus = orderStatus;
	}

	public void setPackagingCost(double packagingCost){
		this.packagingCost = packagingCost;
	}

	public void setPaymentType(int paymentType){
		this.paymentType = paymentType;
	}

	public void setPrescription(String prescription){
		this.prescription = prescription;
	}

	public void setProductList(List<ProductListItem> productList){
		this.productList = productList;
	}

	public void setPromoCodeDiscount(double promoCodeDiscount){
		this.promoCodeDiscount = promoCodeDiscount;
	}

	public void setReferDiscount(double referDiscount){
		this.referDiscount = referDiscount;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public void setStoreAverageRatings(double storeAverageRatings){
		this.storeAverageRatings = storeAverageRatings;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public void setStoreImage(String storeImage){
		this.storeImage = storeImage;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public void setTaxCost(double taxCost){
		this.taxCost = taxCost;
	}

	public void setTotalItemCost(double totalItemCost){
		this.totalItemCost = totalItemCost;
	}

	public void setTotalPay(double totalPay){
		this.totalPay = totalPay;
	}

	public void setUsedPromoCodeName(String usedPromoCodeName){
		this.usedPromoCodeName = usedPromoCodeName;
	}

	public void setUserRatingStatus(int userRatingStatus){
		this.userRatingStatus = userRatingStatus;
	}

	public void setUserTakenType(int userTakenType){
		this.userTakenType = userTakenType;
	}

	/**
	 * The getters follow no field order and do no conversion; each returns the value last set by
	 * Gson or by its setter.
	 */
	public int getStoreId() {
		return storeId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public int getUserTakenType() {
		return userTakenType;
	}

	public String getAdditionalRemarks() {
		return additionalRemarks;
	}

	public double getPackagingCost() {
		return packagingCost;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public String getFlatNo() {
		return flatNo;
	}

	public String getPrescription() {
		return prescription;
	}

	public String getLandmark() {
		return landmark;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getDeliveryPeopleName() {
		return deliveryPeopleName;
	}

	public double getTotalItemCost() {
		return totalItemCost;
	}

	public double getDiscountCost() {
		return discountCost;
	}

	public String getMessage() {
		return message;
	}

	public double getStoreAverageRatings() {
		return storeAverageRatings;
	}

	public double getTotalPay() {
		return totalPay;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public int getUserRatingStatus() {
		return userRatingStatus;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public double getTaxCost() {
		return taxCost;
	}

	public double getReferDiscount() {
		return referDiscount;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public double getDeliveryCost() {
		return deliveryCost;
	}

	public String getCategoryIcon() {
		return categoryIcon;
	}

	public String getUsedPromoCodeName() {
		return usedPromoCodeName;
	}

	public double getPromoCodeDiscount() {
		return promoCodeDiscount;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getCancelBy() {
		return cancelBy;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits by a caller change this object; the
	 * result is null when product_list was absent.
	 */
	public List<ProductListItem> getProductList() {
		return productList;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getStatus() {
		return status;
	}

	public String getStoreImage() {
		return storeImage;
	}

	public int getMessageCode() {
		return messageCode;
	}
}
