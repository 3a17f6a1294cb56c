/*
 * Holds the secondary_text part of a suggestion's structured formatting, read by Gson; it is null
 * when the reply leaves it out.
 */
package com.jaldetro.user.rider.models.place_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StructuredFormatting {

    @SerializedName("secondary_text")
    @Expose
    private String secondaryText;

    public String getSecondaryText() {
        return secondaryText;
    }
}
