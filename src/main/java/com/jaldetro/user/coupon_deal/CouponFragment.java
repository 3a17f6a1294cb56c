package com.jaldetro.user.coupon_deal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.coupon_deal.Adapter.CouponAdapter;
import com.jaldetro.user.coupon_deal.activity.BuyCouponStatusActivity;
import com.jaldetro.user.coupon_deal.activity.CouponDetailActivity;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponListItem;
import com.jaldetro.user.coupon_deal.models.coupon_deal_list.CouponsItem;
import com.jaldetro.user.fox_jek.activity.WebViewActivity;
import com.jaldetro.user.fox_jek.pojo.PaymentBaseModel;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Use the {@link CouponFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CouponFragment extends Fragment {
    private static final String TAG = "CouponFragment";

    @BindView(R.id.rv_couponDealsList)
    RecyclerView rvCouponDealsList;
    @BindView(R.id.btn_couponDealPay)
    Button btnCouponDealPay;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;

    private CouponAdapter couponAdapter;
    private Unbinder unbinder;
    /**
     * walletAmount is never assigned here and keeps its default of 0.
     */
    private double totalPayAmount = 0, walletAmount;
    /**
     * Comma-separated coupon ids of the current selection, rebuilt by setTotalPay and sent by
     * purchaseCoupon.
     */
    private String selectedID = "";

    private final int REQUEST_CARD_PAYMENT = 573;
    private final int REQUEST_PAYMENT_STATUS = 55273;// Result extra "isTrue" is 1 on success
    private final int REQUEST_CUSTOM_PAY = 680;

    private List<CouponsItem> couponItems = new ArrayList<>();

    public CouponFragment() {
        // Required empty public constructor
    }
   

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPaymentGatewaySelect();
        // Created once per fragment instance, so it outlives view recreation; it is attached to
        // the list in onViewCreated.
        couponAdapter = new CouponAdapter(true);
        couponAdapter.setCouponDetailInterface(new CouponAdapter.CouponInterface() {
            @Override
            public void onClickCoupon(int position) {
                Intent intent = new Intent(getActivity(), CouponDetailActivity.class);
                // Positions index couponItems, the same list passed to the adapter in
                // onViewCreated.
                intent.putExtra("CouponDealID",couponItems.get(position).getCouponId());
                startActivity(intent);
            }

            @Override
            public void onClickAddRemove(int position) {
                setTotalPay();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the argument or its coupon list is missing, couponItems stays empty and no pay
            // button is shown.
            CouponListItem couponListItem = (CouponListItem) bundle.getSerializable("CouponDeal");
            if (couponListItem != null) {
                List<CouponsItem> list = couponListItem.getCoupons();
                if (list != null) couponItems = list;
            }
        }

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bundle CouponList Details.
     * @return A new instance of fragment CouponFragment.
     */
    public static CouponFragment newInstance(Bundle bundle) {
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.btn_couponDealPay, R.id.rl_progressbar_full})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_couponDealPay:
                purchaseCoupon(0, selectedID);//Zero selected for Card ID it's a wallet payments
                break;
            // This handler gives the progress overlay a click listener, which makes it clickable,
            // so taps on it do not reach the views beneath it.
            case R.id.rl_progressbar_full:
                Log.d(TAG, "onClick: Wait..");
                break;
        }
    }

    /**
     * Recomputes the selection from scratch on every add or remove. For example, selected coupons
     * 7 (5.0) and 12 (10.0) give selectedID "7,12" and a total of 15.0.
     */
    private void setTotalPay() {
        // This can run from an adapter callback before the view is bound or after the fragment is
        // detached. The guard skips it then, because getString and the button need both.
        if (btnCouponDealPay != null && isAdded() && getActivity() != null) {
            totalPayAmount = 0;
            selectedID = "";
            for (int i = 0; i < couponItems.size(); i++) {
                CouponsItem couponsItem = couponItems.get(i);
                if (couponsItem.isSelectCoupon()) {
                    if (TextUtils.isEmpty(selectedID)) {
                        selectedID = couponsItem.getCouponId() + "";
                    } else {
                        selectedID += "," + couponsItem.getCouponId();
                    }
                    totalPayAmount += couponsItem.getCouponAmount();
                }
            }
            // The pay button is shown only while something is selected.
            if (totalPayAmount > 0) {
                String amountStr = getActivity().getString(R.string.proceed_to_pay) + " " + CommonUtill.getAmountWithCurrency(totalPayAmount);
                btnCouponDealPay.setText(amountStr);
                btnCouponDealPay.setVisibility(View.VISIBLE);
            } else {
                btnCouponDealPay.setVisibility(View.GONE);
            }
            Log.d(TAG, "setTotalPay:selectedID " + selectedID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCouponDealsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCouponDealsList.setAdapter(couponAdapter);
        couponAdapter.updateData(couponItems);

        Log.d(TAG, "onViewCreated: ");
        Log.d(TAG, "setPaymentGatewaySelect:1 " + rlProgressbarFull);
        setTotalPay();
    }

    private void showProgress(boolean ishow, String msg) {
        Log.d(TAG, "showProgress:ishow " + ishow);
        Log.d(TAG, "showProgress: " + rlProgressbarFull);
        // Requires the view to be bound, because rlProgressbarFull is null after unbind.
        rlProgressbarFull.setVisibility(ishow ? View.VISIBLE : View.GONE);
        showToast(msg);
    }

    private void showToast(String msg) {
        CommonUtill.snackbarToast(btnCouponDealPay, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode + " :: " + resultCode + " :: " + data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CARD_PAYMENT) {
                // Selected Card Payment
                int cardId = data.getIntExtra("cardId", 0);
                purchaseCoupon(cardId, selectedID);
                Log.d(TAG, "onActivityResult: " + cardId);
            } else if (requestCode == REQUEST_PAYMENT_STATUS) {
                int status = data.getIntExtra("isTrue", 0);
                // Only a confirmed success clears the selection. Any other status leaves it in
                // place so the user can retry.
                if (status == 1) {//Reset the Adapter data
                    couponAdapter.clearSelections();
                    btnCouponDealPay.setVisibility(View.GONE);
                }
                Log.d(TAG, "onActivityResult:status " + status);
            } else if (requestCode == REQUEST_CUSTOM_PAY) {
                // A successful custom payment goes to the same status screen as a direct purchase
                // and passes 1 as the success flag.
                Intent intent = new Intent(getActivity(), BuyCouponStatusActivity.class);
                intent.putExtra("isTrue", 1);
                startActivityForResult(intent, REQUEST_PAYMENT_STATUS);
            }
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_CUSTOM_PAY) {
                showToast(getString(R.string.api_msg_108));
            }
        }
    }

    /**
     * Shows the progress overlay until the call finishes. Both onResponse and onFailure hide it
     * again.
     */
    private void purchaseCoupon(int cardId, String id) {// cardId will be 0 for Wallet payments
        Log.d(TAG, "purchaseCoupon: ===>  " + id);
        showProgress(true, null);
        RetrofitClient.getApiInterface().purchaseCoupon(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), 3, id, cardId)
                .enqueue(new Callback<PaymentBaseModel>() {
                    @Override
                    public void onResponse(Call<PaymentBaseModel> call, Response<PaymentBaseModel> response) {
                        if (!isAdded() || rlProgressbarFull == null) return;
                        // An HTTP error or an empty body keeps this generic failure message.
                        String strMsg = getString(R.string.api_fail_msg);
                        if (response.isSuccessful()) {
                            PaymentBaseModel model = response.body();
                            if (model != null) {
                                int status = model.getStatus();
                                strMsg = CommonUtill.getApiMsg(getActivity(), model.getMessageCode());
                                // The status screen opens with the server status, and its
                                // result returns under REQUEST_PAYMENT_STATUS.
                                if (CommonUtill.isApiStatus(getActivity(), status, strMsg, true)) {
                                    strMsg = null;
                                }
                                Intent intent = new Intent(getActivity(), BuyCouponStatusActivity.class);
                                intent.putExtra("isTrue", status);
                                startActivityForResult(intent, REQUEST_PAYMENT_STATUS);
                            }
                        }
                        showProgress(false, strMsg);
                    }

                    @Override
                    public void onFailure(Call<PaymentBaseModel> call, Throwable t) {
                        if (!isAdded() || rlProgressbarFull == null) return;
                        showProgress(false, getString(R.string.api_fail_msg));
                    }
                });
    }

    private void openPaymentActivity(String redirectUrl,String successUrl,String failUrl) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("redirectUrl", redirectUrl);
            intent.putExtra("successUrl", successUrl);
            intent.putExtra("failUrl", failUrl);
            startActivityForResult(intent, REQUEST_CUSTOM_PAY);
        }
    }

    private void setPaymentGatewaySelect(){
    }
}
