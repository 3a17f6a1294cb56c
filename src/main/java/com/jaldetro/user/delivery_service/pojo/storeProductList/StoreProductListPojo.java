/*
 * Gson response model for a store's product category list: a list of DsProductCategoryListItem
 * entries plus the message, status and message code fields that come with it. The two boolean
 * flags carry no JSON annotation and are set through their setters.
 */
package com.jaldetro.user.delivery_service.pojo.storeProductList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreProductListPojo {

    @SerializedName("product_category_list")
    private List<DsProductCategoryListItem> productCategoryList;

    @SerializedName("message")
    private String message;
    /**
     * Read through getStatus; its values are not interpreted in this class.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message_code")
    private int messageCode;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Neither flag has a SerializedName, so Gson fills them only from keys matching the field
     * names; otherwise both start false.
     */
    private boolean isOpenNowChecked, isOffersChecked;

    public void setProductCategoryList(List<DsProductCategoryListItem> productCategoryList){
        this.productCategoryList = productCategoryList;
    }

    /**
     * Returns the stored list as is, so it is null when the response had no product_category_list
     * key.
     */
    public List<DsProductCategoryListItem> getProductCategoryList(){
        return productCategoryList;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

    @Override
    public String toString(){
        // Leaves out messageCode and both flags, so a logged instance does not show them.
        return 
			"StoreProductListPojo{" + 
			"product_category_list = '" + productCategoryList + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

    public boolean isOpenNowChecked() {
        return isOpenNowChecked;
    }

    public void setOpenNowChecked(boolean openNowChecked) {
        isOpenNowChecked = openNowChecked;
    }

    public boolean isOffersChecked() {
        return isOffersChecked;
    }

    public void setOffersChecked(boolean offersChecked) {
        isOffersChecked = offersChecked;
    }
}
