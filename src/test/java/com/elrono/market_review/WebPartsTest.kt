/*
 * Robolectric tests of the web parts. CompatWebView must turn off file access and password saving
 * and remove three legacy JavaScript interfaces. EvaluateJsTask must evaluate its script on a
 * DWebView. WebViewFragment must show one non-cancelable loading dialog, load its page with fixed
 * settings, close the dialog when the page finishes, keep a single dialog across recreation and
 * cancel on an SSL error. webTab hosts the fragment in a fresh activity and hands each check the
 * fragment and its WebView.
 */
package com.elrono.market_review

import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.bridge.EvaluateJsTask
import app.feature.web.page.ui.fragment.WebViewFragment
import com.velbedor.cloud.based.protection.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import wendu.dsbridge.DWebView
import com.velbedor.cloud.based.protection.R as AppR

/** CompatWebView's settings, job 21 (EvaluateJsTask) and the web page tab (WebViewFragment). */
class WebPartsTest : AppTestBase() {
    @Test
    fun compatWebViewBlocksFilesPasswordsAndLegacyBridges() {
        val web = CompatWebView(RuntimeEnvironment.getApplication())
        // File access is expected to be off from construction, before initSettings runs.
        assertFalse(web.settings.allowFileAccess)
        val bridges = listOf("searchBoxJavaBridge_", "accessibility", "accessibilityTraversal")
        // The interfaces are added first so the test shows initSettings removing them, not merely
        // never adding them.
        bridges.forEach { web.addJavascriptInterface(Any(), it) }
        // Password saving is switched on first so the assertion shows initSettings turning it off.
        web.settings.savePassword = true
        web.initSettings()
        assertFalse(web.settings.savePassword)
        bridges.forEach { assertNull(shadowOf(web).getJavascriptInterface(it)) }
    }

    @Test
    fun evaluateJsTaskRunsItsScript() {
        val web = DWebView(RuntimeEnvironment.getApplication())
        // run() is called directly on the test thread, and lastEvaluatedJavascript records the
        // script handed to evaluateJavascript.
        EvaluateJsTask(web, "app.ready()").run()
        assertEquals("app.ready()", shadowOf(web).lastEvaluatedJavascript)
    }

    private fun webTab(check: (WebViewFragment, WebView) -> Unit) {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = WebViewFragment()
        // commitNow attaches the fragment at once, and idling then runs what its start queued,
        // such as showing the dialog.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // AppR is the app's R, while the unqualified R in this package refers to the package's own
        // resources.
        check(fragment, fragment.requireView().findViewById(AppR.id.fm_webView))
        host.destroy()
    }

    @Test
    fun webTabShowsDialogLoadsItsPageAndClosesDialogWhenFinished() = webTab { fragment, web ->
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("页面加载中…", dialog.findViewById<TextView>(AppR.id.tvMessage).text.toString())
        // The dialog lives in the child fragment manager. Exactly one is expected, and it must not
        // be cancelable, so the user cannot dismiss it while loading.
        assertFalse(fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().isCancelable)
        assertEquals("https://web.example/#/pages/page37/index", shadowOf(web).lastLoadedUrl)
        val s = web.settings
        // Expected in order: JavaScript, DOM storage, scripts opening windows, cache before
        // network, wide viewport, single-column layout and a default font size of 12.
        assertEquals(listOf<Any>(true, true, true, WebSettings.LOAD_CACHE_ELSE_NETWORK, true, WebSettings.LayoutAlgorithm.SINGLE_COLUMN, 12),
            listOf(s.javaScriptEnabled, s.domStorageEnabled, s.javaScriptCanOpenWindowsAutomatically, s.cacheMode,
                s.useWideViewPort, s.layoutAlgorithm, s.defaultFontSize))
        // This is an identity check, so calling the fragment's client directly below stands for
        // the WebView calling it.
        assertTrue(shadowOf(web).webViewClient === fragment.webViewClient)
        // Calling onPageFinished by hand stands for a load finishing, and the dialog is gone once
        // the looper has run.
        fragment.webViewClient.onPageFinished(web, "https://web.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun webTabRecreatedWhileLoadingKeepsOneDialogAndClosesIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, WebViewFragment()).commitNow()
        // Recreating mid-load rebuilds the activity, and the restored fragment manager brings back
        // the fragment with its dialog. The count below requires that no second dialog was added.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.get().supportFragmentManager.fragments.single() as WebViewFragment
        fun dialogs() = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        assertEquals(1, dialogs().size)
        // A null WebView is passed, so closing the dialog must not depend on the view argument.
        fragment.webViewClient.onPageFinished(null, "https://web.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialogs().size)
        host.destroy()
    }

    @Test
    fun webTabCancelsOnSslError() = webTab { _, web ->
        val handler = Shadow.newInstanceOf(SslErrorHandler::class.java)
        // The client is taken from the WebView itself, so this checks the client actually
        // installed, given a null error.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, null)
        assertTrue(shadowOf(handler).wasCancelCalled())
    }
}
