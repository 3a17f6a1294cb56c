/*
 * Searches stores by name. initUI reads the position string from the intent and installs a query
 * listener. Only a submitted query calls the API, sending the user id, token, position, text and
 * the selected service category from prefs. A non-empty result fills the list through
 * Ds_AdapterStoreListHome. An error status, an empty list, an HTTP error or a network failure
 * shows the no-data message instead.
 */
package com.jaldetro.user.delivery_service.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.adapter.Ds_AdapterStoreListHome;
import com.jaldetro.user.delivery_service.pojo.searchStore.SearchStorePojo;
import com.jaldetro.user.delivery_service.pojo.searchStore.StoreListItem;
import com.jaldetro.user.fox_jek.activity.BaseActivity;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores near the caller's position whose name matches the submitted text; a row opens the
 * store's details.
 */
public class Ds_SearchStoreActivity extends BaseActivity {
    private static final String TAG = "===dsSearchStore";

    @BindView(R.id.ds_sv_search_store)
    SearchView svSearchStore;
    @BindView(R.id.ds_rv_search_store)
    RecyclerView rvSearchStore;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    private Activity activity;
    /**
     * Sent to the API exactly as received from the intent. It is not parsed here, and it is null
     * if the extra is missing.
     */
    private String latLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_search_store);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        activity = this;
        latLong = getIntent().getStringExtra("dsKeyStringLatLong");
        rvSearchStore.setLayoutManager(new LinearLayoutManager(this));
        svSearchStore.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard, then sends the submitted text.
                CommonUtill.hideKeyboard(activity);
                callSearchStoreApi(query);
                // Returning true marks the submit as handled, so SearchView does not run its own
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling, so no request is
                // made until submit.
                return false;
            }
        });
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void callSearchStoreApi(String search) {
        if (CommonUtill.isInternetConnected(this)) {
            CommonUtill.loadingVisibility(rlProgressbarFull, true);
            // Each submit sends a new request, and the list is replaced when that request's
            // response arrives.
            RetrofitClient.getApiInterface().callSearchStorePojo(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                    latLong, search, MyApp.prefUtill.getSelectedServiceCateId()).enqueue(new Callback<SearchStorePojo>() {
                @Override
                public void onResponse(Call<SearchStorePojo> call, Response<SearchStorePojo> response) {
                    CommonUtill.loadingVisibility(rlProgressbarFull, false);
                    SearchStorePojo pojo = response.body();
                    if (response.isSuccessful() && pojo != null) {
                        String apiMsg = CommonUtill.getApiMsg(activity, pojo.getMessageCode());
                        // An error status shows its mapped message in the no-data view instead of
                        // the list.
                        if (CommonUtill.isApiStatus(activity, pojo.getStatus(), apiMsg, true)) {
                            setStoreList(pojo.getStoreList());
                        } else {
                            showNoData(apiMsg);
                        }
                    } else {
                        showNoData(getString(R.string.record_not_found));
                    }
                }

                @Override
                public void onFailure(Call<SearchStorePojo> call, Throwable t) {
                    CommonUtill.loadingVisibility(rlProgressbarFull, false);
                    // A network failure shows the same record_not_found text as an HTTP error.
                    showNoData(getString(R.string.record_not_found));
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }
            });
        } else {
            // When offline, only a toast is shown, and the current list or no-data view stays as
            // it was.
            CommonUtill.showToast(this, getString(R.string.internet_conn_lost_title));
        }
    }

    private void setStoreList(List<StoreListItem> listStores) {
        // A null list and an empty list both show no_result_found.
        if (listStores == null || listStores.isEmpty()) {
            showNoData(getString(R.string.no_result_found));
        } else {
            llNoData.setVisibility(View.GONE);
            rvSearchStore.setVisibility(View.VISIBLE);
            // Each result gets a new adapter, which replaces the previous list.
            rvSearchStore.setAdapter(new Ds_AdapterStoreListHome(this, listStores));
        }
    }

    /**
     * Hides the list and shows the message, the reverse of the success branch, so only one of the
     * two is visible.
     */
    private void showNoData(String message) {
        rvSearchStore.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        tvNotDataMessage.setText(message);
    }
}
