/*
 * Top-level Gson target for a geocoding response, holding the plus code and the list of results.
 * The fields are package-private. @Expose only has an effect when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Either field stays null if its key is absent, and toString
 * delegates to the children.
 */
package com.jaldetro.user.rider.models.geoCodeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoCodeModel {

    @SerializedName("plus_code")
    @Expose
    PlusCode plusCode;

    @SerializedName("results")
    @Expose
    List<GeoCodeResult> results;

    public void setPlusCode(PlusCode plusCode) {
        this.plusCode = plusCode;
    }

    public void setResults(List<GeoCodeResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "GeoCodeModel(plusCode=" + this.getPlusCode() + ", results=" + this.getResults() + ")";
    }

    public PlusCode getPlusCode() {
        return this.plusCode;
    }

    public List<GeoCodeResult> getResults() {
        return this.results;
    }
}
