package com.velbedor.cloud.based.protection

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.velbedor.cloud.based.protection.ui.splash.BKAgreementDialog
import com.velbedor.cloud.based.protection.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class AppStartTest : AppTestBase() {
    @Test
    fun launcherShowsTheConsentDialog() {
        SPUtils.getInstance("app_config").clear()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is BKAgreementDialog && dialog.isShowing)
        controller.destroy()
    }
}
