/*
 * Gson model for one wallet transaction row, mapping the JSON keys amount, date_time, id,
 * remaining_balance, subject and transaction_type onto fields read through getters and set through
 * setters. The date stays the raw string it was sent as, and transaction_type is kept as a bare
 * int with no decoding here.
 */
package com.jaldetro.user.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem{

	/**
	 * Held as a double, so amounts carry binary floating-point rounding; a key missing from the
	 * JSON leaves the field at 0.0.
	 */
	@SerializedName("amount")
	private double amount;

	@SerializedName("date_time")
	private String dateTime;

	@SerializedName("id")
	private int id;

	@SerializedName("remaining_balance")
	private double remainingBalance;

	@SerializedName("subject")
	private String subject;

	@SerializedName("transaction_type")
	private int transactionType;

	public void setAmount(double amount){
		this.amount = amount;
	}

	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setRemainingBalance(double remainingBalance){
		this.remainingBalance = remainingBalance;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}

	public void setTransactionType(int transactionType){
		this.transactionType = transactionType;
	}

	public double getAmount(){
		return amount;
	}

	public String getDateTime(){
		return dateTime;
	}

	public double getRemainingBalance(){
		return remainingBalance;
	}

	public String getSubject(){
		return subject;
	}

	public int getId(){
		return id;
	}

	public int getTransactionType(){
		return transactionType;
	}

}
