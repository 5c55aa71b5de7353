/*
 * Checks the splash screen's consent dialog: each of its two bracketed links starts
 * CommonWebsActivity with a WebBean carrying the agreement URL saved in AppPrefs and a shorter
 * page title. clickLink builds and sets up the splash and runs an optional wait. It then finds the
 * one ClickableSpan in the dialog's tv_agreement text whose covered characters equal the link and
 * calls its onClick. Finally it destroys the activity and returns it, so the test can still read
 * the intent it started.
 */
package com.velbedor.cloud.based.protection

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.click.common.data.local.prefs.AppPrefs
import app.webui.WebBean
import com.blankj.utilcode.util.SPUtils
import com.elrono.market_review.CommonWebsActivity
import com.velbedor.cloud.based.protection.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AgreementPageTest : AppTestBase() {
    /**
     * Wipes the "app_config" SPUtils store before each test, so each launch starts without
     * whatever earlier tests or runs stored there.
     */
    @Before
    fun forgetConsent() = SPUtils.getInstance("app_config").clear()

    /** Launches the splash and clicks the consent dialog's link that reads [link]. */
    private fun clickLink(link: String, beforeClick: () -> Unit = {}): SplashActivity {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The hook runs after setup but before the dialog is read, so a wait placed here can pump
        // the main looper while the splash fetches its data.
        beforeClick()
        val tv = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agreement)!!
        val text = tv.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(tv)
        controller.destroy()
        return controller.get()
    }

    @Test
    fun dialogLinksOpenTheSavedPagesWithTheirTitles() {
        for ((link, key, title) in listOf(Triple("《隐私政策》", "privacy_agreement", "隐私政策"),
            Triple("《用户服务协议》", "user_agreement", "用户协议"))) {
            // Waits until the agreement URL for this link has been stored; otherwise the click
            // could carry an empty URL and the final check would pass comparing two empty strings.
            val splash = clickLink(link) { waitUntil { AppPrefs.store.get(key, "").isNotEmpty() } }
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(CommonWebsActivity::class.java.name, intent.component!!.className)
            val web = intent.getSerializableExtra("webModel") as WebBean
            assertEquals(AppPrefs.store.get(key, "") to title, web.url to web.title)
        }
    }
}
