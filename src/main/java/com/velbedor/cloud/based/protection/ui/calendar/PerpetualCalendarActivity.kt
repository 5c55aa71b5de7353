package com.velbedor.cloud.based.protection.ui.calendar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment

/**
 * 万年历 screen, hosting the calendar fragment.
 */
class PerpetualCalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_host)
        title = getString(R.string.perpetual_calendar)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_host, BKCalendarFragment()).commitNow()
        }
    }
}
