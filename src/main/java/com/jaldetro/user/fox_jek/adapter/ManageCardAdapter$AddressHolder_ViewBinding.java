/*
 * Finds the holder name, card number, remove, edit and card views of a saved-card row in the
 * source view and stores them on the holder. It throws if any of the five is missing or has the
 * wrong type. unbind clears all five references.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class ManageCardAdapter$AddressHolder_ViewBinding implements Unbinder {
  private ManageCardAdapter.AddressHolder target;

  public ManageCardAdapter$AddressHolder_ViewBinding(ManageCardAdapter.AddressHolder target,
      View source) {
    this.target = target;

    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvCardRemove = Utils.findRequiredViewAsType(source, R.id.tv_cardRemove, "field 'tvCardRemove'", TextView.class);
    target.tvCardEdit = Utils.findRequiredViewAsType(source, R.id.tv_cardEdit, "field 'tvCardEdit'", TextView.class);
    target.cardPaymentCard = Utils.findRequiredViewAsType(source, R.id.card_paymentCard, "field 'cardPaymentCard'", CardView.class);
  }

  @Override
  public void unbind() {
    ManageCardAdapter.AddressHolder target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.tvCardRemove = null;
    target.tvCardEdit = null;
    target.cardPaymentCard = null;
  }
}
