/*
 * Binds Sp_SelectPackageActivity's layout views to its @BindView fields and routes clicks on the
 * proceed and back buttons to onViewClicked(View), which tells them apart by id. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 * Each lookup fails at bind time if the id is missing or the view has another type. unbind nulls
 * every field and detaches both listeners, and it may be called only once.
 */
package com.jaldetro.user.service_provider.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class Sp_SelectPackageActivity_ViewBinding implements Unbinder {
  private Sp_SelectPackageActivity target;

  private View view7f0900ec;

  /**
   * Kept, like view7f0900ec, only so unbind can remove the proceed button's listener.
   */
  private View viewProceed;

  @UiThread
  public Sp_SelectPackageActivity_ViewBinding(Sp_SelectPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sp_SelectPackageActivity_ViewBinding(final Sp_SelectPackageActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivProviderImage = Utils.findRequiredViewAsType(source, R.id.sp_iv_provider_image_SP, "field 'ivProviderImage'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.sp_tv_address_SP, "field 'tvAddress'", TextView.class);
    target.rvProviderPkg = Utils.findRequiredViewAsType(source, R.id.sp_rv_provider_pkg_SP, "field 'rvProviderPkg'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    // The proceed button is both a field and a click target, so one lookup serves both, and
    // castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.sp_btn_proceed_SP, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.sp_btn_proceed_SP, "field 'btnProceed'", Button.class);
    viewProceed = view;
    // Passes the clicked view on, because onViewClicked chooses its branch by that view's id. The
    // debounce drops repeat taps until the main looper runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is not a field, so the view is kept only in view7f0900ec for unbind.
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
    Sp_SelectPackageActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivProviderImage = null;
    target.tvAddress = null;
    target.rvProviderPkg = null;
    target.shimmerView = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;
    target.btnProceed = null;

    viewProceed.setOnClickListener(null);
    viewProceed = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
