/*
 * Connects the sign-up screen's bound fields and click handlers to views found under a given root,
 * and later releases them. The constructor looks up each required view and assigns it to the
 * activity's fields. For the five clickable views it installs a listener that forwards to
 * onViewClicked, and it keeps those five views in its own fields so unbind can detach their
 * listeners. unbind may be called at most once, after construction, and clears both the activity's
 * references and its own.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.login.widget.LoginButton;
import com.hbb20.CountryCodePicker;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View view2131297431;

  private View view2131296492;

  private View view2131298056;

  private View view2131297922;

  private View view2131297236;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the affected field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnHeaderBack' and method 'onViewClicked'");
    // The back button is both a bound field and a click target, so it is looked up once, cast for
    // the field, then given a listener.
    target.btnHeaderBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnHeaderBack'", ImageView.class);
    view2131296492 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.tvTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.tv_terms_condi_sign_up, "field 'tvTermsCondiSignUp'", TextView.class);
    target.btnFbLoginSignUp = Utils.findRequiredViewAsType(source, R.id.btn_fb_login_sign_up, "field 'btnFbLoginSignUp'", LoginButton.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtConfirmPass = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
    target.edtContactNum = Utils.findRequiredViewAsType(source, R.id.edt_contact_num, "field 'edtContactNum'", EditText.class);
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
    target.checkboxTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_condi_sign_up, "field 'checkboxTermsCondiSignUp'", CheckBox.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.ccpSignUp = Utils.findRequiredViewAsType(source, R.id.ccp_signup, "field 'ccpSignUp'", CountryCodePicker.class);
    // The remaining four views are used only for clicks and get no activity field; the local view
    // variable is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.rl_fb_btn_sign_up, "method 'onViewClicked'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_login_sign_up, "method 'onViewClicked'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_here_signup, "method 'onViewClicked'");
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails at once instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails the check above.
    this.target = null;

    target.btnHeaderBack = null;
    target.tvHeaderLayout = null;
    target.tvTermsCondiSignUp = null;
    target.btnFbLoginSignUp = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtConfirmPass = null;
    target.edtContactNum = null;
    target.edtReferralCode = null;
    target.checkboxTermsCondiSignUp = null;
    target.rlProgressbarFull = null;
    target.ccpSignUp = null;

    // Listeners are removed so the views no longer hold the activity through their callbacks.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
  }
}
