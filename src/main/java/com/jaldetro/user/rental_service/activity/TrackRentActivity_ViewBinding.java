/*
 * Finds TrackRentActivity's toolbar title view and wires the back button to onViewClicked through
 * a debouncing click listener. unbind clears both references and the click listener; calling it a
 * second time throws.
 */
package com.jaldetro.user.rental_service.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class TrackRentActivity_ViewBinding implements Unbinder {
  private TrackRentActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f0900ec;

  @UiThread
  public TrackRentActivity_ViewBinding(TrackRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackRentActivity_ViewBinding(final TrackRentActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrackRentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above.
    this.target = null;

    target.tvToolbarTitle = null;

    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
