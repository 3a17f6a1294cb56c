/*
 * onCreate titles the screen with the selected service's name from prefUtill, then requests that
 * service's categories with the user's id and token. loadingVisibility drives the screen: a
 * shimmer placeholder while the request runs, then either the filled list or the no-data view with
 * a message. listCategory keeps the loaded rows so a tap can pass that row's category id, as
 * keySpCateId, to Sp_AvailableProvidersActivity.
 */
package com.jaldetro.user.service_provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.service_provider.adapter.sp_AdapterCategoryList;
import com.jaldetro.user.service_provider.pojo.categoryList.CategoryListItem;
import com.jaldetro.user.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Categories of the on-demand service chosen on the home screen (read from prefs). A category
 * opens the providers near the user.
 */
public class Sp_HomeActivity extends BaseActivity implements RvClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.sp_rv_category_home)
    RecyclerView rvCategory;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Set only when the API status passes; onClickListener reads rows from it by position, and the
     * adapter is built from this same list.
     */
    private List<CategoryListItem> listCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_home);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(MyApp.prefUtill.getSelectedServiceCateName());
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        callSpCategoryListApi();
    }

    private void callSpCategoryListApi() {
        // Without a connection the request is skipped and the lost-connection message shows
        // instead.
        if (!CommonUtill.isInternetConnected(this)) {
            loadingVisibility(false, getString(R.string.internet_conn_lost_title));
            return;
        }
        loadingVisibility(true, null);
        RetrofitClient.getApiInterface().callSpCategoryListApi(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId())
                .enqueue(new Callback<SpCategoryListPojo>() {
                    @Override
                    public void onResponse(Call<SpCategoryListPojo> call, Response<SpCategoryListPojo> response) {
                        // msg begins as the generic failure and is replaced as each check passes.
                        // It ends null only when the list has rows: 3 categories give null and the
                        // no-data view hides, while 0 give data_not_found.
                        String msg = getString(R.string.api_fail_msg);
                        SpCategoryListPojo categoryListPojo = response.body();
                        if (response.isSuccessful() && categoryListPojo != null) {
                            msg = CommonUtill.getApiMsg(Sp_HomeActivity.this, categoryListPojo.getMessageCode());
                            // If isApiStatus rejects the status, msg keeps the text getApiMsg gave
                            // for the reply's message code.
                            if (CommonUtill.isApiStatus(Sp_HomeActivity.this, categoryListPojo.getStatus(), msg, true)) {
                                listCategory = categoryListPojo.getCategoryList();
                                rvCategory.setAdapter(new sp_AdapterCategoryList(Sp_HomeActivity.this, listCategory, Sp_HomeActivity.this));
                                msg = listCategory == null || listCategory.isEmpty() ? getString(R.string.data_not_found) : null;
                            }
                        }
                        // Runs on every reply path, so the shimmer stops whether or not data
                        // arrived.
                        loadingVisibility(false, msg);
                    }

                    @Override
                    public void onFailure(Call<SpCategoryListPojo> call, Throwable t) {
                        // Network or parse failures show the generic failure message.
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
            // Loading hides any earlier message so only the shimmer shows.
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            llNoData.setVisibility(msg == null ? View.GONE : View.VISIBLE);
            // A null msg clears the text as the no-data view hides.
            tvNotDataMessage.setText(msg);
        }
    }

    @Override
    public void onClickListener(int position, String categoryName) {
        Intent intent = new Intent(this, Sp_AvailableProvidersActivity.class);
        // The category id is read from listCategory at the tapped position.
        intent.putExtra("keySpCateId", listCategory.get(position).getCategoryId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
