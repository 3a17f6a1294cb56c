/*
 * Holds the decoded order-history response: Gson maps each @SerializedName key onto a field, and
 * callers read the status codes, the message and the order rows through the getters.
 */
package com.jaldetro.user.delivery_service.pojo.orderHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsOrderHistoryPojo {

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null when the response has no "order_list" key, because Gson leaves missing fields at
	 * their default.
	 */
	@SerializedName("order_list")
	private List<DsOrderListItem> orderList;

	@SerializedName("status")
	private int status;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOrderList(List<DsOrderListItem> orderList){
		this.orderList = orderList;
	}

	public List<DsOrderListItem> getOrderList(){
		return orderList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Leaves out messageCode, and because DsOrderListItem has no toString of its own, each row
	 * prints as its class name and hash.
	 */
	@Override
 	public String toString(){
		return 
			"DsOrderHistoryPojo{" + 
			"message = '" + message + '\'' + 
			",order_list = '" + orderList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
