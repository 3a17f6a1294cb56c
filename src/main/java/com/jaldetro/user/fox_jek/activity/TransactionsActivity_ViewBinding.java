/*
 * Connects TransactionsActivity's annotated fields and its back-button handler to views in its
 * layout. The constructor looks up each view by id under a root view, checks its type and stores
 * it in the activity. It also routes clicks on the back button to the activity's onClick. unbind
 * reverses this by nulling the fields and removing the listener, and it may run only once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class TransactionsActivity_ViewBinding implements Unbinder {
  private TransactionsActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener, since the activity has no field
   * for it.
   */
  private View view7f0900ec;

  @UiThread
  public TransactionsActivity_ViewBinding(TransactionsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view is not of the given class; the
    // string names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvCurrentBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'tvCurrentBalanceWallet'", TextView.class);
    target.rvMainTransactions = Utils.findRequiredViewAsType(source, R.id.rv_main_transactions, "field 'rvMainTransactions'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    // The debouncing listener forwards the click to the activity's onClick, which then checks the
    // id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvCurrentBalanceWallet = null;
    target.rvMainTransactions = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.shimmerView = null;
    target.smView = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
