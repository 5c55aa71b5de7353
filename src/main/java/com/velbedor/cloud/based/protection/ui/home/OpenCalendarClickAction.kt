/*
 * Acts as a click handler for a ConstraintLayout: when invoked, it ignores the passed layout and
 * starts the perpetual calendar screen.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import com.blankj.utilcode.util.ActivityUtils

object OpenCalendarClickAction : (ConstraintLayout) -> Unit {

    override fun invoke(p: ConstraintLayout) {
        ActivityUtils.startActivity(PerpetualCalendarActivity::class.java)
    }
}
