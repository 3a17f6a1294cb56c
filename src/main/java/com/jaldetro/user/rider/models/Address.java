/*
 * Holds an address string with its latitude and longitude as doubles. The fields are
 * package-private, are set only through the constructor and have no accessors.
 */
package com.jaldetro.user.rider.models;

public class Address {
    public Address(String address, double address_lat, double address_long) {
        this.address = address;
        this.address_lat = address_lat;
        this.address_long = address_long;
    }

    String address;
    double address_lat;
    double address_long;
}
