/*
 * Shows the weather for one saved city and keeps it current. initData loads the last saved city,
 * and a later "city_select" event loads the matching saved city. loadCity writes the place into
 * the view model and starts the request. The outcome comes back only through weatherLiveData,
 * which initView observes. The observer then either fills the current-hour text and the 24-hour
 * list or shows the error text. The observer and the EventBus subscription are both set up in
 * initView.
 */
package com.velbedor.cloud.based.protection.ui.home

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.task.getWeatherInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.adapter.BKWeather24HourAdapter
import com.velbedor.cloud.based.protection.bean.BKAdressManagerBean
import com.velbedor.cloud.based.protection.bean.BKMessageEvent
import com.velbedor.cloud.based.protection.bean.weather.BKWeather
import com.velbedor.cloud.based.protection.ui.adress.BKCityManagerActivity
import com.velbedor.cloud.based.protection.ui.base.BaseFragment
import com.velbedor.cloud.based.protection.util.BKCityUtils
import com.velbedor.cloud.based.protection.util.BKDateUtil
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * 天气首页: the chosen city's weather with the 24-hour list, a calendar card and a way to add a
 * city. The weather view model lives in the application store, shared with the other screens.
 */
class BKWeatherHomeFragment : BaseFragment() {
    /**
     * ViewModelLazy resolves the view model on the first read of weatherVM, using the store and
     * factory objects passed here.
     */
    private val weatherVM: BKWeatherViewModel by ViewModelLazy(BKWeatherViewModel::class, WeatherStoreProvider, WeatherVmProvider)
    /**
     * The adapter is a field, so it outlives a destroyed view and is attached again to the new
     * list in each initView.
     */
    private val hourAdapter = BKWeather24HourAdapter()

    override fun setLayoutResId(): Int = R.layout.fragment_weather_home

    override fun initView() {
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.rv_weather_24).apply {
            // Horizontal and not reversed, so hour items run left to right in list order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = hourAdapter
        }
        view.findViewById<TextView>(R.id.tv_home_add_city).setOnClickListener {
            ActivityUtils.startActivity(BKCityManagerActivity::class.java)
        }
        val card = view.findViewById<ConstraintLayout>(R.id.csl_calendar_card)
        // M and d are not zero-padded, so month 3 and day 5 show as 3 and 5 rather than 03 and 05.
        view.findViewById<TextView>(R.id.tv_calendar_card_date).text = BKDateUtil.dateToStr(Date(), "yyyy年M月d日")
        card.setOnClickListener { OpenCalendarClickAction(card) }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // recreated view adds a fresh one. LiveData hands a new observer the latest value, so a
        // result fetched earlier shows at once. Values that are neither BKWeather nor Exception
        // fall through the when and are ignored.
        weatherVM.weatherLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is BKWeather -> showWeather(it)
                is Exception -> {
                    // On failure only the weather text changes; the city name and the hour list
                    // keep what they showed before.
                    view.findViewById<TextView>(R.id.tv_home_weather).text = getString(R.string.weather_error)
                    ToastUtils.showLong(getString(R.string.weather_error))
                }
            }
        }
        // EventBus throws when the same subscriber registers twice, so the check lets initView run
        // again without a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * With no saved city, lastOrNull gives null and no request is made.
     */
    override fun initData() {
        // At start the last saved city is shown.
        BKCityUtils.getSelectCitys().lastOrNull()?.let { loadCity(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BKMessageEvent) {
        // Only "city_select" events are handled. The message is taken as a city id and matched
        // against the saved list. An id that is not saved is ignored, and if several saved cities
        // share the id, the first one is loaded.
        if (event.type == "city_select") {
            BKCityUtils.getSelectCitys().firstOrNull { it.cityId == event.message }?.let { loadCity(it) }
        }
    }

    private fun loadCity(bean: BKAdressManagerBean) {
        // The place is written before the request starts, so other readers of the view model see
        // the new choice while the request is still running.
        weatherVM.location.province = bean.province
        weatherVM.location.city = bean.city
        weatherVM.location.district = bean.district
        requireView().findViewById<TextView>(R.id.tv_home_city).text = bean.district
        // The body is sent form-encoded. A null province goes out as an empty string; city and
        // district go out as they are.
        val headers: MutableMap<String, Any> = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        val params: MutableMap<String, Any> = mutableMapOf(
            "province" to (bean.province ?: ""), "city" to bean.city, "area" to bean.district
        )
        // The request runs in the view model's scope, so it is not tied to this view and is
        // cancelled only when the view model is cleared.
        weatherVM.launchUI { weatherVM.getWeatherInfo(headers, params) }
    }

    private fun showWeather(weather: BKWeather) {
        weatherVM.setDays(weather)
        // The current hour is matched as a two-digit, 24-hour string (9 in the morning gives
        // "09"), so hour entries must carry time in that form. When nothing matches, the text is
        // left empty.
        val now = weather.hours?.firstOrNull { it.time == BKDateUtil.dateToStr(Date(), "HH") }
        requireView().findViewById<TextView>(R.id.tv_home_weather).text =
            if (now == null) "" else "${now.weather} ${now.tem.toInt()}°"
        // A null hour list clears the adapter instead of leaving the previous city's hours on
        // screen.
        hourAdapter.setList(weather.hours ?: emptyList())
    }

    override fun onDestroyView() {
        // This pairs with the registration in initView, so a destroyed view gets no more events;
        // the next initView registers again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
