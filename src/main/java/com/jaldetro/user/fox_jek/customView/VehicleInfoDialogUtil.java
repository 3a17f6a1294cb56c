/*
 * Wraps an AppCompat AlertDialog that shows vehicle details as label and value text pairs for
 * colour, manufacturer, model, model year and plate number. The constructor inflates
 * dialog_vehicle_info and binds the fields and the close-button handler through ButterKnife.
 * Callers then set each value and call show(). An empty or null value hides both the label and its
 * value, so only the known details appear.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;

public class VehicleInfoDialogUtil {

    /**
     * Package-private, like the bound views, and assigned once in createDialog.
     */
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    private Activity activity;

    /**
     * Bound fields cannot be private, because the binding class assigns them directly on this
     * instance.
     */
    @BindView(R.id.tv_vehicleInfoColor_dialog_text)
    TextView tvVehicleInfoColor;
    @BindView(R.id.tv_vehicleInfoColorValue_dialog_text)
    TextView tvVehicleInfoColorValue;
    @BindView(R.id.tv_vehicleInfoManufactureName_dialog_text)
    TextView tvVehicleInfoManufactureName;
    @BindView(R.id.tv_vehicleInfoManufactureNameValue_dialog_text)
    TextView tvVehicleInfoManufactureNameValue;
    @BindView(R.id.tv_vehicleInfoModelName_dialog_text)
    TextView tvVehicleInfoModelName;
    @BindView(R.id.tv_vehicleInfoModelNameValue_dialog_text)
    TextView tvVehicleInfoModelNameValue;
    @BindView(R.id.tv_vehicleInfoModelYear_dialog_text)
    TextView tvVehicleInfoModelYear;
    @BindView(R.id.tv_vehicleInfoModelYearValue_dialog_text)
    TextView tvVehicleInfoModelYearValue;
    @BindView(R.id.tv_vehicleInfoPlatNo_dialog_text)
    TextView tvVehicleInfoPlatNo;
    @BindView(R.id.tv_vehicleInfoPlatNoValue_dialog_text)
    TextView tvVehicleInfoPlatNoValue;

    public VehicleInfoDialogUtil(Activity activity){
        this.activity = activity;
        createDialog();
    }

    /**
     * The binding class connects this handler to the dialog's left button; it only closes the
     * dialog.
     */
    @OnClick(R.id.btn_left_simple_dialog)
    public void onClick(View v) {
        dismiss();
    }


    private void createDialog() {
        builder = new AlertDialog.Builder(activity);
        // The layout is inflated with no parent because builder.setView supplies the container.
        View dialogSimple = LayoutInflater.from(activity).inflate(R.layout.dialog_vehicle_info, null);
        // Binding has to happen here, before any setter runs, because the setters use the bound
        // views.
        ButterKnife.bind(this, dialogSimple);
        builder.setView(dialogSimple);
        alertDialog = builder.create();


        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so setTvVehicleInfoColor("") hides the pair,
     * while "Red" shows both views and sets only the value text. The label keeps its text from the
     * layout.
     */
    public void setTvVehicleInfoColor(String vehicleInfoColor) {
        if (!TextUtils.isEmpty(vehicleInfoColor)) {
            tvVehicleInfoColor.setVisibility(View.VISIBLE);
            tvVehicleInfoColorValue.setVisibility(View.VISIBLE);
            tvVehicleInfoColorValue.setText(vehicleInfoColor);
        } else {
            tvVehicleInfoColorValue.setVisibility(View.GONE);
            tvVehicleInfoColor.setVisibility(View.GONE);
        }

    }

    /**
     * Same show-or-hide rule for the manufacturer pair.
     */
    public void setTvVehicleInfoManufactureName(String vehicleInfoManufactureName) {
        if (!TextUtils.isEmpty(vehicleInfoManufactureName)) {
            tvVehicleInfoManufactureName.setVisibility(View.VISIBLE);
            tvVehicleInfoManufactureNameValue.setVisibility(View.VISIBLE);
            tvVehicleInfoManufactureNameValue.setText(vehicleInfoManufactureName);
        } else {
            tvVehicleInfoManufactureNameValue.setVisibility(View.GONE);
            tvVehicleInfoManufactureName.setVisibility(View.GONE);
        }

    }

    /**
     * Same show-or-hide rule for the model name pair.
     */
    public void setTvVehicleInfoModelName(String vehicleInfoModelName) {
        if (!TextUtils.isEmpty(vehicleInfoModelName)) {
            tvVehicleInfoModelName.setVisibility(View.VISIBLE);
            tvVehicleInfoModelNameValue.setVisibility(View.VISIBLE);
            tvVehicleInfoModelNameValue.setText(vehicleInfoModelName);
        } else {
            tvVehicleInfoModelNameValue.setVisibility(View.GONE);
            tvVehicleInfoModelName.setVisibility(View.GONE);
        }

    }

    /**
     * Takes the year as a String, so it is shown exactly as given; an empty or null value hides
     * the pair.
     */
    public void setTvVehicleInfoModelYear(String vehicleInfoModelYear) {
        if (!TextUtils.isEmpty(vehicleInfoModelYear)) {
            tvVehicleInfoModelYear.setVisibility(View.VISIBLE);
            tvVehicleInfoModelYearValue.setVisibility(View.VISIBLE);
            tvVehicleInfoModelYearValue.setText(vehicleInfoModelYear);
        } else {
            tvVehicleInfoModelYearValue.setVisibility(View.GONE);
            tvVehicleInfoModelYear.setVisibility(View.GONE);
        }

    }


    /**
     * Same show-or-hide rule for the plate number pair.
     */
    public void setTvVehicleInfoPlatNo(String vehicleInfoPlatNo) {
        if (!TextUtils.isEmpty(vehicleInfoPlatNo)){
            tvVehicleInfoPlatNo.setVisibility(View.VISIBLE);
            tvVehicleInfoPlatNoValue.setVisibility(View.VISIBLE);
            tvVehicleInfoPlatNoValue.setText(vehicleInfoPlatNo);
        }else {
            tvVehicleInfoPlatNoValue.setVisibility(View.GONE);
            tvVehicleInfoPlatNo.setVisibility(View.GONE);
        }

    }

    /**
     * alertDialog is set in the constructor, so after construction this check always passes.
     */
    public void show() {
        if (alertDialog != null)
            alertDialog.show();
    }

    public void dismiss() {
        if (alertDialog != null)
            alertDialog.dismiss();
    }
}
