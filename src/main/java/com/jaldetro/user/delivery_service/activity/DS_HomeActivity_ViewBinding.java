/*
 * Connects DS_HomeActivity to its views in one constructor pass and undoes that work in unbind.
 * For each id the constructor finds the view in source and stores it on the activity, casting it
 * first where the activity keeps a typed field. For a clickable view it also keeps its own
 * reference and installs a listener that hands the clicked view to target.onClick. unbind may run
 * only once: it nulls the 22 activity fields and removes the 14 listeners, so neither side keeps
 * the other's objects alive.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the store list's views and routes its fourteen click targets to onClick, which tells
 * them apart by view id. A missing id or a view of the wrong type fails at bind time.
 */
public class DS_HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how a second unbind is detected.
   */
  private DS_HomeActivity target;

  /**
   * This field and the view fields after it exist only so unbind can reach the views whose
   * listeners it must remove. The activity sees only the fields that the constructor assigns on
   * target.
   */
  private View view7f090251;

  private View view7f090253;

  private View view7f090255;

  private View view7f090257;

  private View view7f090248;

  private View view7f09024c;

  private View view7f090240;

  private View view7f090244;

  private View view7f09024a;

  private View view7f090250;

  private View view7f09023e;

  private View view7f09024f;

  private View view7f090243;

  private View view7f090241;

  /**
   * Searches the whole window from its decor view. The activity's content must already be set,
   * otherwise every required lookup fails.
   */
  public DS_HomeActivity_ViewBinding(DS_HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched for every id. target is final so that the anonymous
   * listeners below can capture it.
   */
  public DS_HomeActivity_ViewBinding(final DS_HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view is cast, stored and
    // given a listener.
    View view;
    target.dsClFullContentLayoutHome = Utils.findRequiredViewAsType(source, R.id.ds_cl_full_content_layout_home, "field 'dsClFullContentLayoutHome'", ConstraintLayout.class);
    // Found untyped first, because the same view serves both as the CardView field and, uncast, as
    // the listener's host. The quoted text names the field and the method in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating' and method 'onClick'");
    target.cardDsBottomSheetRating = Utils.castView(view, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating'", CardView.class);
    // Remembered so that unbind can later detach this listener.
    view7f090251 = view;
    // Each listener is a library DebouncingOnClickListener, which suppresses clicks that follow
    // one another too closely before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners pass only the clicked view, so onClick has to branch on
        // p0.getId() to know which target fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime' and method 'onClick'");
    target.cardDsBottomSheetDeliveryTime = Utils.castView(view, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime'", CardView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH' and method 'onClick'");
    target.cardDsBottomSheetCostLTH = Utils.castView(view, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH'", CardView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is cardDsBottomSheetCHTL while the id says costHTL. The error text uses the field
    // name, so search for that name when this lookup fails.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL' and method 'onClick'");
    target.cardDsBottomSheetCHTL = Utils.castView(view, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL'", CardView.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh icon is both an ImageView field and a click target, and it follows the same
    // two-step pattern as the cards.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view that is not clickable is found and cast in one call, and this class does not remember
    // it.
    target.dsTvRatingSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_rating_sort_home, "field 'dsTvRatingSortHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_trans, "field 'viewTrans' and method 'onClick'");
    // Kept as a plain View, so no cast is done and any view type with this id works.
    target.viewTrans = view;
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dsTvDeliveryTimeSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_time_sort_home, "field 'dsTvDeliveryTimeSortHome'", TextView.class);
    target.dsTvCostLowHighSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_cost_low_high_sort_home, "field 'dsTvCostLowHighSortHome'", TextView.class);
    target.dsTvHighLowSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_high_low_sort_home, "field 'dsTvHighLowSortHome'", TextView.class);
    target.tvDsStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_ds_store_count, "field 'tvDsStoreCount'", TextView.class);
    target.rvStoreHome = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_home, "field 'rvStoreHome'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_nores_found, "field 'tvNotDataMessage'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.conLay_BottomSheet, "field 'bottomSheet'", ConstraintLayout.class);
    target.clCartBtn = Utils.findRequiredViewAsType(source, R.id.ds_cl_cart_btn_home, "field 'clCartBtn'", ConstraintLayout.class);
    target.tvCartTotalItem = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_item_home, "field 'tvCartTotalItem'", TextView.class);
    target.tvSortByText = Utils.findRequiredViewAsType(source, R.id.tv_sortByText, "field 'tvSortByText'", TextView.class);
    target.clNoResFound = Utils.findRequiredViewAsType(source, R.id.cl_noResFound, "field 'clNoResFound'", ConstraintLayout.class);
    // castView accepts ShimmerFrameLayout or a subclass at this id; any other view class fails the
    // cast.
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    // The next eight views are click targets only. The activity gets no field for them, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_editLocation, "method 'onClick'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ds_product_filter, "method 'onClick'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_cart_home, "method 'onClick'");
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBnt_close_rest_filter, "method 'onClick'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_toolbar_back_home, "method 'onClick'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_clear_sorting_home, "method 'onClick'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ds_sorting, "method 'onClick'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding a click target means adding a view field, a find-store-listen block like this one and
    // a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_search, "method 'onClick'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and all listeners. Call it once, when the activity is
   * finished with its views.
   */
  @Override
  public void unbind() {
    DS_HomeActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so another call is blocked even if that work fails part-way.
    this.target = null;

    // Works through the local copy, because this.target is already null.
    target.dsClFullContentLayoutHome = null;
    target.cardDsBottomSheetRating = null;
    target.cardDsBottomSheetDeliveryTime = null;
    target.cardDsBottomSheetCostLTH = null;
    target.cardDsBottomSheetCHTL = null;
    target.ivRefresh = null;
    target.dsTvRatingSortHome = null;
    target.viewTrans = null;
    target.dsTvDeliveryTimeSortHome = null;
    target.dsTvCostLowHighSortHome = null;
    target.dsTvHighLowSortHome = null;
    target.tvDsStoreCount = null;
    target.rvStoreHome = null;
    target.tvToolbarTitle = null;
    target.tvNotDataMessage = null;
    target.bottomSheet = null;
    target.clCartBtn = null;
    target.tvCartTotalItem = null;
    target.tvSortByText = null;
    target.clNoResFound = null;
    target.shimmerView = null;
    target.rlProgressbarFull = null;

    // Each listener captured target, so detaching it stops the view tree from keeping the activity
    // reachable. The view reference held here is then dropped as well.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
  }
}
