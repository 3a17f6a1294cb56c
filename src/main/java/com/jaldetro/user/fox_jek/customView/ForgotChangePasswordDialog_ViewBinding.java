/*
 * Fills ForgotChangePasswordDialog's six annotated fields from the inflated change-password layout
 * and clears them again on unbind. No click handling is wired here. The dialog's constructor sets
 * its own listeners on the two buttons after binding, so the button fields must already be bound
 * at that point.
 */
package com.jaldetro.user.fox_jek.customView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotChangePasswordDialog_ViewBinding implements Unbinder {
  private ForgotChangePasswordDialog target;

  public ForgotChangePasswordDialog_ViewBinding(ForgotChangePasswordDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to match the given type; otherwise binding
    // fails, and the quoted field name appears in the message.
    target.tiedtEditChangePassOld = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_old, "field 'tiedtEditChangePassOld'", TextInputEditText.class);
    target.tvSimpleDialogPositive = Utils.findRequiredViewAsType(source, R.id.tv_simple_dialog_positive, "field 'tvSimpleDialogPositive'", TextView.class);
    target.tvSimpleDialogNegative = Utils.findRequiredViewAsType(source, R.id.tv_simple_dialog_negative, "field 'tvSimpleDialogNegative'", TextView.class);
    target.tiedtEditChangePassNew = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_new, "field 'tiedtEditChangePassNew'", TextInputEditText.class);
    target.tiedtEditChangePassConfirm = Utils.findRequiredViewAsType(source, R.id.tiedt_editChangePass_confirm, "field 'tiedtEditChangePassConfirm'", TextInputEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_changePass, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotChangePasswordDialog target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiedtEditChangePassOld = null;
    target.tvSimpleDialogPositive = null;
    target.tvSimpleDialogNegative = null;
    target.tiedtEditChangePassNew = null;
    target.tiedtEditChangePassConfirm = null;
    target.progressBar = null;
  }
}
