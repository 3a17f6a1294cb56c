/*
 * Shows wallet transactions as rows with a subject, date, icon and amount. Each bind formats the
 * amount with currency through CommonUtill.getAmountWithCurrency and then styles the row by
 * transaction type, as the inline comment describes. Only type 1 takes the green branch.
 * updateTransaction replaces the whole list and redraws, and a null list shows no rows.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.pojo.walletTransaction.TransactionsItem;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterTransactions extends RecyclerView.Adapter<AdapterTransactions.ViewHolder> {
    private Activity activity;
    private List<TransactionsItem> transactions;

    public AdapterTransactions(Activity activity, List<TransactionsItem> transactions) {
        this.activity = activity;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_transactions, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvMainPaymentTransactionDate.setText(transactions.get(position).getDateTime());
        // The amount is formatted once and reused by both type branches below.
        String amountWithCurrency = CommonUtill.getAmountWithCurrency(transactions.get(position).getAmount());
        holder.tvMainPaymentTransactionDetail.setText(transactions.get(position).getSubject());
        // Both branches below overwrite this text, so the type branch decides what is finally
        // shown.
        holder.tvMainPaymentTransactionAmount.setText(amountWithCurrency);

        /*
         * transaction type 1 is shown as money added (green),
         * any other type as money paid (red, with a minus sign)
         * */

        if (transactions.get(position).getTransactionType() == 1) {
            // Holders are reused, so each branch sets the colour, the icon and the text. Nothing
            // from the previous transaction carries over.
            holder.tvMainPaymentTransactionAmount.setTextColor(holder.tvMainPaymentTransactionAmount.getResources().getColor(R.color.colorGreen));
            holder.ivMainPaymentTransaction.setImageResource(R.drawable.ic_add_money);
            holder.tvMainPaymentTransactionAmount.setText((amountWithCurrency));
        } else {
            holder.tvMainPaymentTransactionAmount.setTextColor(Color.RED);
            holder.ivMainPaymentTransaction.setImageResource(R.drawable.ic_pay_money);
            // Non-type-1 rows show the same formatted amount with "- " in front of it.
            holder.tvMainPaymentTransactionAmount.setText("- " + amountWithCurrency);
        }
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + (transactions != null ? transactions.size() : 0));
        // A null list gives zero rows, so the adapter can be created before the wallet data
        // arrives.
        if (transactions != null) {
            return transactions.size();
        } else return 0;
    }

    /**
     * Keeps the caller's list reference rather than copying it, then redraws every row with
     * notifyDataSetChanged.
     */
    public void updateTransaction(List<TransactionsItem> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_payment_transaction)
        ImageView ivMainPaymentTransaction;
        @BindView(R.id.tv_main_payment_transaction_detail)
        TextView tvMainPaymentTransactionDetail;
        @BindView(R.id.tv_main_payment_transaction_date)
        TextView tvMainPaymentTransactionDate;
        @BindView(R.id.tv_main_payment_transaction_amount)
        TextView tvMainPaymentTransactionAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; onBindViewHolder relies on them all
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
