/*
 * Links Rent_SearchLocationActivity's annotated fields to views found by id, and sends clicks on
 * six of those views to its onViewClicked method. The constructor needs the layout already set,
 * since it looks every view up by id and fails on any that is missing. unbind undoes each step, so
 * afterwards neither the activity nor this object keeps a view or a listener. Each clickable view
 * is also kept in its own field here, because unbind needs it to remove that listener.
 */
package com.jaldetro.user.rental_service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Rent_SearchLocationActivity_ViewBinding implements Unbinder {
  private Rent_SearchLocationActivity target;

  /**
   * Holds a clickable view so unbind can detach its listener; it is null once unbind has run.
   */
  private View view7f0900ec;

  private View view7f0906be;

  private View view7f0906bf;

  private View view7f0906bb;

  private View view7f0906bc;

  private View view7f0900e5;

  public Rent_SearchLocationActivity_ViewBinding(Rent_SearchLocationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Rent_SearchLocationActivity_ViewBinding(final Rent_SearchLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'");
    // castView also checks that the found view is an ImageView before assigning it.
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
    view7f0900ec = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a quick
    // double tap does not open two pickers or start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only looked up and checked for type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.btnToolbarMore = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_more, "field 'btnToolbarMore'", ImageButton.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", ConstraintLayout.class);
    target.ivRentSearch1loc = Utils.findRequiredViewAsType(source, R.id.iv_rent_search_1loc, "field 'ivRentSearch1loc'", ImageView.class);
    target.ivRentSearch2loc = Utils.findRequiredViewAsType(source, R.id.iv_rent_search_2loc, "field 'ivRentSearch2loc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_pickLock, "field 'tvRentPickLock' and method 'onViewClicked'");
    target.tvRentPickLock = Utils.castView(view, R.id.tv_rent_pickLock, "field 'tvRentPickLock'", AppCompatTextView.class);
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_pickTime, "field 'tvRentPickTime' and method 'onViewClicked'");
    target.tvRentPickTime = Utils.castView(view, R.id.tv_rent_pickTime, "field 'tvRentPickTime'", AppCompatTextView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_dropLock, "field 'tvRentDropLock' and method 'onViewClicked'");
    target.tvRentDropLock = Utils.castView(view, R.id.tv_rent_dropLock, "field 'tvRentDropLock'", AppCompatTextView.class);
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_dropTime, "field 'tvRentDropTime' and method 'onViewClicked'");
    target.tvRentDropTime = Utils.castView(view, R.id.tv_rent_dropTime, "field 'tvRentDropTime'", AppCompatTextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_searchLocationRent_confirm, "field 'btnSearchLocationRentConfirm' and method 'onViewClicked'");
    target.btnSearchLocationRentConfirm = Utils.castView(view, R.id.btn_searchLocationRent_confirm, "field 'btnSearchLocationRentConfirm'", Button.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLocationRecent = Utils.findRequiredViewAsType(source, R.id.txt_locationRecent, "field 'txtLocationRecent'", TextView.class);
    target.rvRentSearchLocationRecentLoc = Utils.findRequiredViewAsType(source, R.id.rv_rent_searchLocation_recentLoc, "field 'rvRentSearchLocationRecentLoc'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    Rent_SearchLocationActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first so that later call
    // can detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be freed even while the activity object lives on.
    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.btnToolbarMore = null;
    target.commonToolbar = null;
    target.ivRentSearch1loc = null;
    target.ivRentSearch2loc = null;
    target.tvRentPickLock = null;
    target.tvRentPickTime = null;
    target.tvRentDropLock = null;
    target.tvRentDropTime = null;
    target.btnSearchLocationRentConfirm = null;
    target.txtLocationRecent = null;
    target.rvRentSearchLocationRecentLoc = null;
    target.llNoData = null;
    target.tvNotDataMessage = null;

    // Each listener is removed too, because each one holds a reference to the target activity.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
