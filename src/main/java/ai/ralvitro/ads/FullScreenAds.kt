/*
 * Keeps a single interstitial in shared state and coordinates loading and showing it.
 * loadFullScreenAdHigh fills mInterstitialAd and uses isLoading to block duplicate requests.
 * showAndLoad takes the ad out of the field before showing it. It calls loadNext for a replacement
 * after dismissal, after a failure to show, or at once when nothing was available. isShowing and
 * IS_SHOW_OPEN_AD record whether an interstitial is on screen, for other code to read.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.interfaces.AdsListener
import ai.zendalor.ads.interfaces.AdMobAdListener
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds one interstitial for the whole app: loadFullScreenAdHigh fills it, showAndLoad shows it
 * once and then loads the next one.
 */
object FullScreenAds {
    private const val TAG = "fullscreen_ads"
    // test interstitial ad id
    private const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * True from the start of a request until its load callback. A second call in between returns
     * early without calling its listener at all.
     */
    private var isLoading = false
    private var isShowing = false
    /**
     * Remembers the last non-empty unit id, so a later call with an empty id requests that one
     * again. It stays empty until some caller passes an id.
     */
    private var lastAdUnitId = ""

    /** False while an interstitial is on screen, so the app open ad stays away. */
    var IS_SHOW_OPEN_AD = true

    fun fullScreenAds() = this

    fun setMInterstitialAd(interstitialAd: InterstitialAd?) {
        mInterstitialAd = interstitialAd
    }

    fun isInterstitialShowing(): Boolean = isShowing

    fun loadFullScreenAdHigh(activity: Activity, remoteConfig: Boolean, adUnitId: String, listener: AdsListener) {
        // Each skip reason reports adFailed, so the caller can carry on without an ad.
        if (!remoteConfig || checkPurchased(activity) || !Ads.isNetworkAvailable(activity)) {
            Log.e(TAG, "load skipped: remote $remoteConfig")
            listener.adFailed()
            return
        }
        if (mInterstitialAd != null) {
            listener.adAlreadyLoaded()
            return
        }
        // The id is stored before the isLoading check, so an id passed while a load is running is
        // used by the next request, not the running one.
        if (adUnitId.isNotEmpty()) lastAdUnitId = adUnitId
        if (isLoading) return
        isLoading = true
        InterstitialAd.load(
            activity,
            if (NativeAds.isDebug()) TEST_AD_UNIT_ID else lastAdUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    mInterstitialAd = interstitialAd
                    sendAdRevenueToServer(interstitialAd, "interstitial_ad")
                    listener.adLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    // Cleared so the next loadFullScreenAdHigh call makes a fresh request instead
                    // of reporting adAlreadyLoaded.
                    mInterstitialAd = null
                    Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    listener.adFailed()
                }
            })
    }

    /**
     * Shows the loaded interstitial, or reports fullScreenAdNotAvailable when there is none (ads off,
     * purchased, or nothing loaded). Afterwards the next ad is loaded with adUnitId, or with the
     * last id when it is empty, reporting to adsListener.
     */
    fun showAndLoad(
        activity: Activity,
        remoteConfig: Boolean,
        listener: AdMobAdListener,
        adUnitId: String,
        adsListener: AdsListener
    ) {
        // The field is read once into a local, so the show path keeps using this ad after the
        // field is cleared below.
        val interstitialAd = mInterstitialAd
        if (!remoteConfig || checkPurchased(activity) || interstitialAd == null) {
            listener.fullScreenAdNotAvailable()
            loadNext(activity, remoteConfig, adUnitId, adsListener)
            return
        }
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
                IS_SHOW_OPEN_AD = false
                listener.fullScreenAdShow()
            }

            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                IS_SHOW_OPEN_AD = true
                listener.fullScreenAdDismissed()
                // A replacement is requested only after the ad is dismissed or fails to show, so
                // no load runs while the ad is on screen.
                loadNext(activity, remoteConfig, adUnitId, adsListener)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowing = false
                IS_SHOW_OPEN_AD = true
                Log.e(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                listener.fullScreenAdFailedToShow()
                loadNext(activity, remoteConfig, adUnitId, adsListener)
            }
        }
        // An interstitial is shown once only.
        mInterstitialAd = null
        // Show is called after the callback is set, so onAdShowedFullScreenContent reaches the
        // listener.
        interstitialAd.show(activity)
    }

    private fun loadNext(activity: Activity, remoteConfig: Boolean, adUnitId: String, adsListener: AdsListener) {
        // The ifEmpty check only decides whether any id exists; loadFullScreenAdHigh does the
        // actual fallback to lastAdUnitId. Example: an empty adUnitId after an earlier load with
        // id X reloads X. With no earlier id, nothing is requested and adsListener is never
        // called.
        if (remoteConfig && !checkPurchased(activity) && adUnitId.ifEmpty { lastAdUnitId }.isNotEmpty()) {
            loadFullScreenAdHigh(activity, true, adUnitId, adsListener)
        }
    }
}
