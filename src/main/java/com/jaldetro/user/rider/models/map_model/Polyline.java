package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

/**
 * points: the step's path in Google's encoded polyline format.
 */
public class Polyline {

    @SerializedName("points")
    private String points;

    public String getPoints() {
        return points;
    }
}
