/*
 * Gson data model for one product category in a store's product list, filled from the JSON keys
 * named in the annotations; the unannotated checked flag holds selection state kept alongside the
 * parsed data.
 */
package com.jaldetro.user.delivery_service.pojo.storeProductList;

import com.google.gson.annotations.SerializedName;

public class DsProductCategoryListItem {

    @SerializedName("product_category_name")
    private String productCategoryName;

    @SerializedName("product_category_id")
    private int productCategoryId;
    /**
     * Has no SerializedName, so Gson matches it only to a JSON key spelled exactly like the field;
     * otherwise it stays false until setStoreProductChecked is called.
     */
    private boolean isStoreProductChecked;

    public void setProductCategoryName(String productCategoryName){
        this.productCategoryName = productCategoryName;
    }

    public String getProductCategoryName(){
        return productCategoryName;
    }

    public void setProductCategoryId(int productCategoryId){
        this.productCategoryId = productCategoryId;
    }

    public int getProductCategoryId(){
        return productCategoryId;
    }

    public boolean isStoreProductChecked() {
        return isStoreProductChecked;
    }

    public void setStoreProductChecked(boolean storeProductChecked) {
        isStoreProductChecked = storeProductChecked;
    }

    @Override
    public String toString(){
        // Prints only the name and id; the checked flag is left out, so logs do not show selection
        // state.
        return 
			"DsProductCategoryListItem{" + 
			"product_category_name = '" + productCategoryName + '\'' + 
			",product_category_id = '" + productCategoryId + '\'' + 
			"}";
		}
}
