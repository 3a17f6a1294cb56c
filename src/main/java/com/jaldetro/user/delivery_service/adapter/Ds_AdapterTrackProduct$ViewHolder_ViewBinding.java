/*
 * Generated binding for the track-item holder: it looks up the connector view by ID in the
 * inflated row when the holder is created, and unbind() releases it and the target.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_AdapterTrackProduct$ViewHolder_ViewBinding implements Unbinder {
  private Ds_AdapterTrackProduct.ViewHolder target;

  @UiThread
  public Ds_AdapterTrackProduct$ViewHolder_ViewBinding(Ds_AdapterTrackProduct.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if view_process is not in custom_track_item.
    target.viewProcess = Utils.findRequiredView(source, R.id.view_process, "field 'viewProcess'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Ds_AdapterTrackProduct.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProcess = null;
  }
}
