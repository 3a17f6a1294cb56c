/*
 * An order history reply, and order_list is null when absent, which OnDemandServiceFragment
 * handles like an empty list.
 */
package com.jaldetro.user.fox_jek.pojo.orderHistory;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryPojo extends BaseModel {

    @SerializedName("order_list")
    private List<OrderListItem> orderList;

    public List<OrderListItem> getOrderList() {
        return orderList;
    }
}
