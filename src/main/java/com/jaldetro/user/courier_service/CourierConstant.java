/*
 * Holds the Bundle keys used to pass a courier booking's route, schedule, fare and payment data
 * between activities. CourierDeliveryBookingActivity reads the payment type, estimate, distance,
 * date-time, service type and promo code under these keys. The sender has to put each value with
 * the matching type, int or String.
 */
package com.jaldetro.user.courier_service;

public class CourierConstant {
    public static final String COURIER_DATE_TIME = "courierDateTime";
    public static final String COURIER_SERVICE_TYPE_ID = "CourierServiceTypeID";
    public static final String COURIER_PICK_UP_LAT_LONG = "PickLatLong";
    public static final String COURIER_DESTINATION_LAT_LONG = "DestinationLatLong";
    public static final String COURIER_PICK_UP_ADDRESS = "PickUpAddress";
    public static final String COURIER_DESTINATION_ADDRESS = "DestinationAddress";
    public static final String COURIER_PAYMENT_TYPE = "CourierPaymentType";
    public static final String COURIER_EST = "CourierEstimateTime";
    public static final String COURIER_DISTANCE = "CourierDistance";
    public static final String COURIER_PROMO_CODE = "CourierPromoCode";

}
