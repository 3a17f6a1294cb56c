/*
 * One product line of an order preview: name, quantity, amount and discount. It has no setters, so
 * its values come from deserialization. Missing numeric keys stay 0, and a missing name stays
 * null.
 */
package com.jaldetro.user.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

public class ProductListItem {

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_quantity")
    private int productQuantity;

    @SerializedName("product_amount")
    private double productAmount;

    @SerializedName("product_discount")
    private double productDiscount;

    public String getProductName() {
        return productName;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public double getProductDiscount() {
        return productDiscount;
    }
}
