/*
 * Connects the icon, name and tappable container of an AdapterHomeBottomSheet.ViewHolder to the
 * views in its row, and unbind clears them once. A missing id or a view of the wrong type makes
 * the constructor throw.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterHomeBottomSheet$ViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeBottomSheet.ViewHolder target;

  public AdapterHomeBottomSheet$ViewHolder_ViewBinding(AdapterHomeBottomSheet.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category_main_home, "field 'ivCategory'", ImageView.class);
    target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_main_cate_name_home, "field 'tvCateName'", TextView.class);
    // This LinearLayout is the view that the holder attaches its click listener to.
    target.llStickerCatEplore = Utils.findRequiredViewAsType(source, R.id.ll_sticker_cat_explore, "field 'llStickerCatEplore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterHomeBottomSheet.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvCateName = null;
    target.llStickerCatEplore = null;
  }
}
