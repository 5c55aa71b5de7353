/*
 * Opens ApplyPermissionActivity under growing sets of granted permissions and checks what each
 * grant leads to. The location grants set location_granted, and the notification grant creates the
 * "Notifa" channel named after the app. Grants given through the application shadow persist for
 * the rest of the test, so each openWith adds to the ones before it.
 */
package com.velbedor.cloud.based.protection

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.click.common.data.local.prefs.AppPrefs
import com.velbedor.cloud.based.protection.ui.home.ApplyPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PermissionNotifyTest : AppTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * getNotificationChannel returns null until a channel with this id has been created.
     */
    private fun channel() = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("Notifa")

    private fun openWith(vararg granted: String) {
        shadowOf(app).grantPermissions(*granted)
        Robolectric.buildActivity(ApplyPermissionActivity::class.java).setup().destroy()
    }

    @Test
    fun eachGrantReachesItsOwnCallback() {
        // With no grants, neither result appears: the flag stays false and there is no channel.
        openWith()
        assertEquals(false to null, AppPrefs.store.get("location_granted", false) to channel())
        openWith(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Granting location alone sets the flag but still creates no notification channel.
        assertEquals(true to null, AppPrefs.store.get("location_granted", false) to channel())
        openWith(Manifest.permission.POST_NOTIFICATIONS)
        // By this point every permission is held, and only now does the channel exist.
        assertEquals(app.getString(R.string.app_name), channel()?.name)
    }
}
