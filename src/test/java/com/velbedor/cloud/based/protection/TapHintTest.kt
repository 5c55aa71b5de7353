/*
 * Checks BKAActivity, which closes itself five seconds after it opens or at once on a tap, and on
 * model DUA-AL00 sets its hint views to fixed bottom margins. Time moves only when the main looper
 * is idled, so steps of 4.5 s and then 0.6 s fall either side of the five-second close.
 */
package com.velbedor.cloud.based.protection

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.velbedor.cloud.based.protection.ui.home.BKAActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

class TapHintTest : AppTestBase() {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun closesItselfAfterFiveSeconds() {
        val controller = Robolectric.buildActivity(BKAActivity::class.java).setup()
        looper.idleFor(Duration.ofMillis(4_500))
        assertFalse(controller.get().isFinishing)
        looper.idleFor(Duration.ofMillis(600))
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }

    @Test
    fun aTapClosesAtOnceAndDropsTheTimedClose() {
        val controller = Robolectric.buildActivity(BKAActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.root).performClick()
        assertTrue(controller.get().isFinishing)
        // A next-task time of zero means nothing is left queued on the main looper, so the tap
        // also removed the timed close.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
        controller.destroy()
    }

    @Test
    fun movesTheHintOnDuaAl00() {
        ShadowBuild.setModel("DUA-AL00")
        val controller = Robolectric.buildActivity(BKAActivity::class.java).setup()
        fun margin(id: Int) = (controller.get().findViewById<View>(id).layoutParams as FrameLayout.LayoutParams).bottomMargin
        // SizeUtils.dp2px uses the test display's density, so the expected margins are in pixels
        // like the layout parameters.
        assertEquals(SizeUtils.dp2px(392f), margin(R.id.iv_click))
        assertEquals(SizeUtils.dp2px(140f), margin(R.id.lav_click))
        controller.destroy()
    }
}
