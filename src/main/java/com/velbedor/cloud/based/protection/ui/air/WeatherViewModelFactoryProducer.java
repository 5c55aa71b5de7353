/*
 * Supplies a new WeatherViewModelFactory on each invoke. The fragment passes INSTANCE to
 * ViewModelLazy, which calls it while resolving the view model.
 */
package com.velbedor.cloud.based.protection.ui.air;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final WeatherViewModelFactoryProducer INSTANCE = new WeatherViewModelFactoryProducer();

    public WeatherViewModelFactoryProducer() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return new WeatherViewModelFactory();
    }
}
