/*
 * Binds AddMoneyToWalletActivity's view fields and click handlers to the views of its layout, and
 * can undo that binding. The constructors find each required view by id in the source view, which
 * defaults to the window's decor view, and assign it to the activity's field. Clicks on the back,
 * add-card and add-money views are routed through a debouncing listener to target.onClick. unbind
 * clears the target, the fields and the listeners so the views no longer reference the activity.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AddMoneyToWalletActivity_ViewBinding implements Unbinder {
  private AddMoneyToWalletActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View view7f0900ec;

  private View view7f090732;

  private View view7f090731;

  public AddMoneyToWalletActivity_ViewBinding(AddMoneyToWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyToWalletActivity_ViewBinding(final AddMoneyToWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    target.amtText = Utils.findRequiredViewAsType(source, R.id.amt_text, "field 'amtText'", TextView.class);
    target.rvWalletCardList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_cardList, "field 'rvWalletCardList'", RecyclerView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, guarding
    // against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_addMoney_addCard, "method 'onClick'");
    view7f090732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_addMoney, "method 'onClick'");
    view7f090731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyToWalletActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvWalletBalance = null;
    target.amtText = null;
    target.rvWalletCardList = null;
    target.rlProgressbarFull = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090732.setOnClickListener(null);
    view7f090732 = null;
    view7f090731.setOnClickListener(null);
    view7f090731 = null;
  }
}
