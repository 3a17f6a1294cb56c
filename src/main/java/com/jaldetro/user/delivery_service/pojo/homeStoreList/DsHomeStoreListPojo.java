/*
 * Response model for the home store list that Gson fills from the "store_list" and "no_of_store"
 * keys.
 */
package com.jaldetro.user.delivery_service.pojo.homeStoreList;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DsHomeStoreListPojo extends BaseModel {

    /**
     * Gson leaves this field null when the key is absent, and noOfStore stays 0.
     */
    @SerializedName("store_list")
    private List<StoreListItem> storeList;

    @SerializedName("no_of_store")
    private int noOfStore;

    public List<StoreListItem> getStoreList() {
        return storeList;
    }

    public int getNoOfStore() {
        return noOfStore;
    }
}
