/*
 * A base for single-fragment screens: the subclass passes a title resource and builds the
 * fragment, which is put into fl_host.
 */
package com.velbedor.cloud.based.protection.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velbedor.cloud.based.protection.R

/**
 * A titled screen that shows one fragment.
 */
abstract class BKFragmentHostActivity(private val titleRes: Int) : AppCompatActivity() {
    abstract fun newFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_host)
        title = getString(titleRes)
        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_host, newFragment()).commitNow()
        }
    }
}
