/*
 * Shows the user's wallet balance and a list of wallet transactions. The balance arrives in the
 * starting Intent as the double extra "walletBalance" and is only formatted for display. The list
 * is fetched once per onCreate through the Retrofit API, using the stored user id and access
 * token. While the request runs, a shimmer placeholder covers the list, and each callback path
 * hides it again. When nothing can be listed, the message given to showShimmer appears in the
 * no-data layout.
 */
package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.AdapterTransactions;
import com.jaldetro.user.fox_jek.pojo.walletTransaction.TransactionsItem;
import com.jaldetro.user.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsActivity extends BaseActivity {

    private static final String TAG = "TransactionsActivity";

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_current_balance_wallet)
    TextView tvCurrentBalanceWallet;

    @BindView(R.id.rv_main_transactions)
    RecyclerView rvMainTransactions;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.smView)
    RelativeLayout smView;



    /**
     * Starts as the empty list handed to the adapter, and is replaced by the server's list on a
     * good status. The HTTP-error branch of the callback reads it to decide whether an error
     * message is still needed.
     */
    private List<TransactionsItem> transactions;

    private AdapterTransactions adapterTransactions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        ButterKnife.bind(this);


        intiUI();
    }

    private void intiUI() {

        transactions = new ArrayList<>();

        adapterTransactions = new AdapterTransactions(this, transactions);

        // getDoubleExtra returns 0.0 when the extra is absent, so a missing extra shows a zero
        // balance rather than failing.
        double walletBalance = getIntent().getDoubleExtra("walletBalance", 0.0);

        Log.d(TAG, "intiUI: " + walletBalance);

        String amountWithCurrency = CommonUtill.getAmountWithCurrency(walletBalance);
        tvCurrentBalanceWallet.setText(amountWithCurrency);

        setToolbarData();
        // The layout manager and adapter are set before the request is queued, so the callback
        // only has to hand new data to the adapter.
        setTransactionDataInRv();

        getWalletTransactions();
    }

    private void setTransactionDataInRv() {
        rvMainTransactions.setLayoutManager(new LinearLayoutManager(this));
        rvMainTransactions.setAdapter(adapterTransactions);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(getString(R.string.transactions));
    }

    @OnClick({R.id.btn_toolbar_back})
    public void onClick(View view) {

        if (view.getId() == R.id.btn_toolbar_back)
            onBackPressed();
    }


    private void getWalletTransactions() {
        Call<WalletTransactionPojo> walletTransactions = RetrofitClient.getApiInterface().getWalletTransactions(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());

        // The shimmer is started before the call is queued, so it is already visible when any
        // callback runs.
        showShimmer(true, "");

        walletTransactions.enqueue(new Callback<WalletTransactionPojo>() {
            @Override
            public void onResponse(Call<WalletTransactionPojo> call, Response<WalletTransactionPojo> response) {

                if (response.isSuccessful()) {
                    WalletTransactionPojo transactionPojo = response.body();
                    if (transactionPojo != null) {


                        Log.d(TAG, "onResponse: " + transactionPojo.toString());

                        // The message code is turned into text first, so the same string can serve
                        // the status check, the no-data layout and the toast.
                        String apiMsg = CommonUtill.getApiMsg(TransactionsActivity.this, transactionPojo.getMessageCode());

                        if (CommonUtill.isApiStatus(TransactionsActivity.this, transactionPojo.getStatus(), apiMsg, true)) {

                            transactions = transactionPojo.getTransactions();

                            // A null or empty list counts as no data. For example, a good status
                            // with zero items puts the API message in the no-data layout. The
                            // showShimmer(false, "") at the end then stops the shimmer again
                            // without touching that layout, because an empty message skips the
                            // text update.
                            if (transactions != null && transactions.size() > 0) {

                                adapterTransactions.updateTransaction(transactions);
                            } else {

                                showShimmer(false, apiMsg);
                            }
                        } else {

                            showShimmer(false, apiMsg);

                            Toast.makeText(TransactionsActivity.this, "" + apiMsg, Toast.LENGTH_SHORT).show();


                        }
                    }


                } else {

                    // Only an HTTP error with nothing already listed shows the error text. On the
                    // first load transactions is still the initial empty list, so the response
                    // message appears there.
                    if (transactions == null || transactions.size() <= 0)
                        showShimmer(false, response.message());

                    Log.d(TAG, "onResponse: " + response);
                }
                // Reached on every onResponse path, including a non-empty list, so the shimmer is
                // always hidden once a response arrives. The empty message leaves any text set
                // above in place.
                showShimmer(false, "");
            }

            @Override
            public void onFailure(Call<WalletTransactionPojo> call, Throwable t) {

                Log.d(TAG, "onFailure: " + t.toString());

                // A failed call never reaches onResponse, so the shimmer is hidden here with the
                // generic failure text.
                showShimmer(false, getResources().getString(R.string.api_fail_msg));


            }


        });
    }

    /**
     * Showing starts the animation and makes both the shimmer and its container visible. Hiding
     * stops and removes both; only a non-empty message also fills and shows the no-data layout,
     * which this method never hides again.
     */
    private void showShimmer(boolean isShow, String message) {

        if (isShow) {

            shimmerView.startShimmer();

            shimmerView.setVisibility(View.VISIBLE);
            smView.setVisibility(View.VISIBLE);


        } else {

            shimmerView.stopShimmer();

            shimmerView.setVisibility(View.GONE);
            smView.setVisibility(View.GONE);

            if (!CommonUtill.isStringEmpty(message)) {
                tvNotDataMessage.setText(message);
                llNoData.setVisibility(View.VISIBLE);
            }


        }


    }


}
