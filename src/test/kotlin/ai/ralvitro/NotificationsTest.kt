/*
 * Checks the ways into the app that start outside it: the job service's ongoing notification, the
 * inactivity reminder run by WorkManager, the dynamic launcher shortcuts and a Firebase push
 * message. Each case captures the intent the system would deliver, either from Robolectric's
 * record of started activities or from a notification's content intent. It hands that intent to
 * open, which rebuilds MainActivity with it so the test can wait for the expected destination.
 * startedService is the shared setup: it launches home with notification permission, then runs the
 * service from the intent the app started.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.activity.MainActivity
import ai.ralvitro.notification.MyFirebaseMessagingService
import ai.ralvitro.notification.NotificationActivity
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.service.JalvoNiaService
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.time.Duration

/** The job service's quick actions, the reminder worker, the shortcuts and pushed messages. */
class NotificationsTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Opens the app as the system does for a tapped notification or shortcut. */
    private fun open(intent: Intent) {
        // runCatching lets this run whether or not a live activity is left to tear down, as after
        // the reminder case destroys it.
        runCatching { controller.pause().stop().destroy() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Home with notifications allowed starts the job service; the system then runs it. */
    private fun startedService(): JalvoNiaService {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launchHome()
        // Other services may be started on launch, so the recorded start requests are drained
        // until the job service's; first throws if none matches. That intent must carry
        // ACTION_INITIAL and then drives create and onStartCommand with start id 1.
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == JalvoNiaService::class.java.name }
        assertEquals(Constant.ACTION_INITIAL, start.action)
        return Robolectric.buildService(JalvoNiaService::class.java, start).create().startCommand(0, 1).get()
    }

    @Test
    fun serviceNotificationQuickActionsOpenTheirScreens() {
        startedService()
        // The service's notification under id 101 must be ongoing; its expanded RemoteViews are
        // inflated into a real view tree so its buttons can be clicked.
        val posted = notifications.getNotification(101)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val buttons = posted.bigContentView.apply(app, FrameLayout(app))
        // Each expanded button must start an activity whose intent, replayed into MainActivity,
        // lands on the screen paired with it.
        mapOf(R.id.jalvoNiaContainerExpanded to R.id.idJalvoNiaPremiumFragment, R.id.mockInterViewContainerExpanded to R.id.idInterviewFragment,
            R.id.resumeBuilderContainerExpanded to R.id.idResumeCreatorFragment, R.id.copilotContainerExpanded to R.id.idCopilotSetupFragment
        ).forEach { (button, screen) ->
            buttons.findViewById<View>(button).performClick()
            open(shadowOf(app).nextStartedActivity)
            assertTrue(waitForDestination(screen))
        }
    }

    @Test
    @Config(instrumentedPackages = ["androidx.work"]) // WorkManager's clock follows the device clock the test moves
    fun reminderWorkerPostsItsNotificationAfterTheAppIsSwipedAway() {
        // The host's part: the app runs in its own (default) process, and androidx.startup's provider initialises WorkManager.
        ShadowApplication.setProcessName(app.packageName)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val service = startedService()
        // Destroying the activity and then calling onTaskRemoved mirrors a swipe-away; this must
        // enqueue the unique work while nothing is posted yet under id 102.
        controller.pause().stop().destroy()
        service.onTaskRemoved(null)
        assertTrue(waitUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("user_inactive_notification").get().isNotEmpty() })
        assertNull(notifications.getNotification(102))
        // Moving the main looper clock on by 30 minutes lets the delayed work run; its
        // notification then has the Come Back! title, and its content intent opens the resume
        // creator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        assertTrue(waitUntil { notifications.getNotification(102) != null })
        val reminder = notifications.getNotification(102)
        assertEquals("Come Back!", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        open(shadowOf(reminder.contentIntent).savedIntent)
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
    }

    @Test
    fun shortcutsArePublishedAndOpenTheirScreen() {
        launchHome()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Exactly two dynamic shortcuts are expected; the one with id shortcut_issue opens the
        // resume creator.
        assertTrue(waitUntil { shortcuts.dynamicShortcuts.size == 2 })
        open(shortcuts.dynamicShortcuts.single { it.id == "shortcut_issue" }.intent!!)
        assertTrue(waitForDestination(R.id.idResumeCreatorFragment))
    }

    @Test
    fun pushedMessageOpensTheMessageScreenWithCopyAndShare() {
        // The gcm.n keys form a notification payload as RemoteMessage reads it; the service must
        // post it under id 0 with the given title.
        val message = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New roles near you",
            "gcm.n.body" to "Three Kotlin jobs were posted today."))
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val posted = notifications.getNotification(0)
        assertEquals("New roles near you", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // MainActivity forwards the tapped notification to NotificationActivity, which is then
        // built from the forwarded intent to check that it shows title and body.
        open(shadowOf(posted.contentIntent).savedIntent)
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, shown.component?.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shown).setup().get()
        assertTrue(texts(screen.window.decorView).containsAll(listOf("New roles near you", "Three Kotlin jobs were posted today.")))

        // Copy puts a "Title:" line and the body on the clipboard; share must send exactly the
        // same text.
        screen.findViewById<View>(R.id.copy).performClick()
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("Title: New roles near you") && copied.contains("Three Kotlin jobs"))
        screen.findViewById<View>(R.id.share).performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(copied, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
