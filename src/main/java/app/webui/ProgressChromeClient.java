package app.webui;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Maps WebView loading progress onto host.showProgress.
 */
public final class ProgressChromeClient extends WebChromeClient {

    // 外部类实例（唯一成员变量，final 修饰）
    public final WebHost host;

    // 构造方法：接收 WebHost 主机实例（核心，传入外部类引用）
    public ProgressChromeClient(WebHost host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        Log.d("onProgressChanged---> ", String.valueOf(newProgress));
        // Only exactly 100 hides the indicator. Every lower value, including 0, shows it, and it
        // is called again on each progress step.
        if (newProgress == 100) {
            host.showProgress(false);
        } else {
            host.showProgress(true);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        TextUtils.isEmpty(title);
        super.onReceivedTitle(view, title);
    }
}
