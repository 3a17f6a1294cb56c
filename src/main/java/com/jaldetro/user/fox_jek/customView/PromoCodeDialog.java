/*
 * Shows a dialog that lists the promo codes for one service category and applies a chosen code to
 * a fixed order amount. The constructor inflates the layout and starts the list request at once,
 * so the list may arrive before or after showDialog(true). Tapping apply on an adapter row sends
 * the code's id, the category and the amount to the apply endpoint. On success the dialog closes
 * and the registered PromoCodeApplyListener receives the server response. Loading state and every
 * message go through promoLoadingVisibility, which shows messages as a snackbar on the dialog's
 * own view.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.delivery_service.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.jaldetro.user.fox_jek.adapter.AdapterPromoCodeList;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeList;
import com.jaldetro.user.fox_jek.pojo.promocode.PromoCodeModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodeDialog {

    private static final String TAG = "PromoCodeDialog";

    private final Activity activity;
    /**
     * serviceCatId and amount are fixed when the dialog is built and sent with both requests, so a
     * changed amount needs a new dialog.
     */
    private final int serviceCatId;
    private final double amount;

    /**
     * Root of the inflated layout, also used as the snackbar anchor.
     */
    private View view;

    private AlertDialog dialogPromoCodeList;

    private ImageView ivCancel;
    private RecyclerView rvPromoCode;
    private ProgressBar pbPromoCode;
    private TextView tvErrorMsgPromoCode;

    private PromoCodeApplyListener appliedPromoCodeListener;

    public PromoCodeDialog(Activity activity, int serviceCatId, double amount) {
        this.activity = activity;
        this.serviceCatId = serviceCatId;
        this.amount = amount;
        Log.d(TAG, "PromoCodeDialog: " + amount);
        // The network request starts here, during construction, rather than when the dialog is
        // shown.
        initialization();
    }

    private void initialization() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_promo_code, null);

        ivCancel = view.findViewById(R.id.iv_cancel_promo_dialog);
        rvPromoCode = view.findViewById(R.id.rv_promo_code);
        pbPromoCode = view.findViewById(R.id.pb_promo_code);
        tvErrorMsgPromoCode = view.findViewById(R.id.tv_error_msg_promo_code);

        // The lambda's own view parameter hides the field. Because the dialog is not cancelable,
        // this icon, a successful apply and showDialog(false) are the only ways it closes.
        ivCancel.setOnClickListener(view -> dialogPromoCodeList.dismiss());

        builder.setView(view);
        dialogPromoCodeList = builder.create();
        dialogPromoCodeList.setCancelable(false);
        Window window = dialogPromoCodeList.getWindow();
        // A transparent window background lets the layout's own background define the dialog's
        // visible shape.
        if (window != null)
            window.setBackgroundDrawableResource(android.R.color.transparent);

        callPromoCodeApi();
    }

    private void callPromoCodeApi() {
        promoLoadingVisibility(true, "");
        RetrofitClient.getApiInterface().getPromoCodeList(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), serviceCatId).enqueue(new Callback<PromoCodeModel>() {
            @Override
            public void onResponse(Call<PromoCodeModel> call, Response<PromoCodeModel> response) {
                if (response.isSuccessful()) {
                    PromoCodeModel pojo = response.body();
                    if (pojo != null) {
                        Log.d(TAG, "onResponse: promo===" + pojo.toString());
                        // The message code is turned into display text before the status check, so
                        // the same text can be shown when the check fails.
                        String msg = CommonUtill.getApiMsg(activity, pojo.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, pojo.getStatus(), msg, true)) {
                            setPromoCodeList(pojo.getPromocodeList());
                            promoLoadingVisibility(false, "");
                        } else
                            promoLoadingVisibility(false, msg);
                    }
                } else {
                    promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<PromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: promo::" + t.getMessage());
                promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * When isLoading is true the progress bar is shown and msg is ignored. When it is false the
     * bar is hidden and msg becomes a snackbar unless it is empty, which is why the success paths
     * pass "".
     */
    private void promoLoadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            pbPromoCode.setVisibility(View.VISIBLE);
        } else {
            pbPromoCode.setVisibility(View.GONE);
            if (msg != null && !TextUtils.isEmpty(msg))
                CommonUtill.snackbarToast(view, msg);
        }
    }

    private void setPromoCodeList(List<PromoCodeList> promoCodeLists) {
        Log.d(TAG, "setPromoCodeList: " + promoCodeLists.size());
        // A new layout manager and adapter are attached on every list response, replacing any
        // earlier ones.
        rvPromoCode.setLayoutManager(new LinearLayoutManager(activity));
        AdapterPromoCodeList adapterPromoCodeList = new AdapterPromoCodeList(activity, promoCodeLists);
        rvPromoCode.setAdapter(adapterPromoCodeList);
        // An empty list shows the error text here, even if showDialog already ran while the list
        // was loading.
        tvErrorMsgPromoCode.setVisibility(promoCodeLists.isEmpty() ? View.VISIBLE : View.GONE);

        adapterPromoCodeList.setOnApplyListener((pos, pCodeName) -> {
            Log.d(TAG, "onClickListener: promo pos::" + pos);
            // pos indexes the same promoCodeLists instance given to the adapter, so the id is read
            // from that captured list.
            callApplyPromoCodeApi(promoCodeLists.get(pos).getPromocodeId());
        });
    }

    private void callApplyPromoCodeApi(int promocodeId) {
        Log.d(TAG, "callApplyPromoCodeApi: apply::uID::" + MyApp.prefUtill.getUserId() +
                " pId::" + promocodeId + " tPay::" + amount);
        promoLoadingVisibility(true, "");
        RetrofitClient.getApiInterface().applyPromoCode(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), serviceCatId, promocodeId, amount).enqueue(new Callback<ApplyPromoCodeModel>() {
            @Override
            public void onResponse(Call<ApplyPromoCodeModel> call, Response<ApplyPromoCodeModel> response) {
                if (response.isSuccessful()) {
                    ApplyPromoCodeModel pojo = response.body();
                    if (pojo != null) {
                        String msg = CommonUtill.getApiMsg(activity, pojo.getMessageCode());
                        // A positive minimum order amount is appended to the message before the
                        // status check, so it also appears in a failure snackbar; for example
                        // minAmount 500 gives msg + " " + the currency-formatted 500.
                        double minAmount = pojo.getMinOrderAmount();
                        if (minAmount > 0)
                            msg += " " + CommonUtill.getAmountWithCurrency(minAmount);
                        if (CommonUtill.isApiStatus(activity, pojo.getStatus(), msg, true)) {
                            Log.d(TAG, "onResponse: dAmount::" + pojo.getDiscountAmount());
                            promoLoadingVisibility(false, "");
                            // Without a listener, a successful apply only hides the loader and the
                            // dialog stays open.
                            if (appliedPromoCodeListener != null) {
                                // The dialog is dismissed before the listener runs, so the
                                // listener always sees it already closed.
                                dialogPromoCodeList.dismiss();
                                appliedPromoCodeListener.promoCodeApplied(true, pojo);
                            }
                        } else
                            promoLoadingVisibility(false, msg);
                    }
                } else {
                    promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
                }
            }

            @Override
            public void onFailure(Call<ApplyPromoCodeModel> call, Throwable t) {
                Log.d(TAG, "onFailure: apply promo::" + t.getMessage());
                promoLoadingVisibility(false, activity.getString(R.string.api_fail_msg));
            }
        });
    }

    public void setPromoCodeListener(PromoCodeApplyListener promoCodeListener) {
        appliedPromoCodeListener = promoCodeListener;
    }

    /**
     * true refreshes the empty-list text from the adapter's current count, then shows the dialog;
     * false dismisses it.
     */
    public void showDialog(boolean isShow) {
        if (isShow) {
            // The empty-list message is decided at show time from the adapter. A list that arrives
            // later updates it again.
            RecyclerView.Adapter adapter = rvPromoCode.getAdapter();
            if (adapter != null && adapter.getItemCount() != 0)
                tvErrorMsgPromoCode.setVisibility(View.GONE);
            else
                tvErrorMsgPromoCode.setVisibility(View.VISIBLE);
            dialogPromoCodeList.show();
        } else
            dialogPromoCodeList.dismiss();
    }

    /**
     * The only call in this class passes true as the first argument.
     */
    public interface PromoCodeApplyListener {
        void promoCodeApplied(boolean isApplyPromoCode, ApplyPromoCodeModel applyPromoCodeModel);
    }

}
