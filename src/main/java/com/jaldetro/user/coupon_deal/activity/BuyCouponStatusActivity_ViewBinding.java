/*
 * Connects BuyCouponStatusActivity to its layout: four fields are looked up as required views, and
 * clicks on the status button and the toolbar back button are forwarded to onViewClicked. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. unbind works once and then throws.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class BuyCouponStatusActivity_ViewBinding implements Unbinder {
  private BuyCouponStatusActivity target;

  private View btnCouponStatusView;

  private View btnToolbarBackView;

  @UiThread
  public BuyCouponStatusActivity_ViewBinding(BuyCouponStatusActivity target) {
    // For an activity the search root is the window's decor view, so the whole content layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCouponStatusActivity_ViewBinding(final BuyCouponStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivCouponStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status_img, "field 'ivCouponStatusImg'", ImageView.class);
    target.tvCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tvCouponStatus'", TextView.class);
    // Found untyped first because the same view must both fill btnCouponStatus and receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_coupon_status, "field 'btnCouponStatus' and method 'onViewClicked'");
    target.btnCouponStatus = Utils.castView(view, R.id.btn_coupon_status, "field 'btnCouponStatus'", Button.class);
    btnCouponStatusView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivCouponStatusImg = null;
    target.tvCouponStatus = null;
    target.btnCouponStatus = null;

    btnCouponStatusView.setOnClickListener(null);
    btnCouponStatusView = null;
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
