package app.webui;

import com.elrono.market_review.WebViewClickCheckView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runnable that calls the check view's click callback, if one is set, so the call can be posted
 * and run later.
 */
public final class ClickCheckRunnable implements Runnable {
    public final WebViewClickCheckView view;

    public ClickCheckRunnable(WebViewClickCheckView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, so the callback set at that time is the one
        // invoked.
        Function0<Unit> onCheckViewClick = view.getOnCheckViewClick();
        if (onCheckViewClick != null) {
            onCheckViewClick.invoke();
        }
    }
}
