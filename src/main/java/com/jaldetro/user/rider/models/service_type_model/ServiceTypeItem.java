/*
 * Gson model of one service type in a service-type list: its name, id and image, the fare figures
 * (base fare, per-km and per-minute cost, minimum fare, rental amount, currency ratio) and the
 * weight and dimension limits. Gson fills each field from the key in its annotation, and the
 * getters hand the values to callers unchanged, with no rounding or conversion.
 */
package com.jaldetro.user.rider.models.service_type_model;

import com.google.gson.annotations.SerializedName;

public class ServiceTypeItem {

    /**
     * The money and rate fields are doubles, and any key missing from the JSON leaves its field at
     * 0.0; a reader therefore cannot tell an absent fare from a zero fare.
     */
    @SerializedName("base_fare")
    private double baseFare;

    @SerializedName("cost_per_km")
    private double costPerKm;

    @SerializedName("cost_per_min")
    private double costPerMin;

    /**
     * Kept as a plain number, exactly as received; nothing in this class multiplies it into the
     * other amounts.
     */
    @SerializedName("currency_ratio")
    private double currencyRatio;

    /**
     * The two limit fields are free text, not numbers, so any unit or format inside them is passed
     * on exactly as the server wrote it.
     */
    @SerializedName("dimension_limit")
    private String dimensionLimit;

    /**
     * Stays 0 if the key is missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("min_fare_amount")
    private double minFareAmount;

    @SerializedName("rental_amount")
    private double rentalAmount;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("weight_limit")
    private String weightLimit;

    public void setBaseFare(double baseFare) {
        this.baseFare = baseFare;
    }

    public void setCostPerKm(double costPerKm) {
        this.costPerKm = costPerKm;
    }

    public void setCostPerMin(double costPerMin) {
        this.costPerMin = costPerMin;
    }

    public void setCurrencyRatio(double currencyRatio) {
        this.currencyRatio = currencyRatio;
    }

    public void setDimensionLimit(String dimensionLimit) {
        this.dimensionLimit = dimensionLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMinFareAmount(double minFareAmount) {
        this.minFareAmount = minFareAmount;
    }

    public void setRentalAmount(double rentalAmount) {
        this.rentalAmount = rentalAmount;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setWeightLimit(String weightLimit) {
        this.weightLimit = weightLimit;
    }

    public String getImage() {
        return this.image;
    }

    public double getCostPerKm() {
        return this.costPerKm;
    }

    public double getCurrencyRatio() {
        return this.currencyRatio;
    }

    public double getCostPerMin() {
        return this.costPerMin;
    }

    public double getRentalAmount() {
        return rentalAmount;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * These one-line getters return the stored values directly, the same way as the longer getters
     * above.
     */
    public int getId() {return id;}

    public String getWeightLimit() {return weightLimit;}

    public String getDimensionLimit() {return dimensionLimit;}

    public double getBaseFare() {return baseFare;}

    public double getMinFareAmount() {return minFareAmount;}
}
