/*
 * Holds one JSON reply with a message code, a message, a status and a list of card items. Gson
 * fills each field from the snake_case key named in its @SerializedName annotation, the accessors
 * read or replace single fields, and toString renders all four.
 */
package com.jaldetro.user.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes all four fields, so the list object and every CardListItem in it must
 * also be serializable for the whole model to be written.
 */
public class CardModel implements Serializable {

    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("message")
    private String message;

    /**
     * Gson leaves this null, not empty, when card_list is absent from the reply.
     */
    @SerializedName("card_list")
    private List<CardListItem> cardList;

    @SerializedName("status")
    private int status;

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setCardList(List<CardListItem> cardList) {
        this.cardList = cardList;
    }

    public List<CardListItem> getCardList() {
        return cardList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "CardModel{" +
                        "message_code = '" + messageCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",card_list = '" + cardList + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
