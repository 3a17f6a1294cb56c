/*
 * Connects the five view fields of Ds_AdapterHomeProduct.ViewHolder to one inflated
 * custom_ds_home_product row and clears them on unbind. The ViewHolder constructor calls
 * ButterKnife.bind, which finds this class by name. Every view the holder reads, including
 * clDsHomeProduct for the height limit, is therefore set before that constructor continues.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterHomeProduct$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterHomeProduct.ViewHolder target;

  @UiThread
  public Ds_AdapterHomeProduct$ViewHolder_ViewBinding(Ds_AdapterHomeProduct.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or the view has
    // another type. The text views are bound even in image-only mode, where the holder then hides
    // them.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductAmt = Utils.findRequiredViewAsType(source, R.id.tv_product_amt, "field 'tvProductAmt'", TextView.class);
    target.tvProductDiscountAmt = Utils.findRequiredViewAsType(source, R.id.tv_product_discount_amt, "field 'tvProductDiscountAmt'", TextView.class);
    target.clDsHomeProduct = Utils.findRequiredViewAsType(source, R.id.cl_ds_home_product, "field 'clDsHomeProduct'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterHomeProduct.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.ivProductImg = null;
    target.tvProductAmt = null;
    target.tvProductDiscountAmt = null;
    target.clDsHomeProduct = null;
  }
}
