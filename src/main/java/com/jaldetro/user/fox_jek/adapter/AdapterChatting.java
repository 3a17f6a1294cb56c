/*
 * Renders a conversation as a list of messages. Each row holds two text views, and only one of
 * them is shown. onBindViewHolder compares the stored userId with the message's sender_id: a match
 * fills tvUserChat, any other sender fills tvChatWith, and the unused view is hidden. Only the
 * first row gets a top margin, taken from the _10sdp dimension.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.model.chat_model.ModelChatting;
import com.jaldetro.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterChatting extends RecyclerView.Adapter<AdapterChatting.ViewHolder> {
    private Resources resources;
    /**
     * Id of the local side. Messages whose sender_id equals it appear in tvUserChat. It must be
     * non-null because binding calls equals on it.
     */
    private String userId;
    private static final String TAG = "===adapterChatting";

    public List<ModelChatting> listChat;

    private Activity activity;

    public AdapterChatting(Activity activity, List<ModelChatting> listChat, String userId) {
        this.activity = activity;
        // Resources are cached once for the dimension lookup that can run on every bind.
        resources = this.activity.getResources();
        this.listChat = listChat;
        this.userId = userId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(activity).inflate(R.layout.custom_main_chatting, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelChatting modelChatting = listChat.get(position);
        Log.d(TAG, "onBindViewHolder:driver id " + userId);
        Log.d(TAG, "onBindViewHolder:sender id " + modelChatting.sender_id);
        if (userId.equals(modelChatting.sender_id)) {
            if (position == 0) {
                CommonUtill.setMargins(holder.tvUserChat, 0, resources.getDimensionPixelOffset(R.dimen._10sdp), 0, 0);
            } else {
                // The reset to zero is needed because holders are recycled: a holder that showed
                // row 0 would otherwise keep its top margin at a later position.
                CommonUtill.setMargins(holder.tvUserChat, 0, 0, 0, 0);
            }
            holder.tvUserChat.setVisibility(View.VISIBLE);
            // Both visibilities are set on every bind for the same recycling reason, since the
            // holder may last have shown the other side's message.
            holder.tvChatWith.setVisibility(View.GONE);
            holder.tvUserChat.setText(modelChatting.message);
        } else {
            if (position == 0) {
                CommonUtill.setMargins(holder.tvChatWith, 0, resources.getDimensionPixelOffset(R.dimen._10sdp), 0, 0);
            } else {
                CommonUtill.setMargins(holder.tvChatWith, 0, 0, 0, 0);
            }

            holder.tvChatWith.setVisibility(View.VISIBLE);
            holder.tvUserChat.setVisibility(View.GONE);
            holder.tvChatWith.setText(modelChatting.message);
        }
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: size===" + listChat.size());
        return listChat.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_chat)
        TextView tvUserChat;

        @BindView(R.id.tv_chat_with)
        TextView tvChatWith;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}
