/*
 * Returns the store from getApplicationViewModelStore on each call, so callers can keep view
 * models there instead of in one screen's store.
 */
package com.velbedor.cloud.based.protection.ui.home

import androidx.lifecycle.ViewModelStore
import com.gzh.base.vmbase.getApplicationViewModelStore

object WeatherStoreProvider : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return getApplicationViewModelStore()
    }
}
