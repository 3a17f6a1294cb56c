/*
 * A banner list reply, and getBannerList returns null rather than an empty list when banner_list
 * is missing.
 */
package com.jaldetro.user.fox_jek.pojo.homeBanner;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBannerPojo extends BaseModel {

    @SerializedName("banner_list")
    private List<HomeBannerItem> bannerList;

    public List<HomeBannerItem> getBannerList() {
        return bannerList;
    }
}
