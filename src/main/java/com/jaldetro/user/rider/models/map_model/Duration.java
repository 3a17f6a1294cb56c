package com.jaldetro.user.rider.models.map_model;

import com.google.gson.annotations.SerializedName;

/**
 * value in seconds; text as shown, e.g. "12 mins".
 */
public class Duration {

    @SerializedName("value")
    private int value;

    @SerializedName("text")
    private String text;

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
