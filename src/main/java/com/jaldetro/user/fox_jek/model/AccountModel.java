/*
 * Holds one list entry made of a display name, an int image value and a SettingCode. The
 * constructor sets all three, and the setters can change any of them later.
 */
package com.jaldetro.user.fox_jek.model;

import com.jaldetro.user.fox_jek.utill.SettingCode;

public class AccountModel {

    private String serviceName;
    private int serviceImg;
    private SettingCode settingCode;

    public void setServiceImg(int serviceImg) {
        this.serviceImg = serviceImg;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSettingCode(SettingCode settingCode) {
        this.settingCode = settingCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceImg() {
        return serviceImg;
    }


    public SettingCode getSettingCode() {
        return settingCode;
    }

    /**
     * Takes every field at once; no value is checked, so null name or code pass through unchanged.
     */
    public AccountModel(String serviceName, int serviceImg, SettingCode settingCode) {
        this.serviceName = serviceName;
        this.serviceImg = serviceImg;
        this.settingCode = settingCode;
    }
}
