/*
 * Collects the email and phone number a user must supply, prefilling and locking whichever of them
 * the launching intent already provides, then sends both to the server. Submitting first checks
 * that the number field is not empty. Then, when online, it shows a full-screen progress overlay
 * and posts the user id, access token, email text and country-coded number. A success status
 * stores the email and number returned by the server in preferences and moves to OTP verification.
 * Any other outcome hides the overlay and shows a message.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequiredInformationActivity extends BaseActivity {
    private final static String TAG = "===reqInfo";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.edt_email_req_info)
    EditText edtEmailReqInfo;
    @BindView(R.id.edt_contact_num_req_info)
    EditText edtContactNumReqInfo;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.ccp_req_info)
    CountryCodePicker ccpReqInfo;

    /**
     * Values from the launching intent's extras; null when absent, in which case the matching
     * field stays editable.
     */
    private String email;
    private String contactNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_information);
        ButterKnife.bind(this);
        initUI();
        Log.d(TAG, "onCreate: uId::" + MyApp.prefUtill.getUserId());
    }


    private void initUI() {
        setToolbarData();
        // getIntentData must run before setData, which reads email and contactNum to decide what
        // to prefill.
        getIntentData();
        setData();
    }

    private void setData() {
        if (!TextUtils.isEmpty(email)) {
            edtEmailReqInfo.setText(email);
            // An unfocusable field can't be edited, so a value that came with the intent is kept;
            // its text is still what gets sent.
            edtEmailReqInfo.setFocusable(false);
            edtEmailReqInfo.setClickable(false);
        }

        if (!TextUtils.isEmpty(contactNum)) {
            edtContactNumReqInfo.setText(contactNum);
            edtContactNumReqInfo.setFocusable(false);
            edtContactNumReqInfo.setClickable(false);
        }
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                email = bundle.getString("email");
                contactNum = bundle.getString("contactNumber");
            }

        }
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.required_information));
    }


    @OnClick({R.id.btn_toolbar_back, R.id.tv_submit_req_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;

            case R.id.tv_submit_req_info:
                // Only the number is checked; an empty email is sent as it is.
                if (isFieldNotNull()) {
                    callRequiredFieldApi();
                }
                break;
        }
    }


    private void callRequiredFieldApi() {
        if (CommonUtill.isInternetConnected(this)) {
            loadingVisibility(true, "");

            // This local shadows the field of the same name and joins the picker's code to the
            // typed digits, so "+1" and "5550100" become "+15550100".
            String contactNum = ccpReqInfo.getSelectedCountryCodeWithPlus() + edtContactNumReqInfo.getText().toString();

            Log.d(TAG, "callRequiredFieldApi: uId::" + MyApp.prefUtill.getUserId() +
                    " emailEdt::" + edtEmailReqInfo.getText().toString() + " email::" + email + " num::" + contactNum);
            (RetrofitClient.getApiInterface()
                    .callSocialReqApi(MyApp.prefUtill.getUserId(),
                            MyApp.prefUtill.getAccessToken(),
                            edtEmailReqInfo.getText().toString(),
                            contactNum))
                    .enqueue(new Callback<RequiredInfoPojo>() {
                        @Override
                        public void onResponse(Call<RequiredInfoPojo> call, Response<RequiredInfoPojo> response) {

                            // Retrofit delivers this callback on the main thread, so the views can
                            // be updated directly here.
                            if (response.isSuccessful()) {
                                RequiredInfoPojo requiredInfoPojo = response.body();
                                if (requiredInfoPojo != null) {

                                    String message = CommonUtill.getApiMsg(RequiredInformationActivity.this, requiredInfoPojo.getMessageCode());
                                    // On success the overlay is hidden without a snackbar, and the
                                    // values saved to preferences come from the response, not from
                                    // the fields.
                                    if (CommonUtill.isApiStatus(RequiredInformationActivity.this, requiredInfoPojo.getStatus(), message,
                                            true)) {
                                        //store the returned contact details and continue to OTP verification

                                        loadingVisibility(false, "");
                                        MyApp.prefUtill.setEmail(requiredInfoPojo.getEmail());
                                        MyApp.prefUtill.setContactNum(requiredInfoPojo.getContactNumber());
                                        CommonUtill.goToOTPActivity(RequiredInformationActivity.this);
                                    } else {
                                        // A failed status shows the message twice, as a snackbar
                                        // through loadingVisibility and as a toast.
                                        loadingVisibility(false, message);
                                        CommonUtill.showToast(RequiredInformationActivity.this, message);
                                    }
                                } else {
                                    // A null body and a non-2xx response both end with the generic
                                    // failure text.
                                    loadingVisibility(false, getString(R.string.api_fail_msg));
                                }
                            } else {
                                loadingVisibility(false, getString(R.string.api_fail_msg));
                            }
                        }

                        @Override
                        public void onFailure(Call<RequiredInfoPojo> call, Throwable t) {

                            Log.d(TAG, "onFailure: " + t.getMessage());
                            // Network errors and unreadable responses land here; hiding the
                            // overlay lets the user submit again.
                            loadingVisibility(false, getString(R.string.api_fail_msg));

                        }
                    });

        } else {
            // When offline, nothing is sent and the overlay is never shown.
            CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.internet_conn_lost_title));
        }


    }

    /**
     * Showing ignores message; hiding shows it as a snackbar anchored on the overlay when
     * CommonUtill.isStringEmpty reports it non-empty.
     */
    private void loadingVisibility(boolean isShow, String message) {

        if (isShow) {
            rlProgressbarFull.setVisibility(View.VISIBLE);
        } else {
            rlProgressbarFull.setVisibility(View.GONE);

            if (!CommonUtill.isStringEmpty(message))
                CommonUtill.snackbarToast(rlProgressbarFull, message);
        }

    }


    private boolean isFieldNotNull() {

        // Reads only the typed digits, without the country code; an empty field gets an error set
        // on it and blocks the submit.
        String contactNum = edtContactNumReqInfo.getText().toString();

        if (TextUtils.isEmpty(contactNum)) {
            edtContactNumReqInfo.setError(getString(R.string.enter_mobile_num));
            return false;
        }

        return true;

    }
}
