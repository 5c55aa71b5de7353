/*
 * Asks for location and for notification posting in two separate requests, each with its own
 * callback. The companion's handlers store the location result under location_granted, and after
 * the notification grant they show the foreground notification.
 */
package com.velbedor.cloud.based.protection.ui.home

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.click.common.data.local.prefs.AppPrefs
import app.listener.home.ApplyPermissionCallbackA
import app.listener.home.ApplyPermissionCallbackB
import com.hjq.permissions.XXPermissions
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.service.BKFrontNotify

/**
 * Asks for the two permissions the app uses: location (callback A) and notifications (callback B).
 */
class ApplyPermissionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_permission)
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(ApplyPermissionCallbackA(this))
        // A second, separate request, so the notification result arrives apart from the location
        // one.
        XXPermissions.with(this)
            .permission(Manifest.permission.POST_NOTIFICATIONS)
            .request(ApplyPermissionCallbackB(this))
    }

    companion object {
        /**
         * Location: remembers whether it is granted.
         */
        @JvmStatic
        fun onPermissionsGranted(activity: ApplyPermissionActivity, list: List<*>, allGranted: Boolean) {
            // The same key and rule as MainActivity: true only when every asked permission was
            // granted and the list is not empty.
            AppPrefs.store.put("location_granted", allGranted && list.isNotEmpty())
        }

        /**
         * Notifications: once granted, the foreground notification's channel is set up.
         */
        @JvmStatic
        fun onOtherPermissionsGranted(activity: ApplyPermissionActivity, list: List<*>, allGranted: Boolean) {
            // The same call that BKMyApplication.initSdk makes, here given the application rather
            // than the activity.
            BKFrontNotify.showNotification(activity.application)
        }
    }
}
