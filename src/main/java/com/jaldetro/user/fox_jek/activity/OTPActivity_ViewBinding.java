/*
 * Binds OTPActivity's toolbar title, OTP input and full-screen progress layout from a view tree.
 * Clicks on the back button, the verify button and the resend text all go to the one target method
 * onViewClicked, which gets the clicked view. The three clicked views are kept in fields only so
 * that unbind() can detach their listeners again. The constructor does all of the binding, and
 * unbind() reverses it once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class OTPActivity_ViewBinding implements Unbinder {
    private OTPActivity target;

    private View view7f0904ae;
    private View view7f09033b;
    private View view7f09033c;

    /**
     * The one-argument form binds against the window's decor view, so the activity's content view
     * must already be set.
     */
    public OTPActivity_ViewBinding(OTPActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OTPActivity_ViewBinding(final OTPActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", EditText.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // method that needed the view in that error.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0904ae = view;
        // With a debouncing listener, a second tap that comes right after a handled one is
        // ignored, so a quick double tap on verify or resend fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_verify_otp, "method 'onViewClicked'");
        view7f09033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resend_otp, "method 'onViewClicked'");
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OTPActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.edtOtp = null;
        target.rlProgressbarFull = null;

        // Clearing the listeners drops the anonymous listeners, and each of them holds the
        // activity.
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
        view7f09033b.setOnClickListener(null);
        view7f09033b = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
    }
}
