/*
 * Holds one recent place as a name and coordinates, fixed in the constructor; the search screen
 * lists these and turns a tapped one into a picked place.
 */
package com.jaldetro.user.rider.models;

/**
 * A recent place kept by DBHelper.
 */
public class SearchLocation {

    private final String name;
    private final double lat;
    private final double lng;

    public SearchLocation(String name, double lat, double lng) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
