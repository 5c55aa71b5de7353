/*
 * Robolectric tests of AdView and the web screen at xhdpi. Tapping the ad's image must start
 * CommonWebsActivity with a WebBean under "webModel", built from defaults or from attributes. The
 * web screen tests cover title style, toolbar and back-arrow visibility, the back and close
 * buttons, when the page back icon shows, the loading view at progress 99 and 100, and the check
 * view telling a tap from a drag. open starts the screen with a prepared bean and destroys it
 * after the check.
 */
package com.elrono.market_review

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.webui.BackIconVisibilityTask
import app.webui.WebBean
import com.velbedor.cloud.based.protection.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 16 (AdView) and 17 (CommonWebsActivity with CommonWebsFragment). */
@Config(qualifiers = "xhdpi")
class WebScreenTest : AppTestBase() {
    /**
     * tapAd builds the ad in a host, taps its image and reads the intent the host asked to start.
     * Robolectric records that intent without launching anything.
     */
    private fun tapAd(attrs: android.util.AttributeSet?, check: (AdView, WebBean, Intent) -> Unit) = inHost({ AdView(it, attrs) }) { ad, host ->
        ad.findViewById<View>(R.id.ivAd).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommonWebsActivity::class.java.name, started.component!!.className)
        // The bean is read back with getSerializableExtra, so the cast needs WebBean to travel as
        // a Serializable.
        check(ad, started.getSerializableExtra("webModel") as WebBean, started)
    }

    @Test
    fun adShowsItsIconAndTapOpensWebScreenWithItsBean() {
        // Without attributes the ad uses its default icon and link and an empty title, and both
        // nav icon and toolbar are on.
        tapAd(null) { ad, bean, _ ->
            assertEquals(R.mipmap.img_publish_moment, shadowOf(ad.ivAd.drawable).createdFromResId)
            assertEquals(listOf<Any?>("http://webapp.example/#/pages/page1/index", "", true, true),
                listOf(bean.url, bean.title, bean.isShowNavIcon, bean.isToolBarEnable))
        }
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.srcIcon, "@mipmap/ic_tab1_normal")
            .addAttribute(R.attr.webAtvTitle, "活动").addAttribute(R.attr.webAtvH5Url, "https://example.org/ad")
            .addAttribute(R.attr.webAtvIsShowNavIcon, "false").build()
        // With attributes, the icon, title, link and nav icon flag come from them, while the
        // toolbar flag stays true.
        tapAd(attrs) { ad, bean, started ->
            assertEquals(R.mipmap.ic_tab1_normal, shadowOf(ad.ivAd.drawable).createdFromResId)
            assertEquals(listOf<Any?>("https://example.org/ad", "活动", false, true),
                listOf(bean.url, bean.title, bean.isShowNavIcon, bean.isToolBarEnable))
            // The screen it opens keeps its toolbar but hides the toolbar's back arrow.
            val web = Robolectric.buildActivity(CommonWebsActivity::class.java, started).setup()
            val toolbar = web.get().findViewById<View>(R.id.frame_base_toolbar)
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(toolbar.visibility, toolbar.findViewById<View>(R.id.iv_back).visibility))
            web.destroy()
        }
    }

    private fun open(toolbar: Boolean = true, check: (CommonWebsActivity) -> Unit) {
        // Only isToolBarEnable varies between uses.
        val bean = WebBean().apply { url = "https://example.org/p"; title = "标题"; isToolBarEnable = toolbar }
        // The bean travels under the same "webModel" key that the ad and BKWebHelper use.
        val c = Robolectric.buildActivity(CommonWebsActivity::class.java, Intent().putExtra("webModel", bean)).setup()
        check(c.get())
        c.destroy()
    }

    @Test
    fun webScreenLoadsModelUrlUnderStyledTitle() {
        open { a ->
            val title = a.findViewById<TextView>(R.id.toolbar_title_tv)
            assertEquals("标题", title.text.toString())
            // xhdpi has density 2, so 32 pixels is a 16sp title at the default font scale.
            assertEquals(32f, title.textSize, 0.01f)
            assertEquals(a.getColor(R.color.color_title_text_normal), title.currentTextColor)
            val toolbar = a.findViewById<View>(R.id.frame_base_toolbar)
            // With the toolbar on and the nav icon flag left at its default, the back arrow shows
            // too.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(toolbar.visibility, toolbar.findViewById<View>(R.id.iv_back).visibility))
            assertEquals("https://example.org/p", shadowOf(a.fragment.webView).lastLoadedUrl)
        }
        open(toolbar = false) { a ->
            assertEquals(View.GONE, a.findViewById<View>(R.id.frame_base_toolbar).visibility)
        }
    }

    @Test
    fun toolbarBackGoesBackInPageAndCloseUsesActivityBack() = open { a ->
        val web = shadowOf(a.fragment.webView)
        val toolbar = a.findViewById<View>(R.id.frame_base_toolbar)
        // With page history, the toolbar back arrow must go back one page inside the WebView
        // rather than close the screen.
        web.setCanGoBack(true)
        toolbar.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(1, web.goBackInvocations)
        // Without history, the close button is expected to end the activity, which is seen through
        // isFinishing.
        web.setCanGoBack(false)
        toolbar.findViewById<View>(R.id.tv_close).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun backIconShowsOnlyWhilePageHasHistory() = open { a ->
        val f = a.fragment
        val web = shadowOf(f.webView)
        // Two paths must set the page back icon the same way: the client's shouldInterceptRequest
        // and BackIconVisibilityTask. Each runs with and without history, and the icon must be
        // visible only when canGoBack is true.
        val tasks = listOf({ web.webViewClient.shouldInterceptRequest(f.webView, "https://example.org/x") },
            { BackIconVisibilityTask(f).run() })
        // true comes before false, so the test also shows the icon being hidden again after it was
        // shown.
        for (task in tasks) for (can in listOf(true, false)) {
            web.setCanGoBack(can)
            task()
            assertEquals(if (can) View.VISIBLE else View.GONE, f.backIcon.visibility)
        }
    }

    @Test
    fun loadingShowsBelow100AndHidesAt100() = open { a ->
        val loading = a.findViewById<View>(R.id.llLoadingContainer)
        val chrome = shadowOf(a.fragment.webView).webChromeClient
        // Progress 99 keeps the loading view visible, and only 100 hides it.
        chrome.onProgressChanged(a.fragment.webView, 99)
        assertEquals(View.VISIBLE, loading.visibility)
        chrome.onProgressChanged(a.fragment.webView, 100)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun pageBackIconPressGoesBackAndReleaseStopsBack() = open { a ->
        val f = a.fragment
        val web = shadowOf(f.webView)
        web.setCanGoBack(true)
        // The back icon acts on press: ACTION_DOWN alone must call goBack once.
        f.backIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(1, web.goBackInvocations)
        // After release the icon is still visible, since history is still set.
        f.backIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(View.VISIBLE, f.backIcon.visibility)
    }

    @Test
    fun tapOnPageRunsCheckCallbackButDragDoesNot() = open { a ->
        val check = a.findViewById<WebViewClickCheckView>(R.id.webCheckView)
        var taps = 0
        check.onCheckViewClick = { taps++ }
        // Both gestures start at x 10. One ends at 10, a tap; the other ends at 300, a 290-pixel
        // drag. Only the tap may count, so taps must end at 1.
        for (upX in listOf(10f, 300f)) {
            check.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            check.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upX, 10f, 0))
        }
        // The looper is idled so anything the gestures posted has run before taps is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, taps)
    }
}
