package app.webui;

import android.view.View;
import android.widget.ImageView;

import com.elrono.market_review.CommonWebsFragment;

/**
 * Sets the fragment's back icon to VISIBLE when its web view has history to go back to, and to
 * GONE otherwise.
 */
public final class BackIconVisibilityTask implements Runnable {

    public final CommonWebsFragment fragment;

    public BackIconVisibilityTask(CommonWebsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A missing webView counts as no history, so the icon is hidden; FragmentWebViewClient
        // posts this through runOnUiThread because views must be touched on the main thread.
        boolean canGoBack = fragment.webView != null ? fragment.webView.canGoBack() : false;
        if (canGoBack) {
            ImageView imageView = fragment.backIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView = fragment.backIcon;
            if (imageView != null) {
                // GONE rather than INVISIBLE, so the icon also gives up its layout space.
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
