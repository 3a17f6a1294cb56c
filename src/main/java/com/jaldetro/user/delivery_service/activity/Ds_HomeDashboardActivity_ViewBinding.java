/*
 * Binds the home dashboard's tab bar, pager, cart button, toolbar, cart count label and progress
 * overlay to the fields of a Ds_HomeDashboardActivity. Three views also forward clicks to the
 * activity's single onClick handler: the toolbar back button, the progress overlay and the cart
 * icon. The cart icon is bound only for its click and has no field in the activity. All three
 * clickable views are held here so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.jaldetro.user.delivery_service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.google.android.material.tabs.TabLayout;

public class Ds_HomeDashboardActivity_ViewBinding implements Unbinder {
    private Ds_HomeDashboardActivity target;

    private View view7f0a0089;

    private View view7f0a087b;

    private View view7f0a08dd;

    /**
     * Uses the window's decor view as the root, so the activity must have set its content view
     * first.
     */
    public Ds_HomeDashboardActivity_ViewBinding(Ds_HomeDashboardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Ds_HomeDashboardActivity_ViewBinding(final Ds_HomeDashboardActivity target, View source) {
        this.target = target;

        View view;
        target.tabDsHome = Utils.findRequiredViewAsType(source, R.id.tab_ds_home, "field 'tabDsHome'", TabLayout.class);
        target.dsHomePager = Utils.findRequiredViewAsType(source, R.id.ds_home_pager, "field 'dsHomePager'", ViewPager.class);
        target.clCartBtn = Utils.findRequiredViewAsType(source, R.id.hd_cl_cart_btn_home, "field 'clCartBtn'", ConstraintLayout.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", ConstraintLayout.class);
        // findRequiredView fetches the view untyped so it can serve both the field and the click
        // listener. castView then checks that it is an ImageView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onClick'");
        target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        view7f0a0089 = view;
        // The listener captures the final target, so it keeps the activity reachable until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvCartTotalItem = Utils.findRequiredViewAsType(source, R.id.hd_tv_cart_total_item_home, "field 'tvCartTotalItem'", TextView.class);
        // This view is bound as a field for showLoader and also as a click target. Setting a
        // listener makes the overlay clickable, so taps on it stop there instead of reaching the
        // views underneath.
        view = Utils.findRequiredView(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull' and method 'onClick'");
        target.rlProgressbarFull = Utils.castView(view, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        view7f0a087b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cart icon has no field in the activity. Only the view itself is stored here, so its
        // listener can be cleared later.
        view = Utils.findRequiredView(source, R.id.hd_iv_cart_home, "method 'onClick'");
        view7f0a08dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Ds_HomeDashboardActivity target = this.target;
        // Throws on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabDsHome = null;
        target.dsHomePager = null;
        target.clCartBtn = null;
        target.commonToolbar = null;
        target.btnToolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvCartTotalItem = null;
        target.rlProgressbarFull = null;

        // All three listeners are removed, matching the three views the constructor stored.
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
        view7f0a087b.setOnClickListener(null);
        view7f0a087b = null;
        view7f0a08dd.setOnClickListener(null);
        view7f0a08dd = null;
    }
}
