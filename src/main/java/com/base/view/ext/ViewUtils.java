/*
 * Static helpers for a view's visibility and an image's resource.
 */
package com.base.view.ext;

import android.view.View;
import android.widget.ImageView;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Hidden means GONE, so the view frees its layout space.
     */
    public static void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setImageRes(int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
