/*
 * Binds ApprovalActivity's resend button and progress overlay fields, and routes clicks on the
 * resend and logout buttons to target.onClick. The resend view is found once and serves both as
 * the field, after a checked cast to Button, and as a click source. Logout is only a click source.
 * unbind clears the target, both fields and both listeners, and throws if called a second time.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View view7f0900bf;

  private View view7f0900be;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_approvalResendMail, "field 'btnApprovalResendMail' and method 'onClick'");
    // castView checks that the view already found is a Button, failing with the field description
    // otherwise.
    target.btnApprovalResendMail = Utils.castView(view, R.id.btn_approvalResendMail, "field 'btnApprovalResendMail'", Button.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_approvalLogout, "method 'onClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApprovalResendMail = null;
    target.rlProgressbarFull = null;

    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
