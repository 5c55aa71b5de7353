/*
 * A four-tab screen whose fragments share one container and are found again by tag. The "index"
 * extra picks the first tab. Location permission is then requested. The companion stores the
 * granted state in preferences.
 */
package com.velbedor.cloud.based.protection.ui

import android.Manifest
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.click.common.data.local.prefs.AppPrefs
import app.feature.web.page.ui.fragment.WebViewFragment
import app.listener.MainPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment
import com.velbedor.cloud.based.protection.ui.home.BKWeatherHomeFragment
import com.velbedor.cloud.based.protection.ui.mine.PersonalFragment

/**
 * The main screen: weather home, calendar, web page and mine tabs; the "index" extra picks one.
 */
class MainActivity : AppCompatActivity() {
    /**
     * tabIds and tags match by position: index i names both the tab's text view and its fragment's
     * tag.
     */
    private val tabIds = intArrayOf(R.id.tv_tab_weather, R.id.tv_tab_calendar, R.id.tv_tab_web, R.id.tv_tab_mine)
    private val tags = arrayOf("weather", "calendar", "web", "mine")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Each tab's click passes its own position to selectTab.
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).setOnClickListener { selectTab(i) } }
        // An out-of-range index, for example 7, matches no position, so only the weather fragment
        // is added, it stays hidden, and every tab shows the normal colour.
        selectTab(intent.getIntExtra("index", 0))
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(MainPermissionCallback(this))
    }

    /**
     * Shows the chosen tab, adding it the first time. The weather tab is always added (hidden when
     * another is chosen): it puts the saved city into the shared weather view model.
     */
    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment already found under its tag is reused, so a recreated activity or a repeated
        // click never adds a second copy.
        tags.forEachIndexed { i, tag ->
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null && (i == index || i == 0)) {
                fragment = newTab(i).also { transaction.add(R.id.fl_main_content, it, tag) }
            }
            if (fragment != null) {
                if (i == index) transaction.show(fragment) else transaction.hide(fragment)
            }
            findViewById<TextView>(tabIds[i]).setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.tab_text_select else R.color.tab_text_normal)
            )
        }
        // commitNow applies the adds and the show and hide changes at once, so a later
        // findFragmentByTag already sees them.
        transaction.commitNow()
    }

    /**
     * Any index other than 0 to 2, including a negative one, gets the mine tab.
     */
    private fun newTab(index: Int): Fragment = when (index) {
        0 -> BKWeatherHomeFragment()
        1 -> BKCalendarFragment()
        2 -> WebViewFragment()
        else -> PersonalFragment()
    }

    companion object {
        /**
         * Remembers whether the location permission is granted.
         */
        @JvmStatic
        fun onPermissionsGranted(activity: MainActivity, list: List<*>, allGranted: Boolean) {
            // True only when all the asked permissions came through and the list is not empty;
            // stored as a Boolean under location_granted.
            AppPrefs.store.put("location_granted", allGranted && list.isNotEmpty())
        }
    }
}
