/*
 * Holds one entry of the order_status_list array: a numeric status code and the time string of
 * that update, filled by Gson and read back unchanged through the getters.
 */
package com.jaldetro.user.delivery_service.pojo.orderCancel;

import com.google.gson.annotations.SerializedName;

public class DsOrderStatusListItem {

    @SerializedName("order_status")
    private int orderStatus;

    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName("update_status_time")
    private String updateStatusTime;

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setUpdateStatusTime(String updateStatusTime) {
        this.updateStatusTime = updateStatusTime;
    }

    public String getUpdateStatusTime() {
        return updateStatusTime;
    }

    @Override
    public String toString() {
        return
                "DsOrderStatusListItem{" +
                        "order_status = '" + orderStatus + '\'' +
                        ",update_status_time = '" + updateStatusTime + '\'' +
                        "}";
    }
}
