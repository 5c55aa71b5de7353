package com.velbedor.cloud.based.protection.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import ua99a.uaa9b.ua986.ua986.ua986

object OpenCalendarClickAction : (ConstraintLayout) -> Unit {

    /**
     * The clicked layout is ignored; every click opens the perpetual calendar.
     */
    override fun invoke(p: ConstraintLayout) {
        ua986.startActivity(PerpetualCalendarActivity::class.java)
    }
}
