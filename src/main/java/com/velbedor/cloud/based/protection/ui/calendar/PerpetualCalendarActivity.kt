/*
 * A calendar screen that puts the main screen's calendar tab fragment inside the generic titled
 * host.
 */
package com.velbedor.cloud.based.protection.ui.calendar

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.base.BKFragmentHostActivity
import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment

/**
 * 万年历 screen, hosting the calendar fragment.
 */
class PerpetualCalendarActivity : BKFragmentHostActivity(R.string.perpetual_calendar) {
    /**
     * Called only when there is no saved state.
     */
    override fun newFragment() = BKCalendarFragment()
}
