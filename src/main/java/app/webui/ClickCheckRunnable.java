package app.webui;

import com.elrono.market_review.WebViewClickCheckView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the view's click callback, which is read when the task runs rather than at construction.
 */
public final class ClickCheckRunnable implements Runnable {
    public final WebViewClickCheckView view;

    public ClickCheckRunnable(WebViewClickCheckView $receiver) {
        this.view = $receiver;
    }

    @Override
    public final void run() {
        WebViewClickCheckView this_run = view;
        Function0<Unit> onCheckViewClick = this_run.getOnCheckViewClick();
        // The callback is optional; when none is set, running this task does nothing.
        if (onCheckViewClick != null) {
            onCheckViewClick.invoke();
        }
    }
}
