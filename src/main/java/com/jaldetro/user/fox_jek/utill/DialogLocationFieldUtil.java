/*
 * The constructor builds the dialog once and wires the save button to check the two fields, write
 * the JSON and dismiss; show() then opens it. The listener is read when save is tapped, so it may
 * be set before or after show(). The address text and the LatLng passed in are captured by the
 * save handler and written unchanged alongside what the user typed.
 */
package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the flat or house number and a landmark for a picked place, then saves the whole delivery
 * address as JSON in the prefs and calls the listener.
 */
public class DialogLocationFieldUtil {
    private final AlertDialog alertDialog;
    /**
     * Optional; when null, a save still stores the address and closes the dialog, it just tells
     * nobody.
     */
    private OnLocationFieldSuccessfullyListener listener;

    public DialogLocationFieldUtil(Activity activity, LatLng latLng, String address) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_dialog_location_field, null);
        TextView tvAddress = view.findViewById(R.id.main_tv_location_field_address);
        EditText edtFlatNo = view.findViewById(R.id.main_edt_location_field_flat_no);
        EditText edtLandmark = view.findViewById(R.id.main_edt_location_field_landmark);
        tvAddress.setText(address);
        alertDialog = new AlertDialog.Builder(activity).setView(view).create();

        view.findViewById(R.id.main_btn_location_field_save).setOnClickListener(v -> {
            String flatNo = edtFlatNo.getText().toString().trim();
            String landmark = edtLandmark.getText().toString().trim();
            // At least one of the two fields is required, and whitespace-only input counts as
            // empty because of trim(); the error is shown on the flat-number field.
            if (TextUtils.isEmpty(flatNo) && TextUtils.isEmpty(landmark)) {
                edtFlatNo.setError(activity.getString(R.string.enterHouseOrLandmarkName));
                return;
            }
            JSONObject json = new JSONObject();
            // JSONObject.put throws only for a null key or a non-finite double such as NaN; if it
            // does, the keys put so far are kept and the object is still saved.
            try {
                json.put(Constant.ADDRESS, address);
                json.put(Constant.FLAT_NO, flatNo);
                json.put(Constant.LANDMARK, landmark);
                json.put(Constant.LATITUDE, latLng.latitude);
                json.put(Constant.LONGITUDE, latLng.longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Overwrites any earlier delivery address before the dialog closes and before the
            // listener runs, so the listener can read the new value from prefs.
            MyApp.prefUtill.setDeliveryAddress(json.toString());
            alertDialog.dismiss();
            if (listener != null) listener.onLocationFieldSuccessfully();
        });
    }

    public void setOnLocationFieldSuccessfullyListener(OnLocationFieldSuccessfullyListener listener) {
        this.listener = listener;
    }

    public void show() {
        alertDialog.show();
    }

    public interface OnLocationFieldSuccessfullyListener {
        void onLocationFieldSuccessfully();
    }
}
