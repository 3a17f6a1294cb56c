/*
 * One step of a leg; Gson fills polyline from the step's "polyline" object.
 */
package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

public class StepsItem {

    @SerializedName("polyline")
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }
}
