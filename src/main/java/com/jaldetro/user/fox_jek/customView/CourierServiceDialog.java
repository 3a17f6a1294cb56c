/*
 * Builds a transparent-background alert dialog from the courier vehicle detail layout and fills
 * its image and three text rows through chainable setters. The constructor inflates the layout,
 * looks up the views and creates the dialog once. The setters can therefore be called in any
 * order, before or after showDialog(true), and each returns this for chaining. The close icon and
 * showDialog(false) both dismiss the same dialog instance, which can be shown again later.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldetro.user.R;
import com.bumptech.glide.Glide;

public class CourierServiceDialog {

    private AlertDialog.Builder builder;

    private AlertDialog alertDialog;

    private ImageView ivCourierVehicle;

    private TextView tvCourierVehicleName,tvCourierVehicleWeightLimit,tvCourierVehicleDimensionLimit;

    public CourierServiceDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity);

        View view =LayoutInflater.from(activity).inflate(R.layout.courier_vehicle_detail,null);

        builder.setView(view);

        ImageView btn_courierVehicleDetailClose = view.findViewById(R.id.btn_courierVehicleDetailClose);
         ivCourierVehicle =view.findViewById(R.id.iv_courierVehicle);
         tvCourierVehicleName=view.findViewById(R.id.tv_courierVehicleName);
         tvCourierVehicleWeightLimit=view.findViewById(R.id.tv_courierVehicleWeightLimit);
         tvCourierVehicleDimensionLimit=view.findViewById(R.id.tv_courierVehicleDimensionLimit);

         // The lambda reads alertDialog only when tapped, and by then the create call below has
         // assigned it.
         btn_courierVehicleDetailClose.setOnClickListener(view1 -> {
             alertDialog.dismiss();
         });
         alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
        if (window != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public CourierServiceDialog setServiceIcon(String ivpath){
        // A null or empty path leaves the image view unchanged, so an earlier icon stays when the
        // dialog is reused.
        if (!TextUtils.isEmpty(ivpath)){
            Glide.with(ivCourierVehicle)
                    .load(ivpath).override(500, 0) .into(ivCourierVehicle);
        }
        return this;
    }
    public CourierServiceDialog setServiceName(String vehicleName){
        tvCourierVehicleName.setText(vehicleName);
        return this;
    }
    public CourierServiceDialog setServiceWeightLimit(String WeightLimit){
        tvCourierVehicleWeightLimit.setText(WeightLimit);
        return this;
    }
    public CourierServiceDialog setServiceDimensionLimit(String DimensionLimit){
        tvCourierVehicleDimensionLimit.setText(DimensionLimit);
        return this;
    }
    public void showDialog(boolean toShow){
        if (alertDialog!=null){
            if (toShow){
                alertDialog.show();
            }else {
                alertDialog.dismiss();
            }
        }
    }

}
