/*
 * Response model for store search results; Gson reads only the "store_list" key.
 */
package com.jaldetro.user.delivery_service.pojo.searchStore;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchStorePojo extends BaseModel {

    /**
     * Stays null if the response has no "store_list" key.
     */
    @SerializedName("store_list")
    private List<StoreListItem> storeList;

    public List<StoreListItem> getStoreList() {
        return storeList;
    }
}
