/*
 * Binds the ride-details screen's views and click handlers to a RiderRideDetailsActivity using
 * ButterKnife's Utils helpers, and undoes that binding in unbind. The constructor looks up each
 * view by resource id in the source hierarchy and stores it in a field of the activity. It
 * attaches debounced listeners to three views, and each listener forwards to the activity's single
 * onClick method. Those three views are also kept here so unbind can detach their listeners after
 * clearing the activity's fields. Binding must follow layout inflation, and unbind may run only
 * once per instance.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class RiderRideDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private RiderRideDetailsActivity target;

  /**
   * Views whose click listeners this class installs, kept only so unbind can remove those
   * listeners.
   */
  private View toolbarMoreView;
  private View chatButtonView;
  private View toolbarBackView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public RiderRideDetailsActivity_ViewBinding(RiderRideDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds these ids. target is final because the anonymous
   * listeners below capture it. Each required lookup throws IllegalStateException, quoting its
   * description string, if the id is absent or the view is not of the requested class.
   */
  public RiderRideDetailsActivity_ViewBinding(final RiderRideDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Views that need both a field and a listener are fetched first as a plain View, then cast, so
    // the same object can be kept in toolbarMoreView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_more, "field 'btnToolbarMore' and method 'onClick'");
    target.btnToolbarMore = Utils.castView(view, R.id.btn_toolbar_more, "field 'btnToolbarMore'", ImageButton.class);
    toolbarMoreView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking after the previous one. That gate is shared by every DebouncingOnClickListener, so
    // a quick tap on a second button can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The more, chat and back buttons all call the same onClick, so that method must tell them
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.ll_rideDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_rideDetailStatus, "field 'll_rideDetailStatus'", LinearLayout.class);
    target.ivRideDetailStatus = Utils.findRequiredViewAsType(source, R.id.iv_rideDetailStatus, "field 'ivRideDetailStatus'", ImageView.class);
    target.tvRideDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailStatus, "field 'tvRideDetailStatus'", TextView.class);
    target.tvRideDetailTimeFare = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTimeFare, "field 'tvRideDetailTimeFare'", TextView.class);
    target.tvRideDetailTimeRideValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTimeRideValue, "field 'tvRideDetailTimeRideValue'", TextView.class);
    target.l_layout_rideDetailCancelReason = Utils.findRequiredViewAsType(source, R.id.l_layout_rideDetailCancelReason, "field 'l_layout_rideDetailCancelReason'", LinearLayout.class);
    target.tvRideDetailCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_rideDetail_cancelReason, "field 'tvRideDetailCancelReason'", TextView.class);
    target.ivRideDetailDriverPic = Utils.findRequiredViewAsType(source, R.id.iv_rideDetail_DriverPic, "field 'ivRideDetailDriverPic'", ImageView.class);
    target.tvRideDetailDriveName = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDriveName, "field 'tvRideDetailDriveName'", TextView.class);
    target.ratingRideDetailDriverRate = Utils.findRequiredViewAsType(source, R.id.rating_rideDetailDriverRate, "field 'ratingRideDetailDriverRate'", RatingBar.class);
    target.ivRideDetailServiceImg = Utils.findRequiredViewAsType(source, R.id.iv_rideDetailServiceImg, "field 'ivRideDetailServiceImg'", ImageView.class);
    target.tvRideDetailServiceName = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailServiceName, "field 'tvRideDetailServiceName'", TextView.class);
    target.tvRideDetailBookingId = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBookingId, "field 'tvRideDetailBookingId'", TextView.class);
    target.tvRideDetailDateAndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDateAndTimeValue, "field 'tvRideDetailDateAndTimeValue'", TextView.class);
    target.tvRideDetailDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDistanceValue, "field 'tvRideDetailDistanceValue'", TextView.class);
    target.tvRideDetailTimeTakenValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTimeTakenValue, "field 'tvRideDetailTimeTakenValue'", TextView.class);
    target.tvRideDetailCostPerKmValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetail_cost_per_kmValue, "field 'tvRideDetailCostPerKmValue'", TextView.class);
    target.tvRideDetailBaseFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBaseFareValue, "field 'tvRideDetailBaseFareValue'", TextView.class);
    target.tvRideDetailTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTaxValue, "field 'tvRideDetailTaxValue'", TextView.class);
    target.tvRideDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDiscount, "field 'tvRideDetailDiscount'", TextView.class);
    target.tvRideDetailDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailDiscountValue, "field 'tvRideDetailDiscountValue'", TextView.class);
    target.tvRideDetailReferDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailReferDiscount, "field 'tvRideDetailReferDiscount'", TextView.class);
    target.tvRideDetailReferDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailReferDiscountValue, "field 'tvRideDetailReferDiscountValue'", TextView.class);
    target.tvRideDetailTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTotalValue, "field 'tvRideDetailTotalValue'", TextView.class);
    target.tvRideDetailPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailPaymentTypeValue, "field 'tvRideDetailPaymentTypeValue'", TextView.class);
    // The courier card and its text views are required bindings like the rest, so this layout must
    // contain them even though they are bound alongside the ordinary fare views.
    target.cardCourierDetail = Utils.findRequiredViewAsType(source, R.id.card_courierDetail, "field 'cardCourierDetail'", CardView.class);
    target.tvCourierDetailRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailRecipientName, "field 'tvCourierDetailRecipientName'", TextView.class);
    target.tvCourierDetailRecipientCoNo = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailRecipientCoNo, "field 'tvCourierDetailRecipientCoNo'", TextView.class);
    target.tvCourierDetailHouseLandmark = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailHouseLandmark, "field 'tvCourierDetailHouseLandmark'", TextView.class);
    target.tvCourierDetailGoodsDimension = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsDimension, "field 'tvCourierDetailGoodsDimension'", TextView.class);
    target.tvCourierDetailGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsWeight, "field 'tvCourierDetailGoodsWeight'", TextView.class);
    target.tvCourierDetailGoodsItem = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsItem, "field 'tvCourierDetailGoodsItem'", TextView.class);
    target.tvCourierDetailGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_courierDetailGoodsDesc, "field 'tvCourierDetailGoodsDesc'", TextView.class);
    // Chat button, bound in the same two-step way as the toolbar more button so its listener can
    // be cleared later.
    view = Utils.findRequiredView(source, R.id.btn_chat_RD, "field 'btnChatRD' and method 'onClick'");
    target.btnChatRD = Utils.castView(view, R.id.btn_chat_RD, "field 'btnChatRD'", Button.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRideDetailRideFare = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailRideFare, "field 'tvRideDetailRideFare'", TextView.class);
    target.tvRideDetailBaseRideValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailBaseRideValue, "field 'tvRideDetailBaseRideValue'", TextView.class);
    target.tvRideDetailMinAdjustmentAmt = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailMinAdjustmentAmt, "field 'tvRideDetailMinAdjustmentAmt'", TextView.class);
    target.tvRideDetailMinAdjustmentAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailMinAdjustmentAmtValue, "field 'tvRideDetailMinAdjustmentAmtValue'", TextView.class);
    target.tvRideDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTip, "field 'tvRideDetailTip'", TextView.class);
    target.tvRideDetailTipValue = Utils.findRequiredViewAsType(source, R.id.tv_rideDetailTipValue, "field 'tvRideDetailTipValue'", TextView.class);
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // The description names only the method, so the activity gets no field for the back button;
    // toolbarBackView is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local variable and clears the field before anything else, so a repeated
    // call hits the guard below instead of clearing the fields again.
    RiderRideDetailsActivity target = this.target;
    // Calling unbind twice on one binding is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds this view tree
    // after unbinding.
    target.tvToolbarTitle = null;
    target.btnToolbarMore = null;
    target.rlProgressbarFull = null;
    target.ll_rideDetailStatus = null;
    target.ivRideDetailStatus = null;
    target.tvRideDetailStatus = null;
    target.tvRideDetailTimeFare = null;
    target.tvRideDetailTimeRideValue = null;
    target.l_layout_rideDetailCancelReason = null;
    target.tvRideDetailCancelReason = null;
    target.ivRideDetailDriverPic = null;
    target.tvRideDetailDriveName = null;
    target.ratingRideDetailDriverRate = null;
    target.ivRideDetailServiceImg = null;
    target.tvRideDetailServiceName = null;
    target.tvRideDetailBookingId = null;
    target.tvRideDetailDateAndTimeValue = null;
    target.tvRideDetailDistanceValue = null;
    target.tvRideDetailTimeTakenValue = null;
    target.tvRideDetailCostPerKmValue = null;
    target.tvRideDetailBaseFareValue = null;
    target.tvRideDetailTaxValue = null;
    target.tvRideDetailDiscount = null;
    target.tvRideDetailDiscountValue = null;
    target.tvRideDetailReferDiscount = null;
    target.tvRideDetailReferDiscountValue = null;
    target.tvRideDetailTotalValue = null;
    target.tvRideDetailPaymentTypeValue = null;
    target.cardCourierDetail = null;
    target.tvCourierDetailRecipientName = null;
    target.tvCourierDetailRecipientCoNo = null;
    target.tvCourierDetailHouseLandmark = null;
    target.tvCourierDetailGoodsDimension = null;
    target.tvCourierDetailGoodsWeight = null;
    target.tvCourierDetailGoodsItem = null;
    target.tvCourierDetailGoodsDesc = null;
    target.btnChatRD = null;
    target.tvRideDetailRideFare = null;
    target.tvRideDetailBaseRideValue = null;
    target.tvRideDetailMinAdjustmentAmt = null;
    target.tvRideDetailMinAdjustmentAmtValue = null;
    target.tvRideDetailTip = null;
    target.tvRideDetailTipValue = null;
    target.rvLocations = null;

    // Each listener captured target, so removing the listeners drops the views' references back to
    // the activity. The saved View fields are used because the back button has no activity field
    // to reach it through.
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
