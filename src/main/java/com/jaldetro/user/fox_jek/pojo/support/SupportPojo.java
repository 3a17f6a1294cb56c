/*
 * A support pages reply, and the pages list is null when the key is absent.
 */
package com.jaldetro.user.fox_jek.pojo.support;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportPojo extends BaseModel {

    @SerializedName("pages")
    private List<PagesItem> pages;

    public List<PagesItem> getPages() {
        return pages;
    }
}
