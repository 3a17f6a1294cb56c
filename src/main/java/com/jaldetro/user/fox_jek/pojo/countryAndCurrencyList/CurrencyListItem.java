/*
 * A currency as Gson reads it from currency_name and currency_symbol. toString joins the two, and
 * a missing key shows as the text "null".
 */
package com.jaldetro.user.fox_jek.pojo.countryAndCurrencyList;

import com.google.gson.annotations.SerializedName;

public class CurrencyListItem {

    @SerializedName("currency_name")
    private String currencyName;

    @SerializedName("currency_symbol")
    private String currencySymbol;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * The spinner's text, e.g. "US Dollar ($)".
     */
    @Override
    public String toString() {
        return currencyName + " (" + currencySymbol + ")";
    }
}
