/*
 * Binds the orders activity's toolbar title, tab layout and pager to its fields, looking them up
 * in the window's decor view unless another root is given, and sends toolbar back clicks to the
 * activity's onClick. unbind clears those fields, detaches the back listener and drops the
 * activity, and a second call throws.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.google.android.material.tabs.TabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f0900ec;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tabMainOrders = Utils.findRequiredViewAsType(source, R.id.tab_main_orders, "field 'tabMainOrders'", TabLayout.class);
    target.pagerMainOrders = Utils.findRequiredViewAsType(source, R.id.pager_main_orders, "field 'pagerMainOrders'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    // Debounced, so two quick taps on back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tabMainOrders = null;
    target.pagerMainOrders = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
