/*
 * Describes one service category inside the list reply: its id, name and icon, plus a banner image
 * field. Gson fills them from their keys, and the class only stores and returns them.
 */
package com.jaldetro.user.fox_jek.pojo.homeCate;

import com.google.gson.annotations.SerializedName;

public class ServicesItem {

    /**
     * This field is an int, unlike the string banner in HomeBannerItem, so Gson parses
     * service_category_banner_img as a number. A non-numeric string there makes parsing throw a
     * JsonSyntaxException.
     */
    @SerializedName("service_category_banner_img")
    private int serviceCategoryBannerImg;

    @SerializedName("service_category_icon")
    private String serviceCategoryIcon;

    @SerializedName("service_category_id")
    private int serviceCategoryId;

    @SerializedName("service_category_name")
    private String serviceCategoryName;

    public void setServiceCategoryBannerImg(int serviceCategoryBannerImg) {
        this.serviceCategoryBannerImg = serviceCategoryBannerImg;
    }

    public void setServiceCategoryIcon(String serviceCategoryIcon) {
        this.serviceCategoryIcon = serviceCategoryIcon;
    }

    public void setServiceCategoryId(int serviceCategoryId) {
        this.serviceCategoryId = serviceCategoryId;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        this.serviceCategoryName = serviceCategoryName;
    }

    public int getServiceCategoryId() {
        return serviceCategoryId;
    }

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    public String getServiceCategoryIcon() {
        return serviceCategoryIcon;
    }

    public int getServiceCategoryBannerImg() {
        return serviceCategoryBannerImg;
    }
}
