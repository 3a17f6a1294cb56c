/*
 * Looks up the image and title views of a home banner row in the given source view and stores them
 * on the holder, throwing if either is missing or of the wrong type. unbind drops both references.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class HomeBannerAdapter$HomeBannerHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.HomeBannerHolder target;

  public HomeBannerAdapter$HomeBannerHolder_ViewBinding(HomeBannerAdapter.HomeBannerHolder target,
      View source) {
    this.target = target;

    target.ivHomeBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_home_banner_img, "field 'ivHomeBannerImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_bikeRide, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBannerAdapter.HomeBannerHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeBannerImg = null;
    target.tvTitle = null;
  }
}
