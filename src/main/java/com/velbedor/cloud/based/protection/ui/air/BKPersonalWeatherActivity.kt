/*
 * A screen titled fifteen_weather whose host shows the forecast fragment.
 */
package com.velbedor.cloud.based.protection.ui.air

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.base.BKFragmentHostActivity

/**
 * 15日天气 screen, hosting the forecast fragment.
 */
class BKPersonalWeatherActivity : BKFragmentHostActivity(R.string.fifteen_weather) {
    /**
     * Called only on first creation, not when the activity is recreated.
     */
    override fun newFragment() = BKPersonalWeatherFragment()
}
