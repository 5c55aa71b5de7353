package app.webui;

import android.view.View;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

/**
 * Updates a view, so it must run on the UI thread; FragmentWebViewClient posts it with
 * runOnUiThread.
 */
public final class ShowBackIconOnNav implements Runnable {
    public final CommonWebsFragment fragment;

    // 构造方法：注入外部类实例（核心，必须传入 CommonWebsFragment）
    public ShowBackIconOnNav(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CommonWebsFragment this_run = fragment;
        // A missing webView counts as having no back history, so the icon is hidden.
        boolean isCanBack = this_run.webView != null ? this_run.webView.canGoBack() : false;
        if (isCanBack) {
            ImageView imageView = this_run.backIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = this_run.backIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        }
    }
}
