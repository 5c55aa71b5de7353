/*
 * Creates a fresh BKWeatherViewModel, with a new repository and remote data source built on every
 * call, whatever model class is requested.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import app.repository.WeatherRepository
import app.repository.datasource.RemoteDataSource

class WeatherViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BKWeatherViewModel(WeatherRepository(RemoteDataSource())) as T
    }
}
