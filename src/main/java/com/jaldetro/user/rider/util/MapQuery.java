/*
 * Builds request URLs for Google Maps web services: directions, place autocomplete, geocoding and
 * place details. Every method joins its arguments into one string and does nothing else, with no
 * network call and no encoding of the arguments.
 */
package com.jaldetro.user.rider.util;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

public class MapQuery {


    /**
     * DIRECTIONS
     *
     * @param origin
     * @param destination
     * @return
     */
    public static String getQuery(String origin, String destination) {
        // Origin and destination are put into the query exactly as given, with driving mode fixed.
        return "https://maps.googleapis.com/maps/api/directions/json?origin=" + origin + "&destination=" + destination + "&mode=driving&key=";
    }

    /**
     * PLACE AUTO COMPLETE
     *
     * @param search
     * @param lat
     * @param lon
     * @return
     */
    public static String getPlaceQuery(CharSequence search, double lat, double lon) {
        // Restricts results with a country component and biases them to a 20 m radius around
        // lat,lon; for example, lat 1.5 and lon 2.5 give "&location=1.5,2.5".
        return "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + search + "&components=country:sd" + "&location=" + lat
                + "," + lon + "&radius=20&sensor=true&key=";
    }


    /**
     * GEO CODE
     *
     * @param lat
     * @param lon
     * @return
     */
    public static String getGeoCodeQuery(double lat, double lon) {
        return "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + ","
                + lon + "&key=";
    }

    /**
     * Same autocomplete query without the country component, with the given key appended at the
     * end.
     */
    public static String getPlaceQuery(CharSequence search, double lat, double lon, String key) {
        return "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + search + "&location=" + lat
                + "," + lon + "&radius=20&sensor=true&key=" + key;
    }

    /**
     * Asks for the details of one place id, with English fixed as the language.
     */
    public static String getPlaceIDQuery(String placeId) {
        return "https://maps.googleapis.com/maps/api/place/details/json?placeid=" + placeId + "&language=en&sensor=true&key=";
    }

    /**
     * Builds a driving directions URL, adding waypoints between origin and destination when there
     * are any.
     */
    public static String getRouteWithMultiStop(String origin,String destination, LatLng[] wayPoints) {

        String mStrOrigin = "origin=" + origin;
        String mStrDestination = "&destination=" + destination;

        String strWayPointIn = "";
        // Null entries are skipped. For points (1.0,2.0) and (3.0,4.0) the result is
        // "&waypoints=optimize:true|via:1.0,2.0|via:3.0,4.0"; a null or empty array, or one
        // holding only nulls, leaves out the waypoints parameter entirely.
        if (wayPoints != null) {

            for (LatLng latLng : wayPoints) {
                if (latLng != null)
                    strWayPointIn += "|via:" + latLng.latitude + "," + latLng.longitude;
            }

            if (!TextUtils.isEmpty(strWayPointIn)) {
                strWayPointIn = "&waypoints=optimize:true" + strWayPointIn;
            }
        }

        return "https://maps.googleapis.com/maps/api/directions/json?" + mStrOrigin + strWayPointIn + mStrDestination + "&mode=DRIVING&&language=en&key=";
    }

}
