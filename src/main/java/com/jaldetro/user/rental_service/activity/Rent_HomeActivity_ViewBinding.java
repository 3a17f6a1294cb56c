/*
 * Connects Rent_HomeActivity to its layout: it finds each required view by id, casts it to the
 * field's type and assigns it to the activity. The back, chat and where-to views each get a
 * debounced click listener that forwards the tap to onCLick. unbind clears every field and
 * listener, and it works only once.
 */
package com.jaldetro.user.rental_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Rent_HomeActivity_ViewBinding implements Unbinder {
  private Rent_HomeActivity target;

  private View btnToolbarBackView;

  private View btnRentHomeChatView;

  private View tvHomeRentWTGView;

  @UiThread
  public Rent_HomeActivity_ViewBinding(Rent_HomeActivity target) {
    // Uses the window's decor view as the root, so every view id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rent_HomeActivity_ViewBinding(final Rent_HomeActivity target, View source) {
    this.target = target;

    View view;
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // A missing view makes findRequiredView throw, and its message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onCLick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    // The view is kept separately from the activity field, so unbind can still detach its listener
    // after that field has been cleared.
    btnToolbarBackView = view;
    // The debouncing listener ignores a repeated tap that arrives before the current one has been
    // handled, so a double tap cannot open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map_rentHome, "field 'rlMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_rent_home_chat, "field 'btnRentHomeChat' and method 'onCLick'");
    target.btnRentHomeChat = Utils.castView(view, R.id.btn_rent_home_chat, "field 'btnRentHomeChat'", LinearLayout.class);
    btnRentHomeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeRent_WTG, "field 'tvHomeRentWTG' and method 'onCLick'");
    target.tvHomeRentWTG = Utils.castView(view, R.id.tv_homeRent_WTG, "field 'tvHomeRentWTG'", TextView.class);
    tvHomeRentWTGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvHomeRentDestination = Utils.findRequiredViewAsType(source, R.id.tv_homeRent_destination, "field 'tvHomeRentDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Rent_HomeActivity target = this.target;
    // target is cleared below, so a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProgressbarFull = null;
    target.tvToolbarTitle = null;
    target.btnToolbarBack = null;
    target.rlMap = null;
    target.btnRentHomeChat = null;
    target.tvHomeRentWTG = null;
    target.tvHomeRentDestination = null;

    // Listeners are removed through the saved views, which breaks each view's reference back to
    // the activity through the click callback.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    btnRentHomeChatView.setOnClickListener(null);
    btnRentHomeChatView = null;
    tvHomeRentWTGView.setOnClickListener(null);
    tvHomeRentWTGView = null;
  }
}
