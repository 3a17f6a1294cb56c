/*
 * Builds a custom AlertDialog from the dialog_simple layout as soon as it is constructed, then
 * lets callers set its title, text, optional input field, buttons and cancelable flag through
 * chained setters that each return this. Both buttons call one ConnDialogListener, passing a flag
 * for which button was pressed together with the EditText and the dialog. The listener therefore
 * reads any entered text and decides whether to dismiss. show() and dismiss() act on the
 * already-built dialog, so setters can be called before or after showing.
 */
package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaldetro.user.R;

public class SimpleDialogUtil {
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    private Activity activity;
    TextView tvTitle;
    TextView tvText;
    private TextView btnRight, btnLeft;
    private EditText edtSimpleText;

    public SimpleDialogUtil(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    /**
     * Views are looked up once here and kept in fields, so the setters change the same inflated
     * view the dialog displays.
     */
    private void createDialog() {
        builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_simple, null);
        tvTitle = view.findViewById(R.id.tv_simple_dialog_title);
        tvText = view.findViewById(R.id.tv_simple_dialog_text);
        btnRight = view.findViewById(R.id.btn_right_simple_dialog);
        btnLeft = view.findViewById(R.id.btn_left_simple_dialog);
        edtSimpleText = view.findViewById(R.id.edt_simple_text);
        btnRight.setOnClickListener(v -> {
            // A click before any listener is set does nothing; the dialog stays open.
            if (onDialogListener != null)
                onDialogListener.onDialogConnBtnClick(true, edtSimpleText, alertDialog);
        });
        btnLeft.setOnClickListener(v -> {
            if (onDialogListener != null)
                onDialogListener.onDialogConnBtnClick(false, edtSimpleText, alertDialog);
        });
        builder.setView(view);
        // alertDialog is assigned here, before any click can occur, so the click handlers always
        // pass a built dialog.
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // A transparent window background lets the layout's own drawn background show without the
        // default dialog frame.
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private ConnDialogListener onDialogListener;

    public SimpleDialogUtil setOnDialogConnListener(ConnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    public SimpleDialogUtil setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public SimpleDialogUtil setEditText(String hint) {
        // A null or empty hint hides the input field, so calls without a hint show no EditText.
        if (!TextUtils.isEmpty(hint)) {
            edtSimpleText.setVisibility(View.VISIBLE);
            edtSimpleText.setHint(hint);
        } else edtSimpleText.setVisibility(View.GONE);
        return this;
    }

    public SimpleDialogUtil setText(String text) {
        // Each call also sets a top margin of _5sdp and the small text size on the message view
        // before the text is applied.
        CommonUtill.setMargins(tvText, 0, activity.getResources().getDimensionPixelSize(R.dimen._5sdp), 0, 0);
        CommonUtill.setTextSizeProgrammatically(tvText, activity.getResources().getDimensionPixelSize(R.dimen.text_size_small));
        tvText.setText(text);
        return this;
    }

    public SimpleDialogUtil setRightBtn(boolean show, String text) {
        // show true only changes the label and does not make the button visible. A button hidden
        // by an earlier call stays hidden.
        if (show) {
            btnRight.setText(text);
        } else btnRight.setVisibility(View.GONE);
        return this;
    }

    public SimpleDialogUtil setLeftBtn(boolean show, String text) {
        if (show) {
            btnLeft.setText(text);
        } else btnLeft.setVisibility(View.GONE);
        return this;
    }

    public SimpleDialogUtil setCancelable(boolean isCancelable) {
        alertDialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * Only the right button is restyled: filled primary background with white text, or primary
     * border with primary-coloured text.
     */
    public SimpleDialogUtil setButtonStyle(boolean isPrimaryBtn) {
        if (isPrimaryBtn) {
            btnRight.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_bg_8));
            btnRight.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        } else {
            btnRight.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_border_bg_8));
            btnRight.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
        return this;
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface ConnDialogListener {
        /**
         * isRightBtn is true for the right button and false for the left. The dialog is passed so
         * the listener can close it itself.
         */
        void onDialogConnBtnClick(boolean isRightBtn, EditText editText, AlertDialog alertDialog);
    }
}
