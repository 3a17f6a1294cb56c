/*
 * Connects RidesFragment's view fields to the views of an inflated layout and clears them again.
 * The constructor finds each view by id and casts it. unbind nulls the same four fields and the
 * stored target, so a second call fails.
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

public class RidesFragment_ViewBinding implements Unbinder {
  private RidesFragment target;

  /**
   * findRequiredViewAsType throws if a view is missing or of another type; the quoted text names
   * the field in the error.
   */
  public RidesFragment_ViewBinding(RidesFragment target, View source) {
    this.target = target;

    target.rvMainRides = Utils.findRequiredViewAsType(source, R.id.rv_main_rides_order, "field 'rvMainRides'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    RidesFragment target = this.target;
    // Rejects a second unbind, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainRides = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
  }
}
