/*
 * Binds the views of Sp_HomeActivity's layout to its fields and wires the toolbar back button to
 * onViewClicked. unbind undoes both. The one-argument constructor looks views up from the window's
 * decor view, so the activity's content view must be set before binding. Each required lookup
 * fails at bind time if the id is missing or the view is of another type. unbind clears the fields
 * and the back button's listener, and it may run only once.
 */
package com.jaldetro.user.service_provider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class Sp_HomeActivity_ViewBinding implements Unbinder {
  private Sp_HomeActivity target;

  /**
   * The back button, kept only so unbind can remove its click listener.
   */
  private View view7f0900ec;

  @UiThread
  public Sp_HomeActivity_ViewBinding(Sp_HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sp_HomeActivity_ViewBinding(final Sp_HomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.sp_rv_category_home, "field 'rvCategory'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    // DebouncingOnClickListener ignores further clicks until the main looper runs again, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Sp_HomeActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvCategory = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
