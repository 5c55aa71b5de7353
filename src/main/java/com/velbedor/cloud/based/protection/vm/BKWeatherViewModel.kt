package com.velbedor.cloud.based.protection.vm

import androidx.lifecycle.MutableLiveData
import app.repository.WeatherRepository
import com.velbedor.cloud.based.protection.bean.BKWeather15DayBean
import com.velbedor.cloud.based.protection.bean.weather.BKWeather

class BKWeatherViewModel(val weatherRepository: WeatherRepository) : BaseViewModel() {
    /**
     * Holds a BKWeather, or the Exception a failed request gave.
     */
    val weatherLiveData = MutableLiveData<Any>()

    /**
     * The chosen place; city stays empty until one is chosen.
     */
    val location = Location()

    /**
     * The first days of the forecast and all of it, from the last weather shown.
     */
    @JvmField
    val lessWeatherList: MutableList<BKWeather15DayBean> = ArrayList()
    @JvmField
    val moreWeatherList: MutableList<BKWeather15DayBean> = ArrayList()

    fun setDays(weather: BKWeather) {
        val days = weather.days ?: emptyList()
        moreWeatherList.clear()
        moreWeatherList.addAll(days)
        lessWeatherList.clear()
        lessWeatherList.addAll(days.take(LESS_DAYS))
    }

    class Location {
        var province: String? = ""
        var city: String? = ""
        var district: String = ""
    }

    companion object {
        const val LESS_DAYS = 5
    }
}
