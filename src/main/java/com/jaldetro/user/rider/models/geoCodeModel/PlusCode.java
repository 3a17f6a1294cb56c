/*
 * Gson target for a plus_code object that holds its compound and global codes as strings. Both
 * stay null when absent, and toString prints them through the getters.
 */
package com.jaldetro.user.rider.models.geoCodeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlusCode {

    @SerializedName("compound_code")
    @Expose
    String compoundCode;

    @SerializedName("global_code")
    @Expose
    String globalCode;

    public void setCompoundCode(String compoundCode) {
        this.compoundCode = compoundCode;
    }

    public void setGlobalCode(String globalCode) {
        this.globalCode = globalCode;
    }

    @Override
    public String toString() {
        return "PlusCode(compoundCode=" + this.getCompoundCode() + ", globalCode=" + this.getGlobalCode() + ")";
    }

    public String getCompoundCode() {
        return this.compoundCode;
    }

    public String getGlobalCode() {
        return this.globalCode;
    }
}
