/*
 * Shows a live chat between the current user and one other party and sends new messages through
 * the Firebase Realtime Database. onCreate reads both ids from the intent and fills the header. It
 * then attaches a value listener on this chat's message node that rebuilds the shared list on
 * every change. Sending pushes the message, updates both sides' chat-list entries, clears the
 * input and posts a push payload to the other side's token. That token comes from the intent or,
 * failing that, from a one-time read of the stored entry.
 */
package com.jaldetro.user.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.AdapterChatting;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatting;
import com.jaldetro.user.fox_jek.retrofit.RetrofitClient;
import com.jaldetro.user.fox_jek.utill.ChatConstant;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chat between the user ("u_<userId>") and a driver, store or provider ("p_<id>"). Messages live
 * under chat/messages/u_<userId>_p_<id>; each side's chat list entry for the other lives under
 * chat/users/<owner>/<other>, which the order screens remove when the order ends.
 */
public class ChattingActivity extends BaseActivity {

    private static final String TAG = "===chatting";

    /**
     * True while this screen is in front; the push service then posts no chat notification.
     */
    public static boolean isInChattingScreen;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_chat_with_image)
    ImageView ivChatWithImage;
    @BindView(R.id.tv_chat_with_services)
    TextView tvChatWithServices;
    @BindView(R.id.rv_chatting)
    RecyclerView rvChatting;
    @BindView(R.id.edt_chat_message)
    EditText edtChatMessage;

    /**
     * chatWithFCMToken can be filled after onCreate by the token lookup in setChatList; the others
     * are set once from the intent.
     */
    private String userIdCode, userName, chatWithId, chatWithName, chatWithImage, chatWithServicesName, chatWithFCMToken;
    private boolean isFromChatNotification;
    /**
     * The adapter is handed this same list, so the message listener clears and refills it in place
     * and then notifies the adapter.
     */
    private final List<ModelChatting> listChat = new ArrayList<>();
    private AdapterChatting adapterChatting;
    /**
     * Kept together so onDestroy can detach exactly the listener that setChatList attached.
     */
    private DatabaseReference refMessages;
    private ValueEventListener messagesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        ButterKnife.bind(this);
        getIntentData();
        setToolbarData();
        setChatList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without a user id extra the stored user's id is used. Either way USER_ID_CODE is
        // prefixed, and the message path and sender id are built from this string.
        userIdCode = ChatConstant.USER_ID_CODE + intent.getIntExtra(ChatConstant.KEY_USER_ID, MyApp.prefUtill.getUserId());
        userName = intent.getStringExtra(ChatConstant.KEY_USER_NAME);
        // First and last names are joined with no separator, so Ann and Lee become AnnLee.
        if (TextUtils.isEmpty(userName)) userName = MyApp.prefUtill.getFirstName() + MyApp.prefUtill.getLastName();

        // An int from the order and ride screens; a String, already "p_<id>", from chat history.
        String id = String.valueOf(intent.getExtras().get(ChatConstant.KEY_CHAT_WITH_ID));
        // The prefix is added only when missing: an int 42 becomes the prefixed 42, while a value
        // that already starts with it is kept, so both kinds of caller produce the same node key.
        chatWithId = id.startsWith(ChatConstant.PROVIDER_ID_CODE) ? id : ChatConstant.PROVIDER_ID_CODE + id;
        chatWithName = intent.getStringExtra(ChatConstant.KEY_CHAT_WITH_NAME);
        chatWithImage = intent.getStringExtra(ChatConstant.KEY_CHAT_WITH_IMAGE);
        chatWithServicesName = intent.getStringExtra(ChatConstant.KEY_CHAT_WITH_SERVICES_NAME);
        chatWithFCMToken = intent.getStringExtra(ChatConstant.KEY_CHAT_WITH_FCM_TOKEN);
        isFromChatNotification = intent.getBooleanExtra(ChatConstant.KEY_IS_FROM_CHAT_NOTIFICATION, false);
    }

    private void setToolbarData() {
        tvToolbarTitle.setText(chatWithName);
        tvChatWithServices.setText(chatWithServicesName);
        Glide.with(this).load(chatWithImage).placeholder(R.drawable.avatar_user_img).into(ivChatWithImage);
    }

    private void setChatList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end fills the list from the bottom, so a short thread sits next to the
        // input box.
        layoutManager.setStackFromEnd(true);
        rvChatting.setLayoutManager(layoutManager);
        adapterChatting = new AdapterChatting(this, listChat, userIdCode);
        rvChatting.setAdapter(adapterChatting);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The key is userIdCode, an underscore, then chatWithId. sendMessage pushes into this same
        // reference, so each sent message comes back through the listener below.
        refMessages = database.getReference().child(ChatConstant.CHAT).child(ChatConstant.MESSAGES).child(userIdCode + "_" + chatWithId);
        messagesListener = refMessages.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change delivers the whole node, so the list is rebuilt from scratch.
                // Children arrive in key order, and push keys sort by creation time, so messages
                // stay chronological.
                listChat.clear();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    listChat.add(message.getValue(ModelChatting.class));
                }
                adapterChatting.notifyDataSetChanged();
                // Guarded so an empty thread does not scroll to position -1.
                if (listChat.size() > 0) rvChatting.scrollToPosition(listChat.size() - 1);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.d(TAG, "onCancelled: " + error.getMessage());
            }
        });

        // Without a token in the extras, the one the other side left in this chat's entry is used.
        if (TextUtils.isEmpty(chatWithFCMToken)) {
            // This reads the entry this user owns about the other side, where setChatUser stores
            // that side's token; it is read once and not kept in sync.
            chatUserRef(userIdCode, chatWithId).child(ChatConstant.FCM_TOKEN).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) chatWithFCMToken = dataSnapshot.getValue().toString();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.d(TAG, "onCancelled: " + error.getMessage());
                }
            });
        }
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_chat_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_toolbar_back) {
            onBackPressed();
        } else if (id == R.id.btn_chat_send) {
            sendMessage();
        }
    }

    private void sendMessage() {
        // The trimmed text is what gets sent; blank or whitespace-only input returns before
        // anything is written or sent.
        String message = edtChatMessage.getText().toString().trim();
        if (message.isEmpty()) return;

        // Locale.US keeps the digits and layout the same whatever the device language. The same
        // string goes into the message and both chat-list entries.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        ModelChatting modelChatting = new ModelChatting(message, userIdCode);
        modelChatting.sender_name = userName;
        modelChatting.date = dateTime;
        // push() creates a new unique child key, so each message is its own node and none
        // overwrites another.
        refMessages.push().setValue(modelChatting);

        // Two entries are written. One is this user's entry about the other side, with that side's
        // name, image and token. The other is that side's entry about this user, with this user's
        // name, profile image and device token.
        setChatUser(userIdCode, chatWithId, chatWithName, chatWithImage, chatWithFCMToken, dateTime, message);
        setChatUser(chatWithId, userIdCode, userName, MyApp.prefUtill.getProfileImg(), MyApp.prefUtill.getFirebaseDeviceToken(), dateTime, message);

        edtChatMessage.setText("");
        // message was captured before the box was cleared, so the notification carries the sent
        // text.
        sendNotificationToChatWithUser(message);
    }

    private DatabaseReference chatUserRef(String ownerId, String receiverId) {
        return FirebaseDatabase.getInstance().getReference().child(ChatConstant.CHAT).child(ChatConstant.USERS).child(ownerId).child(receiverId);
    }

    /**
     * Field by field, so that a token already stored is kept when none is known here.
     */
    private void setChatUser(String ownerId, String receiverId, String receiverName, String profile, String fcmToken, String dateTime, String lastMessage) {
        DatabaseReference ref = chatUserRef(ownerId, receiverId);
        ref.child(ChatConstant.USER_ID).setValue(receiverId);
        ref.child(ChatConstant.USER_NAME).setValue(receiverName);
        ref.child(ChatConstant.USER_PROFILE).setValue(profile);
        // The services name is always this screen's field, whichever side owns the entry.
        ref.child(ChatConstant.USER_SERVICES_NAME).setValue(chatWithServicesName);
        ref.child(ChatConstant.USER_DATE_TIME).setValue(dateTime);
        ref.child(ChatConstant.USER_LAST_MESSAGE).setValue(lastMessage);
        if (!TextUtils.isEmpty(fcmToken)) ref.child(ChatConstant.FCM_TOKEN).setValue(fcmToken);
    }

    /**
     * The data keys are those the push service reads for a chat message.
     */
    private void sendNotificationToChatWithUser(String message) {
        // If a put fails, the exception is only logged, and whatever was already added is still
        // sent.
        JSONObject body = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("title", userName);
            data.put("desc", message);
            data.put("user_id", userIdCode);
            data.put("user_img", MyApp.prefUtill.getProfileImg());
            data.put("user_service_name", chatWithServicesName);
            data.put("user_fcm_token", MyApp.prefUtill.getFirebaseDeviceToken());
            body.put("to", chatWithFCMToken);
            body.put("data", data);
        } catch (JSONException e) {
            Log.d(TAG, "sendNotificationToChatWithUser: " + e);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        // The reply is only logged; a failed notification does not undo the message or the
        // chat-list writes.
        RetrofitClient.getApiInterface().callSendNotificationToChatWithUser(requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: " + response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInChattingScreen = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInChattingScreen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the value listener would keep rebuilding listChat and notifying the
        // adapter after the screen is gone.
        refMessages.removeEventListener(messagesListener);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a chat notification, back hands a HomeActivity to
        // CommonUtill.openActivityWithClearPreviousActivity instead of the normal back behaviour.
        if (isFromChatNotification) {
            CommonUtill.openActivityWithClearPreviousActivity(this, new HomeActivity());
        } else {
            super.onBackPressed();
        }
    }
}
