package com.gzh.base.vmbase

import androidx.lifecycle.ViewModelStore

private val applicationViewModelStore = ViewModelStore()

/**
 * The one app-wide store: view models kept here are shared by every screen.
 */
fun getApplicationViewModelStore(): ViewModelStore = applicationViewModelStore
