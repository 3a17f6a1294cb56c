/*
 * Connects the sub-category title and the item container of an AdapterODSDetailsList.OrderHolder
 * to the views in its row, and unbind clears both fields once. A missing id or a view of the wrong
 * type makes the constructor throw.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterODSDetailsList$OrderHolder_ViewBinding implements Unbinder {
  private AdapterODSDetailsList.OrderHolder target;

  public AdapterODSDetailsList$OrderHolder_ViewBinding(AdapterODSDetailsList.OrderHolder target,
      View source) {
    this.target = target;

    target.tvSubCateName = Utils.findRequiredViewAsType(source, R.id.sp_tv_subCateName_customODSDetail, "field 'tvSubCateName'", TextView.class);
    // AdapterODSDetailsList adds one inflated line per item to this container on every bind.
    target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterODSDetailsList.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCateName = null;
    target.llItemContainer = null;
  }
}
