/*
 * Groups one category's products for a store's details: category id and name, a product count, the
 * product list and a show-more flag, all decoded by Gson. Items can be cloned, and a clone shares
 * its product list with the original.
 */
package com.jaldetro.user.delivery_service.pojo.storeDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryWiseProductListItem implements Cloneable {

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("product_count")
    private int productCount;

    @SerializedName("product_list")
    private ArrayList<ProductListItem> productList;

    /**
     * The initializer takes effect because Gson builds the object through the implicit no-argument
     * constructor, so a response without is_show_more leaves this false; productCount likewise
     * comes from its own key and is never checked against productList's size.
     */
    @SerializedName("is_show_more")
    private boolean isShowMore = false;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductList(ArrayList<ProductListItem> productList) {
        this.productList = productList;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Object.clone copies one level deep, so removing a product from the clone's ArrayList also
     * removes it from the original's; callers must cast the Object result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getProductCount() {
        return productCount;
    }

    public ArrayList<ProductListItem> getProductList() {
        return productList;
    }

    public boolean isShowMore() {
        return isShowMore;
    }
}
