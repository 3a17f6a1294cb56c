/*
 * Asks for a phone number with a country code picker in a non-cancelable dialog, and passes the
 * full number to a ForgotPassInterface listener. The constructor calls setView once, which
 * inflates the layout, creates the dialog and wires both buttons. The positive button does not
 * close the dialog, so closing it after a request is left to showDialog(false), with showProgress
 * covering the wait. The negative button only dismisses.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.util.AppUtil;
import com.hbb20.CountryCodePicker;

public class ForgotPasswordDialog {

    private final Context context;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    private EditText editForgotPassContact;
    private ProgressBar progressForgotPass;
    private ForgotPassInterface forgotPassInterface;
    private CountryCodePicker ccpForgotPass;

    public ForgotPasswordDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        setView();
    }

    private void setView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forgot_pass, null);
        builder.setView(view);
        builder.setCancelable(false);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        editForgotPassContact = view.findViewById(R.id.edt_forgotPassContact);
        progressForgotPass = view.findViewById(R.id.progress_forgotPass);
        ccpForgotPass = view.findViewById(R.id.ccp_forgotPass);

        // An empty contact puts an error on the field; a non-empty contact does nothing while no
        // listener is set.
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(view1 -> {
            String contact = AppUtil.getText(editForgotPassContact);
            if (!TextUtils.isEmpty(contact)) {
                if (forgotPassInterface != null) {
                    String ccp = ccpForgotPass.getSelectedCountryCodeWithPlus();
                    // The picker's code includes the plus sign, so a code of "+44" and a contact
                    // of "7700900123" give "+447700900123".
                    forgotPassInterface.onClick(ccp + contact);
                }
            } else {
                editForgotPassContact.setError(context.getString(R.string.enter_phone_num));
            }
        });
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
    }

    public ForgotPasswordDialog setActionListener(ForgotPassInterface forgotPassInterface) {
        this.forgotPassInterface = forgotPassInterface;
        return this;
    }

    public ForgotPasswordDialog showDialog(boolean toShow) {
        if (alertDialog != null) {
            if (toShow) {
                // Each showing starts with an empty contact field, so no text carries over from an
                // earlier showing.
                editForgotPassContact.setText("");
                alertDialog.show();
            } else {
                alertDialog.dismiss();
            }
        }
        return this;
    }

    public void showProgress(boolean toShow, String message) {
        if (progressForgotPass != null) {
            progressForgotPass.setVisibility(toShow ? View.VISIBLE : View.GONE);
            // A null or empty message only updates the spinner and shows no snackbar.
            if (!TextUtils.isEmpty(message)) {
                CommonUtill.snackbarToast(progressForgotPass, message);
            }
        }
    }

    public interface ForgotPassInterface {
        void onClick(String contact);
    }
}
