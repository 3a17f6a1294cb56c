/*
 * Holds a temporary ride booking response as Gson maps it. Lombok generates the getters, setters
 * and toString, and tempId is the only numeric field, the rest being Strings.
 */
package com.jaldetro.user.fox_jek.pojo.ridePayment;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RideBookingTemp {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private String data;
    @SerializedName("temp_id")
    private int tempId;
    @SerializedName("message")
    private String message;
    @SerializedName("ret_url")
    private String retUrl;
}
