/*
 * Holds a reply that lists service categories as ServicesItem objects from the same package. It
 * also carries counts of ongoing orders and unread messages, a message code, a message and a
 * status. Gson fills every field from its key, and the accessors only read or overwrite single
 * fields.
 */
package com.jaldetro.user.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCatePojo {

    @SerializedName("message_code")
    private int messageCode;

    /**
     * Both counters are ints. They stay 0 when their key is missing or JSON null, so a reply
     * without them reads as zero instead of failing.
     */
    @SerializedName("total_ongoing_order")
    private int totalOngoingOrder;

    /**
     * This is null, not empty, when services is absent, so code that iterates it needs a null
     * check first.
     */
    @SerializedName("services")
    private List<ServicesItem> services;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("total_unread_message")
    private int totalUnreadMessage;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setTotalOngoingOrder(int totalOngoingOrder) {
        this.totalOngoingOrder = totalOngoingOrder;
    }

    public int getTotalOngoingOrder() {
        return totalOngoingOrder;
    }

    public void setServices(List<ServicesItem> services) {
        this.services = services;
    }

    public List<ServicesItem> getServices() {
        return services;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTotalUnreadMessage(int totalUnreadMessage) {
        this.totalUnreadMessage = totalUnreadMessage;
    }

    public int getTotalUnreadMessage() {
        return totalUnreadMessage;
    }

    @Override
    public String toString() {
        // Each value is quoted, so three unread messages print as total_unread_message = '3'.
        return
                "HomeCatePojo{" +
                        "total_ongoing_order = '" + totalOngoingOrder + '\'' +
                        ",services = '" + services + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        ",total_unread_message = '" + totalUnreadMessage + '\'' +
                        "}";
    }
}
