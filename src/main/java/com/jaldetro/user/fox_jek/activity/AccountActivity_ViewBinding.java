/*
 * ButterKnife binding for AccountActivity: finds each annotated view in the layout, stores it in
 * the activity's fields, and sends clicks on the back button and the badge row to the activity's
 * onClick. unbind reverses this by clearing the fields and the listeners it set.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View btnToolbarBackView;

  private View llBadgeDetailsView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // With no root given, the activity window's decor view is used to look up every view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout, so the message names the
    // field and method tied to it.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onClick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    btnToolbarBackView = view;
    // DebouncingOnClickListener ignores a tap that comes too quickly after the previous one, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivMainAccountProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_main_accountProfilePic, "field 'ivMainAccountProfilePic'", ImageView.class);
    target.tvMainAccountProfileName = Utils.findRequiredViewAsType(source, R.id.tv_main_accountProfileName, "field 'tvMainAccountProfileName'", TextView.class);
    target.tvVersionNameCode = Utils.findRequiredViewAsType(source, R.id.tv_version_name_code, "field 'tvVersionNameCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    // The badge row is looked up only to attach a click listener; no activity field keeps it.
    view = Utils.findRequiredView(source, R.id.llBadgeDetails, "method 'onClick'");
    llBadgeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared on the first call, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.ivMainAccountProfilePic = null;
    target.tvMainAccountProfileName = null;
    target.tvVersionNameCode = null;
    target.tvNumber = null;
    target.rvAccount = null;

    // Removing listeners stops the views from keeping a reference back to the activity after
    // unbinding.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    llBadgeDetailsView.setOnClickListener(null);
    llBadgeDetailsView = null;
  }
}
