/*
 * Connects HelpAndSupportActivity's annotated fields and its back-button handler to views in the
 * window's decor view, then releases them. The constructor must run after the layout is set,
 * because each lookup needs the view to exist. unbind clears the fields and the listener and may
 * be called only once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class HelpAndSupportActivity_ViewBinding implements Unbinder {
  private HelpAndSupportActivity target;

  private View toolbarBackView;

  public HelpAndSupportActivity_ViewBinding(HelpAndSupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndSupportActivity_ViewBinding(final HelpAndSupportActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvSupport = Utils.findRequiredViewAsType(source, R.id.rv_support, "field 'rvSupport'", RecyclerView.class);
    target.progressSupport = Utils.findRequiredViewAsType(source, R.id.progress_support, "field 'progressSupport'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps on back into one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HelpAndSupportActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvSupport = null;
    target.progressSupport = null;

    // Removing the listener drops the view's reference to target, so the view no longer keeps the
    // activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
