/*
 * Connects a RequiredInformationActivity to its layout. The constructor finds the toolbar title,
 * the email and contact-number fields, the full-screen progress overlay and the country code
 * picker, and stores each in the activity's fields. It also gives the back button and the submit
 * text debounced click listeners, and both forward the clicked view to the activity's
 * onViewClicked. Those two clickable views are kept here so that unbind can detach their
 * listeners. unbind works only once; it nulls the activity's view fields and removes the
 * listeners.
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
import com.hbb20.CountryCodePicker;

public class RequiredInformationActivity_ViewBinding implements Unbinder {
    private RequiredInformationActivity target;

    private View view7f0900ec;
    private View view7f090713;

    public RequiredInformationActivity_ViewBinding(RequiredInformationActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set; a required id missing from it makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public RequiredInformationActivity_ViewBinding(final RequiredInformationActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.edtEmailReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_email_req_info, "field 'edtEmailReqInfo'", EditText.class);
        target.edtContactNumReqInfo = Utils.findRequiredViewAsType(source, R.id.edt_contact_num_req_info, "field 'edtContactNumReqInfo'", EditText.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.ccpReqInfo = Utils.findRequiredViewAsType(source, R.id.ccp_req_info, "field 'ccpReqInfo'", CountryCodePicker.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        view7f0900ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_req_info, "method 'onViewClicked'");
        view7f090713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RequiredInformationActivity target = this.target;
        // Because target is cleared first, a second unbind call stops at this check instead of
        // touching listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.edtEmailReqInfo = null;
        target.edtContactNumReqInfo = null;
        target.rlProgressbarFull = null;
        target.ccpReqInfo = null;

        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f090713.setOnClickListener(null);
        view7f090713 = null;
    }
}
