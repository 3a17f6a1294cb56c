/*
 * A reply that adds the user_id key to the shared status fields, and it stays 0 when absent.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class ForgotPassword extends BaseModel {

    @SerializedName("user_id")
    private int userId;

    public int getUserId() {
        return userId;
    }
}
