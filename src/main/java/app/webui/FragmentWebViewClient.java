package app.webui;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrono.market_review.CommonWebsFragment;

/**
 * WebViewClient for CommonWebsFragment that, on each resource request, posts a task that shows or
 * hides the back icon based on the web view's history. WebView calls shouldInterceptRequest off
 * the main thread, so the view change goes through runOnUiThread. Both overloads still return the
 * default response, so no request is replaced.
 */
public final class FragmentWebViewClient extends WebViewClient {

    public final CommonWebsFragment fragment;

    public FragmentWebViewClient(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        // requireActivity throws IllegalStateException if the fragment is not attached, for
        // example when a request arrives after the fragment has left its activity.
        Activity activity = fragment.requireActivity();
        Runnable runnable = new ShowBackIconOnNav(fragment);
        activity.runOnUiThread(runnable);

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Log.d("TAG-->>test url", "shouldInterceptRequest");
        Activity activity = fragment.requireActivity();
        // Same visibility rule as the string-URL overload, but run through BackIconVisibilityTask
        // instead of ShowBackIconOnNav.
        Runnable runnable = new BackIconVisibilityTask(fragment);
        activity.runOnUiThread(runnable);

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
