/*
 * Exercises BKCityManagerActivity, the picker that walks from province to city to district in one
 * RecyclerView grid. The first test opens it from the home screen and picks a district. It checks
 * the saved city, the intent back to MainActivity, and that the home's weather loads for that
 * city. The second test covers the one-second tap guard, the up-one-level button, and the refusals
 * for a duplicate city and for more than ten. The grid, title and names getters look the views up
 * again on every read, because each tap rebinds the grid.
 */
package com.velbedor.cloud.based.protection

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbedor.cloud.based.protection.bean.BKAdressManagerBean
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.adress.BKCityManagerActivity
import com.velbedor.cloud.based.protection.util.BKCityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class CityPickTest : WeatherAppTest() {
    /**
     * Assigned at the start of each test, before any getter that reads it is used.
     */
    private lateinit var picker: ActivityController<BKCityManagerActivity>
    private val grid get() = picker.get().findViewById<RecyclerView>(R.id.recyclerView)
    private val title get() = picker.get().findViewById<TextView>(R.id.tvAddressInfo)
    private fun names() = texts(grid, R.id.tv_city_name)

    /** Taps the cell with this name, a second after the last tap (quicker taps are ignored). */
    private fun tap(name: String, wait: Boolean = true) {
        if (wait) Thread.sleep(1010)
        // The cell is found by the position of its name in the grid's current children, which
        // assumes every cell is laid out; an unknown name gives index -1, getChildAt returns null,
        // and the click throws.
        grid.getChildAt(names().indexOf(name)).performClick()
        idle()
    }

    @Test
    fun pickingADistrictSavesItAndTheHomeLoadsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get()
        // Before any pick the home shows no city at all.
        assertEquals("", home.findViewById<TextView>(R.id.tv_home_city).text.toString())
        home.findViewById<View>(R.id.tv_home_add_city).performClick()
        // Builds the picker from the intent the home actually started, so any extras set by the
        // add-city button reach it.
        picker = Robolectric.buildActivity(BKCityManagerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        assertEquals(listOf("北京市", "上海市", "广东省", "浙江省"), names())
        // At the top level the breadcrumb title is hidden; it appears once a province is chosen.
        assertEquals(View.GONE, title.visibility)
        tap("广东省", wait = false)
        assertEquals(listOf("广州市", "深圳市"), names())
        // The title lists each chosen level followed by "、", so after only a province it ends with
        // the separator.
        assertEquals("广东省、", title.text.toString())
        tap("深圳市")
        assertEquals(listOf("福田区", "南山区"), names())
        tap("南山区")
        val saved = BKCityUtils.getSelectCitys().single()
        // The expected bean is built from city and area code alone; province and district are
        // checked on the next line.
        assertEquals(BKAdressManagerBean("深圳市", "440305"), saved)
        assertEquals(listOf("广东省", "南山区"), listOf(saved.province, saved.district))
        val next = shadowOf(picker.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flags must match exactly; any extra flag on the intent fails this equality.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(picker.get().isFinishing)
        // The city_select event reaches the open home, which loads that city.
        val weather = home.findViewById<TextView>(R.id.tv_home_weather)
        // The home fetches the weather for the picked city from the backend, so the looper is
        // pumped until the text arrives.
        waitUntil { weather.text.isNotEmpty() }
        assertEquals("南山区", home.findViewById<TextView>(R.id.tv_home_city).text.toString())
        assertTrue(weather.text.endsWith("°"))
        picker.destroy()
        main.destroy()
    }

    @Test
    fun quickTapsAreIgnoredBackGoesUpOneLevelAndRepeatsAndAnEleventhAreRefused() {
        // Pre-saving 南山区 makes the later pick of that district a duplicate.
        saveCity("广东省", "深圳市", "南山区", "440305")
        picker = Robolectric.buildActivity(BKCityManagerActivity::class.java).setup()
        tap("广东省", wait = false)
        // Sent without waiting, so it falls inside the one-second guard and is ignored; the grid
        // still lists the cities.
        tap("深圳市", wait = false)
        assertEquals(listOf("广州市", "深圳市"), names())
        tap("深圳市")
        assertEquals("广东省、深圳市", title.text.toString())
        // Going up one level from the districts brings back the province's cities and drops the
        // city from the title.
        picker.get().findViewById<View>(R.id.tvGoBackUpOneLevel).performClick()
        idle()
        assertEquals(listOf("广州市", "深圳市"), names())
        assertEquals("广东省、", title.text.toString())
        tap("深圳市")
        tap("南山区")
        assertEquals("当前城市已存在", toastText())
        // One saved city plus these nine gives ten, the limit the picker enforces.
        for (i in 1..9) saveCity("北京市", "北京市", "区$i", "11010$i")
        // A new, non-duplicate district would be the eleventh city and is refused.
        tap("福田区")
        assertEquals("最多只能添加10个城市", toastText())
        assertEquals(10, BKCityUtils.getSelectCitys().size)
        // Neither refused pick starts MainActivity, and the picker stays open.
        assertNull(shadowOf(picker.get()).nextStartedActivity)
        picker.destroy()
    }
}
