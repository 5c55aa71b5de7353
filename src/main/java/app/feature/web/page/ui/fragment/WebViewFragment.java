/*
 * Shows a web page inside a WebView. initView opens a loading dialog, sets up JavaScript, DOM
 * storage, caching and zoom, attaches both clients and starts the load, and webViewClient's
 * onPageFinished closes the dialog again. Views are reached through findCachedViewById, which
 * keeps found views in viewCache until onDestroyView empties it.
 */
package app.feature.web.page.ui.fragment;

import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbedor.cloud.based.protection.R;
import com.velbedor.cloud.based.protection.ui.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WebViewFragment extends BaseFragment {

    // Views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

    };

    public final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {
            // Returning false lets this WebView load each link itself rather than passing it to
            // another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Closes the loading dialog that initView opened once the page has finished.
            WebViewFragment.this.dismissProgressDialog();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
            // Cancelling stops the load on any certificate error, so a page with an invalid HTTPS
            // certificate is never shown.
            sslErrorHandler.cancel();
        }

    };

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showProgressDialog(R.string.web_loading);
        // Must run after the fragment's view exists, because findCachedViewById returns null while
        // getView is null.
        WebView fm_webView = (WebView) findCachedViewById(R.id.fm_webView);
        WebSettings webSettings = fm_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        fm_webView.setWebViewClient(webViewClient);
        fm_webView.setWebChromeClient(chromeClient);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(false);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//允许使用缓存
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);//网页设置到适合的比例
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        // Remote content debugging is turned on only when the app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled((fm_webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        fm_webView.loadUrl("https://web.example/#/pages/page37/index");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View findCachedViewById(int viewId) {
        Map<Integer, View> map = viewCache;
        View view = map.get(viewId);
        // On a miss, the view is searched for under the root and cached only if it is found. A
        // missing id is therefore searched for again on every call, and null is returned.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
