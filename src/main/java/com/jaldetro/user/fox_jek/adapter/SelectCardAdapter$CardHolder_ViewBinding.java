/*
 * Finds the holder name, card number and selection radio button of a card row in the source view
 * and stores them on the holder, throwing if any is missing or has the wrong type. unbind clears
 * the three references.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class SelectCardAdapter$CardHolder_ViewBinding implements Unbinder {
  private SelectCardAdapter.CardHolder target;

  public SelectCardAdapter$CardHolder_ViewBinding(SelectCardAdapter.CardHolder target, View source
  ) {
    this.target = target;

    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_cardHolderName, "field 'tvCardHolderName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tvCardNumber'", TextView.class);
    target.radioBtnCardSelect = Utils.findRequiredViewAsType(source, R.id.radioBtn_card_select, "field 'radioBtnCardSelect'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectCardAdapter.CardHolder target = this.target;
    // The first unbind sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.radioBtnCardSelect = null;
  }
}
