package app.webui;

/**
 * What the web helpers (NavTouchListener, ProgressChromeClient, BackClickListener) drive on the
 * fragment that shows the page.
 */
public interface WebHost {
    /** Goes one page back in the web history, when there is one. */
    void goBack();

    /** Ends a back press started by goBack. */
    void stopBack();

    /** Shows or hides the loading indicator. */
    void showProgress(boolean show);
}
