/*
 * Gson model for one entry in an order's status timeline: a status label and the time it was set,
 * both kept as the strings sent in the response.
 */
package com.jaldetro.user.delivery_service.pojo.trackOrder;

import com.google.gson.annotations.SerializedName;

public class OrderStatusListItem{

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("update_status_time")
	private String updateStatusTime;

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setUpdateStatusTime(String updateStatusTime){
		this.updateStatusTime = updateStatusTime;
	}

	public String getUpdateStatusTime(){
		return updateStatusTime;
	}

	@Override
	public String toString(){
		// The label printed here is DsOrderStatusListItem, not this class's own name, so logs show
		// that text.
		return 
				"DsOrderStatusListItem{" +
						"order_status = '" + orderStatus + '\'' + 
						",update_status_time = '" + updateStatusTime + '\'' + 
						"}";
		}
}
