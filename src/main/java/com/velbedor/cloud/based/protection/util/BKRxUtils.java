package com.velbedor.cloud.based.protection.util;

import android.view.View;

/**
 * Click guard: a view's clicks reach the event at most once within the given seconds.
 */
public final class BKRxUtils {
    private BKRxUtils() {
    }

    public interface OnEvent {
        void onEventClick();
    }

    public static void doubleClick(View view, OnEvent onEvent, long seconds) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (lastClick == 0 || now - lastClick >= seconds * 1000) {
                    lastClick = now;
                    onEvent.onEventClick();
                }
            }
        });
    }
}
