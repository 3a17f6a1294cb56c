/*
 * Looks up the chat screen's five views under the given root, which is the activity's decor view
 * by default. It keeps the back and send buttons so unbind can detach their listeners.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;

/**
 * Binds the chat screen's views and sends the back and send clicks to onClick.
 */
public class ChattingActivity_ViewBinding implements Unbinder {
  private ChattingActivity target;

  /**
   * Held only for unbind, which removes its listener and drops the reference; btnChatSend is kept
   * for the same reason.
   */
  private View btnToolbarBack;

  private View btnChatSend;

  public ChattingActivity_ViewBinding(ChattingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChattingActivity_ViewBinding(final ChattingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws IllegalStateException naming the field when the id is absent or the
    // view has another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivChatWithImage = Utils.findRequiredViewAsType(source, R.id.iv_chat_with_image, "field 'ivChatWithImage'", ImageView.class);
    target.tvChatWithServices = Utils.findRequiredViewAsType(source, R.id.tv_chat_with_services, "field 'tvChatWithServices'", TextView.class);
    target.rvChatting = Utils.findRequiredViewAsType(source, R.id.rv_chatting, "field 'rvChatting'", RecyclerView.class);
    target.edtChatMessage = Utils.findRequiredViewAsType(source, R.id.edt_chat_message, "field 'edtChatMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_send, "method 'onClick'");
    btnChatSend = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables them, so a
    // fast double tap on send calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChattingActivity target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, the activity's view fields must not be used.
    target.tvToolbarTitle = null;
    target.ivChatWithImage = null;
    target.tvChatWithServices = null;
    target.rvChatting = null;
    target.edtChatMessage = null;

    btnToolbarBack.setOnClickListener(null);
    btnToolbarBack = null;
    btnChatSend.setOnClickListener(null);
    btnChatSend = null;
  }
}
