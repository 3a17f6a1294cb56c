/*
 * Connects an AddKmDialog to its inflated view: the constructor looks up the km field and both
 * buttons, and routes each button click to the dialog's onclick. The button views are kept so that
 * unbind can detach their listeners and drop every reference. unbind works once, and a second call
 * throws.
 */
package com.jaldetro.user.rental_service.custom_view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AddKmDialog_ViewBinding implements Unbinder {
  private AddKmDialog target;

  private View view7f0900c0;

  private View view7f0900ce;

  public AddKmDialog_ViewBinding(AddKmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an EditText; the quoted text names the
    // member in that error.
    target.edtKmAdd = Utils.findRequiredViewAsType(source, R.id.edt_km_Add, "field 'edtKmAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick'");
    view7f0900c0 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onclick'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddKmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtKmAdd = null;

    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
