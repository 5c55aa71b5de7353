package app.webui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that drives a WebHost's back action for as long as the view is held down.
 */
public final class NavTouchListener implements View.OnTouchListener {
    public final WebHost host;

    public NavTouchListener(WebHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Press starts goBack; release, or a cancelled gesture, calls stopBack.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                host.goBack();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                host.stopBack();
                break;
        }
        // Returning true consumes every event, including moves, so this touch produces no click or
        // long-click on the view.
        return true;
    }
}
