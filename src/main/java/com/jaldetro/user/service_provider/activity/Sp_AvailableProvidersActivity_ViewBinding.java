/*
 * Binds the confirm-order-style provider list screen's views from a root view onto the activity's
 * fields and wires two clickable views to its onViewClicked handler. unbind undoes both. The
 * one-argument constructor uses the window's decor view as that root. unbind may run only once: it
 * clears the target first, so a second call throws.
 */
package com.jaldetro.user.service_provider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class Sp_AvailableProvidersActivity_ViewBinding implements Unbinder {
  private Sp_AvailableProvidersActivity target;

  /**
   * Held so unbind can detach the click listener from the back view.
   */
  private View view7f090511;

  /**
   * Held so unbind can detach the click listener from the edit-location view.
   */
  private View view7f090516;

  public Sp_AvailableProvidersActivity_ViewBinding(Sp_AvailableProvidersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Sp_AvailableProvidersActivity_ViewBinding(final Sp_AvailableProvidersActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted string
    // only names the field in that error.
    target.rvAvailableProviders = Utils.findRequiredViewAsType(source, R.id.sp_rv_available_providers, "field 'rvAvailableProviders'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.spTvLocationNameAP = Utils.findRequiredViewAsType(source, R.id.sp_tv_location_name_AP, "field 'spTvLocationNameAP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_iv_back_AP, "method 'onViewClicked'");
    view7f090511 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, so a double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler, which must tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_iv_edit_location_AP, "method 'onViewClicked'");
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Sp_AvailableProvidersActivity target = this.target;
    // target is nulled on the first call, so this guard makes a repeated unbind fail instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAvailableProviders = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.spTvLocationNameAP = null;

    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
  }
}
