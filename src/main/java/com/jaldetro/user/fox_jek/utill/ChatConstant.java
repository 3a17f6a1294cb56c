/*
 * Holds the string names the chat code shares: Firebase collection names, field names inside chat
 * user and message documents, and keys for passing chat details between screens in intent extras.
 * Whatever writes a document or extra and whatever reads it must use the same constant, because a
 * differing string reads back as a missing field.
 */
package com.jaldetro.user.fox_jek.utill;

public class ChatConstant {
    //firebase colloction name
    public static final String CHAT = "chat";
    public static final String USERS = "users";
    public static final String MESSAGES = "messages";

    //chat user collection

    public static final String USER_ID = "receiver_id";
    public static final String USER_NAME = "receiver_name";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String USER_PROFILE = "profile_picture";
    public static final String USER_DATE_TIME = "created_at";
    public static final String USER_LAST_MESSAGE = "last_message";
    public static final String USER_SERVICES_NAME = "services";
    /**
     * Holds the same string as FCM_TOKEN, so both constants read and write one field.
     */
    public static final String NEW_USER_FCM_TOKEN = "fcm_token";

    //messages collection
    public static final String FB_SENDER_ID = "sender_id";
    public static final String FB_SENDER_NAME = "sender_name";
    public static final String FB_MESSAGE = "message";
    public static final String FB_MESSAGE_TIME = "date";

    //key
    public static final String KEY_CHAT_WITH_ID = "keyChatWithId";
    public static final String KEY_CHAT_WITH_IMAGE = "keyChatWithImage";
    public static final String KEY_CHAT_WITH_NAME = "keyChatWithName";
    public static final String KEY_CHAT_WITH_FCM_TOKEN = "keyChatWithFCMToken";
    public static final String KEY_CHAT_WITH_SERVICES_NAME = "keyChatWithServicesName";
    public static final String KEY_IS_FROM_CHAT_NOTIFICATION = "keyIsFromChatNotification";
    public static final String KEY_IS_FROM_CHAT_HISTORY = "keyIsFromChatHistory";
    public static final String LAST_MSG_OF_CHATTING = "lastMsgOfChatting";
    public static final String KEY_IS_RIDE_CANCEL = "keyIsRideCancel";
    public static final String KEY_USER_ID = "keyUserId";
    public static final String KEY_USER_NAME = "keyUserName";
    public static final String PROVIDER_ID_CODE = "p_";
    public static final String USER_ID_CODE = "u_";

    //RequiredInformation
    public static final String KEY_LAT_LNG = "latLng";
    public static final String KEY_ADDRESS_NAME = "keyAddressName";
    public static final String KEY_JSON_ADDRESS = "keyJsonAddress";
    public static final String KEY_CONTACT_NUMBER = "contactNumber";
    public static final String KEY_EMAIL = "email";
}
