/*
 * Binds the order-placed screen's toolbar title and message text to a Ds_OrderPlacedActivity and
 * sends clicks on its back button and track-order button to the activity's onViewClicked. The two
 * clickable views are stored so unbind can remove their listeners after clearing the activity's
 * fields. unbind may run only once.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_OrderPlacedActivity_ViewBinding implements Unbinder {
  private Ds_OrderPlacedActivity target;

  private View view7f0a0089;

  private View view7f0a08a5;

  public Ds_OrderPlacedActivity_ViewBinding(Ds_OrderPlacedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife.bind in onCreate runs this constructor, so both fields are filled before the
   * activity's initUI sets their text.
   */
  public Ds_OrderPlacedActivity_ViewBinding(final Ds_OrderPlacedActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvPlacedOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_placed_order_message, "field 'tvPlacedOrderMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_track_order_btn_PO, "method 'onViewClicked'");
    view7f0a08a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ds_OrderPlacedActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvPlacedOrderMessage = null;

    // Detaching the listeners releases their hold on the activity.
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a08a5.setOnClickListener(null);
    view7f0a08a5 = null;
  }
}
