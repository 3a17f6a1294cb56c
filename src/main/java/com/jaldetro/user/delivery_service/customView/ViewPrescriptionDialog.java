/*
 * Wraps one AlertDialog that shows a prescription image with a close button. The constructor
 * inflates the layout and creates the dialog once, and that same instance is shown and dismissed
 * repeatedly. showDialog returns this, so calls can chain, for example new
 * ViewPrescriptionDialog(activity).showDialog(true).setPrescriptionImage(url).
 * setPrescriptionImage hides the no-prescription message and loads the URL with Glide.
 */
package com.jaldetro.user.delivery_service.customView;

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

public class ViewPrescriptionDialog {

    Activity activity;
    private ImageView ivViewPrescriptionImage;
    private TextView tvViewPrescriptionClose;

    private AlertDialog alertDialog;

    private TextView tvViewNoPrescription;

    private AlertDialog.Builder builder;

    public ViewPrescriptionDialog(Activity activity) {
        this.activity = activity;
        setView(activity);
    }

    private void setView(Activity activity) {
        // Inflate the custom dialog layout
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.prescription_dialog, null);

        // Find views from the inflated layout
        ivViewPrescriptionImage = dialogView.findViewById(R.id.iv_viewPrescription_image);
        tvViewPrescriptionClose = dialogView.findViewById(R.id.tv_viewPrescriptionClose);
        tvViewNoPrescription = dialogView.findViewById(R.id.tv_viewNoPrescription);

        // Build the dialog
        builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // The dialog is not cancelable, so the back button and outside touches do nothing. Only
        // the close text view or showDialog(false) dismisses it.
        builder.setCancelable(false);

        // Create the dialog and give its window a transparent background
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // The transparent window lets the inflated layout's own background show in place of
            // the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Set click listener for the close button
        tvViewPrescriptionClose.setOnClickListener(view -> alertDialog.dismiss());
    }

    public ViewPrescriptionDialog showDialog(boolean isShow){
        // The dialog is built in the constructor, so this check only guards against it being
        // missing.
        if(alertDialog !=null){
            if(isShow) {
                alertDialog.show();
            }else{
                alertDialog.dismiss();
            }
        }
        return this;
    }

    public void setPrescriptionImage(String url) {
        // A null or empty URL changes nothing, so the no-prescription message stays visible and
        // the image stays as it was.
        if(!TextUtils.isEmpty(url)){
            if(ivViewPrescriptionImage !=null){
                // The message is hidden before the Glide load completes.
                tvViewNoPrescription.setVisibility(View.GONE);
                Glide.with(ivViewPrescriptionImage).load(url).into(ivViewPrescriptionImage);
            }
        }
    }
}
