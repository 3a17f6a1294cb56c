/*
 * Connects EditProfileActivity to its layout. Each annotated field is set from the view with its
 * id. The back button, the change-picture text and the save button all forward their clicks to the
 * activity's single onClick. The clickable views are kept in numbered fields so that unbind can
 * detach their listeners and clear every field, releasing the activity's views.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
    private EditProfileActivity target;

    private View view2131296471;
    private View view2131296492;
    private View view2131297925;

    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvEmailEP = Utils.findRequiredViewAsType(source, R.id.tvEmailEP, "field 'tvEmailEP'", TextView.class);
        target.edtMainEditProfileFirstName = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_firstName, "field 'edtMainEditProfileFirstName'", EditText.class);
        target.edtMainEditProfileLastName = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_lastName, "field 'edtMainEditProfileLastName'", EditText.class);
        target.edtMainEditProfileEmail = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_email, "field 'edtMainEditProfileEmail'", EditText.class);
        target.edtMainEditProfileContactNo = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_contactNo, "field 'edtMainEditProfileContactNo'", EditText.class);
        target.edtMainEditProfileEmergencyContactNo = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_emergencyContactNo, "field 'edtMainEditProfileEmergencyContactNo'", EditText.class);
        target.ivEditProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_editProfilePic, "field 'ivEditProfilePic'", ImageView.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        view2131296492 = view;
        // DebouncingOnClickListener damps rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_editProfile_changePic, "method 'onClick'");
        view2131297925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_editProfile, "method 'onClick'");
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvEmailEP = null;
        target.edtMainEditProfileFirstName = null;
        target.edtMainEditProfileLastName = null;
        target.edtMainEditProfileEmail = null;
        target.edtMainEditProfileContactNo = null;
        target.edtMainEditProfileEmergencyContactNo = null;
        target.ivEditProfilePic = null;
        target.rlProgressbarFull = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released activity.
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131297925.setOnClickListener(null);
        view2131297925 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
    }
}
