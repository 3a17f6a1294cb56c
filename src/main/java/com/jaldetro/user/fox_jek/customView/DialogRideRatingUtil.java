/*
 * Shows a non-cancelable rating dialog with a star bar, a comment field and a progress bar, and
 * hands a positive rating to a caller-supplied listener. ButterKnife.bind in createDialog fills
 * the annotated fields and routes the submit button to onViewClicked, so those fields stay null
 * until the constructor finishes. The listener receives this instance, so it can call showProgress
 * while it works and dismiss when it is done. The dialog has no close path of its own.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

public class DialogRideRatingUtil {
    private static final String TAG = "===ratingDialog";
    @BindView(R.id.ratingBar_rideInvoice)
    RatingBar ratingBarRideInvoice;
    @BindView(R.id.edt_rideInvoice_comment)
    EditText edtRideInvoiceComment;
    @BindView(R.id.progress_provider_feedback)
    ProgressBar progressProviderFeedback;

    private Activity activity;
    private AlertDialog alertDialog;

    private float rating;
    private RideRatingListener rideRatingListener;

    public DialogRideRatingUtil(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback_single, null, false);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        alertDialog = builder.create();
        // Back press and outside taps cannot close the dialog; only dismiss() does.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public DialogRideRatingUtil setOnRideRatingListener(RideRatingListener rideRatingListener) {
        this.rideRatingListener = rideRatingListener;
        return this;
    }

    public void show() {
        // Hides a spinner left visible from an earlier submission before the dialog appears again.
        showProgress(false);
        alertDialog.show();
    }

    public void showProgress(boolean toShow) {
        progressProviderFeedback.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    @OnClick(R.id.btn_rideInvoice_ratingSubmit)
    public void onViewClicked() {
        rating = ratingBarRideInvoice.getRating();
        // A bar with no stars reports 0, which is rejected with a snackbar anchored to the comment
        // field and never reaches the listener. For example, 3.5 stars passes 3.5f along with the
        // typed comment.
        if (rating > 0) {
            rideRatingListener.onRideRating(rating, edtRideInvoiceComment.getText().toString(), this);
        } else {
            CommonUtill.snackbarToast(edtRideInvoiceComment, activity.getString(R.string.feed_bck_dia_give_feedback_error_msg));
        }
    }

    public interface RideRatingListener {
        void onRideRating(float rating, String comment, DialogRideRatingUtil dialogRideRatingUtil);
    }
}
