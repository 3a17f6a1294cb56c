/*
 * Binds a category row's icon and name views, looked up under the row's item view, to the
 * ViewHolder, and nulls them on unbind. It uses the same two ids as the provider rows, because
 * both adapters inflate sp_custom_list_item. A second unbind throws.
 */
package com.jaldetro.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class sp_AdapterCategoryList$ViewHolder_ViewBinding implements Unbinder {
  private sp_AdapterCategoryList.ViewHolder target;

  @UiThread
  public sp_AdapterCategoryList$ViewHolder_ViewBinding(sp_AdapterCategoryList.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCategoryIcon = Utils.findRequiredViewAsType(source, R.id.sp_iv_item_image, "field 'ivCategoryIcon'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.sp_tv_item_name, "field 'tvCategoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    sp_AdapterCategoryList.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategoryIcon = null;
    target.tvCategoryName = null;
  }
}
