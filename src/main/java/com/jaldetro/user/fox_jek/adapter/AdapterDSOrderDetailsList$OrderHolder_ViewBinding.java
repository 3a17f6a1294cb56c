/*
 * Connects the three text views of an AdapterDSOrderDetailsList.OrderHolder to the views in one
 * order row, and later disconnects them. The constructor fills each holder field by looking up an
 * id in the row view. unbind clears the fields once.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterDSOrderDetailsList$OrderHolder_ViewBinding implements Unbinder {
  private AdapterDSOrderDetailsList.OrderHolder target;

  public AdapterDSOrderDetailsList$OrderHolder_ViewBinding(
      AdapterDSOrderDetailsList.OrderHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view there is not a TextView.
    // The quoted field name goes into that error message.
    target.tvCustomOrderDetailProductName = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductName, "field 'tvCustomOrderDetailProductName'", TextView.class);
    target.tvCustomOrderDetailProductQty = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductQty, "field 'tvCustomOrderDetailProductQty'", TextView.class);
    target.tvCustomOrderDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.ds_tv_customOrderDetail_ProductPrice, "field 'tvCustomOrderDetailProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDSOrderDetailsList.OrderHolder target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomOrderDetailProductName = null;
    target.tvCustomOrderDetailProductQty = null;
    target.tvCustomOrderDetailProductPrice = null;
  }
}
