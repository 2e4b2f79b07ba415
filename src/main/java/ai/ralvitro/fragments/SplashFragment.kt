/*
 * Runs the splash screen: it resets a set of launch preferences, preloads the splash interstitial
 * once the shared ad configuration arrives, and, when online, derives the purchase state from
 * subscription details. After the onResume timer it gathers consent through the User Messaging
 * Platform, starts the Google Mobile Ads SDK and passes the consent result to several mediation
 * SDKs. Each navigation path first shows the splash interstitial and moves on only after it is
 * dismissed, fails to show or is unavailable. containerActivity, set in onAttach, is the activity
 * every consent and SDK call uses, so those calls need the fragment attached.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.subscription.ViewModelPremium
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.model.SharedViewModel
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentSplashBinding

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.applovin.sdk.AppLovinPrivacySettings
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself as the AdsListener argument of showFullScreenAds in both navigation paths.
 */
class SplashFragment : BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate), AdsListener {

    /**
     * Assigned in getConsentForm before requestConsentInfoUpdate, so the update callbacks and the
     * canRequestAds check after it read the instance fetched in that same pass.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set in onAttach by casting the context; consent requests, MobileAds.initialize and the
     * mediation consent calls all pass it as their activity or context.
     */
    private lateinit var containerActivity: MainActivity
    /**
     * Starts from the cached consent state in getConsentForm and is recomputed after the form
     * closes; true when privacy options are not required or consent is obtained.
     */
    private var isConsentGiven : Boolean = false
    private val premiumViewModel: ViewModelPremium by viewModel()
    /**
     * Delay in milliseconds; onViewCreated replaces the 1000 default with 8000 when a connection
     * is available and 3000 otherwise.
     */
    private var time = 1000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the notification title, text and the value 15 on Constant each time the view is
        // created.
        Constant.titleNotification = "Come Back!"
        Constant.contentNotification = "You left the app. Check out what's new!"
        Constant.timeNotification = 15

        // Preloads the splash interstitial only when adConfig emits true; a false emission is only
        // logged, so no ad is loaded and the later show call falls to one of its no-show
        // callbacks.
        sharedViewModel.adConfig.observe(viewLifecycleOwner) { adConfigReceived ->
            logD(" sharedViewModel  .adConfig $adConfigReceived")
            if (adConfigReceived) {
                logD("sharedViewModel if Ad Config received: $adConfigReceived")
                requireActivity().loadFullScreenAds(true, getString(R.string.ad_interstitial_splash))
            } else {
                logD("sharedViewModel  else Ad Config received: $adConfigReceived")
            }
        }

        firebaseAnalytics("splashScreen_Opened", "SplashScreen->Opened")
        // These five edits reset per-launch flags each time the view is created; commit = true
        // writes each one synchronously before the next line runs.
        getMyAppPreferences().edit(commit = true) {
            putBoolean("showDialog", true)
        }
        getMyAppPreferences().edit(commit = true) {
            putInt("checkState", 0)
        }
        getMyAppPreferences().edit(commit = true) {
            putInt("adsCounter", 0)
        }
        getMyAppPreferences().edit(commit = true) {
            putBoolean("premiumFirstTime", false)
        }

        getMyAppPreferences().edit(commit = true) {
            putBoolean("displayDialogFromSplash",false)
        }
        // initPremium starts only when isInternetAvailable reports a connection.
        time = if (isInternetAvailable(requireContext())) {
            initPremium()
            8000L
        } else {
            3000L
        }
    }

    private var isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the TimerClass timer that onResume starts on its way to getConsentForm.
        TimerClass.dismissTimer()
    }

     /**
      * Scoped to the host activity through activityViewModels, so it is the same instance the
      * activity and its other fragments obtain.
      */
     private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Marks the user as purchased when any of the three subscription SKUs reports canPurchase
     * false, writing the result to PurchasePrefs and ShowAdAfterPremium.
     */
    private fun initPremium() {
        var monthly2 = "monthly2"
        var yearly3 = "yearly3"
        var weekly1 = "weekly1"

        var checkMonthly2: Boolean = false
        var checkYearly3: Boolean = false
        var checkWeekly1: Boolean = false

        // The three flags are captured outside the observer, so once one turns true it stays true
        // for every later emission of the list.
        premiumViewModel.subSkuDetailsModelListLiveData.observe(viewLifecycleOwner) {
            it.forEach { model ->
                if (model.sku == monthly2) {
                    if (!model.canPurchase) {
                        checkMonthly2 = true
                    }
                }
                if (model.sku == yearly3) {
                    if (!model.canPurchase) {
                        checkYearly3 = true
                    }
                }
                if (model.sku == weekly1) {
                    if (!model.canPurchase) {
                        checkWeekly1 = true
                    }
                }
            }
            // Example: a list where weekly1 has canPurchase false and the other two true sets
            // checkWeekly1, so inApp becomes true; if all three can be purchased, inApp is written
            // false and ShowAdAfterPremium is left unchanged.
            if (checkMonthly2 || checkWeekly1 || checkYearly3) {
                PurchasePrefs(requireContext()).putBoolean("inApp", true)
                ShowAdAfterPremium.getInstance().setPurchaseStatus(true)
            } else {
                PurchasePrefs(requireContext()).putBoolean("inApp", false)

            }
        }
    }

    /**
     * Shows the splash interstitial and routes through firstTime from whichever of the three
     * non-show outcomes fires; the on-show callback only logs, so navigation waits until the ad is
     * closed.
     */
    private fun gotoNextScreen() {

        isFragmentVisible {

            // Read before the ad is shown; a missing key gives false, which sends the user to the
            // localization screen.
            val isFirstTime = myAppPreferences().getBoolean("isFirstTime", false)
            requireActivity().showFullScreenAds(Ads.val_ad_interstitial_splash, this@SplashFragment,
                {
                    // OnShowed
                    loge("fullscreen_ads fullScreenAdShow")
                }, {
                    // OnDismiss
                    loge("fullscreen_ads fullScreenAdDismissed")
                    firstTime(isFirstTime)
                }, {
                    // Not Showed
                    loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")
                    firstTime(isFirstTime)
                }, {
                    // No Ads
                    loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                    firstTime(isFirstTime)
                }
            )
        }
    }


    /**
     * true marks displayDialogFromSplash and opens home; false opens localization with the string
     * "local" stored under the key "local".
     */
    private fun firstTime(isFirstTime: Boolean) {

        if(isFirstTime==true){
            getMyAppPreferences().edit(commit = true) {
                putBoolean("displayDialogFromSplash", true)
            }
            findNavController().navigate(R.id.idHomeFragment)
        }else{
            val bundle = Bundle()
            bundle.putString("local","local")
            findNavController().navigate(R.id.idLocalizationFragment,bundle)
        }

    }

    /**
     * Logs the notification tag to analytics, sets premiumFirstTime, then shows the splash
     * interstitial and routes by tag from its dismiss, fail or no-ad callback.
     */
    private fun navigationNotification(tagFromService: String) {

        logD("serviceLogs splash tagFromService :: -->> $tagFromService")

        firebaseAnalytics(
            "notification_opened_service",
            "notification_opened_service->${tagFromService}_clicked"
        )

        getMyAppPreferences().edit(commit = true) {
            putBoolean("premiumFirstTime", true)
        }
        requireActivity().showFullScreenAds(Ads.val_ad_interstitial_splash, this@SplashFragment,
            {
                loge("fullscreen_ads fullScreenAdShow")
            },
            {
                loge("fullscreen_ads fullScreenAdDismissed")
                // Example: a tag equal to Constant.ACTION_COPILOT opens idCopilotSetupFragment; a
                // tag matching none of the four constants navigates nowhere and the splash stays
                // shown.
                if (tagFromService == Constant.ACTION_RALVITRO) {
                    findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
                } else if (tagFromService == Constant.ACTION_MOCK_INTERVIEW) {
                    findNavController().navigate(R.id.idInterviewFragment)
                } else if (tagFromService == Constant.ACTION_RESUME_BUILDER) {
                    findNavController().navigate(R.id.idResumeCreatorFragment)
                } else if (tagFromService == Constant.ACTION_COPILOT) {
                    findNavController().navigate(R.id.idCopilotSetupFragment)
                }
            },
            {
                loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")
                if (tagFromService == Constant.ACTION_RALVITRO) {
                    findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
                } else if (tagFromService == Constant.ACTION_MOCK_INTERVIEW) {
                    findNavController().navigate(R.id.idInterviewFragment)
                } else if (tagFromService == Constant.ACTION_RESUME_BUILDER) {
                    findNavController().navigate(R.id.idResumeCreatorFragment)
                } else if (tagFromService == Constant.ACTION_COPILOT) {
                    findNavController().navigate(R.id.idCopilotSetupFragment)
                }
            },
            {
                loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                if (tagFromService == Constant.ACTION_RALVITRO) {
                    findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
                } else if (tagFromService == Constant.ACTION_MOCK_INTERVIEW) {
                    findNavController().navigate(R.id.idInterviewFragment)
                } else if (tagFromService == Constant.ACTION_RESUME_BUILDER) {
                    findNavController().navigate(R.id.idResumeCreatorFragment)
                } else if (tagFromService == Constant.ACTION_COPILOT) {
                    findNavController().navigate(R.id.idCopilotSetupFragment)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        logD("onResume call")
        // Passes an empty first callback and getConsentForm as the last one with a value of 8000;
        // each resume calls timerFun again.
        TimerClass.timerFun(
            8000, {}, {
                getConsentForm()
            })

        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(requireActivity(), R.color.app_color))
    }

    /**
     * Fetches consent state, shows the consent form if required, starts ads when allowed, and
     * calls gotoNextScreen from each callback outcome.
     */
    private fun getConsentForm() {

        // A detached fragment skips the consent step entirely and goes straight to gotoNextScreen.
        if (!isAdded) {
            // Fragment has been removed, so don't attempt to show the dialog
            gotoNextScreen()
            return
        }

        isFragmentVisible {

            requireContext()
            if (activity == null) return@isFragmentVisible

            val debugSettings =
                ConsentDebugSettings.Builder(containerActivity)
                    .setDebugGeography(
                        ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                    )
                    .addTestDeviceHashedId("C352E801AAA67CD0BD7A2CB046DA9753")
                    .build()
            // The request carries the debug settings built above and marks the user as not under
            // the age of consent.
            val params = ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build()

            consentInformation = UserMessagingPlatform.getConsentInformation(containerActivity)

            // Initial value from cached state, used by the canRequestAds check below before the
            // update returns.
            isConsentGiven = if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                true
            }else consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            // On success the form is loaded and shown only if the update says it is required; on
            // failure the error is logged and navigation continues.
            consentInformation.requestConsentInfoUpdate(
                containerActivity,
                params,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        containerActivity
                    ) { loadAndShowError ->
                        // Consent has been gathered.
                        if (loadAndShowError != null) {
                            Log.e(
                                "consentForm",
                                "if  " + loadAndShowError.errorCode + ": " + loadAndShowError.message
                            )
                        } else {
                            // Only a form result without error and with ads allowed starts the SDK
                            // and forwards consent; otherwise the code just falls through to
                            // navigation.
                            if (consentInformation.canRequestAds()) {
                                Log.e(
                                    "consentForm", "else if " + consentInformation.canRequestAds()
                                        .toString() + " "
                                )
                                initializeMobileAdsSdk()
                                // Recomputed here because the form may have changed the consent
                                // status since the initial value was read.
                                isConsentGiven = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED ||
                                    consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                                setMediationConsentStatus(isConsentGiven)
                            }
                        }
                        // Runs after every form result, error or not, so the splash always moves
                        // on once the form closes.
                        gotoNextScreen()
                    }
                },
                { requestConsentError ->
                    // Consent gathering failed.
                    Log.e(
                        "consentForm",
                        "requestConsentError " + requestConsentError.errorCode + ": " + requestConsentError.message
                    )
                    gotoNextScreen()

                }
            )
            // Uses canRequestAds from consent already stored on the device, so ads can start
            // before the update request answers; initializeMobileAdsSdk can therefore be reached
            // both here and from the form callback.
            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk()
                setMediationConsentStatus(isConsentGiven)
            }
        }
    }

    /**
     * Launches a coroutine on Dispatchers.IO that returns early when the fragment has no activity,
     * then initializes Mobile Ads with containerActivity.
     */
    private fun initializeMobileAdsSdk() {
        CoroutineScope(Dispatchers.IO).launch {
            if (activity == null) return@launch
            // Initialize the Google Mobile Ads SDK on a background thread.
            // The listener runs once all adapter initializations are complete, even failed ones.
            MobileAds.initialize(containerActivity) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                Log.e("AdInspector", "Adapter statusMap: $statusMap")
                // Each key comes from statusMap itself, which is why status is dereferenced with
                // !!.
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


    /**
     * Forwards a single consent flag to each mediation SDK in its own form: 1 or 0 for MBridge and
     * PAGConfig, a boolean for AppLovin and InMobi.
     */
    private fun setMediationConsentStatus(isConsentGiven: Boolean) {
        logD("MediationConsentForm: isConsentGiven->$isConsentGiven")
        val mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        mBridgeSDK.setConsentStatus(containerActivity, if (isConsentGiven) 1 else 0)
        PAGConfig.setGDPRConsent(if (isConsentGiven) 1 else 0)
        AppLovinPrivacySettings.setHasUserConsent(isConsentGiven, containerActivity)
        // Holds "1" or "0" under the key "consent", following isConsentGiven.
        val consentStatus = HashMap<String, String>()

        consentStatus["consent"] = if (isConsentGiven) {
            "1"
        } else "0"
        // These two calls run regardless of isConsentGiven; the second replaces the first with the
        // "LDU" option and the two numbers shown.
        AdSettings.setDataProcessingOptions(emptyArray(), 0, 0)
        AdSettings.setDataProcessingOptions(arrayOf("LDU"), 1, 1000)

        // Passes true with the string "v1.0.0" whatever isConsentGiven is.
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")

        // InMobi receives consent as a JSONObject with its consent-available key set to
        // isConsentGiven.
        val consentObject = JSONObject()
        consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, isConsentGiven)
        InMobiSdk.updateGDPRConsent(consentObject)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the host to MainActivity, so attaching to any other activity throws
        // ClassCastException; this runs before onViewCreated and onResume, so containerActivity is
        // set by the time they use it.
        containerActivity = context as MainActivity
    }
}
