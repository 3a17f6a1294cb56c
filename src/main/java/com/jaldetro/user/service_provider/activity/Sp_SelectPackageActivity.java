/*
 * Shows one provider's packages for the selected service category, lets the user set a count for
 * each, and passes the choice to Sp_ConfirmOrderActivity. onCreate reads the provider and address
 * from the intent and shows a zero total with proceed disabled. It then loads the packages over
 * Retrofit, and a successful reply fills listProviderPkg. That list is the state that the adapter,
 * the count callback, setTotal and the proceed step all read. Each row action comes back through
 * onSelectPkgCalculationListener, which changes that item's count, redraws the row and recomputes
 * the total.
 */
package com.jaldetro.user.service_provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.interfaces.SelectPkgCalculationListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;
import com.jaldetro.user.service_provider.adapter.sp_AdapterSelectPkg;
import com.jaldetro.user.service_provider.pojo.providerPkgList.CategoryPackageListItem;
import com.jaldetro.user.service_provider.pojo.providerPkgList.ProviderPkgListPojo;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Packages of one provider. The user selects packages and sets their counts; proceed opens the
 * order confirmation with the address, the provider and the chosen package ids and counts.
 */
public class Sp_SelectPackageActivity extends BaseActivity implements SelectPkgCalculationListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_iv_provider_image_SP)
    ImageView ivProviderImage;
    @BindView(R.id.sp_tv_address_SP)
    TextView tvAddress;
    @BindView(R.id.sp_rv_provider_pkg_SP)
    RecyclerView rvProviderPkg;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.sp_btn_proceed_SP)
    Button btnProceed;

    /**
     * Read from the intent under keySpProviderId, defaulting to 0. It is sent as is in the package
     * request and passed on to the confirmation screen.
     */
    private int providerId;
    private String addressName;
    private LatLng latLng;
    /**
     * Null until a reply with a non-empty package list arrives. The counts the user picks are
     * stored on these items, not in a separate structure.
     */
    private List<CategoryPackageListItem> listProviderPkg;
    private sp_AdapterSelectPkg adapterSelectPkg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_select_package);
        ButterKnife.bind(this);
        getIntentData();
        rvProviderPkg.setLayoutManager(new LinearLayoutManager(this));
        // Runs before any list exists, so the button shows a total of 0 and stays disabled until a
        // package gets a count.
        setTotal();
        callProviderPkgListApi();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        providerId = intent.getIntExtra("keySpProviderId", 0);
        addressName = intent.getStringExtra(Constant.KEY_ADDRESS_NAME);
        latLng = intent.getParcelableExtra(Constant.KEY_LAT_LNG);
        tvToolbarTitle.setText(intent.getStringExtra("keySpProviderName"));
        tvAddress.setText(addressName);
        String profileImage = intent.getStringExtra("keySpProviderProfileImage");
        // An empty or missing image URL falls back to the default provider drawable.
        if (!CommonUtill.isStringEmpty(profileImage)) {
            Glide.with(this).load(profileImage).into(ivProviderImage);
        } else {
            ivProviderImage.setImageResource(R.drawable.sp_img_provider_default_image);
        }
    }

    private void callProviderPkgListApi() {
        // When offline, no request is made and the no-data view shows the connection-lost title.
        if (!CommonUtill.isInternetConnected(this)) {
            loadingVisibility(false, getString(R.string.internet_conn_lost_title));
            return;
        }
        loadingVisibility(true, null);
        // Sends the stored user id and access token with this provider's id and the service
        // category id kept in prefs.
        RetrofitClient.getApiInterface().callProviderPkgListApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), providerId, MyApp.prefUtill.getSelectedServiceCateId())
                .enqueue(new Callback<ProviderPkgListPojo>() {
                    @Override
                    public void onResponse(Call<ProviderPkgListPojo> call, Response<ProviderPkgListPojo> response) {
                        // msg narrows step by step. It starts as the generic failure text, becomes
                        // the server's message for its code, then the data-not-found text. It is
                        // null only when a non-empty list reaches the adapter. loadingVisibility
                        // shows the no-data view for any non-null msg.
                        String msg = getString(R.string.api_fail_msg);
                        ProviderPkgListPojo pkgListPojo = response.body();
                        if (response.isSuccessful() && pkgListPojo != null) {
                            msg = CommonUtill.getApiMsg(Sp_SelectPackageActivity.this, pkgListPojo.getMessageCode());
                            // When isApiStatus rejects the status, msg keeps the server's message
                            // for the code and the list is not read.
                            if (CommonUtill.isApiStatus(Sp_SelectPackageActivity.this, pkgListPojo.getStatus(), msg, true)) {
                                listProviderPkg = pkgListPojo.getCategoryPackageList();
                                msg = getString(R.string.data_not_found);
                                if (listProviderPkg != null && !listProviderPkg.isEmpty()) {
                                    // The activity is passed as the listener, so row actions come
                                    // back to onSelectPkgCalculationListener.
                                    adapterSelectPkg = new sp_AdapterSelectPkg(Sp_SelectPackageActivity.this, listProviderPkg, Sp_SelectPackageActivity.this);
                                    rvProviderPkg.setAdapter(adapterSelectPkg);
                                    msg = null;
                                }
                            }
                        }
                        loadingVisibility(false, msg);
                    }

                    @Override
                    public void onFailure(Call<ProviderPkgListPojo> call, Throwable t) {
                        // A network or parsing failure shows the generic failure text.
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    /**
     * A null msg means the list loaded; any other msg shows the no-data view with it.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            // A null msg hides the no-data view, and setText(null) leaves its text empty.
            llNoData.setVisibility(msg == null ? View.GONE : View.VISIBLE);
            tvNotDataMessage.setText(msg);
        }
    }

    /**
     * Called by the adapter for a row action. The new count is stored on the list item, so
     * setTotal and the proceed step both see it.
     */
    @Override
    public void onSelectPkgCalculationListener(int listPosition, String action, sp_AdapterSelectPkg.ViewHolder viewHolder) {
        // A tap on a row that is leaving the adapter reports NO_POSITION, which is -1 and cannot
        // be used as an index.
        if (listPosition == RecyclerView.NO_POSITION) return;
        CategoryPackageListItem item = listProviderPkg.get(listPosition);
        int count = item.getSelectedPkgCount();
        switch (action) {
            case sp_AdapterSelectPkg.SELECT:
                // Select always starts at 1, whatever the count was; for example, 3 becomes 1.
                count = 1;
                break;
            case sp_AdapterSelectPkg.PLUS:
                count++;
                break;
            case sp_AdapterSelectPkg.MINUS:
                // Minus stops at 0, so 0 stays 0 and counts never go negative. An action matching
                // no case leaves the count unchanged.
                count = Math.max(0, count - 1);
                break;
        }
        item.setSelectedPkgCount(count);
        // Only the changed row is rebound, so it shows its new count.
        adapterSelectPkg.notifyItemChanged(listPosition);
        setTotal();
    }

    /**
     * Shows the running total on the proceed button, which works only while a package is chosen.
     */
    private void setTotal() {
        double total = 0;
        boolean isSelected = false;
        if (listProviderPkg != null) {
            for (CategoryPackageListItem item : listProviderPkg) {
                // For example, price 150.0 at count 2 plus price 80.0 at count 1 gives 380.0.
                // Items at count 0 add nothing.
                total += item.getPrice() * item.getSelectedPkgCount();
                // Any count above zero enables proceed; when all counts are zero, it stays
                // disabled.
                isSelected |= item.getSelectedPkgCount() > 0;
            }
        }
        btnProceed.setText(getString(R.string.proceed) + " " + CommonUtill.getAmountWithCurrency(total));
        btnProceed.setEnabled(isSelected);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.sp_btn_proceed_SP})
    public void onViewClicked(View view) {
        // One handler serves both buttons, which are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.sp_btn_proceed_SP:
                openConfirmOrderActivity();
                break;
        }
    }

    /**
     * Ids and counts go as comma-separated lists in the same order, e.g. "71,73" and "2,1"; the
     * address goes as JSON with its name and position.
     */
    private void openConfirmOrderActivity() {
        StringBuilder pkgIdList = new StringBuilder();
        StringBuilder pkgQuaList = new StringBuilder();
        for (CategoryPackageListItem item : listProviderPkg) {
            // Only packages with a count above zero are sent. The comma goes before every entry
            // except the first, so the two lists stay aligned position by position; for example,
            // ids 71 and 73 with counts 2 and 1 give "71,73" and "2,1".
            if (item.getSelectedPkgCount() > 0) {
                if (pkgIdList.length() > 0) {
                    pkgIdList.append(",");
                    pkgQuaList.append(",");
                }
                pkgIdList.append(item.getPackageId());
                pkgQuaList.append(item.getSelectedPkgCount());
            }
        }
        JSONObject jsonAddress = new JSONObject();
        // A JSONException is only printed, and the intent still carries whatever keys were put
        // before it.
        try {
            jsonAddress.put(Constant.ADDRESS, addressName);
            jsonAddress.put(Constant.LATITUDE, latLng.latitude);
            jsonAddress.put(Constant.LONGITUDE, latLng.longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The confirmation screen gets the address as a JSON string rather than a LatLng.
        Intent intent = new Intent(this, Sp_ConfirmOrderActivity.class);
        intent.putExtra(Constant.KEY_JSON_ADDRESS, jsonAddress.toString());
        intent.putExtra("keySpProviderId", providerId);
        intent.putExtra("keySpPackageIdList", pkgIdList.toString());
        intent.putExtra("keySpPackageQuaList", pkgQuaList.toString());
        startActivity(intent);
    }
}
