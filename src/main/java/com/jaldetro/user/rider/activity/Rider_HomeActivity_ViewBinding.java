/*
 * Wires Rider_HomeActivity to its layout. The constructor finds twenty-two views into the
 * activity's fields and attaches debounced click listeners to eleven views. Every listener calls
 * the activity's single onCLick(View), so that method has to tell the views apart by id.
 * info_driver_vehicle is the only clickable view without a field. unbind clears the fields and
 * listeners and may run only once; afterwards every bound field of the activity is null.
 */
package com.jaldetro.user.rider.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class Rider_HomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null here to detect a repeated
     * call.
     */
    private Rider_HomeActivity target;

    /**
     * The eleven clickable views, held only so unbind can detach their listeners.
     */
    private View view7f0900ec;
    private View view7f090266;
    private View view7f090263;
    private View view7f090264;
    private View view7f090259;
    private View view7f090258;
    private View view7f090255;
    private View view7f090256;
    private View view7f090257;
    private View view7f090265;
    private View view7f090262;

    public Rider_HomeActivity_ViewBinding(Rider_HomeActivity target) {
        // Looks views up from the window's decor view, so the activity must have set its content
        // view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Rider_HomeActivity_ViewBinding(final Rider_HomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception thrown when the id is missing;
        // castView then checks that the same view is an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onCLick'");
        target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        view7f0900ec = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not call onCLick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // Views the activity only reads or updates are looked up by type, with no click listener.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_HomeRider, "field 'commonToolbar'", ConstraintLayout.class);
        target.rLayHomeRiderDriverAccepted = Utils.findRequiredViewAsType(source, R.id.rLay_homeRider_driverAccepted, "field 'rLayHomeRiderDriverAccepted'", RelativeLayout.class);
        target.tvHomeRiderDestination = Utils.findRequiredViewAsType(source, R.id.tv_homeRider_destination, "field 'tvHomeRiderDestination'", TextView.class);
        target.ivDriverAcceptProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_driverAccept_profilePic, "field 'ivDriverAcceptProfilePic'", ImageView.class);
        target.tvDriverAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_driverAcceptName, "field 'tvDriverAcceptName'", TextView.class);
        target.tvDriverServiceType = Utils.findRequiredViewAsType(source, R.id.tv_driverServiceType, "field 'tvDriverServiceType'", TextView.class);
        target.ivDriverServiceType = Utils.findRequiredViewAsType(source, R.id.iv_driverServiceType, "field 'ivDriverServiceType'", ImageView.class);
        target.ratingDriverAccept = Utils.findRequiredViewAsType(source, R.id.rating_driverAccept, "field 'ratingDriverAccept'", RatingBar.class);
        target.tvDriverAcceptRating = Utils.findRequiredViewAsType(source, R.id.tv_driverAccept_rating, "field 'tvDriverAcceptRating'", TextView.class);
        // lay_driverAccept_cancel, lay_driverAccept_call and lay_driverAccept_share are each bound
        // as a LinearLayout field and a click target; castView throws if the layout declares
        // another type.
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_cancel, "field 'layDriverAcceptCancel' and method 'onCLick'");
        target.layDriverAcceptCancel = Utils.castView(view, R.id.lay_driverAccept_cancel, "field 'layDriverAcceptCancel'", LinearLayout.class);
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_call, "field 'layDriverAcceptCall' and method 'onCLick'");
        target.layDriverAcceptCall = Utils.castView(view, R.id.lay_driverAccept_call, "field 'layDriverAcceptCall'", LinearLayout.class);
        view7f090263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_driverAccept_share, "field 'layDriverAcceptShare' and method 'onCLick'");
        target.layDriverAcceptShare = Utils.castView(view, R.id.lay_driverAccept_share, "field 'layDriverAcceptShare'", LinearLayout.class);
        view7f090264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // tvHomeRiderWTG is a TextView that also takes clicks, unlike the plain text fields above.
        view = Utils.findRequiredView(source, R.id.tv_homeRider_WTG, "field 'tvHomeRiderWTG' and method 'onCLick'");
        target.tvHomeRiderWTG = Utils.castView(view, R.id.tv_homeRider_WTG, "field 'tvHomeRiderWTG'", TextView.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // Four ImageButtons follow the same pattern: btnHomeRiderMainFocus,
        // btnHomeRiderMainNavigation, btnHomeRiderMainHandicap and banMainChildSeat, which keeps
        // its ban_ prefix in both id and field.
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainFocus, "field 'btnHomeRiderMainFocus' and method 'onCLick'");
        target.btnHomeRiderMainFocus = Utils.castView(view, R.id.btn_homeRiderMainFocus, "field 'btnHomeRiderMainFocus'", ImageButton.class);
        view7f090258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainNavigation, "field 'btnHomeRiderMainNavigation' and method 'onCLick'");
        target.btnHomeRiderMainNavigation = Utils.castView(view, R.id.btn_homeRiderMainNavigation, "field 'btnHomeRiderMainNavigation'", ImageButton.class);
        view7f090255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_homeRiderMainHandicap, "field 'btnHomeRiderMainHandicap' and method 'onCLick'");
        target.btnHomeRiderMainHandicap = Utils.castView(view, R.id.btn_homeRiderMainHandicap, "field 'btnHomeRiderMainHandicap'", ImageButton.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ban_mainChildSeat, "field 'banMainChildSeat' and method 'onCLick'");
        target.banMainChildSeat = Utils.castView(view, R.id.ban_mainChildSeat, "field 'banMainChildSeat'", ImageButton.class);
        view7f090257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // btnHomeChat is a LinearLayout, so the type check fails if the layout uses anything else
        // for this id.
        view = Utils.findRequiredView(source, R.id.btn_home_chat, "field 'btnHomeChat' and method 'onCLick'");
        target.btnHomeChat = Utils.castView(view, R.id.btn_home_chat, "field 'btnHomeChat'", LinearLayout.class);
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // The toolbar title, full-screen progress layout and map container are plain lookups, with
        // no click handling.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map_rideHome, "field 'rlMap'", RelativeLayout.class);
        // Only a click target: no field receives it, and only view7f090262 keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.info_driver_vehicle, "method 'onCLick'");
        view7f090262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target before clearing the member, so the rest of the method can still reach
        // the activity.
        Rider_HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the check above.
        this.target = null;

        // After this the activity must not touch any of these fields until a new binding is made.
        target.btnToolbarBack = null;
        target.commonToolbar = null;
        target.rLayHomeRiderDriverAccepted = null;
        target.tvHomeRiderDestination = null;
        target.ivDriverAcceptProfilePic = null;
        target.tvDriverAcceptName = null;
        target.tvDriverServiceType = null;
        target.ivDriverServiceType = null;
        target.ratingDriverAccept = null;
        target.tvDriverAcceptRating = null;
        target.layDriverAcceptCancel = null;
        target.layDriverAcceptCall = null;
        target.layDriverAcceptShare = null;
        target.tvHomeRiderWTG = null;
        target.btnHomeRiderMainFocus = null;
        target.btnHomeRiderMainNavigation = null;
        target.btnHomeRiderMainHandicap = null;
        target.banMainChildSeat = null;
        target.btnHomeChat = null;
        target.tvToolbarTitle = null;
        target.rlProgressbarFull = null;
        target.rlMap = null;

        // Every listener is removed because each anonymous listener holds the activity; leaving
        // them would keep it reachable from the views.
        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f090263.setOnClickListener(null);
        view7f090263 = null;
        view7f090264.setOnClickListener(null);
        view7f090264 = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090258.setOnClickListener(null);
        view7f090258 = null;
        view7f090255.setOnClickListener(null);
        view7f090255 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f090257.setOnClickListener(null);
        view7f090257 = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f090262.setOnClickListener(null);
        view7f090262 = null;
    }
}
