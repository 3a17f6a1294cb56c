/*
 * A WebView subclass with just the constructor that XML layout inflation calls, so it can be
 * declared in layouts.
 */
package com.jaldetro.user.fox_jek.utill;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
