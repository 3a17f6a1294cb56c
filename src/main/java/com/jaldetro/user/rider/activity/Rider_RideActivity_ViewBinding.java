/*
 * Wires Rider_RideActivity to its layout. Thirteen views go into the activity's fields, and eight
 * views get debounced click listeners that all call onViewClicked(View), so that method tells them
 * apart by id. Five clickable views have no field: btn_rideLater, btn_cancel_driver_req,
 * btn_toolbar_back, lay_ridePaymentMethod and lay_ridePromoCode. unbind clears fields and
 * listeners and can be called once.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.CustomView.RippleBackground;

public class Rider_RideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to reject a second call.
     */
    private Rider_RideActivity target;

    /**
     * The eight click targets, kept only so unbind can remove their listeners.
     */
    private View view7f090274;
    private View view7f090388;
    private View view7f090273;
    private View view7f090272;
    private View view7f0900c1;
    private View view7f0900ec;
    private View view7f09026d;
    private View view7f090270;

    public Rider_RideActivity_ViewBinding(Rider_RideActivity target) {
        // Uses the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public Rider_RideActivity_ViewBinding(final Rider_RideActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view is not of the given type.
        target.rvRideRiderCars = Utils.findRequiredViewAsType(source, R.id.rv_rideRider_cars, "field 'rvRideRiderCars'", RecyclerView.class);
        target.txtRideTime = Utils.findRequiredViewAsType(source, R.id.txt_ride_time, "field 'txtRideTime'", TextView.class);
        target.txtRideDistance = Utils.findRequiredViewAsType(source, R.id.txt_ride_distance, "field 'txtRideDistance'", TextView.class);
        target.txtRideAmount = Utils.findRequiredViewAsType(source, R.id.txt_ride_amount, "field 'txtRideAmount'", TextView.class);
        // The layout must use RippleBackground for ripple_requestDriver or castView throws.
        // Inflating it runs that class's constructor, which builds its circles, and the whole
        // ripple layout is also clickable.
        view = Utils.findRequiredView(source, R.id.ripple_requestDriver, "field 'rippleRequestDriver' and method 'onViewClicked'");
        target.rippleRequestDriver = Utils.castView(view, R.id.ripple_requestDriver, "field 'rippleRequestDriver'", RippleBackground.class);
        view7f090274 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so one tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivRequestRideUser is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.iv_requestRide_user, "field 'ivRequestRideUser' and method 'onViewClicked'");
        target.ivRequestRideUser = Utils.castView(view, R.id.iv_requestRide_user, "field 'ivRequestRideUser'", ImageView.class);
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The payment, map, progress, promo and title views are lookups without click handling.
        target.ivRidePaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.iv_ridePaymentMethod_icon, "field 'ivRidePaymentMethodIcon'", ImageView.class);
        target.tvRidePaymentMethodText = Utils.findRequiredViewAsType(source, R.id.tv_ridePaymentMethod_text, "field 'tvRidePaymentMethodText'", TextView.class);
        target.rlMapRider = Utils.findRequiredViewAsType(source, R.id.rl_map_rider, "field 'rlMapRider'", RelativeLayout.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.tvRideSelectedPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_rideSelectedPromoCode, "field 'tvRideSelectedPromoCode'", TextView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // btnRideNow is a TextView rather than a Button, yet takes clicks like the others.
        view = Utils.findRequiredView(source, R.id.btn_rideNow, "field 'btnRideNow' and method 'onViewClicked'");
        target.btnRideNow = Utils.castView(view, R.id.btn_rideNow, "field 'btnRideNow'", TextView.class);
        view7f090273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the clickable views have no field; the activity can reach them only through
        // the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_rideLater, "method 'onViewClicked'");
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_driver_req, "method 'onViewClicked'");
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0900ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ridePaymentMethod, "method 'onViewClicked'");
        view7f09026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ridePromoCode, "method 'onViewClicked'");
        view7f090270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps a local copy so the fields can still be cleared after the member is set to null.
        Rider_RideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field goes back to null, so the activity must not use them after unbind.
        target.rvRideRiderCars = null;
        target.txtRideTime = null;
        target.txtRideDistance = null;
        target.txtRideAmount = null;
        target.rippleRequestDriver = null;
        target.ivRequestRideUser = null;
        target.ivRidePaymentMethodIcon = null;
        target.tvRidePaymentMethodText = null;
        target.rlMapRider = null;
        target.rlProgressbarFull = null;
        target.tvRideSelectedPromoCode = null;
        target.tvToolbarTitle = null;
        target.btnRideNow = null;

        // Detaching each listener drops its reference to the activity, so the views no longer keep
        // it reachable.
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f090273.setOnClickListener(null);
        view7f090273 = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
    }
}
