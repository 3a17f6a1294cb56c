/*
 * Connects a VehicleInfoDialogUtil to its inflated layout. The constructor finds each required
 * TextView by id and stores it into the target's fields, then attaches a debounced click listener
 * to the left button that forwards clicks to target.onClick. unbind() undoes this by clearing the
 * fields and removing the button listener, and it may be called only once.
 */
package com.jaldetro.user.fox_jek.customView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class VehicleInfoDialogUtil_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the bindings as already cleared.
   */
  private VehicleInfoDialogUtil target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View btnLeftSimpleDialog;

  public VehicleInfoDialogUtil_ViewBinding(VehicleInfoDialogUtil target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView. The
    // quoted text names the field in that error.
    target.tvVehicleInfoColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoColor_dialog_text, "field 'tvVehicleInfoColor'", TextView.class);
    target.tvVehicleInfoColorValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoColorValue_dialog_text, "field 'tvVehicleInfoColorValue'", TextView.class);
    target.tvVehicleInfoManufactureName = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoManufactureName_dialog_text, "field 'tvVehicleInfoManufactureName'", TextView.class);
    target.tvVehicleInfoManufactureNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoManufactureNameValue_dialog_text, "field 'tvVehicleInfoManufactureNameValue'", TextView.class);
    target.tvVehicleInfoModelName = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelName_dialog_text, "field 'tvVehicleInfoModelName'", TextView.class);
    target.tvVehicleInfoModelNameValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelNameValue_dialog_text, "field 'tvVehicleInfoModelNameValue'", TextView.class);
    target.tvVehicleInfoModelYear = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelYear_dialog_text, "field 'tvVehicleInfoModelYear'", TextView.class);
    target.tvVehicleInfoModelYearValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoModelYearValue_dialog_text, "field 'tvVehicleInfoModelYearValue'", TextView.class);
    target.tvVehicleInfoPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoPlatNo_dialog_text, "field 'tvVehicleInfoPlatNo'", TextView.class);
    target.tvVehicleInfoPlatNoValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicleInfoPlatNoValue_dialog_text, "field 'tvVehicleInfoPlatNoValue'", TextView.class);
    // The description string names the handler method in the error raised if the button id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.btn_left_simple_dialog, "method 'onClick'");
    btnLeftSimpleDialog = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleInfoDialogUtil target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind hits the exception above.
    this.target = null;

    target.tvVehicleInfoColor = null;
    target.tvVehicleInfoColorValue = null;
    target.tvVehicleInfoManufactureName = null;
    target.tvVehicleInfoManufactureNameValue = null;
    target.tvVehicleInfoModelName = null;
    target.tvVehicleInfoModelNameValue = null;
    target.tvVehicleInfoModelYear = null;
    target.tvVehicleInfoModelYearValue = null;
    target.tvVehicleInfoPlatNo = null;
    target.tvVehicleInfoPlatNoValue = null;

    // Removing the listener stops the button holding on to the target after unbind.
    btnLeftSimpleDialog.setOnClickListener(null);
    btnLeftSimpleDialog = null;
  }
}
