package com.velbedor.cloud.based.protection.ui.home

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the tap hint screen: a full-screen activity without an action bar.
 */
open class BKBAActivity : AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        supportActionBar?.hide()
    }
}
