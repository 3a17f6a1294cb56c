/*
 * Fills a chat history row holder's fields from its item view, wires the delete icon, and clears
 * both on unbind. Six views are looked up by ID and cast to their field types. The delete icon is
 * found once and serves both the ivDeleteChat field and a debouncing click listener that calls the
 * holder's onClick. unbind nulls all seven fields and removes that listener. It throws
 * IllegalStateException if called again after target has been cleared.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterChatHistory$ViewHolder_ViewBinding implements Unbinder {
    private AdapterChatHistory.ViewHolder target;

    /**
     * Holds the delete icon so that unbind can detach its click listener.
     */
    private View view7f090366;

    public AdapterChatHistory$ViewHolder_ViewBinding(final AdapterChatHistory.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.rlMainChatHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_main_chat_history_list, "field 'rlMainChatHistoryList'", RelativeLayout.class);
        target.ivChatHistoryUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_chatHistory_userProfile, "field 'ivChatHistoryUserProfile'", ImageView.class);
        target.tvChatHistoryUserName = Utils.findRequiredViewAsType(source, R.id.tv_chatHistory_userName, "field 'tvChatHistoryUserName'", TextView.class);
        target.tvChatHistoryLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_chatHistory_lastMessage, "field 'tvChatHistoryLastMessage'", TextView.class);
        target.tvChatHistoryActivateTime = Utils.findRequiredViewAsType(source, R.id.tv_chatHistory_activateTime, "field 'tvChatHistoryActivateTime'", TextView.class);
        target.tvChatHistoryUnReadMessage = Utils.findRequiredViewAsType(source, R.id.tv_chatHistory_unReadMessage, "field 'tvChatHistoryUnReadMessage'", TextView.class);
        // Found as a plain View first so the same instance serves both the field, through
        // castView, and the click binding.
        view = Utils.findRequiredView(source, R.id.iv_deleteChat, "field 'ivDeleteChat' and method 'onClick'");
        target.ivDeleteChat = Utils.castView(view, R.id.iv_deleteChat, "field 'ivDeleteChat'", ImageView.class);
        view7f090366 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap on delete reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdapterChatHistory.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMainChatHistoryList = null;
        target.ivChatHistoryUserProfile = null;
        target.tvChatHistoryUserName = null;
        target.tvChatHistoryLastMessage = null;
        target.tvChatHistoryActivateTime = null;
        target.tvChatHistoryUnReadMessage = null;
        target.ivDeleteChat = null;

        view7f090366.setOnClickListener(null);
        view7f090366 = null;
    }
}
