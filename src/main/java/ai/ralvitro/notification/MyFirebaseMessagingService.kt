/*
 * Receives Firebase Cloud Messaging events, keeping each new token in NotifyConstants.TOKEN and
 * turning each incoming message into a system notification. onMessageReceived takes the title,
 * body and image URL from the message's notification part and passes them to generateNotification.
 * It then stores the same three values through SharedPrefs under the NotifyConstants keys that
 * NotificationActivity reads back. The posted notification carries these values as extras and
 * opens MainActivity when tapped.
 */
package ai.ralvitro.notification

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.extensions.loge
import ai.jalvonia.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        NotifyConstants.TOKEN = token
        loge("Token: " + NotifyConstants.TOKEN)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Null for data-only messages, so every field below is read through safe calls.
        val notification = message.notification

        generateNotification(
            notification?.title,
            notification?.body,
            notification?.imageUrl.toString()
        )

        loge("onReceive: " + "it?.title ${notification?.title}")
        loge("onReceive: " + " it?.body ${notification?.body}")
        loge("onReceive: " + " it?.imageUrl ${notification?.imageUrl}")

        // These writes keep only the most recent message; each new message overwrites the previous
        // title, body and image.
        SharedPrefs.getInstance(applicationContext)
            ?.saveData(NotifyConstants.NOTIFICATION_BODY, notification?.body)

        SharedPrefs.getInstance(applicationContext)
            ?.saveData(NotifyConstants.NOTIFICATION_TITLE, notification?.title)

        SharedPrefs.getInstance(applicationContext)
            ?.saveData(
                NotifyConstants.NOTIFICATION_IMAGE,
                notification?.imageUrl.toString()
            )
    }


    fun generateNotification(title: String?, message: String?, image: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)


        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the newest message.
        intent.putExtra("title", title)
        intent.putExtra("body", message)
        intent.putExtra("image", image)

        // opens MainActivity when the notification is tapped
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel id here must match the channel registered below, or Android 8 and later will
        // not show the notification.
        val builder = NotificationCompat.Builder(applicationContext, "notification_channel")
            .setSmallIcon(R.drawable.ic_launcher_background).setAutoCancel(true)
            .setContentTitle(title)
            .setSubText(message)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true).setContentIntent(pendingIntent)

        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        // registering the channel with its id and name

        val channel = NotificationChannel(
            "notification_channel",
            "com.example.doc_gpt",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Recreating an existing channel on every message only updates its name and keeps the
        // user's importance setting; the fixed id 0 in notify makes each message replace the
        // previous notification instead of stacking.
        notificationManager.createNotificationChannel(channel)

        // showing the notification

        notificationManager.notify(0, builder.build())
    }
}
