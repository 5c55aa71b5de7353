package app.webui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient whose overrides only delegate to the base class, so page loads keep the default
 * WebView behavior.
 */
public final class DefaultWebViewClient extends WebViewClient {



    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
