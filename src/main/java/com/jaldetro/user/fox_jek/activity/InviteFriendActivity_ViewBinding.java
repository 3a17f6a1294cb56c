/*
 * Binds the invite screen's title, referral-code and invite-button views into
 * InviteFriendActivity, and sends clicks on the invite and toolbar back buttons to its onClick.
 * The clickable views are kept in private fields so unbind can detach their listeners after
 * clearing the activity fields. unbind works once only.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View view7f0900d8;

  private View view7f0900ec;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvInviteFriendReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_main_inviteFriend_referralCode, "field 'tvInviteFriendReferralCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_main_invite, "field 'btnMainInvite' and method 'onClick'");
    // The invite button is found once as a plain View for the listener, then cast to TextView for
    // the field. A different view type in the layout throws here.
    target.btnMainInvite = Utils.castView(view, R.id.btn_main_invite, "field 'btnMainInvite'", TextView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no activity field and exists here only as a click source.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvInviteFriendReferralCode = null;
    target.btnMainInvite = null;

    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
