/*
 * Posts one high-priority, auto-cancelling notification whenever a broadcast arrives, whatever the
 * intent holds. onReceive passes the context to sendNotification. That method registers the
 * channel on Android 8 and above, builds a tap intent for NotificationActivity in a fresh task and
 * posts the notification under a fixed id.
 */
package ai.ralvitro.service

import ai.ralvitro.notification.NotificationActivity
import ai.jalvonia.R

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

class NotificationActionReceiver : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context means nothing is posted; the received intent is never inspected.
        context?.apply {
            sendNotification(context)
        }
    }

    private fun sendNotification(context: Context) {
        val notificationIntent = Intent(context, NotificationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent for
        // NotificationActivity.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "splash_notification_channel",
                "User Drop-Off Notification",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifies users who left the app from the splash screen."
            }
            // Creating a channel whose id already exists leaves a single channel, so this can run
            // on every broadcast.
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, "splash_notification_channel")
            .setSmallIcon(R.drawable.ic_premium_ads_free)
            .setContentTitle("Come Back!")
            .setContentText("You left the app. Check out what's new!")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent) // Handles tap action
            .setAutoCancel(true)
            .build()

        // The fixed id 1 means a repeat broadcast replaces the earlier notification instead of
        // stacking a new one.
        notificationManager.notify(1, notification)
    }
}
