/*
 * Links one wallet-transaction row's icon and its detail, date and amount text views to the fields
 * of AdapterTransactions.ViewHolder, and releases them on unbind. Each findRequiredViewAsType call
 * throws when the id is missing from the row or the view has another class, so these four ids must
 * keep their widget types. unbind clears the stored target before nulling the fields, which makes
 * any later unbind throw IllegalStateException.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterTransactions$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind relies on this.
     */
    private AdapterTransactions.ViewHolder target;

    public AdapterTransactions$ViewHolder_ViewBinding(AdapterTransactions.ViewHolder target, View source) {
        this.target = target;

        target.ivMainPaymentTransaction = Utils.findRequiredViewAsType(source, R.id.iv_main_payment_transaction, "field 'ivMainPaymentTransaction'", ImageView.class);
        target.tvMainPaymentTransactionDetail = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_detail, "field 'tvMainPaymentTransactionDetail'", TextView.class);
        target.tvMainPaymentTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_date, "field 'tvMainPaymentTransactionDate'", TextView.class);
        target.tvMainPaymentTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_payment_transaction_amount, "field 'tvMainPaymentTransactionAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterTransactions.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMainPaymentTransaction = null;
        target.tvMainPaymentTransactionDetail = null;
        target.tvMainPaymentTransactionDate = null;
        target.tvMainPaymentTransactionAmount = null;
    }
}
