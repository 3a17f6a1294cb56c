/*
 * One route of a directions reply, split into legs; legs stays null if the reply lacks them.
 */
package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesItem {

    @SerializedName("legs")
    private List<LegsItem> legs;

    public List<LegsItem> getLegs() {
        return legs;
    }
}
