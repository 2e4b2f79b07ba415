/*
 * Runs a foreground service whose ongoing custom notification offers four shortcut buttons, each
 * opening MainActivity with an action tag. onCreate registers the channel and builds the collapsed
 * and expanded RemoteViews once. Each onStartCommand rewires the button targets, then either
 * builds the notification and calls startForeground (for ACTION_INITIAL) or re-posts the stored
 * notification under the same id. Button targets depend on two ad flags, read when the targets are
 * built. Removing the task clears Constant.isAppInForeground and schedules a delayed reminder
 * through WorkMangerHelper.
 */
package ai.ralvitro.service

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.AdOpenApp
import ai.ralvitro.ads.FullScreenAds
import ai.ralvitro.extensions.isAndroid8OrGreater
import ai.ralvitro.extensions.logD
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

class JalvoNiaService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * startForeground and the later notify calls share this id, so updates replace the ongoing
     * notification instead of adding another one.
     */
    private var notificationId: Int = 101  // Unique ID for the notification
    private val channelId = "custom_notification_channel_n"
    private val channelName = "Custom Foreground Service_n"
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private var expandedRemoteView: RemoteViews? = null
    private var collapsedRemoteViews: RemoteViews? = null
    /**
     * Set only on the ACTION_INITIAL path; the update branch re-posts this same object.
     */
    private var notification: Notification? = null

    override fun onCreate() {
        super.onCreate()
        // Android calls onCreate before any onStartCommand, so the channel and RemoteViews already
        // exist when createCustomNotification wires clicks onto them.
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logD("onStartCommand ${intent?.action} flags $flags")
        // Both named actions set the foreground flag, but only ACTION_INITIAL builds the
        // notification and promotes the service; any other action, or a null intent, takes the
        // update path.
        when (intent?.action) {
            Constant.ACTION_INITIAL -> {
                Constant.isAppInForeground = true
                createCustomNotification(isFirstTime = true)
            }

            Constant.ACTION_RESET_UNSTOP_SERVICE -> {
                Constant.isAppInForeground = true
                createCustomNotification(isFirstTime = false)
            }

            else -> {
                createCustomNotification(isFirstTime = false)
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last start
        // intent, so a pending ACTION_INITIAL start is replayed.
        return START_REDELIVER_INTENT
    }

    private fun createNotificationChannel() {
        if (isAndroid8OrGreater()) {
            val notificationChannel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Create RemoteViews for custom notification layout
        expandedRemoteView = RemoteViews(packageName, R.layout.notification_expanded)
        collapsedRemoteViews = RemoteViews(packageName, R.layout.notification_collapsed)
    }


    /**
     * All eight click targets are rebuilt on every start command, so they reflect the ad flags at
     * that moment rather than at tap time.
     */
    @SuppressLint("ForegroundServiceType")
    private fun createCustomNotification(isFirstTime: Boolean) {

        // Set click event for collapsed layout
        collapsedRemoteViews?.setOnClickPendingIntent(
            R.id.jalvoNiaContainerCollapse, createBroadcastIntent(
                0, Constant.ACTION_RALVITRO
            )
        )

        collapsedRemoteViews?.setOnClickPendingIntent(
            R.id.mockInterViewContainerCollapse, createBroadcastIntent(
                1, Constant.ACTION_MOCK_INTERVIEW
            )
        )

        collapsedRemoteViews?.setOnClickPendingIntent(
            R.id.resumeBuilderContainerCollapse, createBroadcastIntent(
                2, Constant.ACTION_RESUME_BUILDER
            )
        )

        collapsedRemoteViews?.setOnClickPendingIntent(
            R.id.copilotContainerCollapse, createBroadcastIntent(
                3, Constant.ACTION_COPILOT
            )
        )

        // The expanded buttons reuse request codes 0 to 3. These codes keep the four
        // PendingIntents distinct, because the MainActivity intents differ only in extras, which
        // PendingIntent matching ignores.
        expandedRemoteView?.setOnClickPendingIntent(
            R.id.jalvoNiaContainerExpanded, createBroadcastIntent(
                0, Constant.ACTION_RALVITRO
            )
        )

        expandedRemoteView?.setOnClickPendingIntent(
            R.id.mockInterViewContainerExpanded, createBroadcastIntent(
                1, Constant.ACTION_MOCK_INTERVIEW
            )
        )

        expandedRemoteView?.setOnClickPendingIntent(
            R.id.resumeBuilderContainerExpanded, createBroadcastIntent(
                2, Constant.ACTION_RESUME_BUILDER
            )
        )

        expandedRemoteView?.setOnClickPendingIntent(
            R.id.copilotContainerExpanded, createBroadcastIntent(
                3, Constant.ACTION_COPILOT
            )
        )

        if (isFirstTime) {
            // Start foreground service with the initial notification
            notification =
                NotificationCompat.Builder(this@JalvoNiaService, channelId).setSmallIcon(R.drawable.ic_app_notification_icon)
                    .setContentTitle(getString(R.string.app_name)).setContent(collapsedRemoteViews)
                    .setCustomBigContentView(expandedRemoteView).setPriority(NotificationCompat.PRIORITY_DEFAULT).setStyle(NotificationCompat.DecoratedCustomViewStyle()).setOngoing(true)
                    .build()
            startForeground(notificationId, notification!!)
        } else {
            // Update the existing notification
            notificationManager.notify(notificationId, notification)
            logD("serviceLogs :: notify.........")
        }
    }

    /**
     * While an interstitial or app-open ad is showing, the button gets a PendingIntent over an
     * Intent with no component. Otherwise it targets MainActivity with the tag under
     * notification_action. Without FLAG_UPDATE_CURRENT, an existing PendingIntent with the same
     * request code and a matching intent is returned unchanged and keeps its first extras.
     */
    private fun createBroadcastIntent(reqCode: Int, tag: String): PendingIntent {
        logD("serviceLogs :: isShowingAd ${AdOpenApp.isShowingAd}")
        logD("serviceLogs :: isInterstitialShowing ${FullScreenAds.isInterstitialShowing()}")
        return if (FullScreenAds.isInterstitialShowing() || AdOpenApp.isShowingAd) {
            PendingIntent.getActivity(
                this, reqCode, Intent(), PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            logD("serviceLogs :: isInterstitialShowing if ${FullScreenAds.isInterstitialShowing()}")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("notification_action", tag)
            intent.putExtra("close_notification_shade", true)
            // NEW_TASK is needed to launch an activity from a service context, and CLEAR_TASK
            // starts MainActivity in a fresh task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(
                this, reqCode, intent, PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Runs when the user swipes the app's task away. WorkMangerHelper enqueues the reminder as
     * unique work with REPLACE, so repeated removals leave a single pending reminder.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Constant.isAppInForeground = false
        Log.e("JalvoNiaService", "App task removed - scheduling notification")
        WorkMangerHelper.scheduleWorkManager(this)
        Log.e("FileServiceN", "Tag remove called")
    }
}
