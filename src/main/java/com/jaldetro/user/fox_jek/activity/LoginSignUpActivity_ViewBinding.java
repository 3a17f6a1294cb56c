/*
 * Routes clicks on the sign-up and login text views to LoginSignUpActivity.onViewClicked. No view
 * is stored in the activity's fields, so unbind only detaches the two listeners.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class LoginSignUpActivity_ViewBinding implements Unbinder {
  private LoginSignUpActivity target;

  /**
   * Held only so unbind can remove the sign-up view's listener; view7f0a020c holds the login view.
   */
  private View view7f0a020d;

  private View view7f0a020c;

  public LoginSignUpActivity_ViewBinding(LoginSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSignUpActivity_ViewBinding(final LoginSignUpActivity target, View source) {
    this.target = target;

    View view;
    // A layout without this id throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.tv_signup_foxjek, "method 'onViewClicked'");
    view7f0a020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_foxjek, "method 'onViewClicked'");
    view7f0a020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind reads and nulls the target field directly, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
    view7f0a020c.setOnClickListener(null);
    view7f0a020c = null;
  }
}
