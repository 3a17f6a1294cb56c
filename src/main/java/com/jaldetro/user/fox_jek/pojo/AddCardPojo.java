/*
 * Gson maps a card request or response onto this class by the @SerializedName keys, so each field
 * is matched by its JSON key, not its Java name. It carries the card details (holder_name,
 * card_number, month, year, cvv) next to status, message and message_code. The setters and getters
 * only store and return values.
 */
package com.jaldetro.user.fox_jek.pojo;

import com.google.gson.annotations.SerializedName;

public class AddCardPojo{

	@SerializedName("cvv")
	private int cvv;

	@SerializedName("card_number")
	private String cardNumber;

	@SerializedName("month")
	private int month;

	/**
	 * After Gson parsing, any int whose key is absent stays 0, so a real 0 cannot be told apart
	 * from a missing key.
	 */
	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("year")
	private int year;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	@SerializedName("holder_name")
	private String holderName;

	public void setCvv(int cvv){
		this.cvv = cvv;
	}

	public int getCvv(){
		return cvv;
	}

	public void setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public void setMonth(int month){
		this.month = month;
	}

	public int getMonth(){
		return month;
	}

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setHolderName(String holderName){
		this.holderName = holderName;
	}

	public String getHolderName(){
		return holderName;
	}

	/**
	 * Builds text listing every field under its JSON key, each value in single quotes, for example
	 * month = '7' and year = '2030'.
	 */
	@Override
 	public String toString(){
		return 
			"AddCardPojo{" + 
			"cvv = '" + cvv + '\'' + 
			",card_number = '" + cardNumber + '\'' + 
			",month = '" + month + '\'' + 
			",message_code = '" + messageCode + '\'' + 
			",year = '" + year + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",holder_name = '" + holderName + '\'' + 
			"}";
		}
}
