/*
 * Collects an OTP, a new password and its confirmation in a non-cancelable dialog, and hands valid
 * input to a ChangePassAction listener. The positive button runs checkValidation; if it passes,
 * the button sends the dialog, the OTP and the new password with isUpdate true. The negative
 * button sends nulls with isUpdate false. With a listener set, neither button dismisses the
 * dialog, so the listener decides when to close it. While a request runs, the listener can use
 * progressVisibility to show a spinner, reset the fields and post a snackbar message. Without a
 * listener, both buttons simply dismiss.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.util.AppUtil;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotChangePasswordDialog {
    private static final String TAG = "ChangePasswordDialog";
    @BindView(R.id.tiedt_editChangePass_old)
    TextInputEditText tiedtEditChangePassOld;
    @BindView(R.id.tv_simple_dialog_positive)
    TextView tvSimpleDialogPositive;
    @BindView(R.id.tv_simple_dialog_negative)
    TextView tvSimpleDialogNegative;
    @BindView(R.id.tiedt_editChangePass_new)
    TextInputEditText tiedtEditChangePassNew;
    @BindView(R.id.tiedt_editChangePass_confirm)
    TextInputEditText tiedtEditChangePassConfirm;
    @BindView(R.id.progress_changePass)
    ProgressBar progressBar;

    /**
     * Stays null until setDialogActionListener is called; both buttons check it before use.
     */
    ChangePassAction changePassAction;
    AlertDialog alertDialog;
    AlertDialog.Builder builder;

    private Activity activity;

    public ForgotChangePasswordDialog(Activity activity) {
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.change_password_dialog, null);
        ButterKnife.bind(this, view);
        builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        // Back press and outside taps cannot close the dialog, so the two buttons are the only way
        // out.
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The first field holds the OTP, so it gets a phone-style numeric keypad.
        tiedtEditChangePassOld.setInputType(InputType.TYPE_CLASS_PHONE);

        tvSimpleDialogPositive.setOnClickListener(view1 -> {
            if (checkValidation()) {
                if (changePassAction != null) {
                    String otp = AppUtil.getText(tiedtEditChangePassOld);
                    String newPass = AppUtil.getText(tiedtEditChangePassNew);
                    changePassAction.dialogAction(alertDialog, otp, newPass, true);
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        tvSimpleDialogNegative.setOnClickListener(view1 -> {
            if (changePassAction != null) {
                Log.d(TAG, "onClick: false");
                changePassAction.dialogAction(alertDialog, null, null, false);
            } else {
                alertDialog.dismiss();
            }
        });
    }

    public ForgotChangePasswordDialog setDialogActionListener(ChangePassAction changePassIsterface) {
        this.changePassAction = changePassIsterface;
        return this;
    }

    public void showDialog(boolean toShow) {
        if (alertDialog != null) {
            if (toShow) {
                // Hides a spinner left from an earlier attempt before the dialog is shown again;
                // the fields keep their text because isPassChange is false.
                progressVisibility(false, false, null);
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Stops at the first failing check, in this order: OTP present, new password present, new
     * password length, confirmation present, then new password and confirmation match.
     */
    private boolean checkValidation() {

        //check empty OTP and set error
        String otp = AppUtil.getText(tiedtEditChangePassOld, activity.getString(R.string.otp_required), true);
        if (TextUtils.isEmpty(otp)) {
            return false;
        }

        //check empty new password and set error
        String newPass = AppUtil.getText(tiedtEditChangePassNew, activity.getString(R.string.enterNewPassword), true);
        if (TextUtils.isEmpty(newPass)) {
            return false;
        }
        // length() counts the raw characters in the field, so "abc12" (5) is rejected with the
        // too-short error and focus moves back to the field, while "abc123" (6) passes.
        if (tiedtEditChangePassNew.length() < 6) {
            tiedtEditChangePassNew.setError(activity.getString(R.string.pass_short_msg));
            tiedtEditChangePassNew.requestFocus();
            return false;
        }

        //check empty confirm password and set error
        String confirmPass = AppUtil.getText(tiedtEditChangePassConfirm, activity.getString(R.string.confirmPassword), true);
        if (TextUtils.isEmpty(confirmPass)) {
            return false;
        }
        // The comparison is exact, so "abc123" against "Abc123" fails because equals is
        // case-sensitive.
        if (!AppUtil.getText(tiedtEditChangePassNew).equals(AppUtil.getText(tiedtEditChangePassConfirm))) {
            tiedtEditChangePassConfirm.setError(activity.getString(R.string.passwordNotMatch));
            tiedtEditChangePassConfirm.requestFocus();
            return false;
        }

        return true;
    }

    public void progressVisibility(boolean toShow, boolean isPassChange, String message) {
        if (progressBar != null) {
            // When isPassChange is true, all three fields are emptied and focus returns to the OTP
            // field.
            if (isPassChange) {
                tiedtEditChangePassOld.setText("");
                tiedtEditChangePassNew.setText("");
                tiedtEditChangePassConfirm.setText("");
                tiedtEditChangePassOld.requestFocus();
            }
            progressBar.setVisibility(toShow ? View.VISIBLE : View.GONE);
            // The message is posted with the progress bar as its anchor view, whatever the value
            // of toShow.
            CommonUtill.snackbarToast(progressBar, message);
        }
    }

    public interface ChangePassAction {
        void dialogAction(AlertDialog alertDialog, String otp, String newPass, boolean isUpdate);
    }
}
