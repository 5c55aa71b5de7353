package com.velbedor.cloud.based.protection.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import app.repository.ua99a_2
import app.repository.datasource.uaa9b

class WeatherViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BKWeatherViewModel(ua99a_2(uaa9b())) as T
    }
}
