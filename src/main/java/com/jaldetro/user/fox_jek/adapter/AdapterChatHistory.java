/*
 * Shows past chat conversations, one row per ModelChatList, with the partner's name, the last
 * message, its time and an optional profile picture. Tapping a row opens ChattingActivity. The
 * extras carry that conversation's user id, name, image, service name and FCM token, plus a flag
 * marking the launch as coming from the history list. Tapping the delete icon passes the row
 * position and the tag "AdapterChatHistory" to the RvClickListener set through
 * setRvDeleteListener.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldetro.user.MyApp;
import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.activity.ChattingActivity;
import com.jaldetro.user.fox_jek.interfaces.RvClickListener;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatList;
import com.bumptech.glide.Glide;

import java.util.List;

public class AdapterChatHistory extends RecyclerView.Adapter<AdapterChatHistory.ViewHolder> {
    private static final String TAG = "===adapterChatHistory";
    /**
     * Read at bind time and again at click time, so a caller that changes this list must notify
     * the adapter to keep positions in line with it.
     */
    public List<ModelChatList> listUsers;
    private Activity activity;
    private RvClickListener rvClickListener;

    public AdapterChatHistory(Activity activity, List<ModelChatList> listUsers) {
        this.activity = activity;
        this.listUsers = listUsers;

    }

    @Override
    public AdapterChatHistory.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(activity).inflate(R.layout.main_custom_chat_history, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ModelChatList modelChatList = listUsers.get(position);
        Log.d(TAG, "onBindViewHolder: uName::" + modelChatList.userName);
        holder.tvChatHistoryUserName.setText(modelChatList.userName);
        holder.tvChatHistoryLastMessage.setText(modelChatList.lastMsg);
        holder.tvChatHistoryActivateTime.setText(modelChatList.lastMsgTime);
        // An empty or null profile URL cancels any pending Glide load and clears the drawable, so
        // a recycled holder does not keep showing the previous user's picture.
        if (!TextUtils.isEmpty(modelChatList.userProfile)) {
            Glide.with(holder.itemView).load(modelChatList.userProfile).into(holder.ivChatHistoryUserProfile);
        } else {
            Glide.with(holder.itemView).clear(holder.ivChatHistoryUserProfile);
            holder.ivChatHistoryUserProfile.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return listUsers.size();
    }

    public void setRvDeleteListener(RvClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_main_chat_history_list)
        RelativeLayout rlMainChatHistoryList;

        @BindView(R.id.iv_chatHistory_userProfile)
        ImageView ivChatHistoryUserProfile;

        @BindView(R.id.tv_chatHistory_userName)
        TextView tvChatHistoryUserName;

        @BindView(R.id.tv_chatHistory_lastMessage)
        TextView tvChatHistoryLastMessage;

        @BindView(R.id.tv_chatHistory_activateTime)
        TextView tvChatHistoryActivateTime;

        @BindView(R.id.tv_chatHistory_unReadMessage)
        TextView tvChatHistoryUnReadMessage;

        @BindView(R.id.iv_deleteChat)
        ImageView ivDeleteChat;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
            // The listener is set once per holder and reads the position only when clicked, so it
            // stays correct after the holder is rebound to another item.
            rlMainChatHistoryList.setOnClickListener((View v) -> {
                Log.d(TAG, "ViewHolder: id::" + MyApp.prefUtill.getUserId());
                int adapterPosition = getAdapterPosition();
                // NO_POSITION is returned while the item is being removed or its adapter position
                // has not been computed yet, and the click is ignored in that case.
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                final ModelChatList modelChatList = listUsers.get(adapterPosition);
                Intent chattingScreen = new Intent(activity, ChattingActivity.class);
                chattingScreen.putExtra("keyChatWithId", modelChatList.userId);
                chattingScreen.putExtra("keyChatWithName", modelChatList.userName);
                chattingScreen.putExtra("keyChatWithImage", modelChatList.userProfile);
                // Marks the launch as coming from this list. The surrounding extras carry the chat
                // partner's details.
                chattingScreen.putExtra("keyIsFromChatHistory", true);
                chattingScreen.putExtra("keyChatWithServicesName", modelChatList.userServicesName);
                chattingScreen.putExtra("keyChatWithFCMToken", modelChatList.userFCMToken);
                activity.startActivity(chattingScreen);
            });
        }

        @OnClick(R.id.iv_deleteChat)
        public void onClick(View view) {
            Log.d(TAG, "onClick: delete");
            // Reports the layout position with this adapter's name as the source tag. With no
            // listener set, the tap does nothing.
            if (rvClickListener != null)
                rvClickListener.onClickListener(getLayoutPosition(), "AdapterChatHistory");
        }
    }
}
