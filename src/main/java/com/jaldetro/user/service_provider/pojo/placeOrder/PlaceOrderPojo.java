package com.jaldetro.user.service_provider.pojo.placeOrder;

import com.jaldetro.user.service_provider.pojo.orderDetail.OrderDetailPojo;

/**
 * The preview and the placed order answer with the order detail's keys.
 */
public class PlaceOrderPojo extends OrderDetailPojo {
}
