/*
 * Gson model of the service-type list reply: Gson fills the list of ServiceTypeItem entries, the
 * message text, the numeric status and the message code from their serialized keys, and callers
 * read them through the getters.
 */
package com.jaldetro.user.rider.models.service_type_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTypeModel {

    /**
     * Null when the reply has no "service_type" key, so callers check it before they loop over it.
     */
    @SerializedName("service_type")
    private List<ServiceTypeItem> serviceType;

    @SerializedName("message")
    private String message;

    /**
     * The int fields stay 0 when their keys are absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setServiceType(List<ServiceTypeItem> serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ServiceTypeItem> getServiceType() {
        return this.serviceType;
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
