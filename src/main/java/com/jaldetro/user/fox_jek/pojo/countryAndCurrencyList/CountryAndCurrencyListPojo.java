/*
 * Holds one reply that carries both a currency list and a country list, plus a message code, a
 * message and a status. Gson maps each snake_case key to its field through @SerializedName, and
 * toString joins all five values.
 */
package com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryAndCurrencyListPojo {

    @SerializedName("message_code")
    private int messageCode;

    /**
     * Gson leaves this field null rather than an empty list when currency_list is absent. The same
     * holds for country_list below.
     */
    @SerializedName("currency_list")
    private List<CurrencyListItem> currencyList;

    @SerializedName("message")
    private String message;

    @SerializedName("country_list")
    private List<CountryListItem> countryList;

    @SerializedName("status")
    private int status;

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setCurrencyList(List<CurrencyListItem> currencyList) {
        this.currencyList = currencyList;
    }

    public List<CurrencyListItem> getCurrencyList() {
        return currencyList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setCountryList(List<CountryListItem> countryList) {
        this.countryList = countryList;
    }

    public List<CountryListItem> getCountryList() {
        return countryList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, so a status of 1 prints as
        // status = '1' and a missing list prints as currency_list = 'null'. Lists print through
        // their own toString, which calls each item's toString.
        return
                "CountryAndCurrencyList{" +
                        "message_code = '" + messageCode + '\'' +
                        ",currency_list = '" + currencyList + '\'' +
                        ",message = '" + message + '\'' +
                        ",country_list = '" + countryList + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
