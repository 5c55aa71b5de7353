/*
 * Builds the weather view model on top of a repository backed by a remote data source.
 */
package com.velbedor.cloud.based.protection.ui.air;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.WeatherRepository;
import app.repository.datasource.RemoteDataSource;
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel;

public final class WeatherViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read, so the cast holds only when BKWeatherViewModel is requested.
        return (T) new BKWeatherViewModel(new WeatherRepository(new RemoteDataSource()));
    }
}
