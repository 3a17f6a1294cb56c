/*
 * Looks up the courier booking screen's views under a root view and stores them in the activity's
 * fields. It also routes clicks on four views (toolbar back, the request image, book-now and
 * cancel-request) to the activity's single onViewClicked handler through debouncing listeners. All
 * lookups and listener setup happen in the constructor. unbind must run once afterwards: it nulls
 * the activity fields and detaches each listener through the view it saved. A second unbind
 * throws.
 */
package com.jaldetro.user.courier_service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.rider.CustomView.RippleBackground;

public class CourierDeliveryBookingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here is how unbind detects that bindings were already
     * cleared.
     */
    private CourierDeliveryBookingActivity target;

    /**
     * Each of these four fields keeps a view that received a click listener, so unbind can detach
     * it later. This includes the cancel button, which has no field on the activity.
     */
    private View view7f0900ec;
    private View view7f090388;
    private View view7f0900ca;
    private View view7f0900c1;

    public CourierDeliveryBookingActivity_ViewBinding(CourierDeliveryBookingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CourierDeliveryBookingActivity_ViewBinding(final CourierDeliveryBookingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns the raw view, kept in view for the listener below, and castView
        // checks it is an ImageView; the quoted text names the field and method in the error if
        // the id is missing or the type is wrong.
        target.btnToolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onViewClicked'"), R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageView.class);
        view7f0900ec = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not reach
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, so onViewClicked must tell the views
                // apart by the view passed in.
                target.onViewClicked(p0);
            }
        });

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);

        // The ripple view is bound as a field only; no click listener is attached to it.
        target.rippleRequestDriver = Utils.findRequiredViewAsType(source, R.id.ripple_requestDriver, "field 'rippleRequestDriver'", RippleBackground.class);
        target.ivRequestRideUser = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_requestRide_user, "field 'ivRequestRideUser' and method 'onViewClicked'"), R.id.iv_requestRide_user, "field 'ivRequestRideUser'", ImageView.class);
        view7f090388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.edtMainCourierRecipientName = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_recipientName, "field 'edtMainCourierRecipientName'", EditText.class);
        target.edtMainCourierHouseLandmark = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_houseLandmark, "field 'edtMainCourierHouseLandmark'", EditText.class);
        target.edtMainCourierRecipientContact = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_recipientContact, "field 'edtMainCourierRecipientContact'", EditText.class);
        target.edtMainCourierHeight = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_height, "field 'edtMainCourierHeight'", EditText.class);
        target.edtMainCourierWidth = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_width, "field 'edtMainCourierWidth'", EditText.class);
        target.edtMainCourierWeight = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_weight, "field 'edtMainCourierWeight'", EditText.class);
        target.edtMainCourierDesc = Utils.findRequiredViewAsType(source, R.id.edt_main_courier_desc, "field 'edtMainCourierDesc'", EditText.class);
        target.edtMainCourierDeliveryInstruction = Utils.findRequiredViewAsType(source, R.id.edt_main_courierDeliveryInstruction, "field 'edtMainCourierDeliveryInstruction'", EditText.class);
        target.btnCourierBookNow = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_courierBookNow, "field 'btnCourierBookNow' and method 'onViewClicked'"), R.id.btn_courierBookNow, "field 'btnCourierBookNow'", Button.class);
        view7f0900ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This button has a listener but no activity field, so its view is reachable only through
        // view7f0900c1.
        view = Utils.findRequiredView(source, R.id.btn_cancel_driver_req, "method 'onViewClicked'");
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourierDeliveryBookingActivity target = this.target;
        // Because target is nulled on the next line, a second call finds null and throws
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnToolbarBack = null;
        target.tvToolbarTitle = null;
        target.rlProgressbarFull = null;

        target.rippleRequestDriver = null;
        target.ivRequestRideUser = null;
        target.edtMainCourierRecipientName = null;
        target.edtMainCourierHouseLandmark = null;
        target.edtMainCourierRecipientContact = null;
        target.edtMainCourierHeight = null;
        target.edtMainCourierWidth = null;
        target.edtMainCourierWeight = null;
        target.edtMainCourierDesc = null;
        target.edtMainCourierDeliveryInstruction = null;

        target.btnCourierBookNow = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // views no longer reference it.
        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f090388.setOnClickListener(null);
        view7f090388 = null;
        view7f0900ca.setOnClickListener(null);
        view7f0900ca = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
    }
}
