/*
 * Binds each child view of an order-row layout into the matching field of
 * AdapterOrderListOfDeliveries.ViewHolder, and later clears those fields. The constructor looks up
 * every view by id in the given source view and stores it on the target holder. unbind nulls the
 * same ten fields and may succeed only once, because the target reference is dropped on the first
 * call.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterOrderListOfDeliveries$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private AdapterOrderListOfDeliveries.ViewHolder target;

  @UiThread
  public AdapterOrderListOfDeliveries$ViewHolder_ViewBinding(
      AdapterOrderListOfDeliveries.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.cardWholeView = Utils.findRequiredViewAsType(source, R.id.card_order_list_deliveries_and_on_demand, "field 'cardWholeView'", CardView.class);
    target.ivCOLODCatIcon = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_CatIcon, "field 'ivCOLODCatIcon'", ImageView.class);
    target.tvCOLODCatName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_CatName, "field 'tvCOLODCatName'", TextView.class);
    target.tvCOLODDate = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_date, "field 'tvCOLODDate'", TextView.class);
    target.tvCOLODTime = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_time, "field 'tvCOLODTime'", TextView.class);
    target.tvCOLODTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_totalPay, "field 'tvCOLODTotalPay'", TextView.class);
    target.tvCOLODProviderName = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_providerName, "field 'tvCOLODProviderName'", TextView.class);
    target.ivCOLODStatus = Utils.findRequiredViewAsType(source, R.id.iv_COLOD_status, "field 'ivCOLODStatus'", ImageView.class);
    target.tvCOLODStatus = Utils.findRequiredViewAsType(source, R.id.tv_COLOD_status, "field 'tvCOLODStatus'", TextView.class);
    target.llCOLODStatus = Utils.findRequiredViewAsType(source, R.id.ll_COLOD_status, "field 'llCOLODStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterOrderListOfDeliveries.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the null check above.
    this.target = null;

    target.cardWholeView = null;
    target.ivCOLODCatIcon = null;
    target.tvCOLODCatName = null;
    target.tvCOLODDate = null;
    target.tvCOLODTime = null;
    target.tvCOLODTotalPay = null;
    target.tvCOLODProviderName = null;
    target.ivCOLODStatus = null;
    target.tvCOLODStatus = null;
    target.llCOLODStatus = null;
  }
}
