/*
 * Sets up the app at start-up. It keeps the instance for static access, initialises the utility
 * library and starts Koin with the module of view models. initSdk, run after consent, adds the
 * foreground notification.
 */
package com.velbedor.cloud.based.protection.app

import android.app.Application
import app.repository.FeedbackRepository
import app.repository.WeatherRepository
import app.repository.datasource.RemoteDataSource
import com.blankj.utilcode.util.Utils
import com.velbedor.cloud.based.protection.service.BKFrontNotify
import com.velbedor.cloud.based.protection.vm.BKFeedbackViewModel
import com.velbedor.cloud.based.protection.vm.BKSplashViewModel
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class BKMyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance works during the rest of start-up; calling getInstance before
        // onCreate throws, because the lateinit is still unset.
        instance = this
        // Must come before any AppPrefs use, since AppPrefs reads the application from
        // Utils.getApp().
        Utils.init(this)
        startKoin {
            androidContext(this@BKMyApplication)
            modules(appModule)
        }
    }

    /**
     * Runs once the user has agreed to the agreements: starts what needs that consent.
     */
    fun initSdk() {
        BKFrontNotify.showNotification(this)
    }

    companion object {
        private lateinit var instance: BKMyApplication

        /**
         * Each view model entry builds a fresh repository over its own RemoteDataSource.
         */
        val appModule = module {
            viewModel { BKSplashViewModel() }
            viewModel { BKWeatherViewModel(WeatherRepository(RemoteDataSource())) }
            viewModel { BKFeedbackViewModel(FeedbackRepository(RemoteDataSource())) }
        }

        @JvmStatic
        fun getInstance(): Application = instance
    }
}
