/*
 * Describes one service category for a banner: its id, name, icon and banner image. Gson reads
 * each of these from the matching key, and the class only stores and returns them.
 */
package com.jaldetro.user.fox_jek.pojo.homeBanner;

import com.google.gson.annotations.SerializedName;

public class HomeBannerItem {

    /**
     * The image and the icon below are kept as plain strings, exactly as received; nothing here
     * checks them or builds a path from them.
     */
    @SerializedName("service_category_banner_img")
    private String serviceCategoryBannerImg;

    @SerializedName("service_category_icon")
    private String serviceCategoryIcon;

    /**
     * An absent service_category_id leaves this at 0, so a value of 0 cannot tell a real id from a
     * missing key.
     */
    @SerializedName("service_category_id")
    private int serviceCategoryId;

    @SerializedName("service_category_name")
    private String serviceCategoryName;



    public void setServiceCategoryBannerImg(String serviceCategoryBannerImg) {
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

    public String getServiceCategoryBannerImg() {
        return serviceCategoryBannerImg;
    }


}
