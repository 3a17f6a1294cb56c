/*
 * Binds SelectServiceTypeActivity's eleven view fields by id and routes clicks on four views
 * (toolbar back, payment method, promo code and process) to its single onViewClicked method. The
 * constructor performs the lookups and installs the listeners. unbind, which may be called once,
 * nulls the fields and detaches the listeners. The four clickable views are bound by method only,
 * so the private View fields are their sole references.
 */
package com.jaldetro.user.rental_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceTypeActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners, since the activity has no
   * fields for them.
   */
  private View toolbarBackView;

  private View paymentMethodView;

  private View promoCodeView;

  private View processView;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceTypeActivity_ViewBinding(final SelectServiceTypeActivity target,
      View source) {
    // Each required lookup fails immediately with a message naming the field if the id is missing
    // from the layout or the view has the wrong type.
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
    target.rlMapRent = Utils.findRequiredViewAsType(source, R.id.rl_map_rent, "field 'rlMapRent'", RelativeLayout.class);
    target.progressRent = Utils.findRequiredViewAsType(source, R.id.progress_rent, "field 'progressRent'", ProgressBar.class);
    target.rvRentServiceTypes = Utils.findRequiredViewAsType(source, R.id.rv_rent_serviceTypes, "field 'rvRentServiceTypes'", RecyclerView.class);
    target.txtRentAmount = Utils.findRequiredViewAsType(source, R.id.txt_rent_amount, "field 'txtRentAmount'", TextView.class);
    target.txtRentTime = Utils.findRequiredViewAsType(source, R.id.txt_rent_time, "field 'txtRentTime'", TextView.class);
    target.txtRentDistance = Utils.findRequiredViewAsType(source, R.id.txt_rent_distance, "field 'txtRentDistance'", TextView.class);
    target.ivRidePaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.iv_ridePaymentMethod_icon, "field 'ivRidePaymentMethodIcon'", ImageView.class);
    target.tvRentPaymentMethodText = Utils.findRequiredViewAsType(source, R.id.tv_rentPaymentMethod_text, "field 'tvRentPaymentMethodText'", TextView.class);
    target.tvRentSelectedPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_rentSelectedPromoCode, "field 'tvRentSelectedPromoCode'", TextView.class);
    // One View local is reused for all four click bindings. Each instance is saved to its own
    // field before the local is overwritten, which is what lets unbind reach them later.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // All four listeners call the same handler, which must tell the views apart by the View it
    // receives. The debouncing base class drops repeat clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_rentPaymentMethod, "method 'onViewClicked'");
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_rentPromoCode, "method 'onViewClicked'");
    promoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent_process, "method 'onViewClicked'");
    processView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw rather than touch a released activity.
    SelectServiceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rlProgressbarFull = null;
    target.rlMapRent = null;
    target.progressRent = null;
    target.rvRentServiceTypes = null;
    target.txtRentAmount = null;
    target.txtRentTime = null;
    target.txtRentDistance = null;
    target.ivRidePaymentMethodIcon = null;
    target.tvRentPaymentMethodText = null;
    target.tvRentSelectedPromoCode = null;

    // Detaching the listeners stops later clicks from reaching the activity. The constructor
    // always assigns these four fields, so they are non-null on the first unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    promoCodeView.setOnClickListener(null);
    promoCodeView = null;
    processView.setOnClickListener(null);
    processView = null;
  }
}
