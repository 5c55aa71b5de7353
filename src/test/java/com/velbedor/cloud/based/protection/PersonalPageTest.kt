/*
 * Opens MainActivity on its mine tab and checks where each row leads. The first four of the five
 * rows tapped start their screens. The two agreement rows start CommonWebsActivity with the URL
 * saved in AppPrefs and a title. Both header views are padded by the system status-bar height. tap
 * clicks a view and returns the next intent started through the application, or null when nothing
 * was started. The feedback row also ignores a second tap within a second.
 */
package com.velbedor.cloud.based.protection

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.click.common.data.local.prefs.AppPrefs
import app.webui.WebBean
import com.elrono.market_review.CommonWebsActivity
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.air.BKPersonalWeatherActivity
import com.velbedor.cloud.based.protection.ui.calendar.PerpetualCalendarActivity
import com.velbedor.cloud.based.protection.ui.guide.LifeGuideActivity
import com.velbedor.cloud.based.protection.ui.mine.BKFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class PersonalPageTest : AppTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun minePage(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 3)).setup()

    private fun ActivityController<MainActivity>.tap(id: Int): Intent? {
        get().findViewById<View>(id).performClick()
        // Reading nextStartedActivity removes it from the queue, so each tap sees only the intent
        // that it caused.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirScreens() {
        // The URLs are saved before the page opens, so the agreement rows have a non-empty address
        // to pass.
        AppPrefs.store.put("privacy_agreement", server.url() + "agreement/privacy.html")
        AppPrefs.store.put("user_agreement", server.url() + "agreement/user.html")
        val controller = minePage()
        assertEquals(BKPersonalWeatherActivity::class.java.name, controller.tap(R.id.cstl_fifteen_weather)?.component?.className)
        assertEquals(LifeGuideActivity::class.java.name, controller.tap(R.id.cstl_life_guide)?.component?.className)
        assertEquals(PerpetualCalendarActivity::class.java.name, controller.tap(R.id.cstl_perpetual_calendar)?.component?.className)
        for ((id, key, title) in listOf(Triple(R.id.rl_ys, "privacy_agreement", "隐私政策"), Triple(R.id.rl_user, "user_agreement", "用户协议"))) {
            val page = controller.tap(id)!!
            assertEquals(CommonWebsActivity::class.java.name, page.component?.className)
            val bean = page.getSerializableExtra("webModel") as WebBean
            assertEquals(AppPrefs.store.get(key, ""), bean.url)
            assertEquals(title, bean.title)
        }
        assertEquals(BKFeedbackActivity::class.java.name, controller.tap(R.id.rl_feedback)?.component?.className)
        // Reads the platform's own status_bar_height dimension, which both header views are
        // expected to use as top padding.
        val statusBar = app.resources.getDimensionPixelSize(app.resources.getIdentifier("status_bar_height", "dimen", "android"))
        assertEquals(statusBar, controller.get().findViewById<View>(R.id.cstl_message).paddingTop)
        assertEquals(statusBar, controller.get().findViewById<View>(R.id.personal_smart_header).paddingTop)
        controller.destroy()
    }

    @Test
    fun feedbackRowTakesOneTapASecond() {
        val controller = minePage()
        assertEquals(BKFeedbackActivity::class.java.name, controller.tap(R.id.rl_feedback)?.component?.className)
        // A second tap right after the first falls inside the one-second guard and starts nothing.
        assertNull(controller.tap(R.id.rl_feedback))
        Thread.sleep(1_000) // the guard reads the wall clock
        assertEquals(BKFeedbackActivity::class.java.name, controller.tap(R.id.rl_feedback)?.component?.className)
        controller.destroy()
    }
}
