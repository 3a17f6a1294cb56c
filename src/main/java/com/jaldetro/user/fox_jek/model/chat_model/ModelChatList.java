/*
 * Plain holder of public String fields for one chat list entry, with no methods.
 */
package com.jaldetro.user.fox_jek.model.chat_model;

public class ModelChatList {

    public String userId, userName, userFCMToken, userProfile, lastMsg, lastMsgTime
                 , userServicesName, userDateTime, userKey;

}
