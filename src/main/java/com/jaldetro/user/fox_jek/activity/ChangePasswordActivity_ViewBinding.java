/*
 * Binds ChangePasswordActivity's title, its three password fields and its loader into its fields.
 * It routes the toolbar back and change-password buttons to onViewClicked, which tells them apart
 * by view id. unbind nulls those fields and detaches both listeners, so the activity's views must
 * not be used after it.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Kept only so unbind can detach the back button's listener; view7f090224 holds the
     * change-password button for the same reason.
     */
    private View view7f0904b9;
    private View view7f090224;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws IllegalStateException here, naming the
        // field, at bind time.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
        target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onViewClicked'");
        view7f090224 = view;
        // Clicks landing before the main thread re-enables debounced clicks are dropped, so one
        // quick double tap sends a single change request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // The target is nulled first; a second unbind therefore throws rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.edtOldPassword = null;
        target.edtNewPassword = null;
        target.edtConfirmPassword = null;
        target.rlProgressbarFull = null;

        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
    }
}
