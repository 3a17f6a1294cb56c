/*
 * Fetches the signed-in user's on-demand service order history each time the view is created and
 * lists it. A shimmer placeholder covers the request, and showShimmer then either hides it or
 * swaps it for the no-data panel with a message. ButterKnife fills the view fields in onCreateView
 * and clears them in onDestroyView. Both callbacks first check isAdded and shimmerView, so a reply
 * that arrives after the view is gone is dropped.
 */
package com.jaldetro.user.fox_jek.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.jaldetro.user.fox_jek.pojo.orderHistory.OrderListItem;
import com.jaldetro.user.fox_jek.adapter.AdapterOrderListOfOnDemandService;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's on-demand service orders. The adapter counts its rows when it is made, so a
 * new one is set for each loaded list.
 */
public class OnDemandServiceFragment extends Fragment {

    private static final String TAG = "OnDemandServiceFragment";

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.rv_main_on_demand_service_order)
    RecyclerView rvMainOnDemandServiceOrder;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    /**
     * Holds the binding so that onDestroyView can null the view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_on_demand_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The layout manager is set before loading, so the RecyclerView can lay out rows as soon
        // as a reply sets the adapter.
        rvMainOnDemandServiceOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each new view sends a new request, so the list reloads when the fragment's view is
        // rebuilt.
        getOrderHistoryFromApi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //////////////////////////////  Api Calling ////////////////////////////////

    private void getOrderHistoryFromApi() {
        // Loading state: the shimmer runs and any earlier no-data text is hidden.
        showShimmer(true, "");

        // The call uses the user id and access token from the stored prefs, and the reply is
        // delivered on the main thread.
        Call<OrderHistoryPojo> call = RetrofitClient.getApiInterface().getOrderHistory(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
        call.enqueue(new Callback<OrderHistoryPojo>() {
            @Override
            public void onResponse(Call<OrderHistoryPojo> call, Response<OrderHistoryPojo> response) {
                // A null shimmerView means unbind has already run, and without isAdded,
                // getActivity and getString would not be usable.
                if (!isAdded() || shimmerView == null) return;

                OrderHistoryPojo orderHistoryPojo = response.body();
                if (response.isSuccessful() && orderHistoryPojo != null) {
                    // The message text comes from the reply's message code, and it is reused as
                    // the shown error when the status is not a success.
                    String error_msg = CommonUtill.getApiMsg(getActivity(), orderHistoryPojo.getMessageCode());
                    if (CommonUtill.isApiStatus(getActivity(), orderHistoryPojo.getStatus(), error_msg, true)) {
                        List<OrderListItem> orderList = orderHistoryPojo.getOrderList();
                        // A missing order_list, which Gson leaves null, is treated the same as an
                        // empty list.
                        if (orderList != null && orderList.size() > 0) {
                            rvMainOnDemandServiceOrder.setAdapter(new AdapterOrderListOfOnDemandService(getActivity(), orderList));
                            showShimmer(false, "");
                        } else {
                            showShimmer(false, getString(R.string.record_not_found));
                        }
                    } else {
                        showShimmer(false, error_msg);
                    }
                } else {
                    // An unsuccessful HTTP code or a missing body shows the HTTP reason text, and
                    // an empty reason leaves only the empty list on screen.
                    showShimmer(false, response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryPojo> call, Throwable t) {
                // The failure is logged, and the user sees only the generic API failure text.
                Log.d(TAG, "onFailure: " + t);
                if (isAdded() && shimmerView != null) {
                    showShimmer(false, getString(R.string.api_fail_msg));
                }
            }
        });
    }

    //////////////////////////////  Helper Method Implementation ////////////////////

    private void showShimmer(boolean isShowShimmerView, String msg) {
        if (isShowShimmerView) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
            // The no-data panel is only shown, never hidden, here, which relies on the loading
            // call having hidden it first.
            if (!CommonUtill.isStringEmpty(msg)) {
                tvNotDataMessage.setText(msg);
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
