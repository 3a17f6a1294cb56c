/*
 * Wires the views of a HomeActivity layout into the activity's fields, and sends clicks on six
 * views to its onViewClicked method. unbind undoes all of it. The constructor looks up each view
 * by id under a source view and assigns it to the matching activity field. For clickable views it
 * also installs a debouncing listener and keeps the view in a private field so unbind can detach
 * that listener later. The layout must be set before construction, since every lookup is required
 * and throws when the id is absent or the view has another type. unbind may run only once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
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

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private HomeActivity target;

  private View view7f090751;

  private View view7f0903e9;

  private View view7f0903dc;

  private View view7f0903cd;

  private View view7f0903d7;

  private View view7f09035e;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.rvCategoryHomeMain = Utils.findRequiredViewAsType(source, R.id.rv_category_home_main, "field 'rvCategoryHomeMain'", RecyclerView.class);
    target.rvHomeBanner = Utils.findRequiredViewAsType(source, R.id.rv_home_banner, "field 'rvHomeBanner'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    // The bottom-sheet background is both a field and a click target, so it is looked up once and
    // used for both roles.
    view = Utils.findRequiredView(source, R.id.view_bottom_sheet_bg, "field 'viewBottomSheetBg' and method 'onViewClicked'");
    target.viewBottomSheetBg = view;
    // Kept here because unbind nulls the activity field before it detaches listeners and needs its
    // own reference.
    view7f090751 = view;
    // Each listener forwards the clicked view to onViewClicked, which tells the sources apart by
    // the view it receives. Debouncing ignores further clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBottomSheetHomeMain = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet_home_main, "field 'rvBottomSheetHomeMain'", RecyclerView.class);
    target.nsHomeCate = Utils.findRequiredViewAsType(source, R.id.ns_home_cate, "field 'nsHomeCate'", NestedScrollView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.tvCartTotalItemHome = Utils.findRequiredViewAsType(source, R.id.tv_cart_total_item_home, "field 'tvCartTotalItemHome'", TextView.class);
    target.clCartBtnHome = Utils.findRequiredViewAsType(source, R.id.cl_cart_btn_home, "field 'clCartBtnHome'", ConstraintLayout.class);
    // The next five views, ll_wallet_home through iv_cart_home, have no activity field. They are
    // only click targets, held here just so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_wallet_home, "method 'onViewClicked'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_home, "method 'onViewClicked'");
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_chat_home, "method 'onViewClicked'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart_home, "method 'onViewClicked'");
    view7f09035e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.rvCategoryHomeMain = null;
    target.rvHomeBanner = null;
    target.bottomSheet = null;
    target.viewBottomSheetBg = null;
    target.rvBottomSheetHomeMain = null;
    target.nsHomeCate = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.tvCartTotalItemHome = null;
    target.clCartBtnHome = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity whose fields are now null.
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}
