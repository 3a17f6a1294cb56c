/*
 * Wraps an AlertDialog built from the dialog_km_add layout, with its text field and its cancel and
 * done buttons wired by ButterKnife to edtKmAdd and onclick. Callers construct it, register a
 * KmInterface with onSetKmAddListener, and show or hide it with showDialog. A done press with
 * non-empty text is handed to the listener; otherwise the field shows an error.
 */
package com.jaldetro.user.rental_service.custom_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;

public class AddKmDialog {
    private AlertDialog alertDialog;

    @BindView(R.id.edt_km_Add)
    EditText edtKmAdd;

    private KmInterface kmInterface;

    public AddKmDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_km_add, null);
        // Binding has to come before any use of edtKmAdd, which is null until then; it also
        // attaches the button click handlers.
        ButterKnife.bind(this, view);
        builder.setView(view);

        alertDialog = builder.create();
    }

    @OnClick({R.id.btn_cancel,R.id.btn_done})
    public void onclick(View v){

        // Cancel also arrives here and dismisses the dialog.
        if (v.getId() == R.id.btn_cancel) {
            alertDialog.dismiss();
            return;
        }
        if (v.getId() == R.id.btn_done) {
            String stringEdtKm = edtKmAdd.getText().toString();
            if (!TextUtils.isEmpty(stringEdtKm)) {
                if (kmInterface != null) {
                    // Done leaves the dialog open, so closing it is up to the listener, for
                    // example through showDialog(false).
                    kmInterface.onAddKm(stringEdtKm);
                    return;
                }
            }
            // Reached when the text is empty, and also when no listener is set even though text
            // was entered.
            edtKmAdd.requestFocus();
            edtKmAdd.setError(v.getResources().getString(R.string.enter_km));

        }

    }

    public interface KmInterface{
        void onAddKm(String km);
    }

    public void showDialog(boolean show){

        if (alertDialog != null) {
            if (show){

                alertDialog.show();

            }else{
                alertDialog.dismiss();
            }
        }

    }

    public void onSetKmAddListener(KmInterface kmInterface){

        this.kmInterface = kmInterface;
    }

}
