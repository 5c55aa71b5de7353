/*
 * Home-screen weather tests and their helpers. A city is saved through BKCityUtils and
 * MainActivity is started. The test waits for the 24-hour list to fill, then checks the texts, the
 * BKWeatherViewModel kept in the application view model store, and the calendar card's navigation.
 * Another test saves a district the backend does not know and checks the error text, the toast and
 * the stored exception. The last test runs BKWeather24HourAdapter alone to pin how row types 1 and
 * 2 mark the current hour. WeatherAppTest clears saved cities and the store before each test.
 */
package com.velbedor.cloud.based.protection

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.gzh.base.vmbase.getApplicationViewModelStore
import com.velbedor.cloud.based.protection.adapter.BKWeather24HourAdapter
import com.velbedor.cloud.based.protection.bean.BKAdressManagerBean
import com.velbedor.cloud.based.protection.bean.BKWeather24HBean
import com.velbedor.cloud.based.protection.bean.weather.BKWeather
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import com.velbedor.cloud.based.protection.ui.home.WeatherVmProvider
import com.velbedor.cloud.based.protection.util.BKCityUtils
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The hour n hours from now as "HH". */
fun hour(n: Int): String = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, n) }.let { "%02d".format(it.get(Calendar.HOUR_OF_DAY)) }

/**
 * Advances the main looper by ms (200 by default) and runs the posts that fall due.
 */
fun idle(ms: Long = 200) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/**
 * Reads the TextView with that id from each attached row in child order; every child must hold
 * that id, or the text read fails on null.
 */
fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

/**
 * Null when no toast was shown or its view has no android.R.id.message.
 */
fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * ViewModelProvider returns the instance already in the application-wide store, so this is the
 * model the app itself uses; the factory matters only when none exists yet.
 */
fun sharedWeatherVM() = ViewModelProvider(getApplicationViewModelStore(), WeatherVmProvider())[BKWeatherViewModel::class.java]

/**
 * Province and district are set after construction because the bean's constructor takes only city
 * and code.
 */
fun saveCity(province: String, city: String, district: String, code: String) =
    BKCityUtils.insertCity(BKAdressManagerBean(city, code).apply { this.province = province; this.district = district })

/** Saved cities and the application view model store outlive a test in this JVM: start empty. */
abstract class WeatherAppTest : AppTestBase() {
    @Before
    fun freshState() {
        SPUtils.getInstance("city_manager").clear()
        getApplicationViewModelStore().clear()
    }
}

class WeatherHomeTest : WeatherAppTest() {
    @Test
    fun homeShowsTheSavedCitysWeatherAndOpensTheCalendar() {
        saveCity("北京市", "北京市", "东城区", "110101")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = main.get()
        val hours = a.findViewById<RecyclerView>(R.id.rv_weather_24)
        // More than one row means the list has filled past its first entry.
        waitUntil { hours.childCount > 1 }
        assertEquals("东城区", a.findViewById<TextView>(R.id.tv_home_city).text.toString())
        val received = sharedWeatherVM().weatherLiveData.value as BKWeather
        // The home text must begin with the first day's weather followed by a space.
        assertTrue(a.findViewById<TextView>(R.id.tv_home_weather).text.startsWith(received.days!![0].weather + " "))
        // The stand-in starts with the past hour (dimmed), then now.
        val past = received.hours!![0].time
        // The first hourly entry is the previous hour, shown as "<HH>时", and the second row reads
        // "现在".
        assertEquals(listOf(past + "时", "现在"), texts(hours, R.id.item_forecast24_time).take(2))
        // The past hour is drawn at half alpha and the current one fully opaque.
        assertEquals(listOf(0.5f, 1f), listOf(hours.getChildAt(0).alpha, hours.getChildAt(1).alpha))
        // The view model keeps a 5-entry list and a 15-entry list built from the same response.
        assertEquals(listOf(5, 15), listOf(sharedWeatherVM().lessWeatherList.size, sharedWeatherVM().moreWeatherList.size))
        a.findViewById<View>(R.id.csl_calendar_card).performClick()
        assertEquals(PerpetualCalendarActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        main.destroy()
    }

    @Test
    fun aPlaceTheBackendDoesNotKnowShowsTheServiceError() {
        saveCity("北京市", "北京市", "故宫区", "110199")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val weather = main.get().findViewById<TextView>(R.id.tv_home_weather)
        waitUntil { weather.text.isNotEmpty() }
        assertEquals("服务异常，请稍后重试", weather.text.toString())
        assertEquals("服务异常，请稍后重试", toastText())
        // The server's message follows the request's own text.
        assertEquals("Failed to get weather未知地区: 故宫区", (sharedWeatherVM().weatherLiveData.value as Exception).message)
        main.destroy()
    }

    @Test
    fun hourRowsMarkNowByType() {
        // A bare Activity hosts only this RecyclerView, so the adapter is checked without the home
        // layout.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(rv)
        val adapter = BKWeather24HourAdapter()
        rv.adapter = adapter
        fun show(type: Int, vararg times: String): List<String> {
            // Only type and time vary between cases; a temperature of 20.7 shows as "20°", so the
            // adapter drops the fraction rather than rounding it.
            adapter.setList(times.map { BKWeather24HBean("晴", 20.7, "北", "2", type, "0", it) })
            // Raw 1000 and 2000 carry no mode bits, so they measure as UNSPECIFIED; laying out by
            // hand attaches the rows without a frame pass.
            rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000)
            return texts(rv, R.id.item_forecast24_time)
        }
        fun bg(i: Int) = rv.getChildAt(i).findViewById<View>(R.id.item_forecast24_bg).background
        fun color(i: Int) = (bg(i) as ColorDrawable).color
        // getDrawable returns a new object each call, but drawables from one resource share a
        // constant state, so that state is what gets compared.
        fun isRes(i: Int, res: Int) = bg(i).constantState == activity.getDrawable(res)!!.constantState

        // Type 1: only a first row at the current hour is "现在".
        assertEquals(listOf("现在", hour(1) + "时"), show(1, hour(0), hour(1)))
        assertEquals(listOf(Color.parseColor("#4799E0"), Color.parseColor("#5DA7E7")), listOf(color(0), color(1)))
        assertEquals("20°", rv.getChildAt(0).findViewById<TextView>(R.id.tv_temperature).text.toString())
        // With the current hour in the second row, type 1 shows plain hours, and row 0 takes the
        // lighter colour.
        assertEquals(listOf(hour(1) + "时", hour(0) + "时"), show(1, hour(1), hour(0)))
        assertEquals(Color.parseColor("#5DA7E7"), color(0))

        // Type 2: the current hour is "现在" in the first or second row; later hours are plain.
        assertEquals(listOf("现在", hour(1) + "时"), show(2, hour(0), hour(1)))
        assertTrue(isRes(0, R.mipmap.bk_zuo_bg) && isRes(1, R.mipmap.bk_zuo_bg_1))
        // In type 2, a row after the current hour uses the dark text colour #383838.
        assertEquals(Color.parseColor("#383838"), rv.getChildAt(1).findViewById<TextView>(R.id.item_forecast24_time).currentTextColor)
        controller.destroy()
    }
}
