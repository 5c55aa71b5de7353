/*
 * Prepares a foreground notification: showNotification looks up the system NotificationManager,
 * registers a low-importance channel on Android O and later, and keeps a
 * NotificationCompat.Builder in this object's shared fields, tied to that channel where channels
 * exist.
 */
package com.velbedor.cloud.based.protection.service

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews

import com.bun.miitmdid.R

import androidx.core.app.NotificationCompat

/**
 * 前台 通知
 */
object BKFrontNotify {
    private var remoteViews: RemoteViews?=null
    private var builder: NotificationCompat.Builder? =null
    private var notification: Notification?=null
    private var notificationManager: NotificationManager?=null
    @JvmStatic
    fun showNotification(application: Application, iconRes: Int? =0, text: String? =null, textRes: Int? = null) {
        val channelId = "Notifa"
        notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, so older devices get a builder without a channel id;
        // the fixed id "Notifa" means repeat calls target the same channel instead of adding new
        // ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, application.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            // 创建通知渠道
            notificationManager!!.createNotificationChannel(channel)
             builder = NotificationCompat.Builder(application, channelId)
        } else {
             builder = NotificationCompat.Builder(application)
        }
    }


}
