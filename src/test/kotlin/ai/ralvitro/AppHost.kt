package ai.ralvitro

import ai.jalvonia.R
import ai.ralvitro.activity.MainActivity
import ai.ralvitro.api_mvvm.RetrofitClientHttps
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.mLastClickTime
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import stubs.backend.BackendStandIn
import java.time.Duration

/**
 * The host's part for the tests and the start command: the backend stand-in on loopback, the app's
 * backend setting pointed at it, Firebase's init provider (Robolectric creates no content provider),
 * and helpers that let the main looper run while the app waits on its backend.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppHost {
    companion object {
        lateinit var backend: BackendStandIn
        lateinit var baseUrl: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn()
            baseUrl = backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun host() {
        RetrofitClientHttps.baseUrl = baseUrl
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A new process per test: statics that outlive a test's dirs and clock are cleared (FileProvider's
        // roots, the app's double-tap guard).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        mLastClickTime = 0
    }

    @After
    fun stopApp() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        stopKoin()
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Starts the app as a returning user: first run done (language, country, onboarding), on home. */
    fun launchHome(country: String = "United States of America", code: String = "US"): MainActivity {
        RuntimeEnvironment.getApplication().getMyAppPreferences().edit().putBoolean("isFirstTime", true)
            .putBoolean("premiumFirstTime", true).putString("country", country).putString("countryCode", code).commit()
        launch()
        check(waitForDestination(R.id.idHomeFragment, 30)) { "home not reached: ${nav.currentDestination}" }
        return activity
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Lets the main looper and the app's clock run (real time for the backend) until [done] or a timeout. */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun waitForDestination(id: Int, seconds: Long = 20) =
        waitUntil(seconds) { nav.currentDestination?.id == id }

    /** The texts a user sees: every shown TextView's text under [root]. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
