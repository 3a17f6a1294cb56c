/*
 * Gson fills value from the reply's "value" key; it stays 0 when that key is absent.
 */
package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

/**
 * value in metres.
 */
public class Distance {

    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }
}
