/*
 * ButterKnife binding for CouponDetailActivity. The constructor looks up each annotated view under
 * a root view and assigns it to the activity's fields. It also wires the toolbar back button to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener.
 */
package com.jaldetro.user.coupon_deal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  /**
   * Kept only so unbind can detach the listener it attached.
   */
  private View view7f0900ec;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivCouponImg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_img, "field 'ivCouponImg'", ImageView.class);
    target.tvCouponDealName = Utils.findRequiredViewAsType(source, R.id.tv_couponDeal_name, "field 'tvCouponDealName'", TextView.class);
    target.tvCouponDealBrand = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_brand, "field 'tvCouponDealBrand'", TextView.class);
    target.tvCouponDealCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_code, "field 'tvCouponDealCode'", TextView.class);
    target.tvCouponDealLink = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_link, "field 'tvCouponDealLink'", TextView.class);
    target.tvCouponDealTerms = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_Terms, "field 'tvCouponDealTerms'", TextView.class);
    target.tvCouponDealRedeem = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_redeem, "field 'tvCouponDealRedeem'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    // The debouncing listener ignores rapid repeat clicks before calling back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivCouponImg = null;
    target.tvCouponDealName = null;
    target.tvCouponDealBrand = null;
    target.tvCouponDealCode = null;
    target.tvCouponDealLink = null;
    target.tvCouponDealTerms = null;
    target.tvCouponDealRedeem = null;
    target.rlProgressbarFull = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
