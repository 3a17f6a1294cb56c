/*
 * Each server call sends the stored user id and access token and runs asynchronously. The list and
 * remove calls share one callback that replaces cardList and refreshes the adapter. The adapter
 * reports edit, remove and tap back through ManageCardInterface, with positions that index
 * cardList. editCardId carries state between onEdit and the add response. showProgress shows the
 * overlay while a call is in flight and hides it with an optional snackbar message.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.ManageCardAdapter;
import com.jaldetro.user.fox_jek.pojo.AddCardPojo;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardListItem;
import com.jaldetro.user.fox_jek.pojo.cardPojo.CardModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.jaldetro.user.rider.util.AppUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manages the saved cards: lists them, adds one from the form, removes one. Edit puts the card's
 * holder name in the form; saving it adds the new card and then removes the edited one. A card
 * tap returns its id as "cardId".
 */
public class CardActivity extends BaseActivity implements ManageCardAdapter.ManageCardInterface {
    /**
     * Used as the log tag for both network failure handlers.
     */
    private static final String TAG = "CardActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_card_list)
    RecyclerView rvCardList;
    @BindView(R.id.edt_card_holder_name)
    EditText edtCardHolderName;
    @BindView(R.id.edt_card_number)
    EditText edtCardNumber;
    @BindView(R.id.edt_card_month)
    EditText edtCardMonth;
    @BindView(R.id.edt_card_year)
    EditText edtCardYear;
    @BindView(R.id.edt_card_cvv)
    EditText edtCardCvv;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    /**
     * Registered as the listener before the first load, so taps on loaded rows reach this
     * activity.
     */
    private ManageCardAdapter manageCardAdapter;
    /**
     * Replaced wholesale by each successful list or remove response; positions from the adapter
     * index into it.
     */
    private List<CardListItem> cardList;
    /**
     * 0 means no edit is pending. onEdit sets a card id here, and a successful add then removes
     * that card and resets the field to 0.
     */
    private int editCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.manage_card));
        manageCardAdapter = new ManageCardAdapter();
        manageCardAdapter.setManageCardListener(this);
        rvCardList.setLayoutManager(new LinearLayoutManager(this));
        rvCardList.setAdapter(manageCardAdapter);
        // The list is requested after the adapter is attached, so the first response has somewhere
        // to show.
        getCardList();
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_add_card:
                // The add request is sent only after every field passes validation; otherwise the
                // failing field already shows its error.
                if (checkValidation()) {
                    addCard();
                }
                break;
        }
    }

    @Override
    public void onEdit(int position) {
        // Only the holder name is copied into the form. The number, expiry and CVV must be typed
        // again, so focus moves to the number.
        editCardId = cardList.get(position).getCardId();
        edtCardHolderName.setText(cardList.get(position).getCardHolderName());
        edtCardNumber.requestFocus();
    }

    @Override
    public void onRemove(int position) {
        // Passes true so the server's message is shown after an explicit removal.
        removeCard(cardList.get(position).getCardId(), true);
    }

    @Override
    public void onClickCard(int cardId) {
        // The result is set before finish, so the caller receives RESULT_OK with the id.
        setResult(RESULT_OK, new Intent().putExtra("cardId", cardId));
        finish();
    }

    /**
     * Checks run in form order and stop at the first failure, so only one field is flagged at a
     * time. The holder name goes through AppUtil.getText with its prompt, and an empty result
     * fails.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(AppUtil.getText(edtCardHolderName, getString(R.string.main_enter_card_holder), true))) {
            return false;
        }
        // Only the length is checked: 11 characters fail and 12 or more pass.
        if (edtCardNumber.length() < 12) {
            edtCardNumber.setError(getString(R.string.main_enter_card_number));
            edtCardNumber.requestFocus();
            return false;
        }
        String month = AppUtil.getText(edtCardMonth);
        // The month must parse to 1–12, so "00" and "13" fail while "7" passes. The year must be
        // exactly four characters, so "25" fails, and its error is shown on the month field.
        if (TextUtils.isEmpty(month) || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12 || edtCardYear.length() != 4) {
            edtCardMonth.setError(getString(R.string.main_enter_card_expiry));
            edtCardMonth.requestFocus();
            return false;
        }
        // Any three or more characters pass.
        if (edtCardCvv.length() < 3) {
            edtCardCvv.setError(getString(R.string.main_enter_card_cvv));
            edtCardCvv.requestFocus();
            return false;
        }
        return true;
    }

    private void getCardList() {
        showProgress(true, null);
        // false: a plain refresh shows no success message.
        RetrofitClient.getApiInterface().getCardList(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken())
                .enqueue(cardListCallback(false));
    }

    private void removeCard(int cardId, boolean showMessage) {
        showProgress(true, null);
        RetrofitClient.getApiInterface().removeCard(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), cardId)
                .enqueue(cardListCallback(showMessage));
    }

    /**
     * The card list and the remove call both answer the saved cards.
     */
    private Callback<CardModel> cardListCallback(boolean showMessage) {
        // showMessage decides whether a successful response's server message reaches the snackbar.
        return new Callback<CardModel>() {
            @Override
            public void onResponse(Call<CardModel> call, Response<CardModel> response) {
                // Starts as the generic failure text and is replaced only when a parsable body
                // arrives.
                String message = getString(R.string.api_fail_msg);
                CardModel cardModel = response.body();
                if (response.isSuccessful() && cardModel != null) {
                    message = CommonUtill.getApiMsg(CardActivity.this, cardModel.getMessageCode());
                    // Only when isApiStatus accepts the status are the list and adapter replaced;
                    // otherwise the server's message is shown.
                    if (CommonUtill.isApiStatus(CardActivity.this, cardModel.getStatus(), message, true)) {
                        cardList = cardModel.getCardList();
                        manageCardAdapter.update(cardList);
                        // A quiet refresh clears the message, so showProgress only hides the
                        // overlay.
                        if (!showMessage) {
                            message = null;
                        }
                    }
                }
                showProgress(false, message);
            }

            @Override
            public void onFailure(Call<CardModel> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                showProgress(false, getString(R.string.api_fail_msg));
            }
        };
    }

    private void addCard() {
        // With no connection, no request is sent and the connection-lost text is shown.
        if (CommonUtill.isInternetConnected(this)) {
            showProgress(true, null);
            RetrofitClient.getApiInterface().addCard(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(),
                    AppUtil.getText(edtCardHolderName), AppUtil.getText(edtCardNumber), AppUtil.getText(edtCardMonth),
                    AppUtil.getText(edtCardYear), AppUtil.getText(edtCardCvv))
                    .enqueue(new Callback<AddCardPojo>() {
                        @Override
                        public void onResponse(Call<AddCardPojo> call, Response<AddCardPojo> response) {
                            String message = getString(R.string.api_fail_msg);
                            AddCardPojo addCardPojo = response.body();
                            if (response.isSuccessful() && addCardPojo != null) {
                                message = CommonUtill.getApiMsg(CardActivity.this, addCardPojo.getMessageCode());
                                if (CommonUtill.isApiStatus(CardActivity.this, addCardPojo.getStatus(), message, true)) {
                                    // The form is cleared only after the server accepts the card,
                                    // so a failed add keeps the typed values for a retry.
                                    edtCardHolderName.setText("");
                                    edtCardNumber.setText("");
                                    edtCardMonth.setText("");
                                    edtCardYear.setText("");
                                    edtCardCvv.setText("");
                                    showProgress(false, message);
                                    // In edit mode the old card is removed quietly, and that
                                    // remove response refreshes the list. Otherwise the list is
                                    // fetched again.
                                    if (editCardId != 0) {
                                        removeCard(editCardId, false);
                                        editCardId = 0;
                                    } else {
                                        getCardList();
                                    }
                                    // Returns early so the failure path's showProgress below does
                                    // not run after a success.
                                    return;
                                }
                            }
                            showProgress(false, message);
                        }

                        @Override
                        public void onFailure(Call<AddCardPojo> call, Throwable t) {
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            showProgress(false, getString(R.string.api_fail_msg));
                        }
                    });
        } else {
            showProgress(false, getString(R.string.internet_conn_lost_title));
        }
    }

    private void showProgress(boolean isShow, String message) {
        // Callers pass true with a null message while a request runs, and false with either the
        // text to show or null.
        CommonUtill.loadingVisibility(rlProgressbarFull, isShow);
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }
}
