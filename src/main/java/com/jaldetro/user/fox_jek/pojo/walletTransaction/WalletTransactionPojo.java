/*
 * Gson envelope for the wallet transaction response: a status and message_code pair with a message
 * text, plus the transactions array mapped to a list of TransactionsItem rows.
 */
package com.jaldetro.user.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletTransactionPojo {


    @SerializedName("message")
    private String message;

    /**
     * Null when the JSON has no transactions key, so callers should check it before iterating; an
     * empty JSON array gives an empty list.
     */
    @SerializedName("transactions")
    private List<TransactionsItem> transactions;

    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransactions(List<TransactionsItem> transactions) {
        this.transactions = transactions;
    }

    public String getMessage() {
        return message;
    }

    public List<TransactionsItem> getTransactions() {
        return transactions;
    }

    public int getStatus() {
        return status;
    }

    public int getMessageCode() {
        return messageCode;
    }
}
