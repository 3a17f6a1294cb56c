/*
 * Binds the rental detail screen's views to fields on RentalDetailActivity and sends clicks on six
 * of those views to the activity's single onViewClicked method. The two-argument constructor does
 * all of the work: it looks up each view by id under a root view, stores it in an activity field,
 * and installs click listeners. unbind undoes this by nulling the activity's fields and detaching
 * the listeners. It must run at most once, after construction. The six private View fields exist
 * only so unbind can reach the clickable views again, including two that have no activity field.
 */
package com.jaldetro.user.rental_service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.CustomView.RippleBackground;

public class RentalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private RentalDetailActivity target;

  /**
   * Click-bound view kept only so unbind can remove its listener. The five fields below serve the
   * same purpose for the other clickable views.
   */
  private View trackView;

  private View processView;

  private View processCancelView;

  private View requestUserView;

  private View toolbarBackView;

  private View cancelRequestView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout is
   * reachable. The content view must already be set, otherwise the required lookups below fail.
   */
  public RentalDetailActivity_ViewBinding(RentalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id fails immediately with an exception whose message
   * includes the quoted description. This means the layout and these ids must be kept in step, or
   * the screen fails as soon as it is bound.
   */
  public RentalDetailActivity_ViewBinding(final RentalDetailActivity target, View source) {
    this.target = target;

    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    View view;
    // The view is found once and then cast, rather than fetched with findRequiredViewAsType. The
    // same instance both fills the field and receives the click listener, and the description
    // names both uses so a failure points at each.
    view = Utils.findRequiredView(source, R.id.tv_rentDetailTrack, "field 'tvRentDetailTrack' and method 'onViewClicked'");
    target.tvRentDetailTrack = Utils.castView(view, R.id.tv_rentDetailTrack, "field 'tvRentDetailTrack'", TextView.class);
    trackView = view;
    // All six listeners forward to the same onViewClicked, which therefore has to tell the views
    // apart by the View it receives. The debouncing base class drops a click that arrives before
    // the previous one has been handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRentDetailTrack = Utils.findRequiredViewAsType(source, R.id.iv_rentDetailTrack, "field 'ivRentDetailTrack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.llRentStatus = Utils.findRequiredViewAsType(source, R.id.ll_rent_status, "field 'llRentStatus'", LinearLayout.class);
    target.ivRentStatus = Utils.findRequiredViewAsType(source, R.id.iv_rentStatus, "field 'ivRentStatus'", ImageView.class);
    target.tvRentStatus = Utils.findRequiredViewAsType(source, R.id.tv_rentStatus, "field 'tvRentStatus'", TextView.class);
    target.rvRentStartPoint = Utils.findRequiredViewAsType(source, R.id.rv_rent_startPoint, "field 'rvRentStartPoint'", TextView.class);
    target.rvRentStartPointTime = Utils.findRequiredViewAsType(source, R.id.rv_rent_startPointTime, "field 'rvRentStartPointTime'", TextView.class);
    target.rvRentEndPoint = Utils.findRequiredViewAsType(source, R.id.rv_rent_endPoint, "field 'rvRentEndPoint'", TextView.class);
    target.rvRentEndPointTime = Utils.findRequiredViewAsType(source, R.id.rv_rent_endPointTime, "field 'rvRentEndPointTime'", TextView.class);
    target.ivRentDetailDriverPic = Utils.findRequiredViewAsType(source, R.id.iv_rentDetail_DriverPic, "field 'ivRentDetailDriverPic'", ImageView.class);
    target.tvRentDetailDriveName = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailDriveName, "field 'tvRentDetailDriveName'", TextView.class);
    target.ratingRendDetailDriverRate = Utils.findRequiredViewAsType(source, R.id.rating_rendDetailDriverRate, "field 'ratingRendDetailDriverRate'", RatingBar.class);
    target.ivRentDetailServiceImg = Utils.findRequiredViewAsType(source, R.id.iv_rentDetailServiceImg, "field 'ivRentDetailServiceImg'", ImageView.class);
    target.tvRentDetailServiceName = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailServiceName, "field 'tvRentDetailServiceName'", TextView.class);
    target.lLayoutRentDetailServiceIcon = Utils.findRequiredViewAsType(source, R.id.l_layout_rentDetailServiceIcon, "field 'lLayoutRentDetailServiceIcon'", LinearLayout.class);
    target.layRentDetailDriverInfo = Utils.findRequiredViewAsType(source, R.id.lay_rentDetailDriverInfo, "field 'layRentDetailDriverInfo'", ConstraintLayout.class);
    target.cardDriverDetail = Utils.findRequiredViewAsType(source, R.id.card_driver_detail, "field 'cardDriverDetail'", CardView.class);
    target.tvRentFreeKm = Utils.findRequiredViewAsType(source, R.id.tv_rent_free_km, "field 'tvRentFreeKm'", TextView.class);
    target.tvRentDetailBookingId = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailBookingId, "field 'tvRentDetailBookingId'", TextView.class);
    target.tvRentDetailTravelHour = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTravel_hour, "field 'tvRentDetailTravelHour'", TextView.class);
    target.tvRentDetailTravelHourValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTravel_hourValue, "field 'tvRentDetailTravelHourValue'", TextView.class);
    target.tvRentDetailPriceHour = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPriceHour, "field 'tvRentDetailPriceHour'", TextView.class);
    target.tvRentDetailPriceHourValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPriceHourValue, "field 'tvRentDetailPriceHourValue'", TextView.class);
    target.tvRentDetailDistanceTravel = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailDistanceTravel, "field 'tvRentDetailDistanceTravel'", TextView.class);
    target.tvRentDetailDistanceTravelValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailDistanceTravelValue, "field 'tvRentDetailDistanceTravelValue'", TextView.class);
    target.tvRentDetailRideFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailRideFareValue, "field 'tvRentDetailRideFareValue'", TextView.class);
    target.tvRentDetailAdditionalFareValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailAdditional_fareValue, "field 'tvRentDetailAdditionalFareValue'", TextView.class);
    target.tvRentDetailSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailSubTotal, "field 'tvRentDetailSubTotal'", TextView.class);
    target.tvRentDetailSubTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailSubTotalValue, "field 'tvRentDetailSubTotalValue'", TextView.class);
    target.tvRentDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailDiscount, "field 'tvRentDetailDiscount'", TextView.class);
    target.tvRentDetailDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailDiscountValue, "field 'tvRentDetailDiscountValue'", TextView.class);
    target.tvRentDetailPromocodeTxt = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPromocodeTxt, "field 'tvRentDetailPromocodeTxt'", TextView.class);
    target.tvRentDetailPromocodeValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPromocodeValue, "field 'tvRentDetailPromocodeValue'", TextView.class);
    target.tvRentDetailTax = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTax, "field 'tvRentDetailTax'", TextView.class);
    target.tvRentDetailTaxValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTaxValue, "field 'tvRentDetailTaxValue'", TextView.class);
    target.tvRentDetailTotal = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTotal, "field 'tvRentDetailTotal'", TextView.class);
    target.tvRentDetailTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailTotalValue, "field 'tvRentDetailTotalValue'", TextView.class);
    target.tvRentDetailPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPaymentType, "field 'tvRentDetailPaymentType'", TextView.class);
    target.tvRentDetailPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_rentDetailPaymentTypeValue, "field 'tvRentDetailPaymentTypeValue'", TextView.class);
    // The process and cancel buttons follow the same find, cast, store and listen sequence as the
    // track view above. Their stored View is what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.btn_rent_detail_process, "field 'btnRentDetailProcess' and method 'onViewClicked'");
    target.btnRentDetailProcess = Utils.castView(view, R.id.btn_rent_detail_process, "field 'btnRentDetailProcess'", Button.class);
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent_detail_processCancel, "field 'btnRentDetailProcessCancel' and method 'onViewClicked'");
    target.btnRentDetailProcessCancel = Utils.castView(view, R.id.btn_rent_detail_processCancel, "field 'btnRentDetailProcessCancel'", Button.class);
    processCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ripple view is a custom class. If the layout declares a different type under this id,
    // the cast is reported as an error naming this field instead of failing later at use.
    target.rippleRequestRentCar = Utils.findRequiredViewAsType(source, R.id.ripple_requestRentCar, "field 'rippleRequestRentCar'", RippleBackground.class);
    // The request-user image is both a field and a click target, so, as with the track view, it is
    // kept in requestUserView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_requestRentUser, "field 'ivRequestRentUser' and method 'onViewClicked'");
    target.ivRequestRentUser = Utils.castView(view, R.id.iv_requestRentUser, "field 'ivRequestRentUser'", ImageView.class);
    requestUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back button and cancel-request view are bound by method only. No activity field receives
    // them, so toolbarBackView and cancelRequestView are the only references that let unbind clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_rent_req, "method 'onViewClicked'");
    cancelRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything. A second call to
    // unbind then hits the null check and throws, rather than running on an already cleared
    // activity.
    RentalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field on the activity is null, so activity code that runs after
    // unbind must not touch these views. Only fields filled in the constructor are cleared here;
    // the back and cancel-request views never had activity fields.
    target.rlProgressbarFull = null;
    target.tvRentDetailTrack = null;
    target.ivRentDetailTrack = null;
    target.tvToolbarTitle = null;
    target.llRentStatus = null;
    target.ivRentStatus = null;
    target.tvRentStatus = null;
    target.rvRentStartPoint = null;
    target.rvRentStartPointTime = null;
    target.rvRentEndPoint = null;
    target.rvRentEndPointTime = null;
    target.ivRentDetailDriverPic = null;
    target.tvRentDetailDriveName = null;
    target.ratingRendDetailDriverRate = null;
    target.ivRentDetailServiceImg = null;
    target.tvRentDetailServiceName = null;
    target.lLayoutRentDetailServiceIcon = null;
    target.layRentDetailDriverInfo = null;
    target.cardDriverDetail = null;
    target.tvRentFreeKm = null;
    target.tvRentDetailBookingId = null;
    target.tvRentDetailTravelHour = null;
    target.tvRentDetailTravelHourValue = null;
    target.tvRentDetailPriceHour = null;
    target.tvRentDetailPriceHourValue = null;
    target.tvRentDetailDistanceTravel = null;
    target.tvRentDetailDistanceTravelValue = null;
    target.tvRentDetailRideFareValue = null;
    target.tvRentDetailAdditionalFareValue = null;
    target.tvRentDetailSubTotal = null;
    target.tvRentDetailSubTotalValue = null;
    target.tvRentDetailDiscount = null;
    target.tvRentDetailDiscountValue = null;
    target.tvRentDetailPromocodeTxt = null;
    target.tvRentDetailPromocodeValue = null;
    target.tvRentDetailTax = null;
    target.tvRentDetailTaxValue = null;
    target.tvRentDetailTotal = null;
    target.tvRentDetailTotalValue = null;
    target.tvRentDetailPaymentType = null;
    target.tvRentDetailPaymentTypeValue = null;
    target.btnRentDetailProcess = null;
    target.btnRentDetailProcessCancel = null;
    target.rippleRequestRentCar = null;
    target.ivRequestRentUser = null;

    // Listeners are removed from all six stored views so that none of them still holds a listener
    // that calls onViewClicked after unbind. The constructor assigns all six, so none is null here
    // on the first call.
    trackView.setOnClickListener(null);
    trackView = null;
    processView.setOnClickListener(null);
    processView = null;
    processCancelView.setOnClickListener(null);
    processCancelView = null;
    requestUserView.setOnClickListener(null);
    requestUserView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    cancelRequestView.setOnClickListener(null);
    cancelRequestView = null;
  }
}
