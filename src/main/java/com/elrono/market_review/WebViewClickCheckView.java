package com.elrono.market_review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.webui.ClickCheckRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Frame around the web page that notices taps on it without taking them: every touch still goes
 * to the page, and a tap (press and release without moving) posts a ClickCheckRunnable, which
 * runs onCheckViewClick when one is set.
 */
public final class WebViewClickCheckView extends FrameLayout {
    private Function0<Unit> onCheckViewClick;
    private float downX;
    private float downY;

    public WebViewClickCheckView(Context context) {
        super(context);
    }

    public WebViewClickCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Function0<Unit> getOnCheckViewClick() {
        return onCheckViewClick;
    }

    public final void setOnCheckViewClick(Function0<Unit> onCheckViewClick) {
        this.onCheckViewClick = onCheckViewClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(ev.getX() - downX) <= slop && Math.abs(ev.getY() - downY) <= slop) {
                post(new ClickCheckRunnable(this));
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
