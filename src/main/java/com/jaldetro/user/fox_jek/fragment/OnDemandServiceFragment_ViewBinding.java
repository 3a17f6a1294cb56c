/*
 * Connects OnDemandServiceFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each view by id and casts it to the field's type. unbind
 * nulls the same four fields and the stored target, so a second call fails.
 */
package com.jaldetro.user.fox_jek.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OnDemandServiceFragment_ViewBinding implements Unbinder {
  private OnDemandServiceFragment target;

  /**
   * findRequiredViewAsType throws if no view has that id or it has another type; the quoted text
   * names the field in that error.
   */
  public OnDemandServiceFragment_ViewBinding(OnDemandServiceFragment target, View source) {
    this.target = target;

    target.rvMainOnDemandServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_main_on_demand_service_order, "field 'rvMainOnDemandServiceOrder'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    OnDemandServiceFragment target = this.target;
    // Rejects a second call, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainOnDemandServiceOrder = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
