/*
 * Robolectric tests of two tab views, one with tabs at the bottom and one at the top, built from
 * the same attributes. inHost puts the view into a fresh activity. switchTabs then taps the tabs
 * and checks icons, text colours, the pages loaded and which page fragment is hidden. Tab 1 takes
 * its name, link, selected icon and selected colour from the attributes, while tab 2 must fall
 * back to its defaults.
 */
package com.elrono.market_review

import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velbedor.cloud.based.protection.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows the view that [make] builds as a new activity's content, runs [test] on both, then closes it. */
fun <V : android.view.View> inHost(make: (AppCompatActivity) -> V, test: (V, AppCompatActivity) -> Unit) {
    // setup() takes the activity through create, start and resume, so the view is attached to a
    // running activity.
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val view = make(host.get())
    host.get().setContentView(view)
    test(view, host.get())
    host.destroy()
}

/** Jobs 18 (MarketReviewView) and 19 (MarketReviewViewTop): tab 1 from attributes, tab 2 defaults. */
class MarketReviewTabsTest : AppTestBase() {
    /**
     * This is a getter, so each use builds a new attribute set.
     */
    private val attrs
        get() = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tab1Name, "资讯").addAttribute(R.attr.tab1H5Url, "https://example.org/one")
            .addAttribute(R.attr.tab1SelectDrawable, "@mipmap/ic_tab2_select")
            .addAttribute(R.attr.tabTextColorSelect, "#FF0000").build()

    /**
     * createdFromResId gives the resource id the drawable was loaded from, which lets icon checks
     * compare ids.
     */
    private fun icon(v: android.view.View, id: Int) = shadowOf(v.findViewById<ImageView>(id).drawable).createdFromResId
    private fun text(v: android.view.View, id: Int) = v.findViewById<TextView>(id)

    /** Taps tab 1, tab 2, tab 1 on the real tab views and checks icons, colours and pages. */
    private fun switchTabs(view: android.view.View, tab2Name: String, tab2Url: String, fragments: () -> List<Fragment?>) {
        assertEquals(listOf(R.mipmap.ic_tab1_normal, R.mipmap.ic_tab2_normal), listOf(icon(view, R.id.iv_tab1), icon(view, R.id.iv_tab2)))
        assertEquals(listOf("资讯", tab2Name), listOf(text(view, R.id.tv_tab1).text, text(view, R.id.tv_tab2).text).map { it.toString() })
        // Idling the main looper runs whatever the click queued before the next checks read the
        // views.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        view.findViewById<android.view.View>(R.id.csl_tab1).performClick(); idle()
        val first = fragments()[0] as CommonWebsFragment
        assertEquals(listOf(R.mipmap.ic_tab2_select, R.mipmap.ic_tab2_normal), listOf(icon(view, R.id.iv_tab1), icon(view, R.id.iv_tab2)))
        assertEquals(Color.RED, text(view, R.id.tv_tab1).currentTextColor)
        assertEquals(R.id.fl_content, first.id)
        assertEquals("https://example.org/one", shadowOf(first.webView).lastLoadedUrl)
        view.findViewById<android.view.View>(R.id.csl_tab2).performClick(); idle()
        val second = fragments()[1] as CommonWebsFragment
        assertEquals(listOf(R.mipmap.ic_tab1_normal, R.mipmap.ic_tab2_select), listOf(icon(view, R.id.iv_tab1), icon(view, R.id.iv_tab2)))
        // The unselected tab is expected in the default grey, while the selected one uses the red
        // given by the attribute.
        assertEquals(listOf(Color.parseColor("#CCCCCC"), Color.RED),
            listOf(text(view, R.id.tv_tab1).currentTextColor, text(view, R.id.tv_tab2).currentTextColor))
        assertEquals(tab2Url, shadowOf(second.webView).lastLoadedUrl)
        assertTrue(first.isHidden && !second.isHidden)
        view.findViewById<android.view.View>(R.id.csl_tab1).performClick(); idle()
        // Tapping tab 1 again must reuse the same fragment and only swap which page is hidden.
        assertSame(first, fragments()[0])
        assertTrue(!first.isHidden && second.isHidden)
    }

    @Test
    fun bottomTabsAddThenShowAndHideTheirPages() = inHost({ MarketReviewView(it, attrs) }) { view, host ->
        view.mActivity = host
        val seen = mutableListOf<Int>()
        // The taps go tab 1, tab 2, tab 1, and the expected 0, 0, 1 means the callback sees the
        // position from before each switch.
        view.onSwitch = { seen += view.mCurrentSelectPosition }
        switchTabs(view, "工具", "http://webapp.example/#/pages/page2/index") { listOf(view.mTab1Fragment, view.mTab2Fragment) }
        assertEquals(listOf(0, 0, 1), seen)
    }

    @Test
    fun topTabsAddThenShowAndHideTheirPages() = inHost({ MarketReviewViewTop(it, attrs) }) { view, host ->
        view.mActivity = host
        // The two views differ here only in tab 2's default link and in the names of their page
        // fields.
        switchTabs(view, "工具", "http://tabs.example/#/pages/page2/index") { listOf(view.tab1Fragment, view.tab2Fragment) }
    }
}
