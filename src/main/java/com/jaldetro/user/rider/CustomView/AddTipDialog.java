/*
 * Builds a tip entry dialog from the add_tips_dialog layout and reports the typed amount through
 * TipBtnClickListener. The constructor inflates and wires everything once, and show then shows or
 * dismisses that same AlertDialog and returns this, so creation and display can chain. The
 * positive button dismisses the dialog and passes on non-empty text, while empty text only sets an
 * error on the field.
 */
package com.jaldetro.user.rider.CustomView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.DecimalDigitsInputFilter;

public class AddTipDialog {

    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    Activity activity;

    private TipBtnClickListener tipBtnClickListener;

    public AddTipDialog(Activity activity) {

        this.activity = activity;

        initialization(activity);

    }

    public interface TipBtnClickListener {

        void onTipBtnClickListener(String tip);

    }

    private void initialization(Activity activity) {

        View view = LayoutInflater.from(activity).inflate(R.layout.add_tips_dialog, null);

        builder = new AlertDialog.Builder(activity);

        EditText edtTips = view.findViewById(R.id.edt_tips);
        edtTips.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(50, 2)});

        // The lambda reads alertDialog when clicked rather than now, so it sees the dialog created
        // further down in this method.
        view.findViewById(R.id.btn_TipNegative).setOnClickListener(v -> alertDialog.dismiss());

        view.findViewById(R.id.btn_TipPositive).setOnClickListener(v -> {

            if (!TextUtils.isEmpty(edtTips.getText().toString())) {

                alertDialog.dismiss();

                // The listener is called without a null check, so setOnTipBtnClickListener has to
                // be called before the user can confirm a non-empty tip.
                tipBtnClickListener.onTipBtnClickListener(edtTips.getText().toString());

            } else {

                edtTips.setError(activity.getString(R.string.enter_tip_amount));
            }

        });

        builder.setView(view);

        alertDialog = builder.create();

        final Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public AddTipDialog show(boolean show) {

        if (alertDialog != null) {

            if (show) {

                alertDialog.show();

            } else {

                alertDialog.dismiss();

            }
        }
        return this;
    }

    public void setOnTipBtnClickListener(TipBtnClickListener tipBtnClickListener) {

        this.tipBtnClickListener = tipBtnClickListener;

    }

}
