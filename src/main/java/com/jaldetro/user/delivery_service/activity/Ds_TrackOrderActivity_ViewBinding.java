/*
 * Resolves the order-tracking screen's views into the activity's fields: containers, step icons,
 * step titles, messages and times, connector views, empty state and the review button layout. Four
 * click targets forward the clicked view to onViewClicked(View). The option menu icon and the
 * delivered icon are both fields and click targets, while the other two targets are referenced
 * only here. unbind clears the activity fields first, then detaches and drops the four listener
 * views.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the tracking screen's views. The four click ids are bound by the values that the
 * activity's annotation gives; res/values/public.xml pins them to ds_iv_delivered_TO,
 * ds_iv_option_TO, ds_iv_back_TO and btn_got_it_TO.
 */
public class Ds_TrackOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value makes any further unbind throw.
   */
  private Ds_TrackOrderActivity target;

  /**
   * These four view fields keep the click targets reachable so that unbind can remove each
   * listener.
   */
  private View view7f0901cf;

  private View view7f0901c4;

  private View view7f0901b4;

  private View view7f0900d1;

  public Ds_TrackOrderActivity_ViewBinding(Ds_TrackOrderActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's window are searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched class throws during construction with the quoted field text, so
   * the layout must keep every id bound here.
   */
  public Ds_TrackOrderActivity_ViewBinding(final Ds_TrackOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.ds_rl_map_TO, "field 'rlMap'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.ds_rl_main_TO, "field 'rlMain'", RelativeLayout.class);
    // The same numeric id is passed to both findRequiredView and castView; castView checks the
    // class and uses the id only to name the view in its error.
    view = Utils.findRequiredView(source, 2131296719, "field 'ivOptionMenuBtn' and method 'onViewClicked'");
    target.ivOptionMenuBtn = Utils.castView(view, 2131296719, "field 'ivOptionMenuBtn'", ImageView.class);
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 lets one handler branch on the clicked view's id; all four listeners do
        // this.
        target.onViewClicked(p0);
      }
    });
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // A ConstraintLayout Group applies its visibility to all the views it references, so one field
    // controls that whole set.
    target.groupProcess4 = Utils.findRequiredViewAsType(source, R.id.group_process_4, "field 'groupProcess4'", Group.class);
    target.tvProcessTime1To = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_1_To, "field 'tvProcessTime1To'", TextView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvOrderNoTo = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_no_To, "field 'tvOrderNoTo'", TextView.class);
    target.tvOrderDetailsTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_order_details_TO, "field 'tvOrderDetailsTO'", TextView.class);
    target.ivOrderPlacedTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_placed_TO, "field 'ivOrderPlacedTO'", ImageView.class);
    target.ivAcceptByStoreTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_accept_by_store_TO, "field 'ivAcceptByStoreTO'", ImageView.class);
    // Lookup-then-cast again: the delivered icon is a field and also a click target.
    view = Utils.findRequiredView(source, 2131296708, "field 'ivDeliveredTO' and method 'onViewClicked'");
    target.ivDeliveredTO = Utils.castView(view, 2131296708, "field 'ivDeliveredTO'", ImageView.class);
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAcceptByDeliveryManTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_accept_by_delivery_man_TO, "field 'ivAcceptByDeliveryManTO'", ImageView.class);
    target.ivOrderPickUpTO = Utils.findRequiredViewAsType(source, R.id.ds_iv_order_pick_up_TO, "field 'ivOrderPickUpTO'", ImageView.class);
    target.tvProcess2Title = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_2_title, "field 'tvProcess2Title'", TextView.class);
    target.tvProcessTime3TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_3_TO, "field 'tvProcessTime3TO'", TextView.class);
    target.tvProcessTime2TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_2_TO, "field 'tvProcessTime2TO'", TextView.class);
    target.tvProcessTime4TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_4_TO, "field 'tvProcessTime4TO'", TextView.class);
    target.tvProcessTime5TO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_time_5_TO, "field 'tvProcessTime5TO'", TextView.class);
    target.tvPickedUpTimeTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_picked_up_time_TO, "field 'tvPickedUpTimeTO'", TextView.class);
    target.tvEtaTimeTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_eta_time_TO, "field 'tvEtaTimeTO'", TextView.class);
    target.tvProcess2Msg = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_2_msg, "field 'tvProcess2Msg'", TextView.class);
    target.tvProcess3TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_3_title_TO, "field 'tvProcess3TitleTO'", TextView.class);
    target.tvProcess3MsgTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_3_msg_TO, "field 'tvProcess3MsgTO'", TextView.class);
    target.tvProcess4TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_4_title_TO, "field 'tvProcess4TitleTO'", TextView.class);
    target.tvProcess4MsgTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_4_msg_TO, "field 'tvProcess4MsgTO'", TextView.class);
    target.tvProcess5TitleTO = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_5_title_TO, "field 'tvProcess5TitleTO'", TextView.class);
    // Typed as plain View, so any view class at this id passes the type check; the same applies to
    // the other connector views.
    target.viewProcess1To = Utils.findRequiredViewAsType(source, R.id.ds_view_process_1_To, "field 'viewProcess1To'", View.class);
    target.viewProcess2TO = Utils.findRequiredViewAsType(source, R.id.ds_view_process_2_TO, "field 'viewProcess2TO'", View.class);
    target.viewProcess3TO = Utils.findRequiredViewAsType(source, R.id.ds_view_process_3_TO, "field 'viewProcess3TO'", View.class);
    target.tvProcess5Msg = Utils.findRequiredViewAsType(source, R.id.ds_tv_process_5_msg_TO, "field 'tvProcess5Msg'", TextView.class);
    target.viewProcess4To = Utils.findRequiredViewAsType(source, R.id.ds_view_process_4_To, "field 'viewProcess4To'", View.class);
    target.rlFullContent = Utils.findRequiredViewAsType(source, R.id.ds_rl_full_content_TO, "field 'rlFullContent'", RelativeLayout.class);
    // ll_noData and tv_notDataMessage are the same ids bound by the search and store bindings.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvTrackOrderCompleteMsg = Utils.findRequiredViewAsType(source, R.id.tv_track_order_complete_msg, "field 'tvTrackOrderCompleteMsg'", TextView.class);
    target.llReviewBtnLayoutTO = Utils.findRequiredViewAsType(source, R.id.ll_review_btn_layout_TO, "field 'llReviewBtnLayoutTO'", LinearLayout.class);
    // Click-only target with no activity field; view7f0901b4 is its only reference.
    view = Utils.findRequiredView(source, 2131296692, "method 'onViewClicked'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second click-only target, held in view7f0900d1 for unbind.
    view = Utils.findRequiredView(source, 2131296465, "method 'onViewClicked'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated unbind throws instead of
    // clearing fields twice.
    Ds_TrackOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every activity field that the constructor set, in the same order.
    target.rlMap = null;
    target.rlMain = null;
    target.ivOptionMenuBtn = null;
    target.shimmerView = null;
    target.rlProgressbarFull = null;
    target.groupProcess4 = null;
    target.tvProcessTime1To = null;
    target.tvNotDataMessage = null;
    target.tvOrderNoTo = null;
    target.tvOrderDetailsTO = null;
    target.ivOrderPlacedTO = null;
    target.ivAcceptByStoreTO = null;
    target.ivDeliveredTO = null;
    target.ivAcceptByDeliveryManTO = null;
    target.ivOrderPickUpTO = null;
    target.tvProcess2Title = null;
    target.tvProcessTime3TO = null;
    target.tvProcessTime2TO = null;
    target.tvProcessTime4TO = null;
    target.tvProcessTime5TO = null;
    target.tvPickedUpTimeTO = null;
    target.tvEtaTimeTO = null;
    target.tvProcess2Msg = null;
    target.tvProcess3TitleTO = null;
    target.tvProcess3MsgTO = null;
    target.tvProcess4TitleTO = null;
    target.tvProcess4MsgTO = null;
    target.tvProcess5TitleTO = null;
    target.viewProcess1To = null;
    target.viewProcess2TO = null;
    target.viewProcess3TO = null;
    target.tvProcess5Msg = null;
    target.viewProcess4To = null;
    target.rlFullContent = null;
    target.llNoData = null;
    target.tvTrackOrderCompleteMsg = null;
    target.llReviewBtnLayoutTO = null;

    // The listeners captured target, so they are removed before the views are dropped; otherwise
    // the views would still reach the activity.
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
