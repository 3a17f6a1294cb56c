/*
 * Connects the toolbar title field of Sp_AddDeliveryLocationActivity to its view and clears it
 * again: the first constructor searches the activity's decor view, and unbind nulls the field and
 * the stored target.
 */
package com.jaldetro.user.service_provider.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Sp_AddDeliveryLocationActivity_ViewBinding implements Unbinder {
  private Sp_AddDeliveryLocationActivity target;

  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Sp_AddDeliveryLocationActivity_ViewBinding(Sp_AddDeliveryLocationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout without tv_toolbar_title fails here.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Sp_AddDeliveryLocationActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
  }
}
