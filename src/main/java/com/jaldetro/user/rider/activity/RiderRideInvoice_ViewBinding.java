/*
 * Binds the ride invoice screen's views and three click handlers to a RiderRideInvoice, mirroring
 * the ride-details binding. The constructor resolves each required view by id and stores it on the
 * target. The tip, pay and rating-submit views get debounced listeners that all call
 * target.onClick. unbind clears the target's fields, detaches those listeners, and may run only
 * once.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class RiderRideInvoice_ViewBinding implements Unbinder {
  /**
   * The bound screen; null after unbind, which makes a second unbind throw.
   */
  private RiderRideInvoice target;

  /**
   * The three views given click listeners, held so unbind can remove them.
   */
  private View tipButtonView;
  private View payButtonView;
  private View ratingSubmitView;

  /**
   * Uses the decor view, so the content view must be set before this binding is created.
   */
  public RiderRideInvoice_ViewBinding(RiderRideInvoice target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming its field if the id is missing or the
   * view has another class; target is final so the listeners can capture it.
   */
  public RiderRideInvoice_ViewBinding(final RiderRideInvoice target, View source) {
    this.target = target;

    View view;
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Here the back control is bound only as an ImageView field with no listener, so any back
    // handling is left to the activity.
    target.btnToolbarBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    target.ratingBarRideInvoice = Utils.findRequiredViewAsType(source, R.id.ratingBar_rideInvoice, "field 'ratingBarRideInvoice'", RatingBar.class);
    target.edtRideInvoiceComment = Utils.findRequiredViewAsType(source, R.id.edt_rideInvoice_comment, "field 'edtRideInvoiceComment'", EditText.class);
    target.tvRideInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_amount, "field 'tvRideInvoiceAmount'", TextView.class);
    target.tvRideInvoiceBookingID = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_BookingID, "field 'tvRideInvoiceBookingID'", TextView.class);
    target.tvRideInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_Date, "field 'tvRideInvoiceDate'", TextView.class);
    target.tvRideInvoiceTotalDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_totalDistanceValue, "field 'tvRideInvoiceTotalDistanceValue'", TextView.class);
    target.tvRideInvoiceTimeTakenValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_timeTakenValue, "field 'tvRideInvoiceTimeTakenValue'", TextView.class);
    target.tvRideInvoiceCostPerKmValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_cost_per_kmValue, "field 'tvRideInvoiceCostPerKmValue'", TextView.class);
    target.tvRideInvoiceBaseFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_baseFareValue, "field 'tvRideInvoiceBaseFareValue'", TextView.class);
    target.tvRideInvoiceTimeFare = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_timeFare, "field 'tvRideInvoiceTimeFare'", TextView.class);
    target.tvRideInvoiceTimeFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_timeFareValue, "field 'tvRideInvoiceTimeFareValue'", TextView.class);
    target.tvRideInvoiceTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_taxValue, "field 'tvRideInvoiceTaxValue'", TextView.class);
    target.tvRideInvoiceSubTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_subTotalValue, "field 'tvRideInvoiceSubTotalValue'", TextView.class);
    target.tvRideInvoiceDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_discountValue, "field 'tvRideInvoiceDiscountValue'", TextView.class);
    target.tvRideInvoiceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_discount, "field 'tvRideInvoiceDiscount'", TextView.class);
    target.tvRideInvoiceTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_totalValue, "field 'tvRideInvoiceTotalValue'", TextView.class);
    target.tvRideInvoiceMinAdjustmentAmt = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_MinAdjustmentAmt, "field 'tvRideInvoiceMinAdjustmentAmt'", TextView.class);
    target.tvRideInvoiceMinAdjustmentAmtValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_MinAdjustmentAmtValue, "field 'tvRideInvoiceMinAdjustmentAmtValue'", TextView.class);
    target.tvRideInvoiceRideFare = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_rideFare, "field 'tvRideInvoiceRideFare'", TextView.class);
    target.tvRideInvoiceRideFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rideInvoice_rideFareValue, "field 'tvRideInvoiceRideFareValue'", TextView.class);
    // The tip control is a TextView, yet it is given a click listener like a button. The view is
    // kept in tipButtonView as well as on the target.
    view = Utils.findRequiredView(source, R.id.tv_rideInvoice_tipButton, "field 'tvRideInvoiceTipButton' and method 'onClick'");
    target.tvRideInvoiceTipButton = Utils.castView(view, R.id.tv_rideInvoice_tipButton, "field 'tvRideInvoiceTipButton'", TextView.class);
    tipButtonView = view;
    // DebouncingOnClickListener ignores a click that comes before the shared gate reopens after an
    // earlier one, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tip, pay and rating-submit clicks all reach one onClick, which must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    // The field names differ from the ids (spTv… versus tv_…_OD); the id is what is searched for,
    // and the field name is only used in the error text.
    target.spTvReferDiscountTitleOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_title_OD, "field 'spTvReferDiscountTitleOD'", TextView.class);
    target.spTvReferDiscountOD = Utils.findRequiredViewAsType(source, R.id.tv_ReferDiscount_OD, "field 'spTvReferDiscountOD'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main_rideInvoice, "field 'clMain'", ConstraintLayout.class);
    target.clRatingReviewDialog = Utils.findRequiredViewAsType(source, R.id.cl_rating_review_dialog, "field 'clRatingReviewDialog'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_btn_RI, "field 'btnPayBtnRI' and method 'onClick'");
    target.btnPayBtnRI = Utils.castView(view, R.id.btn_pay_btn_RI, "field 'btnPayBtnRI'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // Only the method is named, so the rating submit button gets no field on the target;
    // ratingSubmitView is the only reference to it here.
    view = Utils.findRequiredView(source, R.id.btn_rideInvoice_ratingSubmit, "method 'onClick'");
    ratingSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local and clear the field first, so the guard below rejects any later call.
    RiderRideInvoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view the constructor assigned so the screen stops holding the inflated
    // hierarchy.
    target.rlProgressbarFull = null;
    target.tvToolbarTitle = null;
    target.btnToolbarBack = null;
    target.ratingBarRideInvoice = null;
    target.edtRideInvoiceComment = null;
    target.tvRideInvoiceAmount = null;
    target.tvRideInvoiceBookingID = null;
    target.tvRideInvoiceDate = null;
    target.tvRideInvoiceTotalDistanceValue = null;
    target.tvRideInvoiceTimeTakenValue = null;
    target.tvRideInvoiceCostPerKmValue = null;
    target.tvRideInvoiceBaseFareValue = null;
    target.tvRideInvoiceTimeFare = null;
    target.tvRideInvoiceTimeFareValue = null;
    target.tvRideInvoiceTaxValue = null;
    target.tvRideInvoiceSubTotalValue = null;
    target.tvRideInvoiceDiscountValue = null;
    target.tvRideInvoiceDiscount = null;
    target.tvRideInvoiceTotalValue = null;
    target.tvRideInvoiceMinAdjustmentAmt = null;
    target.tvRideInvoiceMinAdjustmentAmtValue = null;
    target.tvRideInvoiceRideFare = null;
    target.tvRideInvoiceRideFareValue = null;
    target.tvRideInvoiceTipButton = null;
    target.spTvReferDiscountTitleOD = null;
    target.spTvReferDiscountOD = null;
    target.clMain = null;
    target.clRatingReviewDialog = null;
    target.btnPayBtnRI = null;
    target.rvLocations = null;

    // Detaching the listeners removes the path from each view back to the activity that the
    // captured target created.
    tipButtonView.setOnClickListener(null);
    tipButtonView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    ratingSubmitView.setOnClickListener(null);
    ratingSubmitView = null;
  }
}
