/*
 * Connects a ReviewDialogUtil to the views of an inflated layout. The constructor looks up each
 * annotated view by id, casts it to its field type and assigns it, then wires the submit button to
 * onViewClicked. unbind undoes this by clearing the target's view fields and the click listener,
 * and it can run only once. The constructor must finish before any of the target's view fields are
 * used.
 */
package com.jaldetro.user.fox_jek.utill;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class ReviewDialogUtil_ViewBinding implements Unbinder {
  private ReviewDialogUtil target;

  private View btnSubmitReview;

  public ReviewDialogUtil_ViewBinding(ReviewDialogUtil target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing from the layout
    // or has another type, so a layout change shows up at bind time rather than as a later null.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_review, "field 'tvStoreName'", TextView.class);
    target.ratingStore = Utils.findRequiredViewAsType(source, R.id.rating_store, "field 'ratingStore'", RatingBar.class);
    target.edtCommentStore = Utils.findRequiredViewAsType(source, R.id.edt_comment_store, "field 'edtCommentStore'", EditText.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_review, "field 'tvDriverName'", TextView.class);
    target.ratingDriver = Utils.findRequiredViewAsType(source, R.id.rating_driver, "field 'ratingDriver'", RatingBar.class);
    target.edtCommentDriver = Utils.findRequiredViewAsType(source, R.id.edt_comment_driver, "field 'edtCommentDriver'", EditText.class);
    target.groupDriver = Utils.findRequiredViewAsType(source, R.id.group_driver, "field 'groupDriver'", Group.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main_review, "field 'clMain'", CardView.class);
    target.progressReview = Utils.findRequiredViewAsType(source, R.id.progress_review, "field 'progressReview'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "method 'onViewClicked'");
    btnSubmitReview = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewDialogUtil target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.ratingStore = null;
    target.edtCommentStore = null;
    target.tvDriverName = null;
    target.ratingDriver = null;
    target.edtCommentDriver = null;
    target.groupDriver = null;
    target.clMain = null;
    target.progressReview = null;

    // The listener is removed so the button no longer holds a reference back to the target.
    btnSubmitReview.setOnClickListener(null);
    btnSubmitReview = null;
  }
}
