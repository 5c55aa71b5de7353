package com.velbedor.cloud.based.protection.ui.adress

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velbedor.cloud.based.protection.R

/**
 * 添加城市 screen, hosting the province / city / district picker.
 */
class BKCityManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_host)
        title = getString(R.string.add_city)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_host, BKCityLevelQueryFragment()).commitNow()
        }
    }
}
