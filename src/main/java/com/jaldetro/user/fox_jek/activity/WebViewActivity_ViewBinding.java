/*
 * Connects WebViewActivity's annotated fields and back-button handler to the views of its window,
 * and undoes that on unbind. The single-argument constructor searches the activity's whole decor
 * view and delegates to the two-argument one. That constructor looks up each required view by ID,
 * casts it to the field's type, and gives the back button a debouncing listener that calls
 * onclick. unbind nulls the fields and detaches the listener, and it can run only once.
 */
package com.jaldetro.user.fox_jek.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldetro.user.R;
import com.jaldetro.user.fox_jek.utill.AdvancedWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    /**
     * Kept so that unbind can remove the listener from the back button.
     */
    private View view7f0900ec;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the layout lacks the ID, and the quoted field description
        // goes into the exception message.
        target.webViewPayment = Utils.findRequiredViewAsType(source, R.id.webView_payment, "field 'webViewPayment'", AdvancedWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onclick'");
        view7f0900ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewPayment = null;
        target.progressBar = null;
        target.tvToolbarTitle = null;

        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
    }
}
