/*
 * Connects the four TextView fields of Ds_AdapterCartProductListCO.ViewHolder to the views of one
 * inflated cart row and later releases them. ButterKnife.bind in the ViewHolder constructor finds
 * this class by name and runs its constructor. The Unbinder it returns clears those fields again
 * through unbind.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterCartProductListCO$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterCartProductListCO.ViewHolder target;

  @UiThread
  public Ds_AdapterCartProductListCO$ViewHolder_ViewBinding(Ds_AdapterCartProductListCO.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // or the view found is not a TextView.
    target.tvCartProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_name_CO, "field 'tvCartProductName'", TextView.class);
    target.tvCartProductSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_size_CO, "field 'tvCartProductSize'", TextView.class);
    target.tvCartProductDiscountAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_discount_amount_CO, "field 'tvCartProductDiscountAmount'", TextView.class);
    target.tvCartProductAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_product_amount_CO, "field 'tvCartProductAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterCartProductListCO.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartProductName = null;
    target.tvCartProductSize = null;
    target.tvCartProductDiscountAmount = null;
    target.tvCartProductAmount = null;
  }
}
