/*
 * Checks BKFeedbackActivity's submit button against the backend's recorded feedbacks. A filled
 * form is sent with its content trimmed, a success toast appears and the screen finishes. Content
 * made only of spaces is refused with a toast before any request, and the screen stays open. The
 * send extension fills both fields and then clicks submit, so each test passes its values through
 * one call.
 */
package com.velbedor.cloud.based.protection

import android.widget.EditText
import android.widget.TextView
import com.velbedor.cloud.based.protection.ui.mine.BKFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTestBase() {
    /**
     * Reads the latest toast's text through its message view; it gives null if no toast has been
     * shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun BKFeedbackActivity.send(content: String, contact: String = "") {
        findViewById<EditText>(R.id.et_feedback_content).setText(content)
        findViewById<EditText>(R.id.et_feedback_contact).setText(contact)
        findViewById<TextView>(R.id.tv_feedback_submit).performClick()
    }

    @Test
    fun sendsTheFormAndCloses() {
        val controller = Robolectric.buildActivity(BKFeedbackActivity::class.java).setup()
        controller.get().send(" 定位很准 ", "13800000000")
        waitUntil { controller.get().isFinishing }
        // The content was sent with spaces on both sides; the server's copy has them trimmed,
        // while the contact is kept as given.
        assertEquals("定位很准 / 13800000000", server.feedbacks().last().let { "${it.content} / ${it.contact}" })
        assertEquals("反馈已提交", toast())
        controller.destroy()
    }

    @Test
    fun refusesAnEmptyForm() {
        val controller = Robolectric.buildActivity(BKFeedbackActivity::class.java).setup()
        // Counted first, because the backend persists across tests in the class and may already
        // hold earlier feedbacks.
        val sent = server.feedbacks().size
        controller.get().send("   ", "13800000000")
        assertEquals("请输入反馈内容", toast())
        // Runs any pending work before counting, so a request queued by the click would show up in
        // the count.
        idle()
        assertEquals(sent, server.feedbacks().size)
        assertFalse(controller.get().isFinishing)
        controller.destroy()
    }
}
