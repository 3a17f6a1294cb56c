/*
 * Connects a DS_HomeFragment to its inflated layout. The constructor looks up each view in the
 * source by id and stores it into the fragment's matching field. On fourteen of these views it
 * also installs a debounced click listener that forwards to the fragment's single onClick method,
 * and it keeps those fourteen views in its own fields so unbind can later detach the listeners.
 * The constructor runs once against a layout that already holds every listed id. Unbind must be
 * called at most once after that, since a second call throws.
 */
package com.jaldetro.user.delivery_service.fragments;

import android.view.View;
import android.widget.ImageView;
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
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release every view
 * reference and listener through one unbind call.
 */
public class DS_HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private DS_HomeFragment target;

  /**
   * Each of these fourteen fields holds a view that received a click listener. Unbind needs them
   * to remove the listeners, including for the seven views that have no matching field on the
   * fragment.
   */
  private View backView;
  private View refreshView;
  private View transView;
  private View costHtlView;
  private View costLthView;
  private View ratingView;
  private View deliveryTimeView;
  private View sortingView;
  private View closeRestFilterView;
  private View editLocationView;
  private View cartView;
  private View clearSortingView;
  private View productFilterView;
  private View searchView;

  /**
   * Runs its lookups in a fixed order, each against source. A required id that is absent makes the
   * ButterKnife lookup fail with a message naming the quoted field or method, so a layout missing
   * any listed id stops construction part way.
   */
  public DS_HomeFragment_ViewBinding(final DS_HomeFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to TextView in one call; the quoted text only feeds the
    // failure message.
    target.dsTvRatingSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_rating_sort_home, "field 'dsTvRatingSortHome'", TextView.class);
    // Looks the view up untyped first because it is used twice: cast into the fragment field, and
    // kept here as a click target. Its description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ds_iv_toolbar_back_home, "field 'dsIvToolbarBackHome' and method 'onClick'");
    target.dsIvToolbarBackHome = Utils.castView(view, R.id.ds_iv_toolbar_back_home, "field 'dsIvToolbarBackHome'", ImageView.class);
    // Kept so unbind can clear the listener; the fragment field alone would not be enough, because
    // unbind nulls that field as well.
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // It then passes the clicked view itself to onClick, so the fragment tells its buttons apart
    // by that view, as every listener here calls the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dsTvDeliveryTimeSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_delivery_time_sort_home, "field 'dsTvDeliveryTimeSortHome'", TextView.class);
    target.dsTvCostLowHighSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_cost_low_high_sort_home, "field 'dsTvCostLowHighSortHome'", TextView.class);
    target.dsTvHighLowSortHome = Utils.findRequiredViewAsType(source, R.id.ds_tv_high_low_sort_home, "field 'dsTvHighLowSortHome'", TextView.class);
    target.dsClFullContentLayoutHome = Utils.findRequiredViewAsType(source, R.id.ds_cl_full_content_layout_home, "field 'dsClFullContentLayoutHome'", ConstraintLayout.class);
    target.clCartBtn = Utils.findRequiredViewAsType(source, R.id.ds_cl_cart_btn_home, "field 'clCartBtn'", ConstraintLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_nores_found, "field 'tvNotDataMessage'", TextView.class);
    target.clNoResFound = Utils.findRequiredViewAsType(source, R.id.cl_noResFound, "field 'clNoResFound'", ConstraintLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.conLay_BottomSheet, "field 'bottomSheet'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The view is stored uncast because the fragment field is a plain View; it still gets the same
    // forwarding listener as the cast views.
    view = Utils.findRequiredView(source, R.id.view_trans, "field 'viewTrans' and method 'onClick'");
    target.viewTrans = view;
    transView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.ds_tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvDsStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_ds_store_count, "field 'tvDsStoreCount'", TextView.class);
    target.tvCartTotalItem = Utils.findRequiredViewAsType(source, R.id.ds_tv_cart_total_item_home, "field 'tvCartTotalItem'", TextView.class);
    target.tvSortByText = Utils.findRequiredViewAsType(source, R.id.tv_sortByText, "field 'tvSortByText'", TextView.class);
    // The four bottom-sheet sort cards follow the same pattern: cast to CardView for the fragment
    // field, kept locally, and routed to onClick.
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL' and method 'onClick'");
    target.cardDsBottomSheetCHTL = Utils.castView(view, R.id.card_ds_bottomSheet_costHTL, "field 'cardDsBottomSheetCHTL'", CardView.class);
    costHtlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH' and method 'onClick'");
    target.cardDsBottomSheetCostLTH = Utils.castView(view, R.id.card_ds_bottomSheet_costLTH, "field 'cardDsBottomSheetCostLTH'", CardView.class);
    costLthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating' and method 'onClick'");
    target.cardDsBottomSheetRating = Utils.castView(view, R.id.card_ds_bottomSheet_rating, "field 'cardDsBottomSheetRating'", CardView.class);
    ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime' and method 'onClick'");
    target.cardDsBottomSheetDeliveryTime = Utils.castView(view, R.id.card_ds_bottomSheet_deliveryTime, "field 'cardDsBottomSheetDeliveryTime'", CardView.class);
    deliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain lookups with no listener, so nothing for these views needs undoing in unbind beyond
    // nulling the fragment fields.
    target.rvStoreHome = Utils.findRequiredViewAsType(source, R.id.ds_rv_store_home, "field 'rvStoreHome'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    // From here on the ids are bound only to the method, with no fragment field. The local field
    // is therefore the sole reference to each view, and the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_ds_sorting, "method 'onClick'");
    sortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBnt_close_rest_filter, "method 'onClick'");
    closeRestFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_editLocation, "method 'onClick'");
    editLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_iv_cart_home, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_tv_clear_sorting_home, "method 'onClick'");
    clearSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ds_product_filter, "method 'onClick'");
    productFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_ib_toolbar_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fragment fields can still be cleared
    // below.
    DS_HomeFragment target = this.target;
    // Guards against a second unbind. Without it, the next lines would throw a
    // NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that any later unbind call hits the guard above even if this one fails part
    // way.
    this.target = null;

    // Clears all twenty-two view fields the constructor filled, so the fragment no longer
    // references the old layout's views.
    target.dsTvRatingSortHome = null;
    target.dsIvToolbarBackHome = null;
    target.dsTvDeliveryTimeSortHome = null;
    target.dsTvCostLowHighSortHome = null;
    target.dsTvHighLowSortHome = null;
    target.dsClFullContentLayoutHome = null;
    target.clCartBtn = null;
    target.tvNotDataMessage = null;
    target.clNoResFound = null;
    target.bottomSheet = null;
    target.ivRefresh = null;
    target.viewTrans = null;
    target.tvToolbarTitle = null;
    target.tvDsStoreCount = null;
    target.tvCartTotalItem = null;
    target.tvSortByText = null;
    target.cardDsBottomSheetCHTL = null;
    target.cardDsBottomSheetCostLTH = null;
    target.cardDsBottomSheetRating = null;
    target.cardDsBottomSheetDeliveryTime = null;
    target.rvStoreHome = null;
    target.shimmerView = null;

    // Each listener is an anonymous class that captures the fragment. Removing it and then nulling
    // the view drops both directions of reference between the old views and the fragment, for all
    // fourteen clickable views.
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    transView.setOnClickListener(null);
    transView = null;
    costHtlView.setOnClickListener(null);
    costHtlView = null;
    costLthView.setOnClickListener(null);
    costLthView = null;
    ratingView.setOnClickListener(null);
    ratingView = null;
    deliveryTimeView.setOnClickListener(null);
    deliveryTimeView = null;
    sortingView.setOnClickListener(null);
    sortingView = null;
    closeRestFilterView.setOnClickListener(null);
    closeRestFilterView = null;
    editLocationView.setOnClickListener(null);
    editLocationView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    clearSortingView.setOnClickListener(null);
    clearSortingView = null;
    productFilterView.setOnClickListener(null);
    productFilterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
