/*
 * Holds two cart totals, an item count and an amount, behind plain getters and setters; both stay
 * zero until they are set.
 */
package com.jaldetro.user.delivery_service.model;

public class Ds_ModelStoreCart {
    private int cartTotalItemSize;
    private double cartTotalAmount;

    public int getCartTotalItemSize() {
        return cartTotalItemSize;
    }

    public void setCartTotalItemSize(int cartTotalItemSize) {
        this.cartTotalItemSize = cartTotalItemSize;
    }

    public double getCartTotalAmount() {
        return cartTotalAmount;
    }

    public void setCartTotalAmount(double cartTotalAmount) {
        this.cartTotalAmount = cartTotalAmount;
    }


}
