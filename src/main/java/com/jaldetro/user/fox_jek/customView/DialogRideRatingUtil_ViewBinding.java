/*
 * Connects DialogRideRatingUtil's annotated fields to views in the inflated layout and forwards
 * submit taps to its onViewClicked; unbind reverses both. Binding fails if any of the four ids is
 * absent from the layout. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.jaldetro.user.fox_jek.customView;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class DialogRideRatingUtil_ViewBinding implements Unbinder {
  private DialogRideRatingUtil target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0900e1;

  public DialogRideRatingUtil_ViewBinding(DialogRideRatingUtil target, View source) {
    this.target = target;

    View view;
    target.ratingBarRideInvoice = Utils.findRequiredViewAsType(source, R.id.ratingBar_rideInvoice, "field 'ratingBarRideInvoice'", RatingBar.class);
    target.edtRideInvoiceComment = Utils.findRequiredViewAsType(source, R.id.edt_rideInvoice_comment, "field 'edtRideInvoiceComment'", EditText.class);
    target.progressProviderFeedback = Utils.findRequiredViewAsType(source, R.id.progress_provider_feedback, "field 'progressProviderFeedback'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_rideInvoice_ratingSubmit, "method 'onViewClicked'");
    view7f0900e1 = view;
    // The debouncing listener ignores a repeat tap that arrives in quick succession, so one quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogRideRatingUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBarRideInvoice = null;
    target.edtRideInvoiceComment = null;
    target.progressProviderFeedback = null;

    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
