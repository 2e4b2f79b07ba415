/*
 * Runs as a WorkManager job that posts one reminder notification and then reports success.
 * WorkMangerHelper enqueues it with a thirty-minute delay when JalvoNiaService's task is removed.
 * When the job runs, doWork registers the channel and builds a tap intent that opens MainActivity
 * on the resume builder action. It then posts the notification with a title and text read from
 * Constant at that moment.
 */
package ai.ralvitro.service

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

class NotificationWorkerManager(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Always returns success, so WorkManager never retries this job.
     */
    override fun doWork(): Result {
        showNotification()
        return Result.success()
    }

    @SuppressLint("LaunchActivityFromNotification")
    private fun showNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            "work_manager_notification",
            "User Inactivity",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)

        val notificationIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // These are the same extra keys JalvoNiaService sets on its buttons, so MainActivity
            // handles both the same way.
            putExtra("notification_action", "ai.ralvitro.ACTION_RESUME_BUILDER")
            putExtra("close_notification_shade", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT refreshes the extras on the existing
        // PendingIntent if one is still outstanding.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(applicationContext, "work_manager_notification")
            .setContentTitle(Constant.titleNotification)
            .setContentText(Constant.contentNotification)
            .setSmallIcon(R.drawable.ic_app_notification_icon)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Id 102 differs from the service's 101, so this reminder appears alongside the ongoing
        // notification rather than replacing it.
        notificationManager.notify(102, notification)
    }
}
