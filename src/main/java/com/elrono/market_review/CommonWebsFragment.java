/*
 * Web fragment that takes its page model from newInstance and supplies a FragmentWebViewClient
 * built on first request.
 */
package com.elrono.market_review;

import android.webkit.WebViewClient;

import app.web.ui.BaseWebFragment;
import app.webui.FragmentWebViewClient;
import app.webui.WebBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommonWebsFragment extends BaseWebFragment {
    public final Lazy<WebViewClient> mWebViewClientLazy;

    public CommonWebsFragment() {
        // The lazy delays creating the client until getMWebViewClient first runs, and later calls
        // return that same instance.
        mWebViewClientLazy = LazyKt.lazy(() -> new FragmentWebViewClient(this));
    }

    public static final CommonWebsFragment newInstance(WebBean webModel) {
        CommonWebsFragment fragment = new CommonWebsFragment();
        fragment.webModel = webModel;
        return fragment;
    }

    @Override
    public WebViewClient getMWebViewClient() {
        return mWebViewClientLazy.getValue();
    }
}
