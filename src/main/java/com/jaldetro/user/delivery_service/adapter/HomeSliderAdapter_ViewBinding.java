/*
 * Generated binding for the slider adapter: it looks up iv_home_banner in the given page view and
 * stores it in the adapter's field. unbind() clears that field and the target, and a second call
 * throws.
 */
package com.jaldetro.user.delivery_service.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class HomeSliderAdapter_ViewBinding implements Unbinder {
  private HomeSliderAdapter target;

  @UiThread
  public HomeSliderAdapter_ViewBinding(HomeSliderAdapter target, View source) {
    this.target = target;

    target.ivHomeBanner = Utils.findRequiredViewAsType(source, R.id.iv_home_banner, "field 'ivHomeBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSliderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeBanner = null;
  }
}
