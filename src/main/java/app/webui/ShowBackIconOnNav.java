package app.webui;

import android.view.View;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

/**
 * Sets the fragment's back icon to VISIBLE when its web view can go back, and to GONE otherwise.
 * FragmentWebViewClient posts it from the string-URL request callback.
 */
public final class ShowBackIconOnNav implements Runnable {
    public final CommonWebsFragment fragment;

    public ShowBackIconOnNav(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A null webView is treated as no history, and the backIcon null checks skip the update
        // while the icon is not bound.
        boolean isCanBack = fragment.webView != null ? fragment.webView.canGoBack() : false;
        if (isCanBack) {
            ImageView imageView = fragment.backIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView = fragment.backIcon;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
