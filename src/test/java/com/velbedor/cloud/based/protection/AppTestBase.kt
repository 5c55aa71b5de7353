package com.velbedor.cloud.based.protection

import android.os.Looper
import com.velbedor.cloud.based.protection.api.BKBaseRetrofitClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * Runs the app under Robolectric against the stand-in backend, which the base-URL setting points
 * at; Koin, started by the application, is stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @Before
    fun pointAtBackend() {
        System.setProperty(BKBaseRetrofitClient.BACKEND_URL_PROPERTY, server.url())
    }

    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty(BKBaseRetrofitClient.BACKEND_URL_PROPERTY)
    }

    /**
     * Runs the main looper until the condition holds (backend answers arrive on other threads).
     */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }
}
