/*
 * Holds one order tracking entry as plain fields: a title, a description and a time as text, an
 * int status code, an int icon value and a boolean flag. The setters and getters only store and
 * return values. Nothing here parses orderTime or checks orderStatus against any range.
 */
package com.jaldetro.user.delivery_service.model;

public class TrackOrderModel {

    private String orderTitle;
    private String orderDesc;

    private String orderTime;

    /**
     * status is a separate boolean read through isStatus; no code here keeps it in step with the
     * int orderStatus.
     */
    private boolean status;
    private int orderStatusIcon;

    private int orderStatus;

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusIcon(int orderStatusIcon) {
        this.orderStatusIcon = orderStatusIcon;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public int getOrderStatusIcon() {
        return orderStatusIcon;
    }

}
