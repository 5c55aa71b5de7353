package com.velbedor.cloud.based.protection

import android.widget.TextView
import com.velbedor.cloud.based.protection.ui.splash.BKAgreementDialog
import com.velbedor.cloud.based.protection.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AppStartTest : AppTestBase() {
    @Test
    fun launcherShowsTheConsentDialog() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is BKAgreementDialog && dialog.isShowing)
        assertEquals("欢迎使用天气万年历", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        controller.destroy()
    }
}
