/*
 * Holds a parsed JSON reply carrying a status, a message with its message code, a store name, a
 * title string, the order's current status code and a list of DsOrderStatusListItem entries. Each
 * accessor only stores or returns its field, and the class defines no toString.
 */
package com.jaldetro.user.delivery_service.pojo.orderCancel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsOrderCancelPojo {

    @SerializedName("message")
    private String message;

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("order_cancel_reject_title")
    private String orderCancelRejectTitle;

    @SerializedName("order_current_status")
    private int orderCurrentStatus;

    /**
     * Gson builds each object in the order_status_list array as a DsOrderStatusListItem. The list
     * is null, not empty, when the key is missing, so check for null before iterating.
     */
    @SerializedName("order_status_list")
    private List<DsOrderStatusListItem> orderStatusList;

    @SerializedName("status")
    private int status;

    @SerializedName("store_name")
    private String storeName;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setOrderCancelRejectTitle(String orderCancelRejectTitle) {
        this.orderCancelRejectTitle = orderCancelRejectTitle;
    }

    public void setOrderCurrentStatus(int orderCurrentStatus) {
        this.orderCurrentStatus = orderCurrentStatus;
    }

    public void setOrderStatusList(List<DsOrderStatusListItem> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderCancelRejectTitle() {
        return orderCancelRejectTitle;
    }

    public int getOrderCurrentStatus() {
        return orderCurrentStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's list too.
     */
    public List<DsOrderStatusListItem> getOrderStatusList() {
        return orderStatusList;
    }

    public int getMessageCode() {
        return messageCode;
    }
}
