/*
 * Holds a temporary ride booking status response; Lombok generates the getters, setters and
 * toString at compile time from the three int fields below.
 */
package com.jaldetro.user.fox_jek.pojo.ridePayment;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RideBookingStatusTemp {
    @SerializedName("resp_code")
    private int respCode;
    @SerializedName("temp_book_status")
    private int tempBookStatus;
    @SerializedName("status")
    private int status;
}
