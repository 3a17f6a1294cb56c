/*
 * Inflates the payment layout once and routes each of the three taps through one private method to
 * the listener. Opening and closing are left to show(boolean); a tap on its own never closes the
 * dialog.
 */
package com.jaldetro.user.fox_jek.utill;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jaldetro.user.R;

/**
 * Asks how to pay. A tap on cash, card or wallet gives the listener that payment type (1, 2 or
 * 3); the listener closes the dialog with show(false).
 */
public class PaymentDialogUtil {
    private final AlertDialog alertDialog;
    /**
     * Read at tap time, so it may be set after construction; while it is null, taps do nothing.
     */
    private PaymentTypeListener paymentTypeListener;

    public PaymentDialogUtil(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_dialog_payment, null);
        view.findViewById(R.id.main_tv_payment_cash).setOnClickListener(v -> onPaymentType(Constant.PAYMENT_TYPE_CASH));
        view.findViewById(R.id.main_tv_payment_card).setOnClickListener(v -> onPaymentType(Constant.PAYMENT_TYPE_CARD));
        view.findViewById(R.id.main_tv_payment_wallet).setOnClickListener(v -> onPaymentType(Constant.PAYMENT_TYPE_WALLET));
        alertDialog = new AlertDialog.Builder(activity).setView(view).create();
    }

    private void onPaymentType(int paymentType) {
        if (paymentTypeListener != null) paymentTypeListener.onPaymentType(paymentType);
    }

    /**
     * Returns this so the call can chain straight into show(true).
     */
    public PaymentDialogUtil setOnDialogConnListener(PaymentTypeListener paymentTypeListener) {
        this.paymentTypeListener = paymentTypeListener;
        return this;
    }

    /**
     * true opens the dialog that was built once and false dismisses it, so the same instance can
     * be shown again later.
     */
    public void show(boolean show) {
        if (show) {
            alertDialog.show();
        } else {
            alertDialog.dismiss();
        }
    }

    public interface PaymentTypeListener {
        void onPaymentType(int paymentType);
    }
}
