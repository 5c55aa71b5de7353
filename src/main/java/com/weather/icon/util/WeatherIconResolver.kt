package com.weather.icon.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gzh.base.vmbase.getApplicationViewModelStore
import com.velbedor.cloud.based.protection.ui.home.WeatherVmProvider
import com.velbedor.cloud.based.protection.util.BKWeatherTools
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel

object WeatherIconResolver {
    /**
     * The icon of today's weather in the shared weather view model (the clear icon before any).
     */
    @JvmStatic
    fun getIconRes(fragment: Fragment): Int {
        val weatherVM = ViewModelProvider(getApplicationViewModelStore(), WeatherVmProvider())[BKWeatherViewModel::class.java]
        return BKWeatherTools.getMojiWeatherIcon(weatherVM.moreWeatherList.firstOrNull()?.weatherIcon)
    }
}
