package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A directions reply: routes, their legs and steps.
 */
public class MapDataModel {

    @SerializedName("routes")
    private List<RoutesItem> routes;

    public List<RoutesItem> getRoutes() {
        return routes;
    }
}
