/*
 * Connects Rider_AddLocationActivity to its layout. The constructor looks up the toolbar title,
 * place text and confirm button into the activity's fields, and sends clicks on the confirm and
 * toolbar back buttons to onViewClicked. unbind reverses all of it and may be called only once.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Rider_AddLocationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already unbound.
   */
  private Rider_AddLocationActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900ec;

  private View view7f090539;

  public Rider_AddLocationActivity_ViewBinding(Rider_AddLocationActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Rider_AddLocationActivity_ViewBinding(final Rider_AddLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvAddLocationPlace = Utils.findRequiredViewAsType(source, R.id.tv_addLocation_place, "field 'tvAddLocationPlace'", TextView.class);
    // The same view fills the field and takes the click listener; castView then checks it is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_addLocation_confirm, "field 'btnAddLocationConfirm' and method 'onViewClicked'");
    target.btnAddLocationConfirm = Utils.castView(view, R.id.btn_addLocation_confirm, "field 'btnAddLocationConfirm'", Button.class);
    view7f090539 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Rider_AddLocationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvAddLocationPlace = null;
    target.btnAddLocationConfirm = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
