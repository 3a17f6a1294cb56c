/*
 * Connects DeliveriesOrderDetailsActivity's view fields to the widgets under a root view, and
 * sends clicks on five of those widgets to the activity's Onclick method, following Butter Knife's
 * Unbinder contract. The constructor looks up each widget by resource id and writes it straight
 * into the activity's fields. It fails fast if a required id is missing. Clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind may be
 * called only once; afterwards the activity's bound fields are null and no further clicks reach
 * it.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DeliveriesOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is the
   * marker that the bindings are already cleared.
   */
  private DeliveriesOrderDetailsActivity target;

  /**
   * Holds the view only so unbind can remove its click listener. The same holds for the next four
   * fields.
   */
  private View btnSubmitReviewView;

  private View llTrackOrderView;

  private View btnChatDeliveriesView;

  private View dsTvDeliveryPrescriptionLinkView;

  private View ivBackBtnView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated content. Call it only after the content view is set.
   */
  public DeliveriesOrderDetailsActivity_ViewBinding(DeliveriesOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets a caller bind against any root view. Each lookup searches only that
   * root's hierarchy.
   */
  public DeliveriesOrderDetailsActivity_ViewBinding(final DeliveriesOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing from source or the view has the wrong
    // class. The quoted text names the field in that error, so one bad layout id aborts the whole
    // binding.
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.ds_rv_order_items_OD, "field 'rvOrderItems'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvCateServiceName = Utils.findRequiredViewAsType(source, R.id.ds_tv_cate_service_name_OD, "field 'tvCateServiceName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_status_OD, "field 'tvOrderStatus'", TextView.class);
    target.tvReasonMsg = Utils.findRequiredViewAsType(source, R.id.ds_tv_reason_msg_OD, "field 'tvReasonMsg'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_name_OD, "field 'tvStoreName'", TextView.class);
    target.tvStoreRating = Utils.findRequiredViewAsType(source, R.id.ds_tv_store_rating_OD, "field 'tvStoreRating'", TextView.class);
    target.dsTvDeliveryAddressTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_address_title_OD, "field 'dsTvDeliveryAddressTitle'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_address_OD, "field 'tvDeliveryAddress'", TextView.class);
    target.tvDeliveryAddressInfoTitleOD = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_address_info_title_OD, "field 'tvDeliveryAddressInfoTitleOD'", TextView.class);
    target.tvDeliveryAddressInfo = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_address_info, "field 'tvDeliveryAddressInfo'", TextView.class);
    target.tvBookingId = Utils.findRequiredViewAsType(source, R.id.ds_tv_booking_id_OD, "field 'tvBookingId'", TextView.class);
    target.tvItemTotalValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_item_total_value_OD, "field 'tvItemTotalValue'", TextView.class);
    target.tvDeliveryChargeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_charge_value_OD, "field 'tvDeliveryChargeValue'", TextView.class);
    target.tvPackingChargeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_packing_charge_value_OD, "field 'tvPackingChargeValue'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_value_OD, "field 'tvDiscountValue'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_tax_value_OD, "field 'tvTaxValue'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.ds_tv_total_amount_OD, "field 'tvTotalAmount'", TextView.class);
    target.tvPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.ds_tv_payment_type_value_OD, "field 'tvPaymentTypeValue'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.ds_tv_discount_OD, "field 'tvDiscount'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_toolbar_title_OD, "field 'tvToolbarTitle'", TextView.class);
    // Clickable fields are bound in two steps. findRequiredView returns the plain View for
    // listener wiring, and castView then checks it is a Button before it goes into the activity
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "field 'btnSubmitReview' and method 'Onclick'");
    target.btnSubmitReview = Utils.castView(view, R.id.btn_submit_review, "field 'btnSubmitReview'", Button.class);
    // The reference is kept here rather than read back from target.btnSubmitReview, because unbind
    // nulls the activity field before it detaches the listener.
    btnSubmitReviewView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls Onclick once. Onclick receives the tapped view, and it must tell the
    // five sources apart, for example by comparing the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.llLayoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_ll_layout_order_status_OD, "field 'llLayoutOrderStatus'", LinearLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ds_ll_reason_OD, "field 'llReason'", LinearLayout.class);
    // A LinearLayout is made clickable by attaching a listener. Tapping anywhere inside the
    // track-order row reaches Onclick with this layout as its argument.
    view = Utils.findRequiredView(source, R.id.ds_ll_track_order_OD, "field 'llTrackOrder' and method 'Onclick'");
    target.llTrackOrder = Utils.castView(view, R.id.ds_ll_track_order_OD, "field 'llTrackOrder'", LinearLayout.class);
    llTrackOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.nsFullContent = Utils.findRequiredViewAsType(source, R.id.ds_ns_full_content_DO, "field 'nsFullContent'", NestedScrollView.class);
    target.ivServiceCateIcon = Utils.findRequiredViewAsType(source, R.id.ds_iv_service_cate_icon_OD, "field 'ivServiceCateIcon'", ImageView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_status_OD, "field 'ivOrderStatus'", ImageView.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.ds_iv_store_img_OD, "field 'ivStoreImg'", ImageView.class);
    // The chat button follows the same pattern. Its view is also stored in
    // target.btnChatDeliveries, so the activity can show, hide or disable it.
    view = Utils.findRequiredView(source, R.id.btn_chat_deliveries, "field 'btnChatDeliveries' and method 'Onclick'");
    target.btnChatDeliveries = Utils.castView(view, R.id.btn_chat_deliveries, "field 'btnChatDeliveries'", Button.class);
    btnChatDeliveriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The prescription link is a TextView that acts as a button. Its clicks go through the same
    // Onclick as the others.
    view = Utils.findRequiredView(source, R.id.ds_tv_delivery_prescription_link, "field 'dsTvDeliveryPrescriptionLink' and method 'Onclick'");
    target.dsTvDeliveryPrescriptionLink = Utils.castView(view, R.id.ds_tv_delivery_prescription_link, "field 'dsTvDeliveryPrescriptionLink'", TextView.class);
    dsTvDeliveryPrescriptionLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.spTvReferDiscountTitleOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_title_OD, "field 'spTvReferDiscountTitleOD'", TextView.class);
    target.spTvReferDiscountOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_OD, "field 'spTvReferDiscountOD'", TextView.class);
    target.tvPromocodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ODS_promocode, "field 'tvPromocodeTitle'", TextView.class);
    target.spTvPromocodeOD = Utils.findRequiredViewAsType(source, R.id.ds_tv_promocode_DO, "field 'spTvPromocodeOD'", TextView.class);
    target.tvIsTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_is_take_away, "field 'tvIsTakeAway'", TextView.class);
    target.deliveryAdditionRemarkText = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_addition_remark_text, "field 'deliveryAdditionRemarkText'", TextView.class);
    target.deliveryAdditionRemark = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_addition_remark, "field 'deliveryAdditionRemark'", TextView.class);
    target.clScheduleOrderDOD = Utils.findRequiredViewAsType(source, R.id.clScheduleOrderDOD, "field 'clScheduleOrderDOD'", ConstraintLayout.class);
    target.tvScheduleDateDOD = Utils.findRequiredViewAsType(source, R.id.tvScheduleDateDOD, "field 'tvScheduleDateDOD'", TextView.class);
    target.tvScheduleTimeDOD = Utils.findRequiredViewAsType(source, R.id.tvScheduleTimeDOD, "field 'tvScheduleTimeDOD'", TextView.class);
    // The back button has no activity field, only a listener. Its view is kept solely so unbind
    // can clear that listener; without it the listener would keep a reference to target after
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ds_iv_back_btn_OD, "method 'Onclick'");
    ivBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Releases every widget reference and click listener so the activity can be freed. Call it once,
   * when the views are no longer needed.
   */
  @Override
  public void unbind() {
    DeliveriesOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This field is cleared before any other work. If unbind fails partway, any later call still
    // reports the bindings as cleared instead of running again.
    this.target = null;

    // Each field set in the constructor is nulled here, including the four clickable ones. Any
    // activity code that reads these fields after unbind will see null.
    target.rvOrderItems = null;
    target.shimmerView = null;
    target.tvNotDataMessage = null;
    target.tvCateServiceName = null;
    target.tvOrderStatus = null;
    target.tvReasonMsg = null;
    target.tvStoreName = null;
    target.tvStoreRating = null;
    target.dsTvDeliveryAddressTitle = null;
    target.tvDeliveryAddress = null;
    target.tvDeliveryAddressInfoTitleOD = null;
    target.tvDeliveryAddressInfo = null;
    target.tvBookingId = null;
    target.tvItemTotalValue = null;
    target.tvDeliveryChargeValue = null;
    target.tvPackingChargeValue = null;
    target.tvDiscountValue = null;
    target.tvTaxValue = null;
    target.tvTotalAmount = null;
    target.tvPaymentTypeValue = null;
    target.tvDiscount = null;
    target.tvToolbarTitle = null;
    target.btnSubmitReview = null;
    target.llNoData = null;
    target.llLayoutOrderStatus = null;
    target.llReason = null;
    target.llTrackOrder = null;
    target.nsFullContent = null;
    target.ivServiceCateIcon = null;
    target.ivOrderStatus = null;
    target.ivStoreImg = null;
    target.btnChatDeliveries = null;
    target.dsTvDeliveryPrescriptionLink = null;
    target.spTvReferDiscountTitleOD = null;
    target.spTvReferDiscountOD = null;
    target.tvPromocodeTitle = null;
    target.spTvPromocodeOD = null;
    target.tvIsTakeAway = null;
    target.deliveryAdditionRemarkText = null;
    target.deliveryAdditionRemark = null;
    target.clScheduleOrderDOD = null;
    target.tvScheduleDateDOD = null;
    target.tvScheduleTimeDOD = null;

    // Removing each listener breaks the link from the view to the anonymous listener and back to
    // target. Dropping the stored reference then lets this object release the view. These fields
    // are non-null here because the constructor either set all five or threw.
    btnSubmitReviewView.setOnClickListener(null);
    btnSubmitReviewView = null;
    llTrackOrderView.setOnClickListener(null);
    llTrackOrderView = null;
    btnChatDeliveriesView.setOnClickListener(null);
    btnChatDeliveriesView = null;
    dsTvDeliveryPrescriptionLinkView.setOnClickListener(null);
    dsTvDeliveryPrescriptionLinkView = null;
    ivBackBtnView.setOnClickListener(null);
    ivBackBtnView = null;
  }
}
