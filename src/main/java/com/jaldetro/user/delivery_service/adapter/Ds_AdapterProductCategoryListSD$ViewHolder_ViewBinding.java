/*
 * Connects the row container and the two TextViews of Ds_AdapterProductCategoryListSD.ViewHolder
 * to an inflated row; ButterKnife.bind in that holder's constructor finds this class by name. The
 * container must be bound before the constructor attaches its click listener.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterProductCategoryListSD$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterProductCategoryListSD.ViewHolder target;

  @UiThread
  public Ds_AdapterProductCategoryListSD$ViewHolder_ViewBinding(
      Ds_AdapterProductCategoryListSD.ViewHolder target, View source) {
    this.target = target;

    target.rlMainProductCateList = Utils.findRequiredViewAsType(source, R.id.ds_rl_main_product_cate_list_sd, "field 'rlMainProductCateList'", RelativeLayout.class);
    target.tvProductCateName = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_cate_name_sd, "field 'tvProductCateName'", TextView.class);
    target.tvProductCateSize = Utils.findRequiredViewAsType(source, R.id.ds_tv_product_cate_size_sd, "field 'tvProductCateSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind nulls the three fields so the holder stops referencing the row's views. A second call
    // throws because target is already null.
    Ds_AdapterProductCategoryListSD.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMainProductCateList = null;
    target.tvProductCateName = null;
    target.tvProductCateSize = null;
  }
}
