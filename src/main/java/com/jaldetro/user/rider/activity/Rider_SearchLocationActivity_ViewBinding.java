/*
 * Connects Rider_SearchLocationActivity to its layout: each bound field receives the view with its
 * id, and four views get click listeners that forward to onViewClicked. unbind reverses this by
 * clearing fields and listeners; a second call throws because target is already null.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.CustomView.EditTextField;

public class Rider_SearchLocationActivity_ViewBinding implements Unbinder {
  private Rider_SearchLocationActivity target;

  /**
   * These four keep the clicked views only so unbind can detach their listeners.
   */
  private View view7f0900ec;

  private View view7f09055e;

  private View view7f09055f;

  private View view7f090561;

  public Rider_SearchLocationActivity_ViewBinding(Rider_SearchLocationActivity target) {
    // Views are looked up from the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public Rider_SearchLocationActivity_ViewBinding(final Rider_SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.edtPickUp = Utils.findRequiredViewAsType(source, R.id.edt_searchLocation_pickUp, "field 'edtPickUp'", EditTextField.class);
    target.rvStops = Utils.findRequiredViewAsType(source, R.id.rv_searchLocation_stops, "field 'rvStops'", RecyclerView.class);
    target.edtDestination = Utils.findRequiredViewAsType(source, R.id.edt_searchLocation_destination, "field 'edtDestination'", EditTextField.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_searchLocation_addStop, "field 'tvAddStop' and method 'onViewClicked'");
    target.tvAddStop = Utils.castView(view, R.id.tv_searchLocation_addStop, "field 'tvAddStop'", TextView.class);
    view7f09055e = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so one
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPlaces = Utils.findRequiredViewAsType(source, R.id.rv_searchLocation_places, "field 'rvPlaces'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchLocation_onMap, "method 'onViewClicked'");
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_searchLocation_done, "method 'onViewClicked'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Rider_SearchLocationActivity target = this.target;
    // target doubles as the bound flag and is nulled before clearing, so a repeat call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.edtPickUp = null;
    target.rvStops = null;
    target.edtDestination = null;
    target.tvAddStop = null;
    target.rvPlaces = null;

    // Removing listeners drops the anonymous listeners that reference target.
    view7f09055e.setOnClickListener(null);
    view7f09055e = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
