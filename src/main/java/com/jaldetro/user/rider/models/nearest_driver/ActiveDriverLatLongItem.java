/*
 * A driver's position as Gson reads it from current_lat and current_long; both are kept as
 * strings, not numbers.
 */
package com.jaldetro.user.rider.models.nearest_driver;

import com.google.gson.annotations.SerializedName;

public class ActiveDriverLatLongItem {

    @SerializedName("current_lat")
    private String currentLat;

    @SerializedName("current_long")
    private String currentLong;

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLong() {
        return currentLong;
    }
}
