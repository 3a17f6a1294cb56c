/*
 * Gson reads the status and message_code keys shared by server replies, and each stays 0 when its
 * key is absent.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class BaseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    public int getStatus() {
        return status;
    }

    public int getMessageCode() {
        return messageCode;
    }
}
