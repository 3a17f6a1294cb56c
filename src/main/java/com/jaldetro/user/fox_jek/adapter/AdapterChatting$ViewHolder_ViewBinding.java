/*
 * Looks up the two message text views of a chat row by ID, casts them to TextView and assigns them
 * to the holder. unbind nulls both fields and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.jaldetro.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

public class AdapterChatting$ViewHolder_ViewBinding implements Unbinder {
    private AdapterChatting.ViewHolder target;

    /**
     * Both lookups are required, so a row layout missing either ID fails here, when the holder is
     * bound.
     */
    public AdapterChatting$ViewHolder_ViewBinding(AdapterChatting.ViewHolder target, View source) {
        this.target = target;

        target.tvChatWith = Utils.findRequiredViewAsType(source, R.id.tv_chat_with, "field 'tvChatWith'", TextView.class);
        target.tvUserChat = Utils.findRequiredViewAsType(source, R.id.tv_user_chat, "field 'tvUserChat'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterChatting.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChatWith = null;
        target.tvUserChat = null;
    }
}
