/*
 * Links the three card views of the gateway dialog to DialogSelectPaymetgatewayType's fields, and
 * sends each card's taps, with the tapped view, to its single onClick. Every card id must exist in
 * the layout and be a CardView, or binding fails. unbind clears the target's fields and removes
 * the three click listeners, and it throws if called a second time.
 */
package com.jaldetro.user.fox_jek.customView;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class DialogSelectPaymetgatewayType_ViewBinding implements Unbinder {
  private DialogSelectPaymetgatewayType target;

  /**
   * Holds the card_gcash view so unbind can detach its listener; view7f090116 holds card_paypal
   * and asiaPayView holds card_asiaPay.
   */
  private View view7f090111;

  private View view7f090116;
  private View asiaPayView;

  public DialogSelectPaymetgatewayType_ViewBinding(DialogSelectPaymetgatewayType target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_gcash, "field 'cardPayhere' and method 'onClick'");
    target.cardPayhere = Utils.castView(view, R.id.card_gcash, "field 'cardPayhere'", CardView.class);
    view7f090111 = view;
    // Passing p0 lets onClick tell the cards apart by id, since all three listeners call the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_paypal, "field 'cardCybersource' and method 'onClick'");
    target.cardCybersource = Utils.castView(view, R.id.card_paypal, "field 'cardCybersource'", CardView.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_asiaPay, "field 'cardAsiaPay' and method 'onClick'");
    target.cardAsiaPay = Utils.castView(view, R.id.card_asiaPay, "field 'cardAsiaPay'", CardView.class);
    asiaPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSelectPaymetgatewayType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.cardPayhere = null;
    target.cardCybersource = null;
    target.cardAsiaPay=null;

    view7f090111.setOnClickListener(null);
    view7f090111 = null;

    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    asiaPayView.setOnClickListener(null);
    asiaPayView = null;
  }
}
