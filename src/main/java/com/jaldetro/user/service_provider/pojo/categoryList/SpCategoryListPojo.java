/*
 * The category list reply: the shared fields come from BaseModel, and Gson fills categoryList from
 * category_list, leaving it null when the key is missing.
 */
package com.jaldetro.user.service_provider.pojo.categoryList;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpCategoryListPojo extends BaseModel {

    @SerializedName("category_list")
    private List<CategoryListItem> categoryList;

    public List<CategoryListItem> getCategoryList() {
        return categoryList;
    }
}
