/*
 * Binds a provider row's image and name views, looked up under the row's own item view, to the
 * ViewHolder's fields, and nulls them on unbind. Both ids must exist in the row layout or binding
 * fails. A second unbind throws.
 */
package com.jaldetro.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class sp_AdapterAvailableProviders$ViewHolder_ViewBinding implements Unbinder {
  private sp_AdapterAvailableProviders.ViewHolder target;

  @UiThread
  public sp_AdapterAvailableProviders$ViewHolder_ViewBinding(sp_AdapterAvailableProviders.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProviderImage = Utils.findRequiredViewAsType(source, R.id.sp_iv_item_image, "field 'ivProviderImage'", ImageView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.sp_tv_item_name, "field 'tvProviderName'", TextView.class);
  }

  @Override
  public void unbind() {
    sp_AdapterAvailableProviders.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProviderImage = null;
    target.tvProviderName = null;
  }
}
