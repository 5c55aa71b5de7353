/*
 * Returns a new default ViewModel factory on each call; such a factory builds view models through
 * their no-argument constructors.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.lifecycle.ViewModelProvider

object WeatherFactoryProvider : () -> ViewModelProvider.NewInstanceFactory {
    override fun invoke(): ViewModelProvider.NewInstanceFactory {
        return ViewModelProvider.NewInstanceFactory()
    }
}
