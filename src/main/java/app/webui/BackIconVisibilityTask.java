package app.webui;

import android.view.View;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

/**
 * Same logic as ShowBackIconOnNav, posted from the WebResourceRequest overload. Must run on the UI
 * thread.
 */
public final class BackIconVisibilityTask implements Runnable {

    public final CommonWebsFragment fragment;


    public BackIconVisibilityTask(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {


        CommonWebsFragment this_run = fragment;
        // A missing webView counts as no back history, so the icon is hidden.
        boolean flag = this_run.webView != null ? this_run.webView.canGoBack() : false;
        if (flag) {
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
