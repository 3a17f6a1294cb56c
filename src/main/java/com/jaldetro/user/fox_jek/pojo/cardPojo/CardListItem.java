/*
 * A saved card as Gson reads it from card_id, card_number and holder_name. It is Serializable, so
 * it can be passed as an Intent or Bundle extra.
 */
package com.jaldetro.user.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardListItem implements Serializable {

    @SerializedName("card_id")
    private int cardId;

    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("holder_name")
    private String cardHolderName;

    public int getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }
}
