/*
 * Attaches the support screen's title text view and web view to its fields and routes back-button
 * clicks to onViewClicked through a debouncing listener. The back view is kept in a field so
 * unbind can remove its listener. unbind may run only once and then clears every reference it set.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.AdvancedWebView;

public class SupportDetailActivity_ViewBinding implements Unbinder {
  private SupportDetailActivity target;

  private View view2131296492;

  public SupportDetailActivity_ViewBinding(SupportDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupportDetailActivity_ViewBinding(final SupportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupportDetailActivity target = this.target;
    // A repeated unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderLayout = null;
    target.webView = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
