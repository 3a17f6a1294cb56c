/*
 * Generated binding for the store-product row holder: the constructor looks up the category title,
 * the show-more text and the product container in the inflated row and stores them in the holder's
 * fields. unbind() clears those fields and its own target so that the holder no longer keeps the
 * row views.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterStoreProductSD$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterStoreProductSD.ViewHolder target;

  @UiThread
  public Ds_AdapterStoreProductSD$ViewHolder_ViewBinding(Ds_AdapterStoreProductSD.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an ID is missing from the layout or has the wrong
    // type, so a layout change shows up when the holder is created.
    target.tvStoreProductTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_product_title_SD, "field 'tvStoreProductTitle'", TextView.class);
    target.tvStoreProductView = Utils.findRequiredViewAsType(source, R.id.tv_store_product_view, "field 'tvStoreProductView'", TextView.class);
    target.llDynamicLayoutStoreProduct = Utils.findRequiredViewAsType(source, R.id.ds_ll_dynamic_layout_store_product_SD, "field 'llDynamicLayoutStoreProduct'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterStoreProductSD.ViewHolder target = this.target;
    // A second unbind() call throws here, because the target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreProductTitle = null;
    target.tvStoreProductView = null;
    target.llDynamicLayoutStoreProduct = null;
  }
}
