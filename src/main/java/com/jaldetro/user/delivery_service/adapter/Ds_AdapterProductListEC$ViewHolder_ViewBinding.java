/*
 * Connects the seven views of Ds_AdapterProductListEC.ViewHolder to one inflated edit-cart row:
 * three TextViews, the remove-all MaterialButton and three ImageViews. ButterKnife.bind in the
 * holder's constructor finds this class by name. The plus, minus and remove-all views therefore
 * exist before that constructor attaches their click listeners.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.google.android.material.button.MaterialButton;

public class Ds_AdapterProductListEC$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterProductListEC.ViewHolder target;

  @UiThread
  public Ds_AdapterProductListEC$ViewHolder_ViewBinding(Ds_AdapterProductListEC.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_name_EC, "field 'tvProductName'", TextView.class);
    target.tvProductTotalAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_total_amount_EC, "field 'tvProductTotalAmount'", TextView.class);
    target.tvProductSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_size_EC, "field 'tvProductSize'", TextView.class);
    // Throws IllegalStateException if the row lacks this id or the view is not a MaterialButton.
    target.btnRemoveAll = Utils.findRequiredViewAsType(source, R.id.btn_remove_all, "field 'btnRemoveAll'", MaterialButton.class);
    target.ivVegNon = Utils.findRequiredViewAsType(source, R.id.ds_iv_veg_non_EC, "field 'ivVegNon'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ds_iv_minus_EC, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ds_iv_plus_EC, "field 'ivPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterProductListEC.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    // Afterwards the holder no longer references the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductTotalAmount = null;
    target.tvProductSize = null;
    target.btnRemoveAll = null;
    target.ivVegNon = null;
    target.ivMinus = null;
    target.ivPlus = null;
  }
}
