// Stand-in for the ad service SDK (com.gzh.base.YSky) : plain stand-in: shows no ad.
package com.gzh.base;

public final class YSky {
    private YSky() {
    }

    /** Whether ads are to be shown: never. */
    public static boolean getYIsShow() {
        return false;
    }
}
