/*
 * Builds a rating dialog for one order from the feedback layout. It lets the user rate and comment
 * on the store and, unless the order is a pickup, on the delivery person, then posts those values
 * to the order rating API. Both constructors store their inputs and build the dialog at once, so
 * show() can be called right after construction. A submit click first runs isDoneAllField, which
 * copies the widget values into fields, and only if that passes calls callOrderRatingApi, which
 * sends those copied fields. On an accepted reply the dialog either opens the home screen or hides
 * the caller's review button and dismisses itself.
 */
package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.HomeActivity;
import com.jaldetro.user.fox_jek.pojo.OrderRatingPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewDialogUtil {

    private static final String TAG = "===reviewDialog";
    @BindView(R.id.tv_store_name_review)
    TextView tvStoreName;
    @BindView(R.id.rating_store)
    RatingBar ratingStore;
    @BindView(R.id.edt_comment_store)
    EditText edtCommentStore;
    @BindView(R.id.tv_driver_name_review)
    TextView tvDriverName;
    @BindView(R.id.rating_driver)
    RatingBar ratingDriver;
    @BindView(R.id.edt_comment_driver)
    EditText edtCommentDriver;
    @BindView(R.id.group_driver)
    Group groupDriver;
    @BindView(R.id.cl_main_review)
    CardView clMain;
    @BindView(R.id.progress_review)
    ProgressBar progressReview;


    /**
     * Set only by the second constructor, and hidden after an accepted submit when the user did
     * not come from order tracking.
     */
    private Button btnOrderDetailReviewBtn;
    /**
     * Only the first constructor sets this; with the second constructor it stays false, so success
     * takes the hide-button path.
     */
    private boolean isUserFromTrackOrderActivity;
    /**
     * The four values below are refilled by isDoneAllField on every submit and read by the API
     * call, so a request always carries the widget state from the latest click.
     */
    private float ratingStoreValue;
    private float ratingDriverValue;
    private String commentStore;
    private String commentDriver;


    private Activity activity;
    private String deliveryPeopleName;
    private String storeName;
    private int orderId;
    private AlertDialog dialog;
    private boolean deliveryTypePickup;

    /**
     * The last argument picks the success path: true sends the user to the home screen once the
     * rating is accepted.
     */
    public ReviewDialogUtil(Activity activity, String deliveryPeopleName, String storeName, int id, boolean deliveryTypePickup, boolean isUserFromTrackOrderActivity) {

        this.activity = activity;
        this.deliveryPeopleName = deliveryPeopleName;
        this.storeName = storeName;
        this.orderId = id;
        this.deliveryTypePickup = deliveryTypePickup;
        this.isUserFromTrackOrderActivity = isUserFromTrackOrderActivity;

        createDialog();
    }

    public ReviewDialogUtil(Activity activity, String deliveryPeopleName, String storeName, int id, boolean deliveryTypePickup, Button btnOrderDetailReviewBtn) {
        this.activity = activity;
        this.deliveryTypePickup = deliveryTypePickup;

        this.deliveryPeopleName = deliveryPeopleName;
        this.storeName = storeName;
        this.orderId = id;
        this.btnOrderDetailReviewBtn = btnOrderDetailReviewBtn;

        createDialog();

    }

    private void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feedback, null);

        // Binding has to come before the lines below, because every @BindView field is null until
        // then and the submit click listener is attached here.
        ButterKnife.bind(this, view);

        tvStoreName.setText(activity.getString(R.string.store) + " : " + storeName);
        tvDriverName.setText(activity.getString(R.string.delivery_person) + " : " + deliveryPeopleName);
        builder.setView(view);
        // For pickup orders the driver rating and comment are hidden, so they stay at 0 and empty
        // and only the store part can satisfy validation.
        if (deliveryTypePickup)
            groupDriver.setVisibility(View.GONE);
        else
            groupDriver.setVisibility(View.VISIBLE);
        dialog = builder.create();
        // The window background is made transparent so the layout's own card shape shows instead
        // of the default dialog background.
        Window window = dialog.getWindow();
        if (window != null)
            window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Safe to call as soon as the object exists, since both constructors have already built the
     * dialog.
     */
    public void show() {
        dialog.show();
    }



    @OnClick(R.id.btn_submit_review)
    public void onViewClicked() {

        if (isDoneAllField()) {
            callOrderRatingApi();
        }

    }

    /**
     * Without a connection only a snackbar is shown and nothing is sent. Otherwise the spinner is
     * shown and the request is queued; every outcome hides the spinner again, and all of them
     * except the accepted case also show an error message.
     */
    private void callOrderRatingApi() {
        if (CommonUtill.isInternetConnected(activity)) {
            loadingVisibility(true, "");
            Log.d(TAG, "callOrderRatingApi: uId::" + MyApp.prefUtill.getUserId() + " oId::" + orderId + " ratingDriver::" + ratingDriverValue);

            RetrofitClient.getApiInterface().callOrderRatingApi(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken(),
                    orderId, ratingDriverValue, commentDriver, ratingStoreValue, commentStore).enqueue(new Callback<OrderRatingPojo>() {
                @Override
                public void onResponse(Call<OrderRatingPojo> call, Response<OrderRatingPojo> response) {
                    if (response.isSuccessful()) {
                        OrderRatingPojo orderRatingPojo = response.body();
                        // The server's message code is turned into display text first so the same
                        // text can go to isApiStatus and, on rejection, to the snackbar.
                        String msg = CommonUtill.getApiMsg(activity, orderRatingPojo.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, orderRatingPojo.getStatus(), msg, true)) {
                            loadingVisibility(false, "");
                            // The first constructor's path replaces the activity stack with the
                            // home screen; the other path hides the caller's review button so it
                            // is no longer offered, then closes the dialog.
                            if (isUserFromTrackOrderActivity)
                                CommonUtill.openActivityWithClearPreviousActivity(activity, new HomeActivity());
                            else {
                                btnOrderDetailReviewBtn.setVisibility(View.GONE);
                                dialog.dismiss();

                            }

                        } else {
                            loadingVisibility(false, msg);
                        }


                    } else {
                        Log.d(TAG, "onResponse: resFailMsg::" + response.message());
                        loadingVisibility(false, activity.getString(R.string.api_fail_msg));
                    }
                }

                @Override
                public void onFailure(Call<OrderRatingPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    loadingVisibility(false, activity.getString(R.string.api_fail_msg));
                }
            });
        } else {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Copies both ratings and comments into fields, then checks them. It fails if everything is
     * empty, and any non-empty comment needs a non-zero rating for the same party; a rating
     * without a comment is enough. For example, store rating 0 with a store comment and driver
     * rating 4 with no comment lands in the store-comment branch and fails with the store message,
     * while a store rating of 3 alone passes.
     */
    private boolean isDoneAllField() {
        ratingStoreValue = ratingStore.getRating();
        ratingDriverValue = ratingDriver.getRating();
        commentStore = edtCommentStore.getText().toString();
        commentDriver = edtCommentDriver.getText().toString();
        if (ratingStoreValue == 0 && ratingDriverValue == 0 && TextUtils.isEmpty(commentStore) && TextUtils.isEmpty(commentDriver)) {
            CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_any_one));
            return false;
        }

        else if (!TextUtils.isEmpty(commentStore) && !TextUtils.isEmpty(commentDriver)) {

            // Both comments were given, so each side needs a star rating; the checks run in order,
            // giving the message for both first, then the store one, then the driver one.
            if (ratingStoreValue == 0 && ratingDriverValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_both));
                return false;
            }
            if (ratingStoreValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_store));
                return false;
            }
            if (ratingDriverValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_driver));
                return false;
            }
        } else if (!TextUtils.isEmpty(commentStore) ) {
            if (ratingStoreValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_store));
                return false;
            }
        } else if (!TextUtils.isEmpty(commentDriver)) {
            if (ratingDriverValue == 0) {
                CommonUtill.snackbarToast(clMain, activity.getString(R.string.give_review_to_driver));
                return false;
            }
        }

        Log.d(TAG, "isDoneAllField: rating::" + ratingStore.getRating());
        return true;

    }

    /**
     * Showing the spinner ignores errMsg. Hiding it shows errMsg in a snackbar only when it is not
     * empty, which is why the success path passes an empty string.
     */
    private void loadingVisibility(boolean isVisible, String errMsg) {
        if (isVisible) {
            progressReview.setVisibility(View.VISIBLE);
        } else {
            progressReview.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(errMsg))
                CommonUtill.snackbarToast(clMain, errMsg);
        }
    }
}
