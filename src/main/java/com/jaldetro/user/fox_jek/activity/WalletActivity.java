/*
 * Shows the user's wallet balance and lets them top it up or open the transaction list. After a
 * half-second delay it fetches the balance from the API, and a top-up sends the entered amount to
 * the add-balance endpoint. Both calls follow the same pattern: show a progress bar, turn the
 * response's message code into text, and on a good status store the returned balance in
 * walletAmount and display it. walletAmount is passed to TransactionsActivity and restores the
 * balance text when a top-up call fails. onActivityResult refreshes the balance or sends a top-up
 * when a started screen returns.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.DecimalDigitsInputFilter;
import com.jaldetro.user.rider.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends BaseActivity {

    private static final String TAG = "WalletActivity";
    /**
     * Request code that onActivityResult matches to recognise a result from
     * AddMoneyToWalletActivity.
     */
    private final int ADD_MONEY_CODE = 2154;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_current_balance_wallet)
    TextView tvCurrentBalanceWallet;
    @BindView(R.id.edt_amount_wallet)
    EditText edtAmountWallet;
    @BindView(R.id.progress_wallet)
    ProgressBar progressBar;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.rl_add_money_wallet)
    RelativeLayout rlAddMoneyWallet;

    /**
     * Last balance the server returned; it stays 0.0 until a balance or top-up call succeeds.
     */
    private double walletAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        // The input filter is set before initUI so it applies to everything typed into the amount
        // field.
        edtAmountWallet.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(50, 2)});
        initUI();
    }

    private void initUI() {

        setPaymentGatewaySelect();

        tvToolbarTitle.setText(getString(R.string.my_wallet));

        // The Handler is created on the main thread in onCreate, so the balance request starts
        // about 500 ms after setup, on the UI thread.
        new Handler().postDelayed(() -> runOnUiThread(this::getWalletBalance),500);
    }

    private void setPaymentGatewaySelect() {
    }

    private void openPaymentActivity(String redirectUrl, String successUrl, String failUrl) {

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("redirectUrl", redirectUrl);
        intent.putExtra("successUrl", successUrl);
        intent.putExtra("failUrl", failUrl);
        startActivityForResult(intent, 680);
    }

    private void getWalletBalance() {

        // Without a connection no request is sent; only a snackbar is shown and the balance text
        // is left as it was.
        if (CommonUtill.isInternetConnected(this)) {

            showProgress(true, null);

            RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(@NonNull Call<WalletModel> call, @NonNull Response<WalletModel> response) {

                    // Starts as the generic failure text, so an unsuccessful HTTP response or an
                    // empty body still reports something.
                    String msg = getString(R.string.api_fail_msg);

                    if (response.isSuccessful()) {

                        WalletModel walletModel = response.body();

                        if (walletModel != null) {

                            int status = walletModel.getStatus();
                            msg = CommonUtill.getApiMsg(WalletActivity.this, walletModel.getMessageCode());

                            if (CommonUtill.isApiStatus(WalletActivity.this, status, msg, true)) {

                                walletAmount = walletModel.getWalletBalance();
                                setWalletBalance(walletAmount);
                                // Cleared after a good status, so showProgress receives null
                                // instead of an error text.
                                msg = null;
                            }
                        }
                    }
                    // Runs on every onResponse path and hides the progress bar. For example, an
                    // HTTP 500 leaves msg as the generic failure text, which is then shown.
                    showProgress(false, msg);
                }

                @Override
                public void onFailure(@NonNull Call<WalletModel> call, @NonNull Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());

                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else
            showToast(getString(R.string.internet_conn_lost_title));
    }

    @OnClick({R.id.rl_add_money_wallet, R.id.btn_toolbar_back, R.id.tv_view_transaction_wallet, R.id.rl_progressbar_full})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_add_money_wallet:

                // Only a non-empty amount is parsed and sent; an empty field sends no request.
                String amount = AppUtil.getText(edtAmountWallet, getString(R.string.add_amount), true);
                if (!TextUtils.isEmpty(amount))
                    addMoneyToWallet(rlAddMoneyWallet, Double.parseDouble(amount));

                break;
            case R.id.tv_view_transaction_wallet:
                goToTransaction();
                break;

            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            // The full-screen overlay has a click listener so taps on it are taken there and do
            // not reach the views below; it only logs.
            case R.id.rl_progressbar_full:

                Log.d(TAG, "onClick: Wait.. ");
                break;
        }
    }

    private void goToAddMoney() {
        String amount = AppUtil.getText(edtAmountWallet, getString(R.string.add_amount), true);
        if (!TextUtils.isEmpty(amount)) {

            double moneyToAdd = Double.parseDouble(amount);
            Intent intent = new Intent(this, AddMoneyToWalletActivity.class);
            intent.putExtra("moneyToAdd", moneyToAdd);
            intent.putExtra("paymentTo", "");
            edtAmountWallet.setText("");
            startActivityForResult(intent, ADD_MONEY_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result from the add-money screen that carries data re-reads the amount field and
        // sends that amount to the add-balance API.
        if (resultCode == RESULT_OK && requestCode == ADD_MONEY_CODE) {
            if (data != null) {

                String amount = AppUtil.getText(edtAmountWallet);
                if (!TextUtils.isEmpty(amount)) {
                    double money = Double.parseDouble(amount);
                    addMoneyToWallet(rlAddMoneyWallet, money);
                }
            }
        } else
            if (resultCode == RESULT_OK && requestCode == 680) {
                if (data != null) {

            getWalletBalance();

                }
        }

        // Checked separately from the branch above, so a cancelled request 680 shows the
        // api_msg_108 text.
        if (resultCode == RESULT_CANCELED && requestCode == 680) {
            showToast(getString(R.string.api_msg_108));
        }
    }


    private void goToTransaction() {
        Log.d(TAG, "goToTransaction: " + walletAmount);
        Intent intent = new Intent(this, TransactionsActivity.class);
        // Sends the last known balance, so opening the list before any balance call succeeds shows
        // 0.0.
        intent.putExtra("walletBalance", walletAmount);
        startActivity(intent);
    }

    private void setWalletBalance(double walletBalance) {
        // Hides the full overlay and empties the amount field once a new balance is shown.
        showFullProgress(false, null);
        edtAmountWallet.setText("");
        String amountWithCurrency = CommonUtill.getAmountWithCurrency(walletBalance);
        tvCurrentBalanceWallet.setText(amountWithCurrency);
    }

    private void showFullProgress(boolean isShow, String message) {

        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);

        showToast(message);
    }

    /**
     * While showing, the balance text is blanked and the progress bar stands in for it. Hiding
     * leaves the text as set elsewhere.
     */
    private void showProgress(boolean isShow, String message) {

        if (isShow)
            tvCurrentBalanceWallet.setText("");

        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);

        showToast(message);
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(tvToolbarTitle, msg);
    }

    private void addMoneyToWallet(View relativeLayout, double balance) {

        if (CommonUtill.isInternetConnected(this)) {

            // The add button stays disabled until a callback runs, so a second tap cannot send
            // another request meanwhile.
            relativeLayout.setEnabled(false);
            showProgress(true, null);

            RetrofitClient.getApiInterface().addWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), balance, 0).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(@NonNull Call<WalletModel> call, @NonNull Response<WalletModel> response) {

                    String msg = getString(R.string.api_fail_msg);

                    if (response.isSuccessful()) {

                        WalletModel walletModel = response.body();

                        if (walletModel != null) {

                            msg = CommonUtill.getApiMsg(WalletActivity.this, walletModel.getMessageCode());

                            if (CommonUtill.isApiStatus(WalletActivity.this, walletModel.getStatus(), msg, true)) {

                                walletAmount = walletModel.getWalletBalance();
                                setWalletBalance(walletAmount);
                                msg = null;
                            }
                        }
                    }

                    showProgress(false, msg);
                    // Re-enabled on every onResponse path, whether the status was good or not.
                    relativeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(@NonNull Call<WalletModel> call, @NonNull Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    showProgress(false, getString(R.string.api_fail_msg));
                    // showProgress(true) blanked the balance, so the last known amount is written
                    // back here.
                    tvCurrentBalanceWallet.setText(CommonUtill.getAmountWithCurrency(walletAmount));

                    relativeLayout.setEnabled(true);
                }
            });
        } else
            showToast(getString(R.string.internet_conn_lost_title));
    }
}
