/*
 * Links the single checkbox in a category filter row to
 * Ds_AdapterStoreProductCategoryFilter.ViewHolder, and clears that link in unbind().
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;

public class Ds_AdapterStoreProductCategoryFilter$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterStoreProductCategoryFilter.ViewHolder target;

  public Ds_AdapterStoreProductCategoryFilter$ViewHolder_ViewBinding(Ds_AdapterStoreProductCategoryFilter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkProductCateFilter = Utils.findRequiredViewAsType(source, R.id.ds_custom_check_product_cate_filter, "field 'checkProductCateFilter'", MyCheckBox.class);
  }

  @Override
  public void unbind() {
    Ds_AdapterStoreProductCategoryFilter.ViewHolder target = this.target;
    // A second unbind() call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProductCateFilter = null;
  }
}
