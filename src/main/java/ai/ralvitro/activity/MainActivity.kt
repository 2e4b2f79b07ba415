/*
 * Hosts the app's navigation graph behind a bottom navigation bar and a left side drawer. On
 * creation it starts a Firebase Remote Config fetch, wires the drawer and the tabs to the
 * NavController, and loads jobs for a saved country. It also routes a launch that carries a
 * notification or shortcut extra. Remote Config copies its flags into the global Ads object and
 * then loads the main banner. Until that fetch completes, onDestinationChanged and showAds read
 * whatever values Ads already holds. onResume starts the Play in-app update check, and the install
 * listener shows a restart snackbar once a download finishes.
 */
package ai.ralvitro.activity

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.AdsBanners
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.BillingUtil
import ai.ralvitro.ads.checkPurchased
import ai.ralvitro.ads.enableSubscriptionStrategy
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.logI
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.putMyValuePref
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.HomeFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.SettingScreenHelper
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.model.SharedViewModel
import ai.ralvitro.notification.NotificationActivity
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.ActivityMainBinding

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.applovin.sdk.AppLovinPrivacySettings
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plays three roles: it is the NavController destination listener that shows or hides the chrome,
 * the DrawerController that HomeFragment calls, and the AdsListener passed to showFullScreenAds.
 */
class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener,
    HomeFragment.DrawerController, AdsListener {

    /**
     * Resolved through Koin; hitApi both starts its request and observes its jalvoNiaNew result.
     */
    private val jalvoNiaPremiumViewModel: ApiViewModel by viewModel()

    /**
     * Scoped to this activity, so fragments that ask for the activity's SharedViewModel get this
     * same instance; remoteConfig pushes the splash interstitial flag into it.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Assigned in onCreate and never cleared here; it is public, so outside code that reads it
     * before onCreate gets null.
     */
    var binding: ActivityMainBinding? = null
    /**
     * Assigned in onCreate; openDrawer, isDrawerOpen and closeDrawer throw
     * UninitializedPropertyAccessException if called before then.
     */
    private lateinit var drawerLayout: DrawerLayout
    private var navigationView: NavigationView? = null
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    private var remoteConfig: FirebaseRemoteConfig? = null

    private lateinit var consentInformation: ConsentInformation
    private var isConsentGiven: Boolean = false

    /**
     * Tags the immediate update flow so that onActivityResult can pick out its result from other
     * activity results.
     */
    private var MY_REQUEST_CODE = 100
    /**
     * Counts bottom-tab switches for this activity instance only; it starts again at 0 whenever
     * the activity is recreated, even though each new value is also written to preferences.
     */
    private var adsCounter = 0

    /**
     * The order matters: the layout is inflated first, then the Remote Config fetch starts, then
     * navigation and the drawer are wired, then the country-based fetch, the shortcuts and the
     * launch routing run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        logD("main activity on create call")

        // Only starts an asynchronous fetch; the flags it sets arrive later in the completion
        // listener, after the rest of onCreate has run.
        remoteConfig()

        // Non-null cast: if no fragment with this id exists, this throws instead of leaving
        // navHostFragment null.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment?.navController
        // NavController calls a newly added listener at once when a destination is already
        // current, so the chrome is set for the start destination right away.
        navController?.addOnDestinationChangedListener(this)

        drawerLayout = binding!!.drawerLayout
        navigationView = binding!!.navigationView

        if (binding != null) {
            binding!!.navigation.apply {
                // Each drawer entry that navigates closes the drawer first, so the drawer is not
                // left open over the new screen.
                countryLayout.clickListener {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                    navController?.navigate(R.id.idResetCountryFragment)
                }
                locationLayout.clickListener {
                    val bundle = Bundle()
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                    // Only this entry passes the "main" argument to the localization screen; other
                    // routes to that destination arrive without it.
                    bundle.putString("main", "main")
                    navController?.navigate(R.id.idLocalizationFragment, bundle)
                }
                allFilesLayout.clickListener {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                    navController?.navigate(R.id.idPdfListFragment)
                }
                // These four entries hand off to SettingScreenHelper and leave the drawer open.
                privacyLayout.clickListener {
                    SettingScreenHelper.privacyPolicy(this@MainActivity)
                }
                shareThisLayout.clickListener {
                    SettingScreenHelper.shareApp(this@MainActivity)
                }
                rateUsLayout.clickListener {
                    SettingScreenHelper.rateUs(this@MainActivity)
                }
                termsLayout.clickListener {
                    SettingScreenHelper.termAndCondition(this@MainActivity)
                }
                feedbackLayout.clickListener {
                    SettingScreenHelper.feedBackWithEmail(
                        this@MainActivity,
                        "Feedback for Job Search",
                        "",
                        "support@app.example"
                    )
                }
                closeBtn.clickListener {
                    binding!!.drawerLayout.closeDrawer(GravityCompat.START)
                }

            }
            // setupWithNavController links the bar's selection to destinations; the
            // setOnItemSelectedListener call below replaces the item listener that this installs,
            // so tab taps go through the custom when instead.
            navController?.let { binding!!.bottomNav.setupWithNavController(it) }

            // Returning true marks the tapped item as selected, and false rejects the tap.
            // Example: on Saved Jobs, tapping Home pops Saved Jobs, counts one tab switch in
            // showAds and navigates to Home.
            binding!!.bottomNav.setOnItemSelectedListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menuFragmentHome -> {
                        // Tapping the tab that is already showing does nothing and still counts as
                        // handled. This also covers the selectedItemId update made by
                        // onDestinationChanged for Home.
                        if (navController?.currentDestination?.id == R.id.idHomeFragment) {
                            true
                        } else {
                            // Popping the current screen before navigating keeps tab switches from
                            // piling up on the back stack, so Back does not step through earlier
                            // tabs.
                            navController?.popBackStack()
                            // The ad check runs before navigation, so a full-screen ad, when one
                            // is shown, opens over the screen being left.
                            showAds()
                            navController?.navigate(R.id.idHomeFragment)
                            true
                        }
                    }

                    R.id.menuFragmentInterview -> {
                        if (navController?.currentDestination?.id == R.id.idJalvoNiaFragment) {
                            true
                        } else {
                            navController?.popBackStack()
                            showAds()
                            navController?.navigate(R.id.idJalvoNiaFragment)
                            true
                        }
                    }

                    R.id.menuFragmentSavedJob -> {
                        if (navController?.currentDestination?.id == R.id.idSavedJobsFragment) {
                            true
                        } else {
                            navController?.popBackStack()
                            showAds()
                            navController?.navigate(R.id.idSavedJobsFragment)
                            true
                        }
                    }

                    R.id.menuFragmentCopilot -> {
                        if (navController?.currentDestination?.id == R.id.idCopilotMenuFragment) {
                            true
                        } else {
                            navController?.popBackStack()
                            showAds()
                            navController?.navigate(R.id.idCopilotMenuFragment)
                            true
                        }
                    }

                    else -> false
                }
            }
        }

        // Both keys default to an empty string. The fetch is skipped only when both are empty.
        // Example: country "India" with an empty code still calls hitApi("India", "").
        val myCountry: String? = getMyAppPreferences().getString("country", "")
        val myCountryCode: String? = getMyAppPreferences().getString("countryCode", "")
        if (myCountry.isNullOrEmpty() && myCountryCode.isNullOrEmpty()) {
            loge("Api Hit else $myCountry")
        } else {
            loge("Api Hit if $myCountry")
            if (myCountry != null) {
                if (myCountryCode != null) {
                    hitApi(myCountry, myCountryCode)
                } else {
                    logD("countryCode is empty")
                }
            }
        }

        // Runs on every creation; assigning dynamicShortcuts replaces the full list each time, so
        // the two shortcuts are not duplicated.
        setupShortcuts()
        // Back within 30 minutes of leaving: the pending "come back" reminder is dropped.
        ai.ralvitro.service.WorkMangerHelper.cancelWorkManagerIfWithinTimeLimit(this)
        // A null savedInstanceState means a fresh start, so a recreation such as a rotation does
        // not navigate again or reopen the message screen.
        if (savedInstanceState == null) {
            navigationNotification()
            // A pushed message's tap brings its extras here; the message screen shows it.
            if (intent.hasExtra("body")) startActivity(Intent(this, NotificationActivity::class.java))
        }

    }

    /**
     * Publishes two launcher shortcuts, and each one relaunches MainActivity with its own extras.
     * The first one sets notification_action, which navigationNotification reads on a fresh start.
     */
    private fun setupShortcuts() {
        val shortcutManager = getSystemService(ShortcutManager::class.java)

        val shortcut = ShortcutInfo.Builder(this, "shortcut_issue")
            .setShortLabel("Report Issue")
            .setLongLabel("Report an issue with the app")
            .setIcon(Icon.createWithResource(this, R.drawable.ic_job_dialog))
            .setIntent(
                Intent(Intent.ACTION_VIEW, null, this, MainActivity::class.java).apply {
                    putExtra("notification_action", "ai.ralvitro.ACTION_RESUME_BUILDER")
                    putExtra("close_notification_shade", true)
                }
            )
            .build()

        val uninstallShortcut = ShortcutInfo.Builder(this, "shortcut_dont_uninstall")
            .setShortLabel("Keep App")
            .setLongLabel("Don't uninstall this app")
            .setIcon(Icon.createWithResource(this, R.drawable.ic_pdf_black))
            .setIntent(
                Intent(Intent.ACTION_VIEW, null, this, MainActivity::class.java).apply {
                    putExtra("SHORTCUT_ID", "shortcut_dont_uninstall")
                    putExtra("MESSAGE", "User clicked on Don't Uninstall shortcut")
                }
            )
            .build()

        // The shortcut list is written on the IO dispatcher, off the main thread, in a scope that
        // is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            shortcutManager.dynamicShortcuts = listOf(shortcut, uninstallShortcut)
        }

    }

    /**
     * Reads the notification_action extra from the launching intent and navigates to the matching
     * screen on top of the start destination.
     */
    private fun navigationNotification() {
        val tagFromService =
            intent.getStringExtra("notification_action") // Safely get the tag from intent

        logD("serviceLogs tagFromService :: -->> $tagFromService")
        // The event is logged even when there is no extra; a null tag turns into the text
        // "null_clicked" through string interpolation.
        firebaseAnalytics(
            itemId = "notification_opened_service",
            itemName = "notification_opened_service->" + "${tagFromService}_clicked"
        )

        // A tag that is null or matches none of the four constants causes no navigation, so the
        // app stays on the graph's start destination.
        if (tagFromService == Constant.ACTION_RALVITRO) {
            navController?.navigate(R.id.idJalvoNiaPremiumFragment)
        } else if (tagFromService == Constant.ACTION_MOCK_INTERVIEW) {
            navController?.navigate(R.id.idInterviewFragment)
        } else if (tagFromService == Constant.ACTION_RESUME_BUILDER) {
            navController?.navigate(R.id.idResumeCreatorFragment)
        } else if (tagFromService == Constant.ACTION_COPILOT) {
            navController?.navigate(R.id.idCopilotSetupFragment)
        }
    }

    /**
     * Starts the view-model request and then observes its LiveData with this activity as the
     * owner. Results are delivered only while the activity is at least started.
     */
    fun hitApi(country: String, code: String) {
        logI("ralvitro_new hitApi $country code $code")
        jalvoNiaPremiumViewModel.jalvoNiaNewApi(country, code)
        jalvoNiaPremiumViewModel.jalvoNiaNew.observe(this) { res ->
            res.onSuccess {
                // A success result is cast to JobResponse, so any other success type throws
                // ClassCastException here.
                val mainApiResponse = res.getOrNull() as MyDataClassForJalvoNiaPremium.JobResponse
                val dataList = mainApiResponse.data
                // On an empty or null list, Constant.jalvoNiaList keeps its old value and
                // getAllJobCallBack is not invoked. The callback runs only for a non-empty list or
                // on failure.
                if (dataList.isNullOrEmpty()) {
                    // On success the showDialog preference is set to false whether the list is
                    // empty or not.
                    putMyValuePref("showDialog", false)
                    logD("apiResponse MainActivity return")
                    return@onSuccess
                }
                if (!dataList.isNullOrEmpty()) {
                    putMyValuePref("showDialog", false)
                }

                val todayJobList =
                    dataList.filter { job ->
                        val jobDate = job.job_posted_at_datetime_utc
                        if (jobDate != null) {
                            Helper.daysBetween(jobDate) <= 30L
                        } else {
                            false
                        }
                    }

                if (dataList.isNotEmpty()) {
                    // The list is stored in the global holder before the callback is invoked, so a
                    // callback that reads Constant.jalvoNiaList sees the new list.
                    Constant.jalvoNiaList = dataList
                    logD("jalvoNiaList ${Constant.jalvoNiaList?.size}")
                    // The callback is nullable; when nothing has registered it, the new list is
                    // only stored.
                    Constant.getAllJobCallBack?.invoke()
                    firebaseAnalytics(
                        itemId = "jalvoNia_api_result_success",
                        itemName = "jalvoNia_api_result_success->" + "main"
                    )

                } else {
                    logD("jalvoNiaList ${Constant.jalvoNiaList?.size}")
                }
            }
            // The callback also runs on failure with Constant.jalvoNiaList unchanged, so callers
            // must handle an old or null list.
            res.onFailure { error ->
                loge("ralvitro_new failure $error")
                // Same nullable callback as on success, so one listener handles both outcomes.
                Constant.getAllJobCallBack?.invoke()
                firebaseAnalytics(
                    itemId = "jalvoNia_api_result_failed",
                    itemName = "jalvoNia_api_result_failed->" + "main"
                )
            }
        }
    }

    /**
     * statusBarColor takes effect only when the window draws the system bar backgrounds and is not
     * translucent, so both flags are changed before the colour is set.
     */
    fun setStatusBarColor(color: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    /**
     * Assigns the whole systemUiVisibility value rather than adding a bit. Passing false writes 0,
     * which also clears any other visibility flags that were set.
     */
    fun setStatusBarIconsDark(dark: Boolean) {
        val decorView = window.decorView
        decorView.systemUiVisibility = if (dark) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }
    }

    /**
     * Hides the bar, the divider view and the banner frame together; it does not change the drawer
     * lock mode.
     */
    fun hideBottomNavigation() {
        binding?.apply {
            bottomNav?.visibility = View.GONE
            distinguish?.visibility = View.GONE
            adsFrame?.visibility = View.GONE
        }
    }

    /**
     * The divider and the banner frame reappear only when the main banner flag is on. A purchase
     * then hides the frame again but leaves the divider visible. Example: flag on and purchased
     * gives a visible bar, a visible divider and a hidden frame.
     */
    fun showBottomNavigation() {
        binding?.bottomNav?.visibility = View.VISIBLE
        if (Ads.val_ad_banner_main) {
            binding?.distinguish?.visibility = View.VISIBLE
            binding?.adsFrame?.visibility = View.VISIBLE
        }

        if (BillingUtil(this).checkPurchased(this)) {
            binding?.adsFrame?.gone()
        }
    }

    /**
     * Sets the chrome for each destination: whether the bottom bar shows, whether the banner area
     * shows, and whether the drawer can be opened. Only Home unlocks the drawer.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding?.apply {
            when (destination.id) {
                // The splash screen hides all chrome, locks the drawer and sets the
                // ShowAdAfterPremium dialog flag to true. Home later sets it to false.
                R.id.idSplashFragment -> {
                    bottomNav.gone()
                    adsFrame.gone()
                    distinguish.gone()
                    ShowAdAfterPremium.getInstance().setDialogVisible(true)
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
                R.id.idHomeFragment -> {
                    bottomNav.visible()
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    logD(
                        "idHomeFragment isInternetAvailable ${isInternetAvailable(this@MainActivity)} " +
                                "checkPurchased ${checkPurchased(this@MainActivity)} Ads.val_ad_banner_main ${Ads.val_ad_banner_main}"
                    )
                    // The banner area appears only when all three conditions hold: a connection,
                    // no purchase, and the Remote Config banner flag. If any one fails, the frame,
                    // the label and the divider are hidden.
                    if (isInternetAvailable(this@MainActivity) && !checkPurchased(this@MainActivity) && Ads.val_ad_banner_main) {
                        adsText.gone()
                        adsFrame.visible()
                        distinguish.visible()
                        logD("idHomeFragment if")
                    } else {
                        adsFrame.gone()
                        adsText.gone()
                        distinguish.gone()
                        logD("idHomeFragment else")
                    }
                    ShowAdAfterPremium.getInstance().setDialogVisible(false)
                    // Keeps the bar in step when Home is reached by Back or from code. The item
                    // listener sees that Home is already current and returns without navigating
                    // again.
                    binding?.bottomNav?.selectedItemId = R.id.menuFragmentHome
                }
                // The other three tabs show the bar and follow the same banner rule as Home, but
                // they keep the drawer locked closed.
                R.id.idJalvoNiaFragment, R.id.idCopilotMenuFragment, R.id.idSavedJobsFragment -> {
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    bottomNav.visible()
                    if (isInternetAvailable(this@MainActivity) && !checkPurchased(this@MainActivity) && Ads.val_ad_banner_main) {
                        adsText.gone()
                        adsFrame.visible()
                        distinguish.visible()
                    } else {
                        adsFrame.gone()
                        adsText.gone()
                        distinguish.gone()
                    }
                }
                // Hides the bar and the banner but leaves the drawer lock mode as the previous
                // destination set it.
                R.id.idJalvoNiaPremiumDetailFragment -> {
                    hideBottomNavigation()
                }
                else -> {
                    bottomNav.gone()
                    adsFrame.gone()
                    distinguish.gone()
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

            }
        }
    }

    /**
     * These three methods act on the start-edge drawer for HomeFragment; Home is the only
     * destination that unlocks it.
     */
    override fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun isDrawerOpen(): Boolean {
        return drawerLayout.isDrawerOpen(GravityCompat.START)
    }


    override fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }


    /**
     * Sets up Firebase Remote Config, then fetches and activates in one step. When that step
     * completes, the keys are copied into the global Ads flags, the main banner is loaded or
     * hidden, and the splash flag is passed on.
     */
    private fun remoteConfig() {
        loge("in function remoteConfig")
        remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // A 3-second minimum fetch interval, from getFetchInterval, means almost every launch
            // goes to the network instead of using cached values.
            minimumFetchIntervalInSeconds = getFetchInterval()
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)

        // Values in the XML defaults are returned for any key that was never fetched, so every
        // read below gets a value even when the fetch fails.
        remoteConfig?.setDefaultsAsync(R.xml.remote_config_ads_method)

        // The listener is tied to this activity, so Play services removes it when the activity
        // stops. If that happens before the fetch completes, none of the flags below are updated.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.e("RemoteConfig", "Config params updated: $updated")
            } else {
                Log.e("RemoteConfig", "Fetch failed  ${task.exception}")
            }

            // Now fetch values
            Ads.val_ad_app_open_resume = remoteConfig!!.get("ad_app_open_resume").asBoolean()
            Ads.val_ad_app_open_resume_new =
                remoteConfig!!.get("ad_app_open_resume_new").asBoolean()
            Ads.val_ad_interstitial_main = remoteConfig!!.get("ad_interstitial_main").asBoolean()
            Ads.val_ad_banner_main = remoteConfig!!.get("ad_banner_main").asBoolean()
            Ads.val_ad_native_resume_creator =
                remoteConfig!!.get("ad_native_resume_creator").asBoolean()
            Ads.val_ad_native_search_job_detail =
                remoteConfig!!.get("ad_native_search_job_detail").asBoolean()
            Ads.val_ad_native_resume_scan =
                remoteConfig!!.get("ad_native_resume_scan").asBoolean()
            Ads.val_ad_native_resume_scan_result =
                remoteConfig!!.get("ad_native_resume_scan_result").asBoolean()
            Ads.val_ad_native_interview_prep_result =
                remoteConfig!!.get("ad_native_interview_prep_result").asBoolean()
            Ads.val_ad_native_mock_interview_result =
                remoteConfig!!.get("ad_native_mock_interview_result").asBoolean()
            Ads.val_ad_native_search_job = remoteConfig!!.get("ad_native_search_job").asBoolean()
            Ads.val_ad_native_interview_prep =
                remoteConfig!!.get("ad_native_interview_prep").asBoolean()
            Ads.val_ad_native_mock_interview =
                remoteConfig!!.get("ad_native_mock_interview").asBoolean()
            Ads.val_ad_interstitial_splash =
                remoteConfig!!.get("ad_interstitial_splash").asBoolean()
            Ads.val_ad_full_native_onboarding =
                remoteConfig!!.get("ad_full_native_onboarding").asBoolean()
            Ads.val_ad_native_personal_info =
                remoteConfig!!.get("ad_native_personal_info").asBoolean()
            Ads.val_ad_native_pdf_list = remoteConfig!!.get("ad_native_pdf_list").asBoolean()
            Ads.val_ad_native_summary = remoteConfig!!.get("ad_native_summary").asBoolean()
            Ads.val_ad_native_list_view = remoteConfig!!.get("ad_native_list_view").asBoolean()
            Ads.val_ad_native_home = remoteConfig!!.get("ad_native_home").asBoolean()
            Ads.val_ad_native_choose_country_without_media =
                remoteConfig!!.get("ad_native_choose_country_without_media").asBoolean()
            Ads.val_ad_native_choose_country_with_media =
                remoteConfig!!.get("ad_native_choose_country_with_media").asBoolean()
            Ads.val_ad_interstitial_resume =
                remoteConfig!!.get("ad_interstitial_resume").asBoolean()
            Ads.val_ad_native_localization_without_media =
                remoteConfig!!.get("ad_native_localization_without_media").asBoolean()
            Ads.val_ad_rewarded_education =
                remoteConfig!!.get("ad_rewarded_education").asBoolean()
            Ads.val_ad_rewarded_experience =
                remoteConfig!!.get("ad_rewarded_experience").asBoolean()
            Ads.val_ad_rewarded_project = remoteConfig!!.get("ad_rewarded_project").asBoolean()

            Log.e("remoteConfig", "val_ad_app_open_resume ${Ads.val_ad_app_open_resume}")
            Log.e("remoteConfig", "val_ad_app_open_resume_new ${Ads.val_ad_app_open_resume_new}")
            Log.e("remoteConfig", "val_ad_interstitial_main ${Ads.val_ad_interstitial_main}")
            Log.e("remoteConfig", "val_ad_interstitial_resume ${Ads.val_ad_interstitial_resume}")
            Log.e("remoteConfig", "val_ad_banner_main ${Ads.val_ad_banner_main}")
            Log.e("remoteConfig", "val_ad_native_resume_creator ${Ads.val_ad_native_resume_creator}")
            Log.e("remoteConfig", "val_ad_native_search_job_detail ${Ads.val_ad_native_search_job_detail}")
            Log.e("remoteConfig", "val_ad_native_resume_scan ${Ads.val_ad_native_resume_scan}")
            Log.e("remoteConfig", "val_ad_native_resume_scan_result ${Ads.val_ad_native_resume_scan_result}")
            Log.e(
                "remoteConfig",
                "val_ad_native_interview_prep_result ${Ads.val_ad_native_interview_prep_result}"
            )
            Log.e(
                "remoteConfig",
                "val_ad_native_mock_interview_result ${Ads.val_ad_native_mock_interview_result}"
            )
            Log.e("remoteConfig", "val_ad_native_search_job ${Ads.val_ad_native_search_job}")
            Log.e("remoteConfig", "val_ad_native_interview_prep ${Ads.val_ad_native_interview_prep}")
            Log.e("remoteConfig", "val_ad_native_mock_interview ${Ads.val_ad_native_mock_interview}")
            Log.e("remoteConfig", "val_ad_interstitial_splash ${Ads.val_ad_interstitial_splash}")
            Log.e("remoteConfig", "ad_native_full_onboarding ${Ads.val_ad_full_native_onboarding}")
            Log.e("remoteConfig", "ad_native_personal_info ${Ads.val_ad_native_personal_info}")
            Log.e("remoteConfig", "ad_native_list_view ${Ads.val_ad_native_list_view}")
            Log.e("remoteConfig", "ad_native_home ${Ads.val_ad_native_home}")
            Log.e(
                "remoteConfig",
                "ad_native_choose_country_without_media ${Ads.val_ad_native_choose_country_without_media}"
            )
            Log.e(
                "remoteConfig",
                "ad_native_choose_country_with_media ${Ads.val_ad_native_choose_country_with_media}"
            )
            Log.e(
                "remoteConfig",
                "ad_native_localization_without_media ${Ads.val_ad_native_localization_without_media}"
            )
            Log.e("remoteConfig", "val_ad_rewarded_education ${Ads.val_ad_rewarded_education}")
            Log.e("remoteConfig", "val_ad_rewarded_experience ${Ads.val_ad_rewarded_experience}")
            Log.e("remoteConfig", "val_ad_rewarded_project ${Ads.val_ad_rewarded_project}")

            // The banner loads only when the flag is on and a connection is present at the moment
            // the fetch completes; otherwise the frame and the divider are hidden until a
            // destination change or showBottomNavigation shows them.
            if (Ads.val_ad_banner_main && isInternetAvailable(this)) {
                binding?.apply {
                    adsFrame?.let {
                        AdsBanners.loadBannerWithSize(
                            this@MainActivity,
                            it,
                            getString(R.string.ad_banner_main)
                        )
                    }
                }
            } else {
                binding?.distinguish?.visibility = View.GONE
                binding?.adsFrame?.visibility = View.GONE
            }

            // Only an enabled resume interstitial flag calls enableSubscriptionStrategy; the other
            // path makes no change here and only logs when the new app-open flag is also off.
            if (Ads.val_ad_interstitial_resume) {
                enableSubscriptionStrategy()
            } else {
                if (Ads.val_ad_app_open_resume_new) {
                    Ads.val_ad_app_open_resume_new = true
                } else {
                    logD("both splash ads are off")
                }
            }
            logD("sharedViewModel in remote")
            // Forwards the splash interstitial flag unchanged to the shared view model.
            if (Ads.val_ad_interstitial_splash) {
                sharedViewModel.updateAdConfig(true)
            } else {
                sharedViewModel.updateAdConfig(false)
            }
        }
    }

    /**
     * Only logs. The activity's intent is not replaced and navigationNotification is not called,
     * so extras in an intent that reaches a running instance are not routed here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logD("main onNewIntent  mainActivity $intent")
    }

    /**
     * Counts tab switches and tries a full-screen ad on every even count. Example: switches 1 and
     * 3 do nothing, while switches 2 and 4 call showFullScreenAds.
     */
    private fun showAds() {
        adsCounter++
        putMyValuePref("adsCounter", adsCounter)
        loge("adsCounter in fun: $adsCounter")
        if (adsCounter % 2 == 0 && adsCounter != 0) {
            loge("adsCounter in check: $adsCounter")
            // All four callbacks are empty, so navigation never waits on the ad. The main
            // interstitial flag from Remote Config is passed as the remoteConfig argument.
            showFullScreenAds(
                activity = this,
                remoteConfig = Ads.val_ad_interstitial_main,
                adsListener = this,
                fullScreenAdShow = {

                },
                fullScreenAdFailedToShow = {

                },
                fullScreenAdDismissed = {

                },
                fullScreenAdNotAvailable = {

                }
            )
        }
    }

    private fun getConsentForm() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val params =
            ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).setTagForUnderAgeOfConsent(false).build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        isConsentGiven =
            when (consentInformation.privacyOptionsRequirementStatus) {
                ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> true
                else -> consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            }
        consentInformation.requestConsentInfoUpdate(
            this, params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    if (formError != null) {
                        Log.e("consentForm", "if  ${formError.errorCode}: ${formError.message}")
                    } else {
                        if (consentInformation.canRequestAds()) {
                            Log.e("consentForm", "else if ${consentInformation.canRequestAds()} ")
                            initializeMobileAdsSdk()
                            setMediationConsentStatus(isConsentGiven)
                        }
                    }
                }
            }, { requestConsentError ->
                Log.e(
                    "consentForm",
                    "requestConsentError ${requestConsentError.errorCode}: ${requestConsentError.message}"
                )

            }
        )

        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
            setMediationConsentStatus(isConsentGiven)
        }
    }

    private  fun initializeMobileAdsSdk() {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                Log.e("AdInspector", "Adapter statusMap: $statusMap")
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.e(
                        "AdInspector",
                        "Adapter name: $adapterClass, Description: ${status!!.description}, Latency: ${status.latency}"
                    )
                }

                Log.e("interAd***", "lifecycleScope Lifecycle.State.STARTED")
            }
        }

    }

    private fun setMediationConsentStatus(isConsentGiven: Boolean) {
        logD("MediationConsentForm: isConsentGiven->$isConsentGiven")
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, if(isConsentGiven) 1 else 0)
        PAGConfig.setGDPRConsent(if (isConsentGiven) 1 else 0)
        AppLovinPrivacySettings.setHasUserConsent(isConsentGiven, this)
        val extraMap = HashMap<String, String>()
        extraMap["consent"] = if (isConsentGiven) "1" else "0"
        AdSettings.setDataProcessingOptions(emptyArray<String>(), 0, 0)
        AdSettings.setDataProcessingOptions(arrayOf("LDU"), 1, 1000)
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")

        val consent = JSONObject()
        consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, isConsentGiven)

        InMobiSdk.updateGDPRConsent(consent)
    }

    /**
     * Replaced each time initInAppUpdate runs, which happens on every onResume.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Removes the listener from the previous manager before creating a new one, so repeated
     * resumes do not leave it registered on old managers. The check runs before the new
     * registration.
     */
    private fun Activity.initInAppUpdate() {
        appUpdateManager?.unregisterListener(listener)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        appUpdateManager?.registerListener(listener)
    }

    /**
     * Created with the activity, before any onResume, so the listener that initInAppUpdate
     * registers and the one onDestroy removes are the same object.
     */
    private val listener = InstallStateUpdatedListener { state ->
        Log.d("InAppUpDate InstallStateUpdated", "InstallStateUpdatedListener: $state")
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // use a snackbar to let the user know the update has been downloaded
            snackBarForCompletedUpdate()
        }
    }

    /**
     * Asks Play for update info and, when an update is available, starts the immediate flow. A
     * failed info request is only logged.
     */
    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("InAppUpDate", "Checking for updates")

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d("InAppUpDate", "Update available")
                try {
                    // The immediate flow shows a full-screen update; its outcome comes back to
                    // onActivityResult under MY_REQUEST_CODE.
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainActivity,
                        MY_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e("InAppUpdate", "SendIntentException: ${e.message}")
                } catch (e: Exception) {
                    Log.d("InAppUpDate", "checkUpdate: ${e.message}")
                }
            } else {
                Log.d("InAppUpDate", "No Update available")
            }
        }?.addOnFailureListener {
            Log.d("ExceptionTaG", it.toString())
        }
    }

    /**
     * Cancelling the immediate update finishes the activity, so the user cannot continue past a
     * declined update. Success and failure are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> Log.d("InAppUpDate onActivityResult", "Result Ok")
                RESULT_CANCELED -> {
                    Log.d("InAppUpDate onActivityResult", "Result Cancelled")
                    finish()
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Log.d("InAppUpDate onActivityResult", "Update Failure")
                }

            }
        }
    }

    /**
     * Shown from the install listener when a download finishes; RESTART calls completeUpdate,
     * which installs the update and restarts the app.
     */
    private fun snackBarForCompletedUpdate() = binding?.apply {
        Snackbar.make(
            root,
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") { appUpdateManager?.completeUpdate() }
            setActionTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, theme
                )
            )
            show()
        }
    }

    /**
     * Same snackbar with black action text, shown from onResume when a download already finished
     * while the app was away.
     */
    private fun showSnackBarForCompleteUpdate() = binding?.apply {
        Snackbar.make(
            root,
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") { appUpdateManager?.completeUpdate() }
            setActionTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.black, theme
                )
            )
            show()
        }
    }

    /**
     * The listener is removed only here, so it stays registered from the first onResume until the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    /**
     * Update setup runs on every resume, and a second info request checks for a download that
     * finished while the app was in the background.
     */
    override fun onResume() {
        super.onResume()
        initInAppUpdate()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackBarForCompleteUpdate()
            }

        }
    }

    /**
     * Value in seconds, used as the Remote Config minimum fetch interval.
     */
    private fun getFetchInterval(): Long {
        return 3L
    }

    private fun isDebug(): Boolean {
        return false
    }

}
