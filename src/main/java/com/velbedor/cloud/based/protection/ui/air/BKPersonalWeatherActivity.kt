package com.velbedor.cloud.based.protection.ui.air

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velbedor.cloud.based.protection.R

/**
 * 15日天气 screen, hosting the forecast fragment.
 */
class BKPersonalWeatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_host)
        title = getString(R.string.fifteen_weather)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_host, BKPersonalWeatherFragment()).commitNow()
        }
    }
}
