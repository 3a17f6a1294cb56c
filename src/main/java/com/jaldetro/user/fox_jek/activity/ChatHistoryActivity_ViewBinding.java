/*
 * Connects ChatHistoryActivity to its layout: the constructor finds each required view under a
 * root view, stores it in the activity's fields and forwards back-button clicks to onClick through
 * a debouncing listener; unbind clears those fields and the listener, and may run only once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ChatHistoryActivity_ViewBinding implements Unbinder {
  private ChatHistoryActivity target;

  private View btnToolbarBack;

  public ChatHistoryActivity_ViewBinding(ChatHistoryActivity target) {
    // Uses the window's decor view as root, so it only works after setContentView has installed
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChatHistoryActivity_ViewBinding(final ChatHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.rvChatHistory = Utils.findRequiredViewAsType(source, R.id.rv_chat_history, "field 'rvChatHistory'", RecyclerView.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    // Kept so unbind can detach the click listener later.
    btnToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind hit the check above and throw.
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvNotDataMessage = null;
    target.rvChatHistory = null;
    target.shimmerView = null;
    target.llNoData = null;

    btnToolbarBack.setOnClickListener(null);
    btnToolbarBack = null;
  }
}
