/*
 * Latitude and longitude of a place in degrees, read by Gson from lat and lng; both stay 0 when
 * absent.
 */
package com.jaldetro.user.rider.models.place_id_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
