package app.webui;

import android.view.MotionEvent;
import android.view.View;

public final class NavTouchListener implements View.OnTouchListener {
    public final WebHost host;

    // 构造方法：注入外部类实例（核心，必须传入 WebHost）
    public NavTouchListener(WebHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WebHost this_run = host;


        // Press starts goBack; release, or a cancelled gesture, calls stopBack.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this_run.goBack();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this_run.stopBack();
                break;
        }
        // Consuming every event is what makes ACTION_UP reach this listener.
        return true;
    }
}
