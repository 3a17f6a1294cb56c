/*
 * Top of the place-by-id reply; the search screen follows result, geometry and location to reach
 * coordinates.
 */
package com.jaldetro.user.rider.models.place_id_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A place details reply.
 */
public class PlaceName {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
