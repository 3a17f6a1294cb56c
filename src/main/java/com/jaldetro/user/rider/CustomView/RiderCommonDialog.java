/*
 * The constructor inflates the layout, keeps a reference to each part and wires both buttons once.
 * Each setter changes one part's text or visibility, and callers chain them before
 * showDialog(true). What the positive button reports depends on whether the spinner is visible at
 * the moment of the tap. showProgress disables both buttons while work runs, and showDialog(false)
 * always resets it before dismissing, so a dialog that is shown again starts with enabled buttons.
 */
package com.jaldetro.user.rider.CustomView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldetro.user.R;

/**
 * One reusable dialog: image, title, message, an optional spinner or text field, and two buttons.
 * The setters return this so calls can be chained before showDialog(true).
 */
public class RiderCommonDialog {

    private final AlertDialog alertDialog;
    private final ImageView ivDialogImage;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final Spinner spinner;
    private final EditText edtText;
    private final ProgressBar progressBar;
    private final TextView btnPositive;
    private final TextView btnNegative;
    /**
     * Read at tap time, so it may be set after the dialog is shown; while it is null, the positive
     * button does nothing and the negative button still closes the dialog.
     */
    private DialogActionListener dialogActionListener;

    public RiderCommonDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.rider_common_dialog, null);
        ivDialogImage = view.findViewById(R.id.rider_iv_common_dialog);
        tvTitle = view.findViewById(R.id.rider_tv_common_dialog_title);
        tvMessage = view.findViewById(R.id.rider_tv_common_dialog_message);
        spinner = view.findViewById(R.id.rider_spinner_common_dialog);
        edtText = view.findViewById(R.id.rider_edt_common_dialog);
        progressBar = view.findViewById(R.id.rider_pb_common_dialog);
        btnPositive = view.findViewById(R.id.rider_btn_common_dialog_positive);
        btnNegative = view.findViewById(R.id.rider_btn_common_dialog_negative);

        // Positive: with the spinner shown, the listener gets the chosen item and its position as
        // text ("0", "1", ...); otherwise the title and the typed text. The caller closes the
        // dialog. Negative closes it, then tells the listener.
        btnPositive.setOnClickListener(v -> {
            if (dialogActionListener == null) return;
            // The spinner takes priority over the text field: when both are visible, the typed
            // text is not reported.
            if (spinner.getVisibility() == View.VISIBLE) {
                dialogActionListener.onDialogAction(String.valueOf(spinner.getSelectedItem()),
                        String.valueOf(spinner.getSelectedItemPosition()), true);
            } else {
                dialogActionListener.onDialogAction(tvTitle.getText().toString(), edtText.getText().toString(), true);
            }
        });
        btnNegative.setOnClickListener(v -> {
            // Dismissing first also clears any progress, so the listener sees a closed dialog.
            showDialog(false);
            if (dialogActionListener != null) {
                dialogActionListener.onDialogAction(tvTitle.getText().toString(), edtText.getText().toString(), false);
            }
        });

        alertDialog = new AlertDialog.Builder(activity).setView(view).create();
    }

    public RiderCommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public RiderCommonDialog setMessage(String message) {
        tvMessage.setText(message);
        // Null or empty hides the message row instead of leaving a blank gap.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Setting an image always makes the image view visible; nothing in this class hides it again.
     */
    public RiderCommonDialog setIvDialogImage(int drawableId) {
        ivDialogImage.setImageResource(drawableId);
        ivDialogImage.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows whatever image the view already holds without setting a new one; it returns void, so
     * it can't be chained.
     */
    public void setDialogIcon() {
        ivDialogImage.setVisibility(View.VISIBLE);
    }

    /**
     * Null hides the button.
     */
    public RiderCommonDialog setPositiveButton(String text) {
        btnPositive.setText(text);
        btnPositive.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Null hides the button.
     */
    public RiderCommonDialog setNegativeButton(String text) {
        btnNegative.setText(text);
        btnNegative.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows an empty text field with this hint; null hides it.
     */
    public RiderCommonDialog setEditText(String hint) {
        // Cleared on each call so text typed for an earlier use does not carry over into this one.
        edtText.setText("");
        edtText.setHint(hint);
        edtText.setVisibility(hint == null ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Shows a spinner of these items, the first one chosen; null hides it.
     */
    public RiderCommonDialog setSpinnerData(String[] items) {
        if (items != null) {
            // Uses the platform's simple spinner layouts for both the closed item and the
            // drop-down list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.GONE);
        }
        return this;
    }

    public RiderCommonDialog setDialogActionListener(DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
        return this;
    }

    public void showDialog(boolean show) {
        if (show) {
            alertDialog.show();
        } else {
            // Resets the progress state and re-enables the buttons so the next showDialog(true)
            // starts usable.
            showProgress(false);
            alertDialog.dismiss();
        }
    }

    /**
     * While the progress shows, the buttons can't be pressed.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        btnPositive.setEnabled(!show);
        btnNegative.setEnabled(!show);
    }

    public interface DialogActionListener {
        /**
         * label is the chosen spinner item or the title; value is that item's position or the
         * typed text.
         */
        void onDialogAction(String label, String value, boolean isPositive);
    }
}
