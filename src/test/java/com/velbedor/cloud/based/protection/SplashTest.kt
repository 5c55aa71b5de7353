/*
 * Drives the app's launcher activity through Robolectric and checks the consent flow. On first
 * launch the agreement dialog shows. Agreeing stores "agreement_status" in the app_config SPUtils
 * file and creates the "Notifa" channel, and two seconds later MainActivity starts with the
 * launch's index. Declining or pressing back closes the splash. Consent is shared through SPUtils
 * and cleared around every test. Time moves only when a test idles the main looper, so delayed
 * starts happen only when the test advances the clock.
 */
package com.velbedor.cloud.based.protection

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.click.common.data.local.prefs.AppPrefs
import com.blankj.utilcode.util.SPUtils
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.splash.BKAgreementDialog
import com.velbedor.cloud.based.protection.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashTest : AppTestBase() {
    @Before
    @After // SPUtils' instance outlives each test's app, so consent would leak into later tests
    fun forgetConsent() = SPUtils.getInstance("app_config").clear()

    /**
     * Reads the key the app writes, defaulting to false, so an absent key counts as no consent.
     */
    private val consent get() = SPUtils.getInstance("app_config").getBoolean("agreement_status", false)

    /** Starts the app as the launcher does: the manifest's launcher activity, with [index] if given. */
    private fun launch(index: Int? = null): ActivityController<SplashActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, so the unchecked cast below
        // assumes that entry is SplashActivity; setup() takes the activity through create, start,
        // resume and visible.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply { index?.let { putExtra("index", it) } }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<SplashActivity>, intent).setup()
    }

    private fun afterTwoSeconds(splash: SplashActivity): Intent? {
        // Advances the main looper's clock by two seconds and runs every delayed post due in that
        // window; nextStartedActivity then hands back, and consumes, the next intent the splash
        // started, or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(splash).nextStartedActivity
    }

    private fun back(target: (KeyEvent) -> Boolean) {
        // A down then an up event make one full press, so a handler that reacts to either action
        // sees it.
        target(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        target(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun firstLaunchAgreeRunsSdkAndOpensMainWithIndex() {
        // Index 2 rides on the launch intent and must reach MainActivity unchanged.
        val controller = launch(2)
        val splash = controller.get()
        val dialog = ShadowDialog.getLatestDialog() as BKAgreementDialog
        assertTrue(dialog.isShowing)
        assertEquals("欢迎使用天气万年历", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        val text = dialog.findViewById<TextView>(R.id.tv_agreement).text.toString()
        assertTrue(text.contains("《隐私政策》") && text.contains("《用户服务协议》"))
        val nm = splash.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is still absent before agreeing, which shows the SDK setup waits for
        // consent.
        assertNull(nm.getNotificationChannel("Notifa"))
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(consent)
        assertNotNull(nm.getNotificationChannel("Notifa")) // initSdk ran
        // Agreeing starts nothing at once; the main screen comes only after the two-second delay.
        assertNull(shadowOf(splash).nextStartedActivity)
        val main = afterTwoSeconds(splash)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(2, main.getIntExtra("index", -1))
        assertTrue(splash.isFinishing)
        controller.destroy()
    }

    @Test
    fun launchAfterConsentSkipsDialogAndSwallowsBack() {
        SPUtils.getInstance("app_config").put("agreement_status", true)
        val controller = launch()
        val splash = controller.get()
        assertNull(ShadowDialog.getLatestDialog())
        // After consent, back on the splash is swallowed: the activity does not finish.
        back(splash::dispatchKeyEvent)
        assertFalse(splash.isFinishing)
        // A launch without an index still gives MainActivity 0, not the -1 fallback, so the splash
        // supplies 0 itself.
        assertEquals(0, afterTwoSeconds(splash)!!.getIntExtra("index", -1))
        controller.destroy()
    }

    @Test
    fun splashDestroyedBeforeTheDelayOpensNothing() {
        SPUtils.getInstance("app_config").put("agreement_status", true)
        val controller = launch()
        // Half a second in, the splash is torn down before its two-second start is due; idling the
        // rest of the time must then start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        controller.pause().stop().destroy()
        assertNull(afterTwoSeconds(controller.get()))
    }

    @Test
    fun declineOrBackOnDialogClosesSplashWithoutConsent() {
        // Each refusal gets a fresh splash, but consent is cleared only per test, so the second
        // pass also relies on the first refusal having written no consent.
        for (refuse in listOf<(BKAgreementDialog) -> Unit>(
            { it.findViewById<View>(R.id.tv_cancel).performClick() },
            { d -> back(d::dispatchKeyEvent) })) {
            val controller = launch()
            val splash = controller.get()
            refuse(ShadowDialog.getLatestDialog() as BKAgreementDialog)
            assertTrue(splash.isFinishing)
            assertNull(afterTwoSeconds(splash))
            assertFalse(consent)
            controller.destroy()
        }
    }

    @Test
    fun linksStoredByTypeAndKeptWhenFetchFails() {
        val privacy = { AppPrefs.store.get("privacy_agreement", "") }
        val user = { AppPrefs.store.get("user_agreement", "") }
        var controller = launch()
        // The links and the is_windowEnable flag are set some time after launch, so the test waits
        // for all three before comparing.
        waitUntil { user().isNotEmpty() && privacy().isNotEmpty() && AppPrefs.store.get("is_windowEnable", false) }
        assertEquals(server.url() + "agreement/privacy.html", privacy())
        assertEquals(server.url() + "agreement/user.html", user())
        controller.destroy()
        // Points the second launch at loopback port 1, where nothing is expected to answer, so its
        // link fetch fails and the links stored by the first launch must stay.
        System.setProperty("bk.backend.url", "http://127.0.0.1:1/")
        controller = launch()
        // Fifty rounds of idling plus a 20 ms sleep give the failing request about a second of
        // real time while main-looper callbacks keep running.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(server.url() + "agreement/privacy.html", privacy())
        assertEquals(server.url() + "agreement/user.html", user())
        controller.destroy()
    }
}
