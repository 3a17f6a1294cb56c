/*
 * Holds a driver id and coordinates; the boxed Doubles may be null.
 */
package com.jaldetro.user.delivery_service.model;

public class Ds_ModelDriverLocation {

    public Double latitude, longitude;
    public int driverId;
}
