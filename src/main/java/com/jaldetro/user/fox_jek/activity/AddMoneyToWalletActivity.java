/*
 * Shows an amount passed in the launching intent, lists the user's saved payment cards, and lets
 * the user pick one to pay with. Cards are fetched in onResume through getCardList, whose response
 * goes to paymentCardResponse, which stores cardList and hands the same list to the adapter, so
 * the list reloads each time the screen returns to the front. The pay button reads the adapter's
 * selected position and looks it up in cardList. When paymentTo is empty, it calls the wallet
 * top-up API and returns the new balance. When paymentTo is "CouponDeal", it returns the chosen
 * card id to the caller without any network call. Every call path shares showProgress and
 * showToast to toggle the full-screen overlay and post a snackbar.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.SelectCardAdapter;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardListItem;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyToWalletActivity extends BaseActivity {

    private static final String TAG = "AddMoneyToWalletActivit";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.amt_text)
    TextView amtText;
    @BindView(R.id.rv_wallet_cardList)
    RecyclerView rvWalletCardList;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    /**
     * Holds the list last returned by the card API; the adapter's selected position indexes into
     * it, so it must stay the same list passed to selectCardAdapter.update.
     */
    private List<CardListItem> cardList;
    /**
     * Comes from the "moneyToAdd" extra (0 when absent); it is both displayed and sent as the
     * top-up amount.
     */
    private double amountToAdd;
    SelectCardAdapter selectCardAdapter;
    /**
     * Mode taken from the "paymentTo" extra: "CouponDeal" turns the screen into a card picker for
     * a coupon purchase, and an empty value means a wallet top-up.
     */
    private String payentTo="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_to_wallet);
        // Binding must follow setContentView and precede setTotalAmount and initialization,
        // because both write to bound views.
        ButterKnife.bind(this);
        amountToAdd = getIntent().getDoubleExtra("moneyToAdd", 0);

        payentTo=getIntent().getStringExtra("paymentTo");
        setTotalAmount(amountToAdd);
        initialization();
    }

    private void initialization() {
        // In "CouponDeal" mode both the toolbar and the amount caption are relabelled; otherwise
        // only the title is set and amtText keeps its layout text.
        if (payentTo.equals("CouponDeal")) {
            tvToolbarTitle.setText(getString(R.string.coupon_purchase));
            amtText.setText(getString(R.string.amount));
        } else {
            tvToolbarTitle.setText(getString(R.string.add_money_to_wallet));
        }
        // The adapter starts empty; cards arrive once onResume, which runs after onCreate,
        // triggers getCardList.
        selectCardAdapter = new SelectCardAdapter();

        rvWalletCardList.setLayoutManager(new LinearLayoutManager(this));
        rvWalletCardList.setAdapter(selectCardAdapter);
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_wallet_addMoney_addCard, R.id.tv_wallet_addMoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_wallet_addMoney_addCard:
                openPaymentCarActivity();
                break;
            case R.id.tv_wallet_addMoney:
                // A negative position means no card is selected; position 1, for example, picks
                // the second entry of cardList.
                int pos = selectCardAdapter.getSelectedPosition();
                if (pos >= 0){
                    int cardId = cardList.get(pos).getCardId();
                    // Any non-empty paymentTo other than "CouponDeal" makes this tap do nothing.
                    if (TextUtils.isEmpty(payentTo))
                        addMoneyToWallet(view, cardId, amountToAdd);
                    else if (payentTo.equals("CouponDeal")) {
                        // The launching intent is reused as the result, so the caller gets its own
                        // extras back along with cardId.
                        setResult(RESULT_OK, getIntent().putExtra("cardId", cardId));
                        finish();
                    }
                }else
                    showToast(getString(R.string.first_select_card));
                break;
        }
    }

    /**
     * Started without asking for a result; a card added there still appears because onResume
     * reloads the list on return.
     */
    private void openPaymentCarActivity() {
        startActivity(new Intent(AddMoneyToWalletActivity.this, CardActivity.class));
    }

    private void getCardList(){
        showProgress(true,null);
        RetrofitClient.getApiInterface().getCardList(MyApp.prefUtill.getUserId(),MyApp.prefUtill.getAccessToken())
                .enqueue(new Callback<CardModel>() {
                    @Override
                    public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                        // Starts as the failure text and is cleared only when a body arrives, so
                        // an HTTP error or an empty body ends with the overlay hidden and the
                        // failure snackbar; API-level errors are reported by paymentCardResponse.
                        String message=getString(R.string.api_fail_msg);
                        if(response.isSuccessful()){
                            CardModel cardModel=response.body();
                            if(cardModel!=null){
                                message=null;
                                paymentCardResponse(cardModel);
                            }
                        }
                        showProgress(false,message);
                    }

                    @Override
                    public void onFailure(Call<CardModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: "+t.getMessage());
                        showProgress(false,getResources().getString(R.string.api_fail_msg));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the cards every time the screen comes
        // back to the front.
        getCardList();
    }

    private void addMoneyToWallet(View view, int cardId, double amountToBeAdded) {
        boolean isInternetConnected = CommonUtill.isInternetConnected(AddMoneyToWalletActivity.this);
        if (isInternetConnected){
            // The pay button is disabled while the request runs so repeated taps cannot start a
            // second top-up; both callbacks enable it again.
            view.setEnabled(false);
            showProgress(true, null);
            RetrofitClient.getApiInterface().addWalletBalance(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), amountToBeAdded, cardId).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String message = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()){
                        WalletModel walletModel = response.body();
                        if (walletModel != null){
                            int apiStatus = walletModel.getStatus();
                            int apiMessageCode = walletModel.getMessageCode();
                            message = CommonUtill.getApiMsg(AddMoneyToWalletActivity.this, apiMessageCode);
                            boolean isApiSuccess = CommonUtill.isApiStatus(AddMoneyToWalletActivity.this, apiStatus, message, true);
                            // On success the message is cleared so no snackbar is shown, and the
                            // updated balance goes back to the caller in the "walletBalance" extra
                            // before finishing.
                            if (isApiSuccess){
                                message = null;
                                double updatedBalance = walletModel.getWalletBalance();

                                Intent intent = getIntent().putExtra("walletBalance", updatedBalance);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                    // Runs on every response path, including after finish on success; message is
                    // null on success.
                    showProgress(false, message);
                    view.setEnabled(true);
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                    // A network failure hides the progress overlay and shows the generic failure message.
                    Log.d(TAG, "onFailure: "+t.getMessage());
                    showProgress(false, getString(R.string.api_fail_msg));
                    view.setEnabled(true);
                }
            });
        }else {
            // Without a connection no request is made, and the button is never disabled.
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    private void setTotalAmount(double totalAmount) {
        String amount = CommonUtill.getAmountWithCurrency(totalAmount);
        tvWalletBalance.setText(amount);
    }




    /**
     * Checks the API-level status; on success cardList and the adapter data are replaced together,
     * otherwise the API message is shown and the previous list stays.
     */
    private void paymentCardResponse(CardModel cardModel){
        int status = cardModel.getStatus();
        int messageCode = cardModel.getMessageCode();

        String message = CommonUtill.getApiMsg(this, messageCode);
        boolean isSuccess = CommonUtill.isApiStatus(this, status, message, true);
        if(isSuccess){
            cardList = cardModel.getCardList();
            selectCardAdapter.update(cardList);
        }else {
            showToast(message);
        }
    }

    /**
     * Every call also forwards message to showToast, so callers pass null when no snackbar is
     * wanted.
     */
    private void showProgress(boolean isShow, String message) {
        rlProgressbarFull.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showToast(message);
    }

    private void showToast(String message) {
        // The snackbar is anchored to the toolbar title view.
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }

}
