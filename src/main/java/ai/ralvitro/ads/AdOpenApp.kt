/*
 * Loads and shows a full-screen app open ad whenever the process comes back to the foreground. The
 * constructor registers the instance for activity callbacks, which track the current activity, and
 * for process lifecycle events, whose ON_START calls showAdIfAvailable. fetchAd loads an ad into
 * appOpenAd and stamps loadTime. showAdIfAvailable shows that ad on the tracked activity when the
 * remote flags allow it; the dismiss or failure callback then clears it and calls fetchAd again.
 * The companion flag isShowingAd blocks a second show while one ad is on screen.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.dialog.OpenAppAdsBgDialog
import ai.ralvitro.application.MyApplication
import ai.jalvonia.R
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

private const val LOG_TAG = "app_open_ads"
// test app open ad id
private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"

/**
 * remoteConfig is overwritten from Ads.val_ad_app_open_resume_new at the start of fetchAd and of
 * showAdIfAvailable, so the constructor value only lasts until the first of those calls.
 */
class AdOpenApp(private val myApplication: MyApplication, private var openAppAdId: String,var remoteConfig:Boolean) : Application.ActivityLifecycleCallbacks, LifecycleObserver{


    /**
     * Registration runs once per constructed instance, so each instance gets its own activity and
     * process callbacks for the life of the process.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var isAdAvailable = false
    /**
     * Backdrop dialog shown while the ad is on screen and dismissed by either content callback; a
     * new one is built on every show attempt.
     */
    var openAppAdsDialog: OpenAppAdsBgDialog? = null

    companion object {
        /**
         * Shared by all instances; set true when the ad reports it was shown and set false only on
         * dismissal.
         */
        var isShowingAd = false
    }

    /** Request an ad */
    fun fetchAd() {

        // Re-reads the remote flag on every call, so a config change takes effect on the next
        // load.
        remoteConfig = Ads.val_ad_app_open_resume_new

        // An enabled interstitial-on-resume flag takes priority and skips loading here.
        if (Ads.val_ad_interstitial_resume) {
            Log.e(LOG_TAG, "fetchAd: remote is on val_ad_interstitial_resume")
            return
        }
        if (!remoteConfig) {
            Log.e(LOG_TAG, "fetchAd: remote is false")
            return
        }
        // Returns only when an unexpired ad is held and checkPurchased is true; in every other
        // case the method goes on toward a new load, even with an ad cached.
        if (isAdAvailable() && checkPurchased(myApplication)) {
            Log.e(LOG_TAG, "fetchAd: some values are false.")
            return
        }

        // On success the ad and its load time are stored; a failed load leaves appOpenAd as it
        // was, and nothing retries until the next fetchAd call.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                isAdAvailable = true
                super.onAdLoaded(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }

        }
        val request = getAdRequest()

        // When no id was given, or NativeAds.isDebug() is true, AD_UNIT_ID replaces the id, and
        // the swap persists for later loads because the field is reassigned.
        if (openAppAdId =="" || NativeAds.isDebug()){
            openAppAdId = AD_UNIT_ID
        }

        // The load is asynchronous and reports through loadCallback; it starts only for
        // non-purchased users with the flag on.
        if (!checkPurchased(myApplication)&&remoteConfig) {
            AppOpenAd.load(
                myApplication, openAppAdId,
                request,
                loadCallback ?: return
            )
        }
    }

    /** Creates and returns ad request. */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Epoch milliseconds of the last successful load; at 0, before any load, the age check fails
     * for any positive hour count.
     */
    private var loadTime: Long = 0

    /** Check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours (10,800,000
        // ms) ago passes and one loaded 5 hours ago does not.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /** Check if ad exists and can be shown. */
    fun isAdAvailable(): Boolean {
        // An ad older than four hours counts as unavailable even though appOpenAd still holds it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Keeps the most recently started or resumed activity as the target for showing the ad.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, not only the tracked one; with no activity
        // tracked, the show step returns without showing.
        currentActivity = null
    }

    private fun showAdIfAvailable() {
        remoteConfig = Ads.val_ad_app_open_resume_new


            if (!remoteConfig) {
                Log.e(LOG_TAG, "fetchAd: remote is false")
                return
            }
        // The else branch requests a fresh load for non-purchased users when no valid ad is cached
        // or one is already showing.
        if (!isShowingAd && isAdAvailable()) {

            // Falls back to the application context when no activity is tracked.
            openAppAdsDialog = OpenAppAdsBgDialog(currentActivity ?: myApplication)
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        if (openAppAdsDialog != null && openAppAdsDialog!!.isShowing) {
                            openAppAdsDialog?.dismiss()
                        }
                        // Each AppOpenAd is dropped after one show, and a replacement is requested
                        // at once.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (openAppAdsDialog != null && openAppAdsDialog!!.isShowing) {
                            openAppAdsDialog?.dismiss()
                        }
                        // Unlike dismissal, a failed show leaves isShowingAd unchanged.
                        appOpenAd = null
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        openAppAdsDialog?.show()
                        isShowingAd = true
                    }
                }
            val current = currentActivity?.javaClass.toString()
            val currentSplash = currentActivity?.javaClass?.simpleName

            Log.d("app_open_ads","current is splash $currentSplash")
            Log.d("app_open_ads","current is splash $current")

            // Get current activity
            val currentActivity = currentActivity as? AppCompatActivity

            // Get current fragment
            val currentFragment = currentActivity?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager
                ?.fragments
                ?.lastOrNull()

            val fragmentName = currentFragment?.javaClass?.simpleName

            Log.d("app_open_ads","Current Fragment: $fragmentName")

            // Matches on the simple class name, so an activity class named Splash never shows the
            // ad.
            if (currentSplash!="Splash" && FullScreenAds.IS_SHOW_OPEN_AD && !checkPurchased(myApplication)) {
                if (Ads.isAppOpenAds) {
                    Log.d("app_open_ads","Will show ad.")

                    // Returns from the method without showing when no activity is tracked; the
                    // content callback is attached only after show is called.
                    appOpenAd?.show(this.currentActivity ?: return)
                    appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
                    Log.d("NoOpenAd"," cr   $current")
                } else {
                    Log.d("app_open_ads","Ads is not true in splash.")
                }
            } else {
                Log.d("NoOpenAd","    N/A")
            }
        } else {
            if (!checkPurchased(myApplication)) {
                Log.d("app_open_ads","Can not show ad.")
                fetchAd()
            }
        }
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

}
