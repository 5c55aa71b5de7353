// Stand-in for the ad loader (com.app.common.ui.widget.ads.AdLoader) : plain stand-in: shows no ad.
package com.app.common.ui.widget.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdLoader {
    private AdLoader() {
    }

    /** Loads no ad: the container is left empty. */
    public static void loadAd(Activity activity, FrameLayout container) {
    }
}
