/*
 * ButterKnife binding for MyCouponsActivity. The constructor finds the toolbar title, list,
 * empty-state and overlay views and assigns them to the activity's fields. It also attaches a
 * debounced back-button listener that calls onViewClicked. unbind clears all of these.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  /**
   * Held so unbind can remove the back-button listener.
   */
  private View view7f0900ec;

  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // Uses the decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvMyCoupons = Utils.findRequiredViewAsType(source, R.id.rv_myCoupons, "field 'rvMyCoupons'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvMyCoupons = null;
    target.llNoData = null;
    target.rlProgressbarFull = null;

    // Detaching the listener releases its captured reference to the activity.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
