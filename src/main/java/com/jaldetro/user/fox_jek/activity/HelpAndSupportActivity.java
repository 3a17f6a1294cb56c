/*
 * Shows a list of help and support pages fetched from the server and opens a detail screen for the
 * tapped page. onCreate inflates the layout, binds the views and runs initialization, which wires
 * an empty list into SupportAdapter and starts the request only when a connection is reported. The
 * asynchronous callback replaces pagesItems with the returned pages and hands that same list to
 * the adapter, so the rows shown and the list itemClick reads stay in step. Taps arrive through
 * RecyclerViewClick and pass the page name and description to SupportDetailActivity as extras.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.SupportAdapter;
import com.jaldetro.user.fox_jek.pojo.support.PagesItem;
import com.jaldetro.user.fox_jek.pojo.support.SupportPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.interfaces.RecyclerViewClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpAndSupportActivity extends BaseActivity implements RecyclerViewClick {

    private static final String TAG = "HelpAndSupportActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_support)
    RecyclerView rvSupport;
    @BindView(R.id.progress_support)
    ProgressBar progressSupport;

    /**
     * The adapter starts on an empty list; this field is then reassigned from the response, which
     * is why itemClick checks it for null.
     */
    private List<PagesItem> pagesItems;
    private SupportAdapter supportAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.helpAndSupportActivity));
        pagesItems = new ArrayList<>();
        rvSupport.setLayoutManager(new LinearLayoutManager(this));
        supportAdapter = new SupportAdapter(pagesItems, this);
        rvSupport.setAdapter(supportAdapter);

        // Without a connection no request is made and the list stays empty; the snackbar is
        // anchored on the toolbar title.
        if (CommonUtill.isInternetConnected(this)) {
            supportApiCall();
        } else {
            CommonUtill.snackbarToast(tvToolbarTitle, getResources().getString(R.string.internet_conn_lost_title));
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_toolbar_back) {
            onBackPressed();
        }
    }

    private void supportApiCall() {
        progressSupport.setVisibility(View.VISIBLE);

        Call<SupportPojo> supportCall = RetrofitClient.getApiInterface().callSupportPagesApi();
        supportCall.enqueue(new Callback<SupportPojo>() {
            @Override
            public void onResponse(Call<SupportPojo> call, Response<SupportPojo> response) {
                Log.d(TAG, "onResponse:SupportModel " + response);
                if (response.isSuccessful()) {
                    SupportPojo supportModel = response.body();
                    if (supportModel != null) {
                        String messageStrCode = CommonUtill.getApiMsg(HelpAndSupportActivity.this, supportModel.getMessageCode());
                        int apiStatus = supportModel.getStatus();
                        // Pages are applied only when the status check accepts the response;
                        // otherwise the list keeps its previous contents.
                        if (CommonUtill.isApiStatus(HelpAndSupportActivity.this, apiStatus, messageStrCode, true)) {
                            pagesItems = supportModel.getPages();
                            supportAdapter.updateData(pagesItems);
                        }
                    }
                }
                // The spinner is hidden after any response, including unsuccessful ones or those
                // with no body, and the failure path hides it too.
                progressSupport.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SupportPojo> call, Throwable t) {
                Log.d(TAG, "onFailure:SupportModel " + t.toString());
                progressSupport.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void itemClick(int position, View view, String value) {
        // The position indexes pagesItems directly, so it relies on the adapter showing this same
        // list; the guard ignores taps before data arrives or when no pages came back.
        if (pagesItems != null && pagesItems.size() > 0) {
            Intent detailsIntent = new Intent(this, SupportDetailActivity.class);
            String pageName = pagesItems.get(position).getPageName();
            String pageDetails = pagesItems.get(position).getDescription();
            // These extra keys are what SupportDetailActivity must read to show the page.
            detailsIntent.putExtra("pageName", pageName);
            detailsIntent.putExtra("pageDetail", pageDetails);
            startActivity(detailsIntent);
        }
    }
}
