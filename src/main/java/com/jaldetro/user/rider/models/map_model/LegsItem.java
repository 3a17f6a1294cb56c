/*
 * One leg of a route as read by Gson: its distance, its duration and the steps whose polylines
 * trace it; any part missing from the reply stays null.
 */
package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegsItem {

    @SerializedName("distance")
    private Distance distance;

    @SerializedName("duration")
    private Duration duration;

    @SerializedName("steps")
    private List<StepsItem> steps;

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }

    public List<StepsItem> getSteps() {
        return steps;
    }
}
