/*
 * Opens MainActivity twice under different location grants. The location_granted preference must
 * be true only when both the fine and coarse permissions are granted. The "index" extra picks the
 * first visible tab: 1 shows BKCalendarFragment. Clicking each remaining tab must leave exactly
 * its fragment visible, and the last selected tab's text takes the selected colour.
 */
package com.velbedor.cloud.based.protection

import android.Manifest
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.click.common.data.local.prefs.AppPrefs
import app.feature.web.page.ui.fragment.WebViewFragment
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.home.BKCalendarFragment
import com.velbedor.cloud.based.protection.ui.home.BKWeatherHomeFragment
import com.velbedor.cloud.based.protection.ui.mine.PersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainScreenTest : WeatherAppTest() {
    @Test
    fun indexPicksTheTabAndTheLocationGrantIsKept() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only one of the two location permissions: not all granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // A true default makes the check meaningful: it passes only if the activity wrote false.
        assertEquals(false, AppPrefs.store.get("location_granted", true))

        // Robolectric keeps earlier grants, so after this both location permissions are held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 1)).setup()
        val a = main.get()
        assertEquals(true, AppPrefs.store.get("location_granted", false))
        // Only visible fragments count, because hidden tabs stay attached to the fragment manager.
        fun shown(): List<Class<out Fragment>> = a.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf(BKCalendarFragment::class.java), shown())
        val tabs = listOf(R.id.tv_tab_weather to BKWeatherHomeFragment::class.java, R.id.tv_tab_web to WebViewFragment::class.java,
            R.id.tv_tab_mine to PersonalFragment::class.java)
        for ((tab, fragment) in tabs) {
            a.findViewById<TextView>(tab).performClick()
            assertEquals(listOf(fragment), shown())
        }
        // The mine tab, clicked last in the loop, is the one shown in the selected colour.
        assertEquals(a.getColor(R.color.tab_text_select), a.findViewById<TextView>(R.id.tv_tab_mine).currentTextColor)
        main.destroy()
    }
}
