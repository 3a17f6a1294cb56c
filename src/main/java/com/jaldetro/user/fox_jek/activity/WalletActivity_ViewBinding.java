/*
 * Connects WalletActivity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each view by id under a root view, checks its type and stores it in the
 * activity. Four views get a debouncing listener that calls the activity's onClick. Two of them,
 * the full progress overlay and the add-money button, are also stored as fields, so each is found
 * once and then cast. The listener views are kept here so unbind can detach them, after which the
 * activity's fields are null.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * These four hold the full-progress overlay, the add-money button, the back button and the
   * view-transactions link, in that order, so unbind can remove their listeners.
   */
  private View view7f0904a4;

  private View view7f090494;

  private View view7f0900ec;

  private View view7f090730;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvCurrentBalanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_wallet, "field 'tvCurrentBalanceWallet'", TextView.class);
    target.edtAmountWallet = Utils.findRequiredViewAsType(source, R.id.edt_amount_wallet, "field 'edtAmountWallet'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_wallet, "field 'progressBar'", ProgressBar.class);
    // The description names both the field and the method, so a missing view's error says where it
    // is used.
    view = Utils.findRequiredView(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull' and method 'onClick'");
    // castView checks that the view already found is a RelativeLayout before storing it in the
    // activity.
    target.rlProgressbarFull = Utils.castView(view, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_money_wallet, "field 'rlAddMoneyWallet' and method 'onClick'");
    target.rlAddMoneyWallet = Utils.castView(view, R.id.rl_add_money_wallet, "field 'rlAddMoneyWallet'", RelativeLayout.class);
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the transactions link are not fields of the activity; only these binding
    // fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_transaction_wallet, "method 'onClick'");
    view7f090730 = view;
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
    WalletActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvCurrentBalanceWallet = null;
    target.edtAmountWallet = null;
    target.progressBar = null;
    target.rlProgressbarFull = null;
    target.rlAddMoneyWallet = null;

    // Listeners are removed as well as fields cleared, so these views no longer call onClick on
    // the activity.
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
  }
}
