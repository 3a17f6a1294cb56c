/*
 * Shared string constants for rider screens: keys for intent extras and bundles, keys for ride
 * request fields, and display labels for numbered ride statuses.
 */
package com.jaldetro.user.rider.util;

public class Rider_Constant {

    public static final String INTENT_NAME = "FoxIntent";


    /**
     * The pickup and destination keys name extras for passing locations between screens.
     */
    public static final String RIDE_ID = "rideId";

    public static final String PICKUP_LAT_LONG = "pickUp_lat_long";
    public static final String DESTINATION_LAT_LONG = "destination_lat_long";


    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * These three keys name the ride id, message and status fields of a ride request.
     */
    public static final String RIDE_REQUEST_ID = "ride_id";
    public static final String RIDE_REQUEST_MGS = "message";
    public static final String RIDE_REQUEST_STATUS = "ride_status";

    /**
     * Labels are indexed by status number, and some share a label: 1 and 2 both read "Approved", 3
     * and 5 to 8 read "Running", and 4 and 10 read "Cancelled".
     */
    public static final String RIDE_STATUS_0 = "Pending";
    public static final String RIDE_STATUS_1 = "Approved";
    public static final String RIDE_STATUS_2 = "Approved";
    public static final String RIDE_STATUS_3 = "Running";
    public static final String RIDE_STATUS_4 = "Cancelled";
    public static final String RIDE_STATUS_5 = "Running";
    public static final String RIDE_STATUS_6 = "Running";
    public static final String RIDE_STATUS_7 = "Running";
    public static final String RIDE_STATUS_8 = "Running";
    public static final String RIDE_STATUS_9 = "Completed";
    public static final String RIDE_STATUS_10 = "Cancelled";


    /**
     * These are flags marking a ride as scheduled or completed when it is passed between screens.
     */
    public static final String KEY_IS_SCHEDULE_RIDE = "keyIsScheduleRide";
    public static final String KEY_IS_COMPLETE_RIDE = "keyIsCompleteRide";

    public static final String RIDE_TYPE = "rideType";
    public static final String SERVICE_CATEGORY_ID = "service_category_id";
    public static final String WAY_POINTS_MULTI_STOP = "wayPoints";

    /**
     * Sp_AvailableProvidersActivity reads the add-location result under these two keys: LAT_LONG
     * holds a parcelable LatLng and CURRENT_PLACE holds the place name.
     */
    public static final String LAT_LONG = "lat_long";
    public static final String CURRENT_PLACE = "current_place";
}
