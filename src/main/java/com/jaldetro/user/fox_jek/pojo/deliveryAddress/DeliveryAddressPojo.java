package com.jaldetro.user.fox_jek.pojo.deliveryAddress;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery address saved in the pref keyDeliveryAddress, under the keys of Constant.ADDRESS,
 * FLAT_NO and LANDMARK.
 */
public class DeliveryAddressPojo {

    @SerializedName("address")
    private String address;

    @SerializedName("flat_no")
    private String flatNo;

    @SerializedName("landmark")
    private String landmark;

    public String getAddress() {
        return address;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public String getLandmark() {
        return landmark;
    }
}
