package com.jaldetro.user.service_provider.pojo.categoryList;

import com.google.gson.annotations.SerializedName;

/**
 * An on-demand category; its id is the sub_category_id of the provider list.
 */
public class CategoryListItem {

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_icon")
    private String categoryIcon;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }
}
