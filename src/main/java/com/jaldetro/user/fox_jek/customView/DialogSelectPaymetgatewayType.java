/*
 * Shows a cancelable dialog of three payment cards and reports the chosen gateway to a listener as
 * one of the PAYBY constants. ButterKnife.bind in createDialog fills the card fields and sends
 * taps on every card to onClick, which compares the tapped view's id. onClick calls the listener
 * set through setOnGatewaySelectListener and then dismisses the dialog.
 */
package com.jaldetro.user.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.R;

public class DialogSelectPaymetgatewayType {

    /**
     * Codes passed to onPaymentGatewaySelect; 1 is the value that a PayPal card tap delivers.
     */
    public static final int PAYBY_GPAY = 0;
    public static final int PAYBY_PAYPAL = 1;
    public static final int PAYBY_ASIAPAY = 2;

    @BindView(R.id.card_gcash)
    CardView cardPayhere;
    @BindView(R.id.card_paypal)
    CardView cardCybersource;
    @BindView(R.id.card_asiaPay)
    CardView cardAsiaPay;

    private Activity activity;
    private AlertDialog alertDialog;

    private PaymentGatewaySelectListener paymentGatewaySelectListener;

    public DialogSelectPaymetgatewayType(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_payment_gateway_type, null, false);
        ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        alertDialog = builder.create();
        // Back press or an outside tap closes the dialog without calling the listener.
        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        if (window != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void show() {
        alertDialog.show();
    }

    public DialogSelectPaymetgatewayType setOnGatewaySelectListener(PaymentGatewaySelectListener paymentGatewaySelectListener) {
        this.paymentGatewaySelectListener = paymentGatewaySelectListener;
        return this;
    }
    // only the PayPal card selects a gateway; the other cards do nothing
    @OnClick({R.id.card_asiaPay,R.id.card_paypal, R.id.card_gcash})
    void onClick(View view) {
        if (view.getId() == R.id.card_paypal) {
            this.paymentGatewaySelectListener.onPaymentGatewaySelect(PAYBY_PAYPAL);
            alertDialog.dismiss();
        }
    }

    /**
     * Implemented by the caller to receive one of the PAYBY codes after a card is selected.
     */
    public interface PaymentGatewaySelectListener {
        void onPaymentGatewaySelect(int paymentType);
    }
}
