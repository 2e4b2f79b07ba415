/*
 * Robolectric tests that drive the app's start on the JVM: the first run from splash through
 * language, country and onboarding to home, a second start that goes straight home, the drawer's
 * language, country and info rows, the premium dialog and home's back-press dialogs. The helpers
 * resolve the nav host's current fragment and its view binding, find a list row by its text, and
 * tap after advancing the main looper. Home opens a premium offer once per start, so every test
 * that begins at home closes it before touching home's own views. The app's tap guard is a global
 * that outlives a test, so it is reset before each one.
 */
package ai.ralvitro

import ai.jalvonia.R
import ai.jalvonia.databinding.DrawerLayoutBinding
import ai.jalvonia.databinding.FragmentChooseCountryBinding
import ai.jalvonia.databinding.FragmentHomeBinding
import ai.jalvonia.databinding.FragmentLocalizationBinding
import ai.jalvonia.databinding.FragmentOnBoardingBinding
import ai.jalvonia.databinding.FragmentResetCountryBinding
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.ads.checkPurchased
import ai.ralvitro.dialog.ExitDialog
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.RateUsDialog
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.mLastClickTime
import ai.ralvitro.fragments.BaseFragment
import android.app.LocaleManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: first run to home, the drawer, premium, and home's back-press dialogs. */
class StartTest : AppHost() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getMyAppPreferences()

    /** The app's tap guard keeps its last tap time across tests while the clock starts again. */
    @Before
    fun tapGuard() { mLastClickTime = 0 }

    /**
     * Kotlin prefers a member over an extension, so every tap in this class runs this version, not
     * the shared AppHost.tap. The 600 ms idle puts the previous tap outside the guard window, and
     * the final idle runs the work the click posted. Unlike the shared version, it does not assert
     * that the view handled the click.
     */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * B is erased at runtime, so a wrong binding type fails only where a field is used, not here.
     * The !! throws if the current fragment has no view binding.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewBinding> screen(): B =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as BaseFragment<B>).binding!!

    /** Types [text] in a list's search box and taps the row that then shows it. */
    private fun search(box: EditText, list: RecyclerView, text: String) {
        box.setText(text)
        var row: View? = null
        // The lambda stores its match in row, and waitUntil stops once it is non-null. Only
        // children the RecyclerView has laid out are searched, so the typed filter must bring the
        // row on screen.
        waitUntil(5) { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }; row != null }
        // waitUntil's result is ignored here, so a row that never appears ends in this error,
        // which lists the texts the list did show.
        tap(row ?: error("no row '$text' in ${texts(list)}"))
    }

    private fun pickLanguage(name: String) {
        val screen = screen<FragmentLocalizationBinding>()
        search(screen.editText, screen.localizationRecycler, name)
        tap(screen.nextButton)
    }

    /**
     * The per-app locales from LocaleManager, as language tags; picking Français gives "fr".
     */
    private val appLocales get() = app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags()

    private fun home() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The nullable cast gives null when no fragment has the tag; a fragment of another type under
     * the tag would throw instead.
     */
    private fun premiumDialog() =
        home().childFragmentManager.findFragmentByTag("PremiumDialog") as PremiumDialogFragment?

    /** Closes the premium offer that home shows once a start (the splash resets "premiumFirstTime"). */
    private fun closePremiumOffer() {
        // The binding exists only once the dialog's view is created, so the close button can be
        // tapped only after that.
        waitUntil(5) { premiumDialog()?.binding != null }
        premiumDialog()?.binding?.let { tap(it.close) }
        assertNull(premiumDialog())
    }

    /** Opens the drawer from home's icon; the host draws the frames of its slide. */
    private fun openDrawer(): DrawerLayoutBinding {
        tap(screen<FragmentHomeBinding>().drawerIcon)
        // Each poll calls computeScroll to advance the drawer's settle animation one step; without
        // it the drawer would not reach the open state.
        assertTrue(waitUntil(5) { activity.binding!!.drawerLayout.computeScroll(); activity.isDrawerOpen() })
        return activity.binding!!.navigation
    }

    @Test
    fun firstRunGoesThroughLanguageCountryOnboardingToHomeAndIsKept() {
        launch()
        assertEquals(R.id.idSplashFragment, nav.currentDestination?.id)
        assertTrue(waitForDestination(R.id.idLocalizationFragment, 30))
        pickLanguage("Français")
        assertTrue(waitForDestination(R.id.idChooseCountryFragment))
        assertEquals("fr", appLocales)

        search(screen<FragmentChooseCountryBinding>().editText, screen<FragmentChooseCountryBinding>().recyclerView, "Jobs in Canada")
        assertTrue(waitForDestination(R.id.idOnBoardingFragment))
        val onBoarding = screen<FragmentOnBoardingBinding>()
        // Taps "next", swiping past the page that holds the full-screen ad (no button there).
        repeat(6) {
            if (nav.currentDestination?.id != R.id.idOnBoardingFragment) return@repeat
            if (onBoarding.nextButton.isShown) tap(onBoarding.nextButton)
            else onBoarding.viewpager.currentItem += 1
        }
        assertTrue(waitForDestination(R.id.idHomeFragment))
        assertEquals(listOf(true, "Canada", "CA", "fr"), listOf(prefs.getBoolean("isFirstTime", false),
            prefs.getString("country", null), prefs.getString("countryCode", null), prefs.getString("selectedLanguage", null)))

        // Second start: splash, then home, without the first-run screens.
        controller.pause().stop().destroy()
        launch()
        val seen = mutableListOf<Int>()
        // NavController calls a newly added listener at once with the current destination, so the
        // splash is recorded even though it was already showing.
        nav.addOnDestinationChangedListener { _, d, _ -> seen += d.id }
        assertTrue(waitForDestination(R.id.idHomeFragment, 30))
        assertEquals(listOf(R.id.idSplashFragment, R.id.idHomeFragment), seen)
    }

    @Test
    fun drawerChangesLanguageAndCountry() {
        launchHome()
        closePremiumOffer()
        tap(openDrawer().locationLayout)
        assertTrue(waitForDestination(R.id.idLocalizationFragment))
        pickLanguage("Deutsch")
        assertTrue(waitForDestination(R.id.idHomeFragment))
        assertEquals("de", appLocales)

        tap(openDrawer().countryLayout)
        assertTrue(waitForDestination(R.id.idResetCountryFragment))
        search(screen<FragmentResetCountryBinding>().editText, screen<FragmentResetCountryBinding>().recyclerView, "Jobs in Germany")
        assertTrue(waitForDestination(R.id.idHomeFragment))
        assertEquals("Germany" to "DE", prefs.getString("country", null) to prefs.getString("countryCode", null))
    }

    @Test
    fun drawerInfoRowsFireTheirIntents() {
        launchHome()
        closePremiumOffer()
        val started = shadowOf(app)
        // Pulls every activity started so far, so each nextStartedActivity below belongs to the
        // tap just made.
        while (started.nextStartedActivity != null) Unit
        val drawer = openDrawer()
        val fired = listOf(drawer.privacyLayout, drawer.termsLayout, drawer.shareThisLayout, drawer.rateUsLayout, drawer.feedbackLayout).map {
            tap(it)
            val i = started.nextStartedActivity ?: error("no intent")
            "${i.action} ${i.dataString ?: (i.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action}"
        }
        assertEquals(listOf(
            "${Intent.ACTION_VIEW} https://app.example/privacy-policy",
            "${Intent.ACTION_VIEW} https://app.example/terms-and-conditions",
            "${Intent.ACTION_CHOOSER} ${Intent.ACTION_SEND}",
            "${Intent.ACTION_VIEW} market://details?id=${app.packageName}",
            "${Intent.ACTION_SENDTO} mailto:"
        ), fired)
    }

    @Test
    fun premiumFromHomeShowsPlansAndAPurchaseLeavesTheAppUnpaid() {
        launchHome()
        closePremiumOffer()
        val homeScreen = screen<FragmentHomeBinding>()
        tap(homeScreen.premiumIcon)
        assertTrue(waitUntil(5) { premiumDialog()?.binding != null })
        val premium = premiumDialog()!!.binding!!
        val shown = texts(premium.root)
        listOf(R.string.weekly, R.string.monthly, R.string.go_premium).forEach { assertTrue(app.getString(it) in shown) }

        val started = shadowOf(app)
        while (started.nextStartedActivity != null) Unit
        tap(premium.buttonPurchase)
        // The condition is never true, so this only lets the looper and clock run so any purchase
        // result can arrive before the checks.
        waitUntil(2) { false }
        assertNull(started.nextStartedActivity)
        assertFalse(PurchasePrefs(app).getBoolean("inApp"))
        assertFalse(checkPurchased(app))
        assertTrue(homeScreen.premiumIcon.visibility == View.VISIBLE)
    }

    @Test
    fun homeBackShowsRateUsThenExit() {
        launchHome()
        closePremiumOffer()
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling the main looper runs the back handler's queued work, so the dialog is showing
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val rate = ShadowDialog.getLatestDialog() as RateUsDialog
        assertTrue(rate.isShowing)
        tap(rate.findViewById(R.id.buttonRate))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(rate.isShowing)

        // The first back press shows the rate dialog and this second one the exit dialog, so the
        // order of these two blocks matters.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(exit.isShowing)
        tap(exit.findViewById(R.id.yesButton))
        assertTrue(activity.isFinishing)
    }
}
