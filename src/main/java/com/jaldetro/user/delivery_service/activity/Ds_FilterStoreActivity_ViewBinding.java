/*
 * Binds the filter-store screen's views to the fields of a Ds_FilterStoreActivity and sends clicks
 * on its apply-filter text and toolbar back button to the activity's onViewClicked. The
 * constructor finds each view under the given root and stores it in the activity's field. It keeps
 * the two clickable views in its own fields. Later, unbind nulls the activity's fields and
 * detaches those two listeners. Bind once after the layout is set, and call unbind only once,
 * because a second call throws.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.customView.MyCheckBox;
import com.facebook.shimmer.ShimmerFrameLayout;

public class Ds_FilterStoreActivity_ViewBinding implements Unbinder {
  private Ds_FilterStoreActivity target;

  private View view7f0a08a6;

  private View view7f0a0089;

  /**
   * Uses the window's decor view as the root so any id in the activity's content layout can be
   * found. The activity must have set its content view before this runs.
   */
  public Ds_FilterStoreActivity_ViewBinding(Ds_FilterStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ds_FilterStoreActivity_ViewBinding(final Ds_FilterStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text only names the binding in that error message.
    target.rvStoreProductFilter = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_product_filter, "field 'rvStoreProductFilter'", RecyclerView.class);
    target.checkOpenNow = Utils.findRequiredViewAsType(source, R.id.check_open_now, "field 'checkOpenNow'", MyCheckBox.class);
    target.checkOffers = Utils.findRequiredViewAsType(source, R.id.check_offers, "field 'checkOffers'", MyCheckBox.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.dsRlFullContentFilterStore = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_filter_store, "field 'dsRlFullContentFilterStore'", RelativeLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.dsTvFilterStoresWithText = Utils.findRequiredViewAsType(source, R.id.ds_tv_filter_stores_with_text, "field 'dsTvFilterStoresWithText'", TextView.class);
    // Kept in a field so unbind can remove the listener. Both clickable views share one handler,
    // which tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ds_tv_apply_filter, "method 'onViewClicked'");
    view7f0a08a6 = view;
    // The debouncing listener drops further taps until the main thread has run once more after the
    // first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ds_FilterStoreActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreProductFilter = null;
    target.checkOpenNow = null;
    target.checkOffers = null;
    target.toolbarTitle = null;
    target.dsRlFullContentFilterStore = null;
    target.shimmerView = null;
    target.dsTvFilterStoresWithText = null;

    // Removing the listeners drops the anonymous classes' hold on the final target, so these views
    // no longer keep the activity reachable.
    view7f0a08a6.setOnClickListener(null);
    view7f0a08a6 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
