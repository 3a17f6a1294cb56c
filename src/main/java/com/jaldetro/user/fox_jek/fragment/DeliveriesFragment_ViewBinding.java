/*
 * Fills DeliveriesFragment's list, no-data panel, message text and shimmer fields from the view
 * tree it is given. No click listeners are set here.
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

/**
 * Binds the fragment's view fields from the inflated layout. unbind() clears them again, so the
 * fragment keeps no view references after teardown.
 */
public class DeliveriesFragment_ViewBinding implements Unbinder {
  private DeliveriesFragment target;

  /**
   * findRequiredViewAsType throws when an id is absent or the view has another class, so a layout
   * missing one of these views fails when it is bound.
   */
  public DeliveriesFragment_ViewBinding(DeliveriesFragment target, View source) {
    this.target = target;

    target.rvMainDeliveries = Utils.findRequiredViewAsType(source, R.id.rv_main_deliveries_order, "field 'rvMainDeliveries'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    DeliveriesFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainDeliveries = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
