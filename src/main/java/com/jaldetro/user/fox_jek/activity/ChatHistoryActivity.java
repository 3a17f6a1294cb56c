/*
 * Shows the chat history screen: on creation it binds views, starts the shimmer placeholder, reads
 * the signed-in user's id, then hides the shimmer behind a "coming soon" message. It also holds a
 * Firebase flow that reads each child under chat/users/u_<id> once, turns it into a ModelChatList
 * row, sorts the rows and hands them to AdapterChatHistory, plus a delete path that removes one
 * child and reloads. setUserList must run before createFirebaseRef, because the read callback
 * writes into adapterChatHistory, and createFirebaseRef must run before any delete, because the
 * delete uses refUsers.
 */
package com.jaldetro.user.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.adapter.AdapterChatHistory;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatList;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatting;
import com.jaldetro.user.fox_jek.utill.CommonUtill;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ChatHistoryActivity extends BaseActivity {

    private static final String TAG = "===chatHistory";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.rv_chat_history)
    RecyclerView rvChatHistory;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    private FirebaseDatabase database;
    private AdapterChatHistory adapterChatHistory;
    private List<ModelChatList> listUsers;
    private ModelChatList modelChatList;
    private ModelChatting modelChatting;
    private DatabaseReference refMsgUserToChatWith, refUsers;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        // Binding must follow setContentView, because the binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        loadingVisibility(true, "");
        initialize();
        tvToolbarTitle.setText(getString(R.string.chat_history));

        // The shimmer is started and stopped within the same call, so the screen ends on the
        // coming-soon text in the no-data panel.
        loadingVisibility(false, getResources().getString(R.string.coming_soon));
    }

    private void setUserList() {
        rvChatHistory.setLayoutManager(new LinearLayoutManager(this));
        adapterChatHistory = new AdapterChatHistory(this, listUsers);
        // The callback gets an adapter position, which indexes listUsers directly because the
        // adapter was given this same list.
        adapterChatHistory.setRvDeleteListener((pos, view) -> {
            Log.d(TAG, "setUserList: " + pos);
            if (listUsers != null) {
                String delKey = listUsers.get(pos).userKey;
                refUsers.child(delKey).removeValue();
                // The list is emptied before reloading because onDataChange only appends; without
                // this every remaining chat would appear twice.
                listUsers.clear();
                createFirebaseRef();
            }
        });
        rvChatHistory.setAdapter(adapterChatHistory);


    }

    private void initialize() {
        listUsers = new ArrayList<>();
        database = FirebaseDatabase.getInstance();
        // The "u_" prefix forms the node key that createFirebaseRef uses under chat/users.
        userId = "u_" + MyApp.prefUtill.getUserId();
    }

    private void createFirebaseRef() {
        refUsers = database.getReference().child("chat").child("users").child(userId);
        // A single-value listener reads the node once and detaches, so later database changes do
        // not refresh the list; a reload means calling this method again.
        refUsers.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d(TAG, "onDataChange: =========" + dataSnapshot.getRef());

                for (DataSnapshot singleSnapshot : dataSnapshot.getChildren()) {
                    Log.d(TAG, "onDataChange: key::" + singleSnapshot.getKey());
                    String key = singleSnapshot.getKey();
                    // Any of these fields may be absent; getValue then returns null, which the
                    // lines below turn into an empty string.
                    Object receiverIdObject = singleSnapshot.child("receiver_id").getValue();
                    Object name = singleSnapshot.child("receiver_name").getValue();
                    Object imgUrlObject = singleSnapshot.child("profile_picture").getValue();
                    Object servicesObject = singleSnapshot.child("services").getValue();
                    Object dateTimeObject = singleSnapshot.child("created_at").getValue();
                    Object lastMsgObject = singleSnapshot.child("last_message").getValue();

                    String keyName = key != null ? key.toString() : "";
                    String receiverId = receiverIdObject != null ? receiverIdObject.toString() : "";
                    String userName = name != null ? name.toString() : "";
                    String imgUrl = imgUrlObject != null ? imgUrlObject.toString() : "";
                    String services = servicesObject != null ? servicesObject.toString() : "";
                    // The created_at value is reformatted by CommonUtill.getCurrentTime, and that
                    // same text becomes the row's date, its last-message time and the sort key.
                    String dateTime = dateTimeObject != null ? CommonUtill.getCurrentTime(dateTimeObject.toString()) : "";
                    String lastMsg = lastMsgObject != null ? lastMsgObject.toString() : "";

                    modelChatList = new ModelChatList();
                    modelChatList.userKey = keyName;
                    modelChatList.userId = receiverId;
                    modelChatList.userName = userName;
                    modelChatList.userProfile = imgUrl;
                    modelChatList.userServicesName = services;
                    modelChatList.userDateTime = dateTime;
                    modelChatList.lastMsg = lastMsg;
                    modelChatList.lastMsgTime = dateTime;

                    // Rows without a receiver_id are dropped, so a child holding only a last
                    // message never shows up.
                    if (!TextUtils.isEmpty(receiverId)) {
                        listUsers.add(modelChatList);
                    }
                    Log.d(TAG, "onDataChange: name::");
                }

                String noDataMsg = "";
                if (listUsers != null) {
                    // newest chats first
                    Collections.sort(listUsers, new CustomListDateTimeComparator());
                    // The comparator sorts userDateTime as plain strings, ascending; reversing
                    // makes it descending, e.g. "12:05" and "09:30" sort to 09:30, 12:05 and end
                    // as 12:05, 09:30.
                    Collections.reverse(listUsers);
                    // The empty-list text is set only when no row survived the receiver_id filter;
                    // otherwise noDataMsg stays empty and the no-data panel is left as it was.
                    if (listUsers.size() == 0) noDataMsg = getString(R.string.chat_history_empty);
                }
                adapterChatHistory.listUsers = listUsers;
                adapterChatHistory.notifyDataSetChanged();
                loadingVisibility(false, noDataMsg);

            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.d(TAG, "onCancelled: ===" + error.getMessage());
                // A failed read shows the Firebase error text in the no-data panel in place of a
                // list.
                loadingVisibility(false, error.getMessage());
            }
        });
    }

    @OnClick(R.id.btn_toolbar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_toolbar_back) onBackPressed();
    }

    /**
     * When not loading, an empty msg leaves the no-data panel's visibility unchanged, while a
     * non-empty one shows the panel with that text.
     */
    private void loadingVisibility(boolean isLoading, String msg) {
        if (isLoading) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();
            if (!TextUtils.isEmpty(msg)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }
        }
    }

    public class CustomListDateTimeComparator implements Comparator<ModelChatList> {
        @Override
        public int compare(ModelChatList o1, ModelChatList o2) {
            // Concatenating with "" turns a null userDateTime into the text "null" rather than
            // throwing, so the comparison is plain lexicographic String order.
            return ("" + o1.userDateTime).compareTo("" + o2.userDateTime);
        }
    }
}
