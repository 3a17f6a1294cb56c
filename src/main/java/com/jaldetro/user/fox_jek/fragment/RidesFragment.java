/*
 * Shows the signed-in user's ride history in a list. onCreateView binds the views, initUI builds
 * an empty list and adapter, and setRidesListInRv attaches them and starts getRideHistoryFromApi.
 * That method reads the user id and token from stored preferences and enqueues a Retrofit call.
 * showShimmer shows a loading shimmer while the call runs, and the callback then fills the adapter
 * or shows a message in the no-data panel. onDestroyView unbinds the views, so the callback and
 * showShimmer check for that before touching them.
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
import com.jaldetro.user.fox_jek.adapter.AdapterOrderListOfRides;
import com.jaldetro.user.fox_jek.pojo.riderHistorys.RideHistoryPojo;
import com.jaldetro.user.fox_jek.pojo.riderHistorys.RidesItem;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RidesFragment extends Fragment {

    private static final String TAG = "RidesFragment";

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.rv_main_rides_order)
    RecyclerView rvMainRides;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    Unbinder unbinder;

    private List<RidesItem> ridesItems;
    private AdapterOrderListOfRides adapterOrderListOfRides;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_rides, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields. Binding must
        // come before initUI, which uses rvMainRides.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * The adapter starts with an empty list so the RecyclerView has something to draw before the
     * response arrives.
     */
    private void initUI() {
        ridesItems = new ArrayList<>();
        adapterOrderListOfRides = new AdapterOrderListOfRides(getActivity(), ridesItems);
        setRidesListInRv();
    }

    /**
     * The layout manager and adapter are set before the request, so results can be shown as soon
     * as the callback runs.
     */
    private void setRidesListInRv() {
        rvMainRides.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMainRides.setAdapter(adapterOrderListOfRides);
        getRideHistoryFromApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null; the isAdded check and the null check in
        // showShimmer keep a late callback from using them.
        unbinder.unbind();
    }

    //////////////////////////////  Api Calling ////////////////////////////////

    /*Calling Api for get Rides Order List */
    private void getRideHistoryFromApi() {
        // Both values come from the app-wide preference helper and are sent with the request.
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();

        // Passing an empty msg leaves the no-data panel as it is while loading.
        showShimmer(true, "");

        Call<RideHistoryPojo> getRideHistory = RetrofitClient.getApiInterface().getRideHistory(userId, accessToken);
        // enqueue runs the call off the main thread; on Android, Retrofit delivers the callback on
        // the main thread, so views can be changed directly.
        getRideHistory.enqueue(new Callback<RideHistoryPojo>() {
            @Override
            public void onResponse(Call<RideHistoryPojo> call, Response<RideHistoryPojo> response) {

                // Skips all view work if the fragment was removed before the response came back,
                // since getString and the views need an attached fragment.
                if (isAdded()) {

                    // Here checking Activity is added or not
                    if (getActivity() != null) {

                        if (response.isSuccessful()) {

                            final RideHistoryPojo rideHistoryPojo = response.body();

                            if (rideHistoryPojo != null) {
                                Log.d(TAG, "onResponse: " + rideHistoryPojo);

                                /*Here get List of get Rides Order*/
                                ridesItems = rideHistoryPojo.getRides();

                                // The text for message_code is resolved before the status check,
                                // so it is ready if that check fails.
                                String error_msg = CommonUtill.getApiMsg(getActivity(), rideHistoryPojo.getMessageCode());

                                // Here checking main api status is ok or not
                                if (CommonUtill.isApiStatus(getActivity(), rideHistoryPojo.getStatus(), error_msg, true)) {

                                    // The two checks are exclusive. A non-empty list fills the
                                    // adapter and hides the shimmer. A null or empty list, for
                                    // example zero rides, shows record_not_found instead.
                                    if (ridesItems != null && ridesItems.size() > 0) {
                                        adapterOrderListOfRides.updateList(ridesItems);
                                        showShimmer(false, "");
                                    }

                                    if (ridesItems == null || ridesItems.size() <= 0) {
                                        showShimmer(false, getString(R.string.record_not_found));
                                    }
                                } else {
                                    // The status check failed, so the message resolved from
                                    // message_code is shown.
                                    showShimmer(false, error_msg);
                                }
                            }
                        } else {

                            // A non-2xx HTTP reply shows the response's status text.
                            showShimmer(false, response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RideHistoryPojo> call, Throwable t) {

                // Network or conversion failure, with the same attach checks as onResponse. The
                // log line runs either way.
                if (isAdded()) {
                    if (getActivity() != null) {
                        showShimmer(false, getString(R.string.api_fail_msg));
                    }
                }
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    //////////////////////////////  Helper Method Implementation ////////////////////

    private void showShimmer(boolean isShowShimmerView, String msg) {

        // A non-empty msg is shown in llNoData and makes it visible. An empty msg hides the
        // shimmer and leaves llNoData as it was.
        // Views are unbound once the view is destroyed, so a late result is ignored.
        if (shimmerView == null) {
            return;
        }
        // true starts and shows the animation; false stops and hides it before any message is
        // handled.
        if (isShowShimmerView) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);

        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);

            // Here check msg is Empty?
            if (!CommonUtill.isStringEmpty(msg)) {
                tvNotDataMessage.setText(msg);
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
