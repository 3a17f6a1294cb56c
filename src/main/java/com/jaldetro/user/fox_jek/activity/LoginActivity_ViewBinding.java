/*
 * Binds LoginActivity's Facebook login button, full-screen progress layout, phone and password
 * fields, and country picker. It also sends clicks on six views to onViewClicked. Each clickable
 * view is held in a private field only so unbind can remove its listener. unbind clears the
 * activity fields first and can run only once. The decor view is the default search root, so
 * setContentView must have run before construction.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0900ec;

  private View view7f09067f;

  private View view7f090496;

  private View view7f0903d3;

  private View view7f090682;

  private View view7f090680;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type. The quoted
    // text names the field in that error.
    target.btnFbLogin = Utils.findRequiredViewAsType(source, R.id.btn_fb_login, "field 'btnFbLogin'", LoginButton.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.edtEmailLogin = Utils.findRequiredViewAsType(source, R.id.edt_email_login, "field 'edtEmailLogin'", EditText.class);
    target.edtPassLogin = Utils.findRequiredViewAsType(source, R.id.edt_pass_login, "field 'edtPassLogin'", EditText.class);
    target.ccpLogin = Utils.findRequiredViewAsType(source, R.id.ccp_login, "field 'ccpLogin'", CountryCodePicker.class);
    // The six click sources have no activity fields. onViewClicked tells them apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    // Debouncing ignores further clicks on bound views until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f09067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facebook_login, "method 'onViewClicked'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_login, "method 'onViewClicked'");
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_here_signup, "method 'onViewClicked'");
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginForgotPass, "method 'onViewClicked'");
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFbLogin = null;
    target.rlProgressbarFull = null;
    target.edtEmailLogin = null;
    target.edtPassLogin = null;
    target.ccpLogin = null;

    // Listeners are removed before the references go, so these views no longer call back into the
    // activity.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
  }
}
