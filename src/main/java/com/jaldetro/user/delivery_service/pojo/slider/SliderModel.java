/*
 * Extends BaseModel and adds the slider_list array as a list of SliderListItem entries.
 */
package com.jaldetro.user.delivery_service.pojo.slider;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderModel extends BaseModel {

    /**
     * Gson also fills fields declared in BaseModel from the same JSON object; this list stays null
     * when slider_list is missing.
     */
    @SerializedName("slider_list")
    List<SliderListItem> sliderListItems;

    public void setSliderListItems(List<SliderListItem> sliderListItems) {
        this.sliderListItems = sliderListItems;
    }

    public List<SliderListItem> getSliderListItems() {
        return sliderListItems;
    }
}
