/*
 * Binds the order-detail activity's views to its fields by looking each one up by id in a source
 * view, and sends clicks on six views to the activity's single onViewClicked method. The first
 * constructor uses the window's decor view as the source and hands off to the second, which does
 * every lookup in one pass. After that pass, every field listed there holds a view. unbind
 * reverses the work: it clears the fields, detaches the listeners and drops the activity
 * reference, and it may run only once per binding instance.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OnDemandOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set in the constructor and nulled by unbind; a null here is how a
   * second unbind call is detected.
   */
  private OnDemandOrderDetailActivity target;

  /**
   * Each view field of this kind keeps a clicked view only so unbind can remove its listener
   * later.
   */
  private View view7f0900ed;

  private View view7f0900ea;

  private View view7f090551;

  private View view7f0900c7;

  private View view7f0904a4;

  private View view7f0900ec;

  @UiThread
  public OnDemandOrderDetailActivity_ViewBinding(OnDemandOrderDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnDemandOrderDetailActivity_ViewBinding(final OnDemandOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error, so a layout change that
    // drops or retypes a view fails here at bind time rather than later in the activity.
    target.spNsOrderDetail = Utils.findRequiredViewAsType(source, R.id.sp_ns_order_detail, "field 'spNsOrderDetail'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.spIvCateIconOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_cate_icon_OD, "field 'spIvCateIconOD'", ImageView.class);
    target.ivOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_order_status_icon_OD, "field 'ivOrderStatusIcon'", ImageView.class);
    target.spTvCatNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_catName_OD, "field 'spTvCatNameOD'", TextView.class);
    target.spTvOrderStatusNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_order_status_name_OD, "field 'spTvOrderStatusNameOD'", TextView.class);
    target.spLlLayoutOrderStatusOD = Utils.findRequiredViewAsType(source, R.id.sp_ll_layout_order_status_OD, "field 'spLlLayoutOrderStatusOD'", LinearLayout.class);
    target.spTvReasonOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_reason_OD, "field 'spTvReasonOD'", TextView.class);
    target.spIvServiceProviderProfileOD = Utils.findRequiredViewAsType(source, R.id.sp_iv_service_provider_profile_OD, "field 'spIvServiceProviderProfileOD'", ImageView.class);
    target.spTvServiceProviderNameOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_serviceProviderName_OD, "field 'spTvServiceProviderNameOD'", TextView.class);
    target.spRatingOD = Utils.findRequiredViewAsType(source, R.id.sp_rating_OD, "field 'spRatingOD'", RatingBar.class);
    target.spTvDeliveryAddressOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_deliveryAddress_OD, "field 'spTvDeliveryAddressOD'", TextView.class);
    target.tvDeliveriesAdditionalAddressTxt = Utils.findRequiredViewAsType(source, R.id.tv_ODS_deliveriesAdditionalAddressTxt, "field 'tvDeliveriesAdditionalAddressTxt'", TextView.class);
    target.tvDeliveriesAdditionalAddressD = Utils.findRequiredViewAsType(source, R.id.tv_ODS_deliveriesAdditionalAddress, "field 'tvDeliveriesAdditionalAddressD'", TextView.class);
    target.spTvBookingIdOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_bookingId_OD, "field 'spTvBookingIdOD'", TextView.class);
    target.spRvOrderOD = Utils.findRequiredViewAsType(source, R.id.sp_rv_order_OD, "field 'spRvOrderOD'", RecyclerView.class);
    target.spTvDiscountOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_OD, "field 'spTvDiscountOD'", TextView.class);
    target.spTvTaxOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_tax_OD, "field 'spTvTaxOD'", TextView.class);
    target.spTvTotalOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_total_OD, "field 'spTvTotalOD'", TextView.class);
    target.spTvSubtotalOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_subtotal_OD, "field 'spTvSubtotalOD'", TextView.class);
    target.tvCancelReasonTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_cancelReasonTitle_OD, "field 'tvCancelReasonTitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // For clickable views the lookup and the cast are split: the raw view is kept for its listener
    // and for unbind, while the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_more, "field 'btnToolbarMore' and method 'onViewClicked'");
    target.btnToolbarMore = Utils.castView(view, R.id.btn_toolbar_more, "field 'btnToolbarMore'", ImageButton.class);
    view7f0900ed = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once; the activity tells the sources apart by the id of the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.sp_tv_discount_title_OD, "field 'tvDiscountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sp_action, "field 'btnSpAction' and method 'onViewClicked'");
    target.btnSpAction = Utils.castView(view, R.id.btn_sp_action, "field 'btnSpAction'", TextView.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spTvReferDiscountTitleOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_ReferDiscount_title_OD, "field 'spTvReferDiscountTitleOD'", TextView.class);
    target.spTvReferDiscountOD = Utils.findRequiredViewAsType(source, R.id.sp_tv_ReferDiscount_OD, "field 'spTvReferDiscountOD'", TextView.class);
    target.tvPromocodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ODS_promocode, "field 'tvPromocodeTitle'", TextView.class);
    target.spTvPromocodeOD = Utils.findRequiredViewAsType(source, R.id.ds_tv_promocode_DO, "field 'spTvPromocodeOD'", TextView.class);
    target.tvProviderRemarkText = Utils.findRequiredViewAsType(source, R.id.tv_provider_remark_text, "field 'tvProviderRemarkText'", TextView.class);
    target.tvProviderRemark = Utils.findRequiredViewAsType(source, R.id.tv_provider_remark, "field 'tvProviderRemark'", TextView.class);
    target.spTvOrderDetailTip = Utils.findRequiredViewAsType(source, R.id.sp_tv_orderDetail_tip, "field 'spTvOrderDetailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_tv_orderDetail_tipButton, "field 'spTvOrderDetailTipButton' and method 'onViewClicked'");
    target.spTvOrderDetailTipButton = Utils.castView(view, R.id.sp_tv_orderDetail_tipButton, "field 'spTvOrderDetailTipButton'", TextView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_deliveries, "field 'btnChatDeliveries' and method 'onViewClicked'");
    target.btnChatDeliveries = Utils.castView(view, R.id.btn_chat_deliveries, "field 'btnChatDeliveries'", Button.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The full-screen progress overlay also gets a listener, which makes it clickable, so while it
    // is visible its taps go to onViewClicked rather than to the views beneath it.
    view = Utils.findRequiredView(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull' and method 'onViewClicked'");
    target.rlProgressbarFull = Utils.castView(view, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only to the click handler and has no field on the activity, so
    // unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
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
    OnDemandOrderDetailActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views, and any later
    // access to them from the activity sees null.
    target.spNsOrderDetail = null;
    target.shimmerView = null;
    target.spIvCateIconOD = null;
    target.ivOrderStatusIcon = null;
    target.spTvCatNameOD = null;
    target.spTvOrderStatusNameOD = null;
    target.spLlLayoutOrderStatusOD = null;
    target.spTvReasonOD = null;
    target.spIvServiceProviderProfileOD = null;
    target.spTvServiceProviderNameOD = null;
    target.spRatingOD = null;
    target.spTvDeliveryAddressOD = null;
    target.tvDeliveriesAdditionalAddressTxt = null;
    target.tvDeliveriesAdditionalAddressD = null;
    target.spTvBookingIdOD = null;
    target.spRvOrderOD = null;
    target.spTvDiscountOD = null;
    target.spTvTaxOD = null;
    target.spTvTotalOD = null;
    target.spTvSubtotalOD = null;
    target.tvCancelReasonTitle = null;
    target.tvToolbarTitle = null;
    target.btnToolbarMore = null;
    target.tvDiscountTitle = null;
    target.btnSpAction = null;
    target.spTvReferDiscountTitleOD = null;
    target.spTvReferDiscountOD = null;
    target.tvPromocodeTitle = null;
    target.spTvPromocodeOD = null;
    target.tvProviderRemarkText = null;
    target.tvProviderRemark = null;
    target.spTvOrderDetailTip = null;
    target.spTvOrderDetailTipButton = null;
    target.btnChatDeliveries = null;
    target.rlProgressbarFull = null;

    // Listeners are removed so the views no longer hold anonymous classes that point back to the
    // activity; each of the six clicked views is cleared in turn.
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
