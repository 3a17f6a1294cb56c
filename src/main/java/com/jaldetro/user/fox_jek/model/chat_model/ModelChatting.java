/*
 * Holds one chat message with sender id, name and date. The two-argument constructor sets only
 * message and sender_id, and the empty one sets nothing.
 */
package com.jaldetro.user.fox_jek.model.chat_model;

public class ModelChatting {

    public String message, sender_id, date, sender_name;

    public ModelChatting(String message, String sender_id) {
        this.message = message;
        this.sender_id = sender_id;
    }

    public ModelChatting() {
    }
}
