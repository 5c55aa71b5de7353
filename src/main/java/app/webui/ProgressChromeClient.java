package app.webui;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that shows the host's progress indicator while a page loads and hides it once
 * loading completes.
 */
public final class ProgressChromeClient extends WebChromeClient {

    public final WebHost host;

    public ProgressChromeClient(WebHost host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        Log.d("onProgressChanged---> ", String.valueOf(newProgress));
        // Only exactly 100 hides it, while any other value such as 0 or 85 shows it, so every
        // update sends the visibility again.
        if (newProgress == 100) {
            host.showProgress(false);
        } else {
            host.showProgress(true);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
