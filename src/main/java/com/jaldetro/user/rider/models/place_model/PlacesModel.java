/*
 * Gson model of a place-autocomplete reply, holding the prediction list and the status text; Gson
 * fills both fields by their serialized names and callers read them through the getters.
 */
package com.jaldetro.user.rider.models.place_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacesModel {

    /**
     * Starts null and stays null if the JSON has no "predictions" key, so callers check it before
     * iterating.
     */
    @SerializedName("predictions")
    @Expose
    private List<Prediction> predictions = null;
    @SerializedName("status")
    @Expose
    private String status;

    public void setPredictions(List<Prediction> predictions) {
        this.predictions = predictions;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PlacesModel(predictions=" + this.getPredictions() + ", status=" + this.getStatus() + ")";
    }

    public List<Prediction> getPredictions() {
        return this.predictions;
    }

    public String getStatus() {
        return this.status;
    }
}
