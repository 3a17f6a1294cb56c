/*
 * Fills the three view fields of a CouponAdapter.MyHolder from a row view and empties them again
 * on unbind. Each lookup is required, so a row layout that lacks one of the ids, or holds a
 * different view type there, fails at bind time with the quoted field name in the message.
 */
package com.jaldetro.user.coupon_deal.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class CouponAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, so a second unbind call throws.
   */
  private CouponAdapter.MyHolder target;

  @UiThread
  public CouponAdapter$MyHolder_ViewBinding(CouponAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvCouponDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_amount, "field 'tvCouponDealAmount'", TextView.class);
    target.tvCouponDealOffer = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deal_offer, "field 'tvCouponDealOffer'", TextView.class);
    target.ivCouponDealImg = Utils.findRequiredViewAsType(source, R.id.iv_couponDeal_img, "field 'ivCouponDealImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponDealAmount = null;
    target.tvCouponDealOffer = null;
    target.ivCouponDealImg = null;
  }
}
