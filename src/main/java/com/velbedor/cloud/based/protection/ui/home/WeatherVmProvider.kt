/*
 * Hands out a new WeatherViewModelFactory on every call, for use with a ViewModelProvider.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.lifecycle.ViewModelProvider

object WeatherVmProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return WeatherViewModelFactory()
    }
}
