/*
 * Lets the user pick cash, the wallet or one saved card, then either charges that choice through
 * the API or hands it back to the caller. Intent extras supply the amount, the request id and a
 * paymentTo route. At start the card list and the wallet balance are requested together over
 * Retrofit and share one progress overlay, and the card list is fetched again on every resume. The
 * two radio buttons and the card adapter's selection clear each other when one is chosen. Pay Now
 * reads the choice in selectPayment, pay dispatches on paymentTo, and a successful charge finishes
 * with RESULT_OK.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.SelectCardAdapter;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.pojo.WalletModel;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardListItem;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.fox_jek.utill.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentMethodActivity extends BaseActivity {

    private static final String TAG = "SelectPaymentMethodActi";
    /**
     * Request code for the add-card screen; coming back from it resumes this activity, and
     * onResume fetches the cards again.
     */
    private static final int ADD_CARD = 1215;
    /**
     * Extra key under which the chosen payment type is returned on the deliveries and rentService
     * routes.
     */
    public static final String PAYMENT_TYPE = "paymentType";

    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;

    @BindView(R.id.radioBtn_payByCashSelect)
    RadioButton radioBtnPayByCashSelect;
    @BindView(R.id.radioBtn_payByWalletSelect)
    RadioButton radioBtnPayByWalletSelect;

    @BindView(R.id.tv_payByWalletAmount)
    TextView tvPayByWalletAmount;

    SelectCardAdapter selectCardAdapter;
    @BindView(R.id.rv_selectCard)
    RecyclerView rvSelectCard;

    /**
     * Last card list from the server, null until a reply succeeds; the same list is handed to the
     * adapter, so adapter positions index into it.
     */
    private List<CardListItem> cardList;

    private int ridID;
    private int paymentType;
    private double amount;
    /**
     * getIntentData overwrites this with the raw extra, which may be null; pay treats null and
     * empty alike and then does nothing.
     */
    private String paymentTo = "";

    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.cv_select_cash)
    CardView cvSelectCash;
    @BindView(R.id.card_payByWallet)
    CardView cardPayByWallet;
    /**
     * Stays 0 until the balance request succeeds, so before then a wallet payment of any positive
     * amount is refused.
     */
    private double walletAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment_method);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind because the isTrue flag hides bound views.
        getIntentData();
        initialization();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the add-card screen, so newly added cards
        // appear.
        getCardList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Missing extras fall back to amount 0, request id 0 and payment type -1.
            amount = intent.getDoubleExtra("keyTotalPayment", 0);
            ridID = intent.getIntExtra("keyScheduleReqId", 0);
            paymentType = intent.getIntExtra("keyPaymentType", -1);
            paymentTo = intent.getStringExtra("paymentTo");
            // When set, only saved cards stay selectable, because the cash and wallet cards are
            // hidden.
            if (intent.getBooleanExtra("isTrue", false)) {
                cvSelectCash.setVisibility(View.GONE);
                cardPayByWallet.setVisibility(View.GONE);
            }
            Log.d(TAG, "getIntentData: " + ridID);
        }
    }

    private void initialization() {
        tvHeaderLayout.setText(getString(R.string.select_payment_method));
        prepareCardList();
        getWalletBalance();
    }

    private void prepareCardList() {
        selectCardAdapter = new SelectCardAdapter();
        rvSelectCard.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCard.setAdapter(selectCardAdapter);
        // Picking a card unchecks both radios, so a card choice is only used when neither radio is
        // checked.
        selectCardAdapter.setSelectCardListener(() -> {
            Log.d(TAG, "prepareCardList: ");
            radioBtnPayByCashSelect.setChecked(false);
            radioBtnPayByWalletSelect.setChecked(false);
        });

        // When checked, each radio clears the card selection and unchecks the other; the unchecked
        // radio's listener then sees false and does nothing, so the calls don't recurse.
        radioBtnPayByCashSelect.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null) selectCardAdapter.setSelectedRemove();
                radioBtnPayByWalletSelect.setChecked(false);
            }
        }));
        radioBtnPayByWalletSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (selectCardAdapter != null) selectCardAdapter.setSelectedRemove();
                radioBtnPayByCashSelect.setChecked(false);
            }
        });
        // First load of the cards; both this request and the wallet request use the same overlay,
        // so whichever reply comes first hides it.
        getCardList();
    }

    @OnClick({R.id.btn_payNow, R.id.rl_progressbar_full, R.id.btn_selectPaymentAddCard, R.id.btn_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_payNow:
                selectPayment(view);
                break;
            // The overlay only logs, but because it is clickable it takes taps while shown, so the
            // views under it don't get them during a request.
            case R.id.rl_progressbar_full:
                Log.d(TAG, "Wait...");
                break;
            case R.id.btn_selectPaymentAddCard:
                openPaymentCarActivity();
                break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }

    // payment types: 1 cash, 2 card, 3 wallet
    private void selectPayment(View view) {
        // A checked radio wins over any card selection; cash and wallet send card id 0.
        if (radioBtnPayByCashSelect.isChecked()) {
            pay(0, ridID, Constant.PAYMENT_TYPE_CASH, view);
        } else if (radioBtnPayByWalletSelect.isChecked()) {
            Log.d(TAG, "selectPayment: " + amount + "<=" + walletAmount);
            // Example: an amount of 150.0 against a balance of 120.0 shows the
            // insufficient-balance message and sends nothing, while 120.0 against 120.0 pays.
            if (amount <= walletAmount)
                pay(0, ridID, Constant.PAYMENT_TYPE_WALLET, view);
            else
                showToast(getString(R.string.insufficient_wallet_balance));
        } else {
            // A position of -1 means no card is chosen; otherwise the card id comes from cardList
            // at that position.
            if (selectCardAdapter != null && selectCardAdapter.getSelectedPosition() != -1) {
                int pos = selectCardAdapter.getSelectedPosition();
                pay(cardList.get(pos).getCardId(), ridID, Constant.PAYMENT_TYPE_CARD, view);
            } else
                showToast(getString(R.string.select_payment_method));

        }
    }

    private void openPaymentCarActivity() {
        Intent intent = new Intent(this, CardActivity.class);
        startActivityForResult(intent, ADD_CARD);
    }

    private void getCardList() {
        // Every branch of the callback below hides the overlay again, in some cases with an error
        // message.
        showProgress(true, null);
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        RetrofitClient.getApiInterface().getCardList(userId, accessToken).enqueue(new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                if (response.isSuccessful()) {
                    CardModel cardModel = response.body();
                    if (cardModel != null) {
                        paymentCardResponse(cardModel);
                    } else {
                        showProgress(false, getResources().getString(R.string.api_fail_msg));
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Switches the overlay on or off; a message is shown only when msg is not null and not empty.
     */
    private void showProgress(boolean showProgress, String msg) {
        rlProgressbarFull.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    private void showToast(String msg) {
        // Messages appear as a snackbar anchored on the toolbar title view.
        CommonUtill.snackbarToast(tvHeaderLayout, msg);
    }

    /**
     * On API success the new list replaces cardList and refreshes the adapter; on failure the
     * server's message is shown. The overlay is hidden on both paths.
     */
    private void paymentCardResponse(CardModel cardModel) {
        int status = cardModel.getStatus();
        String message = CommonUtill.getApiMsg(this, cardModel.getMessageCode());
        if (CommonUtill.isApiStatus(this, status, message, true)) {
            cardList = cardModel.getCardList();
            selectCardAdapter.update(cardList);
        } else
            showProgress(false, message);

        showProgress(false, null);
    }

    private void pay(int cardID, int ridID, int paymentType, View view) {
        // Null or empty paymentTo, or any value other than the four listed, does nothing. On
        // deliveries and rentService no charge is made here: the launching intent goes back with
        // cardId and PAYMENT_TYPE for the caller to use.
        if (!TextUtils.isEmpty(paymentTo)) {
            if (paymentTo.equals("rides"))
                payForRide(cardID, ridID, paymentType, view);
            else if (paymentTo.equals("onDemand"))
                payTOServiceProvider(cardID, ridID, paymentType, view);
            else if (paymentTo.equals("deliveries") || paymentTo.equals("rentService")) {

                Intent intent = getIntent();
                intent.putExtra("cardId", cardID);
                intent.putExtra(PAYMENT_TYPE, paymentType);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void payForRide(int cardID, int ridID, int paymentTypde, View view) {
        // The Pay Now button stays disabled until a reply or failure arrives, so a second tap
        // can't send a second charge.
        view.setEnabled(false);
        Log.d(TAG, "pay:  cardId " + cardID + " rideId " + ridID);
        showProgress(true, null);

        // This endpoint takes request id, card id, then type; the service-provider call below uses
        // a different order.
        RetrofitClient.getApiInterface().cardPaymentTransaction(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), ridID, cardID, paymentTypde).enqueue(new Callback<PaymentBaseModel>() {
            @Override
            public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                if (response.isSuccessful()) {
                    PaymentBaseModel paymentBaseModel = response.body();
                    if (paymentBaseModel != null) {
                        Log.d(TAG, "onResponse: " + paymentBaseModel.toString());
                        int status = paymentBaseModel.getStatus();
                        String msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, paymentBaseModel.getMessageCode());
                        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, status, msg, true))
                            paid();
                        else
                            showProgress(false, msg);
                    }
                } else {
                    showProgress(false, getResources().getString(R.string.api_fail_msg));
                }
                // Re-enabled after any HTTP response, successful or not.
                view.setEnabled(true);
            }

            @Override
            public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                showProgress(false, getResources().getString(R.string.api_fail_msg));
                view.setEnabled(true);
            }
        });

    }

    private void payTOServiceProvider(int cardID, int ridID, int paymentTypde, View view) {
        view.setEnabled(false);
        showProgress(true, null);

        // Argument order here is type, request id, then card id.
        RetrofitClient.getApiInterface().SPPaymentTransaction(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), paymentTypde, ridID, cardID).enqueue(new Callback<PaymentBaseModel>() {
            @Override
            public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                // Used unless a parsed body supplies the server's own message.
                String msg = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    PaymentBaseModel paymentBaseModel = response.body();
                    if (paymentBaseModel != null) {
                        msg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, paymentBaseModel.getMessageCode());
                        if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, paymentBaseModel.getStatus(), msg, true))
                            paid();
                        else
                            showProgress(false, msg);
                    }
                }
                // Runs after every response, so the overlay is hidden and msg is shown even after
                // paid() has started finishing the activity.
                showProgress(false, msg);
                view.setEnabled(true);
            }

            @Override
            public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                view.setEnabled(true);
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });

    }

    private void getWalletBalance() {
        // When offline no request is made, only a message is shown, and walletAmount keeps its
        // current value.
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, null);
            RetrofitClient.getApiInterface().getWalletBalance(MyApp.prefUtill.getUserId(),
                    MyApp.prefUtill.getAccessToken()).enqueue(new Callback<WalletModel>() {
                @Override
                public void onResponse(Call<WalletModel> call, Response<WalletModel> response) {
                    String errMsg = getString(R.string.api_fail_msg);
                    if (response.isSuccessful()) {
                        WalletModel walletModel = response.body();
                        if (walletModel != null) {
                            errMsg = CommonUtill.getApiMsg(SelectPaymentMethodActivity.this, walletModel.getMessageCode());
                            if (CommonUtill.isApiStatus(SelectPaymentMethodActivity.this, walletModel.getStatus(), errMsg, true)) {
                                // Cleared so the showProgress call below hides the overlay without
                                // showing a message.
                                errMsg = null;
                                walletAmount = walletModel.getWalletBalance();
                                String finalAmount = CommonUtill.getAmountWithCurrency(walletAmount);
                                tvPayByWalletAmount.setText(finalAmount);
                            }
                        }
                    }
                    showProgress(false, errMsg);
                }

                @Override
                public void onFailure(Call<WalletModel> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    showProgress(false, getString(R.string.api_fail_msg));
                }
            });
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }

    }

    private void paid() {
        // The launching intent is returned as the result, with its extras as they came in.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
