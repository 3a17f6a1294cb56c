/*
 * One sub-category within an order's packages, read by Gson as its name plus the items under it.
 * Both fields stay null when the reply omits their keys.
 */
package com.jaldetro.user.service_provider.pojo.orderDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageListItem {

    @SerializedName("sub_category_name")
    private String subCategoryName;

    @SerializedName("item_list")
    private List<ItemListItem> itemList;

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public List<ItemListItem> getItemList() {
        return itemList;
    }
}
