/*
 * One slider entry, filled by Gson from JSON: an image string paired with the store_id it belongs
 * to.
 */
package com.jaldetro.user.delivery_service.pojo.slider;

import com.google.gson.annotations.SerializedName;

public class SliderListItem {

    /**
     * Both fields are package-private, so classes in this package can read them without the
     * getters.
     */
    @SerializedName("slider_image")
    String sliderImage;

    @SerializedName("store_id")
    int storeId;

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public int getStoreId() {
        return storeId;
    }
}
