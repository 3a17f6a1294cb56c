/*
 * Binds the views of one package row to the holder's fields and sends taps on the select, minus
 * and plus controls to the holder's onClick. unbind undoes all of it. The constructor looks up
 * each view by id inside the row view and fails if a view is missing or has the wrong type. It
 * keeps the three clickable views so that unbind can detach their listeners later. unbind works
 * only once, because a second call throws.
 */
package com.jaldetro.user.service_provider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class sp_AdapterSelectPkg$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private sp_AdapterSelectPkg.ViewHolder target;

  /**
   * The three clickable views are stored only so that unbind can clear their listeners.
   */
  private View tvSelectProviderPkgView;

  private View ivMinusView;

  private View ivPlusView;

  @UiThread
  public sp_AdapterSelectPkg$ViewHolder_ViewBinding(final sp_AdapterSelectPkg.ViewHolder target,
                                                    View source) {
    this.target = target;

    View view;
    target.tvProviderPkgName = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_name_SP, "field 'tvProviderPkgName'", TextView.class);
    target.spTvProviderPkgDesc = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_desc, "field 'spTvProviderPkgDesc'", TextView.class);
    target.tvProviderPkgPrice = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_pkg_price_SP, "field 'tvProviderPkgPrice'", TextView.class);
    target.tvProviderSelectedPkgCount = Utils.findRequiredViewAsType(source, R.id.sp_tv_provider_selected_pkg_count_SP, "field 'tvProviderSelectedPkgCount'", TextView.class);
    // The view is found as a plain View and then cast, so one reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.sp_tv_select_provider_pkg_SP, "field 'tvSelectProviderPkg' and method 'onClick'");
    target.tvSelectProviderPkg = Utils.castView(view, R.id.sp_tv_select_provider_pkg_SP, "field 'tvSelectProviderPkg'", TextView.class);
    tvSelectProviderPkgView = view;
    // The debouncing listener passes a quick double tap on to onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_iv_minus_cate_provider_pkg_SP, "field 'ivMinusCateProviderPkg' and method 'onClick'");
    target.ivMinusCateProviderPkg = Utils.castView(view, R.id.sp_iv_minus_cate_provider_pkg_SP, "field 'ivMinusCateProviderPkg'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_iv_plus_cate_provider_pkg_SP, "field 'ivPlusCateProviderPkg' and method 'onClick'");
    target.ivPlusCateProviderPkg = Utils.castView(view, R.id.sp_iv_plus_cate_provider_pkg_SP, "field 'ivPlusCateProviderPkg'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPlusMinusProviderPkg = Utils.findRequiredViewAsType(source, R.id.sp_ll_plus_minus_provider_pkg_SP, "field 'llPlusMinusProviderPkg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    sp_AdapterSelectPkg.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are cleared so that the holder keeps no reference to its views
    // after unbind.
    target.tvProviderPkgName = null;
    target.spTvProviderPkgDesc = null;
    target.tvProviderPkgPrice = null;
    target.tvProviderSelectedPkgCount = null;
    target.tvSelectProviderPkg = null;
    target.ivMinusCateProviderPkg = null;
    target.ivPlusCateProviderPkg = null;
    target.llPlusMinusProviderPkg = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // holder.
    tvSelectProviderPkgView.setOnClickListener(null);
    tvSelectProviderPkgView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
  }
}
