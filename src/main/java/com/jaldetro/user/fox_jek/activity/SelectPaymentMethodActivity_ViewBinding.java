/*
 * Binds SelectPaymentMethodActivity's fields to views found by id in a root view, and routes taps
 * on four views to the activity's onViewClicked through ButterKnife's debouncing click listener.
 * The constructor fills the fields and attaches the listeners; unbind, which may run only once,
 * clears the fields and detaches the listeners so the views no longer refer to the activity.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class SelectPaymentMethodActivity_ViewBinding implements Unbinder {
  private SelectPaymentMethodActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rlProgressbarFullView;

  private View btnToolbarBackView;

  private View btnSelectPaymentAddCardView;

  private View btnPayNowView;

  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target) {
    // Searches the whole window, using the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentMethodActivity_ViewBinding(final SelectPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.radioBtnPayByCashSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByCashSelect, "field 'radioBtnPayByCashSelect'", RadioButton.class);
    target.radioBtnPayByWalletSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_payByWalletSelect, "field 'radioBtnPayByWalletSelect'", RadioButton.class);
    target.tvPayByWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_payByWalletAmount, "field 'tvPayByWalletAmount'", TextView.class);
    target.rvSelectCard = Utils.findRequiredViewAsType(source, R.id.rv_selectCard, "field 'rvSelectCard'", RecyclerView.class);
    // The overlay is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull' and method 'onViewClicked'");
    target.rlProgressbarFull = Utils.castView(view, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    rlProgressbarFullView = view;
    // The debouncing wrapper ignores a repeat click that arrives before the first one is handled;
    // onViewClicked then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSelectCash = Utils.findRequiredViewAsType(source, R.id.cv_select_cash, "field 'cvSelectCash'", CardView.class);
    target.cardPayByWallet = Utils.findRequiredViewAsType(source, R.id.card_payByWallet, "field 'cardPayByWallet'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selectPaymentAddCard, "method 'onViewClicked'");
    btnSelectPaymentAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payNow, "method 'onViewClicked'");
    btnPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPaymentMethodActivity target = this.target;
    // A second call fails fast, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.tvHeaderLayout = null;
    target.radioBtnPayByCashSelect = null;
    target.radioBtnPayByWalletSelect = null;
    target.tvPayByWalletAmount = null;
    target.rvSelectCard = null;
    target.rlProgressbarFull = null;
    target.cvSelectCash = null;
    target.cardPayByWallet = null;

    // The listeners refer to target, so they are detached before the stored views are dropped.
    rlProgressbarFullView.setOnClickListener(null);
    rlProgressbarFullView = null;
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    btnSelectPaymentAddCardView.setOnClickListener(null);
    btnSelectPaymentAddCardView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
  }
}
