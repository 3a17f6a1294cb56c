package com.jaldetro.user.coupon_deal;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

/**
 * Binds the fragment's views and click handlers to the ids in its layout. unbind reverses every
 * assignment made here.
 */
public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  private View btnCouponDealPayView;

  private View rlProgressbarFullView;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so all three views are non-null once
    // this constructor returns.
    target.rvCouponDealsList = Utils.findRequiredViewAsType(source, R.id.rv_couponDealsList, "field 'rvCouponDealsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_couponDealPay, "field 'btnCouponDealPay' and method 'onClick'");
    target.btnCouponDealPay = Utils.castView(view, R.id.btn_couponDealPay, "field 'btnCouponDealPay'", Button.class);
    btnCouponDealPayView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // purchases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull' and method 'onClick'");
    target.rlProgressbarFull = Utils.castView(view, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    rlProgressbarFullView = view;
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
    CouponFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCouponDealsList = null;
    target.btnCouponDealPay = null;
    target.rlProgressbarFull = null;

    // Removing the listeners drops their references to the fragment, which lets it be released
    // after unbind.
    btnCouponDealPayView.setOnClickListener(null);
    btnCouponDealPayView = null;
    rlProgressbarFullView.setOnClickListener(null);
    rlProgressbarFullView = null;
  }
}
