/*
 * Response model for one page of a store's products, along with the number of the final page.
 */
package com.jaldetro.user.delivery_service.pojo.storeDetails;

import com.jaldetro.user.fox_jek.pojo.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreProductList extends BaseModel {

    @SerializedName("product_list")
    private List<ProductListItem> productList;

    /**
     * Stays 0 if "last_page" is absent from the response.
     */
    @SerializedName("last_page")
    private int lastPage;

    public List<ProductListItem> getProductList() {
        return productList;
    }

    public int getLastPage() {
        return lastPage;
    }
}
