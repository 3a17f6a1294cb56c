/*
 * Connects CouponDealHomeActivity to its layout by looking up seven required views and casting
 * each to its field type. Clicks on the toolbar back button are forwarded to onClick through a
 * debouncing listener. Only that button's view is kept, so unbind can detach its listener after
 * nulling the activity's fields. unbind may run once; a second call finds target null and throws.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class CouponDealHomeActivity_ViewBinding implements Unbinder {
  private CouponDealHomeActivity target;

  private View btnToolbarBackView;

  @UiThread
  public CouponDealHomeActivity_ViewBinding(CouponDealHomeActivity target) {
    // The single-argument form searches the activity's window decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDealHomeActivity_ViewBinding(final CouponDealHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.btnToolbarMore = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_more, "field 'btnToolbarMore'", ImageButton.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", ConstraintLayout.class);
    target.tabCouponDeal = Utils.findRequiredViewAsType(source, R.id.tab_couponDeal, "field 'tabCouponDeal'", TabLayout.class);
    target.viewPagerCouponDeal = Utils.findRequiredViewAsType(source, R.id.viewPager_couponDeal, "field 'viewPagerCouponDeal'", ViewPager.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    // The back button has no field in the activity and is found only to receive the listener. A
    // missing id fails with the method name in the message.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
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
    CouponDealHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.btnToolbarMore = null;
    target.commonToolbar = null;
    target.tabCouponDeal = null;
    target.viewPagerCouponDeal = null;
    target.shimmerView = null;
    target.llNoData = null;

    // The listener is removed so the view no longer refers back to the activity.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
