/*
 * WebView that applies the same restrictive settings from each of its constructors.
 */
package com.elrono.market_review;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class CompatWebView extends WebView {
    public CompatWebView(Context context) {
        super(context);
        // Each constructor runs initSettings right after super, so every construction path gets
        // these settings, including XML inflation through the two-argument one.
        initSettings();
    }

    public CompatWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CompatWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    // Disables file access and password saving and removes the legacy JavaScript bridges.
    public final void initSettings() {
        getSettings().setAllowFileAccess(false);
        getSettings().setSavePassword(false);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
