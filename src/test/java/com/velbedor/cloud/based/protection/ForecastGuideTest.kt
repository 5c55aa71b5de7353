/*
 * Tests the fifteen-day forecast screen and the life-guide pager, both of which read the weather
 * view model that MainActivity shares. mainWithSavedCity saves 朝阳区, opens the main screen on its
 * mine tab, and waits until the view model holds the extended forecast. The screens built after it
 * then show that data without a city of their own. The forecast test toggles the list between its
 * short and full lengths through the footer row. The guide tests check each page's index grid and
 * advice list, and the empty and error cases when no usable city is set.
 */
package com.velbedor.cloud.based.protection

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbedor.cloud.based.protection.adapter.BKAdviceAdapter
import com.velbedor.cloud.based.protection.bean.weather.BKWeather
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.air.BKPersonalWeatherActivity
import com.velbedor.cloud.based.protection.ui.guide.LifeGuideActivity
import com.velbedor.cloud.based.protection.ui.guide.LifeGuideFragment
import com.velbedor.cloud.based.protection.util.BKWeatherTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class ForecastGuideTest : WeatherAppTest() {
    /**
     * The main screen with a saved 朝阳区, opened on the mine tab: the saved city still reaches the
     * shared weather view model.
     */
    private fun mainWithSavedCity(): ActivityController<MainActivity> {
        saveCity("北京市", "北京市", "朝阳区", "110105")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", 3)).setup()
        // moreWeatherList filling up is the sign that the saved city's weather has arrived; the
        // screens built after this read it from the shared view model.
        waitUntil { sharedWeatherVM().moreWeatherList.isNotEmpty() }
        return main
    }

    @Test
    fun fifteenDaysShowTheShortListAndTheFooterTogglesTheFullOne() {
        val main = mainWithSavedCity()
        val screen = Robolectric.buildActivity(BKPersonalWeatherActivity::class.java).setup()
        val a = screen.get()
        val list = a.findViewById<RecyclerView>(R.id.rv_weather_fifteen)
        fun types() = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }
        // The short list is five day rows of type 0, then type 1 at position 5, the footer tapped
        // below, and a final row of type 2.
        assertEquals(List(5) { 0 } + listOf(1, 2), types())
        val today = (sharedWeatherVM().weatherLiveData.value as BKWeather).days!![0]
        val logo = a.findViewById<ImageView>(R.id.iv_fifteen_logo).drawable
        // Drawables are compared through their constantState, because two drawables loaded from
        // the same resource are different objects.
        assertEquals(a.getDrawable(BKWeatherTools.getMojiWeatherIcon(today.weatherIcon))!!.constantState, logo.constantState)
        // Lays out the list, so that child 0 exists before its text is read.
        idle()
        assertEquals(today.weather, list.getChildAt(0).findViewById<TextView>(R.id.tv_15day_weather).text.toString())
        fun arrows(footer: Int) = list.findViewHolderForAdapterPosition(footer)!!.itemView
            .let { v -> listOf(R.id.iv_15day_down, R.id.iv_15day_up).map { v.findViewById<View>(it).visibility } }
        // Tapping the footer at position 5 expands the list to all fifteen days, which moves the
        // footer to position 15.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(List(15) { 0 } + listOf(1, 2), types())
        // The footer at 15 is off screen until scrolled to, and findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(15)
        idle()
        // The footer, re-bound under the full list, points up; back on the short list, down.
        assertEquals(listOf(View.GONE, View.VISIBLE), arrows(15))
        list.findViewHolderForAdapterPosition(15)!!.itemView.performClick()
        assertEquals(List(5) { 0 } + listOf(1, 2), types())
        list.scrollToPosition(0)
        idle()
        assertEquals(listOf(View.VISIBLE, View.GONE), arrows(5))
        screen.destroy()
        main.destroy()
    }

    @Test
    fun lifeGuidePagesShowTheirIndicesInSortOrderAndAdvice() {
        val main = mainWithSavedCity()
        val guide = Robolectric.buildActivity(LifeGuideActivity::class.java).setup()
        val pager = guide.get().findViewById<ViewPager2>(R.id.vp_guide)
        val pages = listOf(
            listOf("穿衣", "雨伞", "着装"),
            listOf("旅游", "紫外线", "洗车", "放风筝", "太阳镜", "更多指数"),
            listOf("感冒", "过敏", "心情"))
        pages.forEachIndexed { i, names ->
            pager.currentItem = i
            idle()
            val fragment = guide.get().supportFragmentManager.findFragmentByTag("f$i") as LifeGuideFragment
            val page = fragment.requireView()
            val grid = page.findViewById<RecyclerView>(R.id.rv_guide_list)
            // The grid is filled once the weather reaches the fragment, not during the page
            // switch, so the looper is pumped until cells appear.
            waitUntil { grid.childCount > 0 }
            assertEquals(names, texts(grid, R.id.tv_live_index_name))
            assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
            fun advice() = (page.findViewById<RecyclerView>(R.id.rv_guide_desc).adapter as BKAdviceAdapter).data.map { it.name }
            // The advice list carries every index on the page except the "更多指数" cell.
            assertEquals(names - "更多指数", advice())
            // A second delivery of the weather (a refresh) replaces the advice, not adds to it.
            fragment.mViewModel.weatherLiveData.apply { value = value }
            assertEquals(names - "更多指数", advice())
        }
        val kite = (sharedWeatherVM().weatherLiveData.value as BKWeather).mojiData!!.liveIndex!!.values.flatten().single { it.name == "放风筝" }
        assertEquals(kite.status, texts(guide.get().supportFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById(R.id.rv_guide_list), R.id.tv_live_index_status)[3])
        guide.destroy()
        main.destroy()
    }

    @Test
    fun lifeGuideSkipsWithoutACityAndToastsAnError() {
        val empty = Robolectric.buildActivity(LifeGuideActivity::class.java).setup()
        // Gives any background work half a second. After that the page must still have no adapter
        // and there must be no toast, since nothing was requested without a city.
        Thread.sleep(500)
        idle()
        assertNull(empty.get().supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_guide_list).adapter)
        assertNull(toastText())
        empty.destroy()
        // Sets a district that the test expects the backend to reject, so the next guide screen's
        // request fails.
        sharedWeatherVM().location.apply { province = "北京市"; city = "北京市"; district = "故宫区" }
        val guide = Robolectric.buildActivity(LifeGuideActivity::class.java).setup()
        waitUntil { toastText() != null }
        assertEquals("服务异常，请稍后重试", toastText())
        guide.destroy()
    }
}
