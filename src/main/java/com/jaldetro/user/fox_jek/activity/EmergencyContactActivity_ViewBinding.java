/*
 * Binds EmergencyContactActivity's title, panic row and number views, and routes clicks on the
 * panic row and the back button to onClick. unbind clears the fields and detaches both listeners,
 * and throws if the bindings were already cleared.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
    private EmergencyContactActivity target;

    private View view2131296492;

    private View view2131297234;

    public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call' and method 'onClick'");
        // The panic row is both a field and a click source, so it is looked up once and then cast
        // to LinearLayout.
        target.llEmergencyPanic_call = Utils.castView(view, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call'", LinearLayout.class);
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmergencyContactNo = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contactNo, "field 'tvEmergencyContactNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        // The back button has no field. Only its view is kept, so that unbind can detach the
        // listener.
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmergencyContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.llEmergencyPanic_call = null;
        target.tvEmergencyContactNo = null;

        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
    }
}
