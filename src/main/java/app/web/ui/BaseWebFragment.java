package app.web.ui;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.elrono.market_review.CompatWebView;
import com.elrono.market_review.R;

import app.webui.DefaultWebViewClient;
import app.webui.NavTouchListener;
import app.webui.ProgressChromeClient;
import app.webui.WebBean;
import app.webui.WebHost;

/**
 * Web page fragment on layout fragment_common_web: a CompatWebView, a back icon shown while there
 * is history, and a loading indicator driven by ProgressChromeClient.
 */
public class BaseWebFragment extends app.webui.BaseWebFragment implements WebHost {
    /** Set before the fragment is added (newInstance); its url is loaded once the view is ready. */
    public WebBean webModel;
    /** Set by LoadFragmentUrl when the activity loads its own webModel. */
    public WebBean webBean;
    public CompatWebView webView;
    public ImageView backIcon;
    private View loadingContainer;

    /** The client set on the webView in initViews; subclasses give their own. */
    public WebViewClient getMWebViewClient() {
        return new DefaultWebViewClient();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_web;
    }

    @Override
    public void initViews(View rootView) {
        webView = rootView.findViewById(R.id.webView);
        backIcon = rootView.findViewById(R.id.iv_back);
        loadingContainer = rootView.findViewById(R.id.llLoadingContainer);
        backIcon.setOnTouchListener(new NavTouchListener(this));
        // The pages are script-driven web apps.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(getMWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    @Override
    public void onViewsReady() {
        if (webModel != null && webModel.url != null) {
            webView.loadUrl(webModel.url);
        }
    }

    @Override
    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * The press is over: the back icon stays only while there is still history to go back to.
     */
    @Override
    public void stopBack() {
        if (webView != null && backIcon != null) {
            backIcon.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
