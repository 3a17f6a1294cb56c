/*
 * Wraps the location of a place details result; the search screen reads lat and lng from it.
 */
package com.jaldetro.user.rider.models.place_id_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("location")
    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }
}
