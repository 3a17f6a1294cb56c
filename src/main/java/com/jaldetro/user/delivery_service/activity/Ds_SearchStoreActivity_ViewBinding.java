/*
 * Finds the search screen's views in a given root and stores them in the activity's fields. It
 * also wires the back button so that a tap calls the activity's no-argument onViewClicked. unbind
 * later undoes both steps.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Ds_SearchStoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target marks the binding as cleared, so a second
   * unbind throws.
   */
  private Ds_SearchStoreActivity target;

  /**
   * Kept only so that unbind can detach the listener from this exact view, which has no field in
   * the activity.
   */
  private View view7f0902c3;

  public Ds_SearchStoreActivity_ViewBinding(Ds_SearchStoreActivity target) {
    // An activity is bound against its window's decor view, so each id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public Ds_SearchStoreActivity_ViewBinding(final Ds_SearchStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting the field text if the id is absent or the
    // view has another class.
    target.svSearchStore = Utils.findRequiredViewAsType(source, R.id.ds_sv_search_store, "field 'svSearchStore'", SearchView.class);
    target.rvSearchStore = Utils.findRequiredViewAsType(source, R.id.ds_rv_search_store, "field 'rvSearchStore'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0902c3 = view;
    // The debouncing listener ignores further clicks until its re-enable step runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Ds_SearchStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svSearchStore = null;
    target.rvSearchStore = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.rlProgressbarFull = null;

    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
