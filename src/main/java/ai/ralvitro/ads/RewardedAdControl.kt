/*
 * Loads and shows rewarded and rewarded-interstitial ads through the Google Mobile Ads SDK, and
 * logs each step of the rewarded path as a Firebase Analytics event. Despite its name,
 * loadAndShowRewardedAd only loads. It shows a loading dialog, marks a dialog as visible in
 * ShowAdAfterPremium, and on success stores the ad in rewardedAd and sets adLoaded. The caller
 * must then call showRewardedFun, which presents the stored ad. Its callbacks clear the shared
 * state and dismiss the dialog. loadRewardedInterstitialAd is independent: it loads and shows in
 * one step and keeps the ad only until it is dismissed or fails.
 */
package ai.ralvitro.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object RewardedAdControl {
    var TAG = "rewarded_ad"
    private var rewardedAd: RewardedAd? = null
    private var rewardedId: String? = null
    private val rewardedTestId = "/21775744923/example/rewarded_interstitial" //Test Id
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Set true only when a rewarded ad loads, and reset on load failure or dismissal. While true,
     * loadAndShowRewardedAd skips the request and calls onAdLoaded at once. After a show failure
     * it stays true and the ad is kept, so the next call reuses that ad.
     */
    var adLoaded=false
    fun isDebug(): Boolean {
        return false
    }


    fun loadAndShowRewardedAd(
        activity: Activity,
        adId: String,
        addConfig: Boolean,
        onAdLoadedFailed: () -> Unit,
        onAdLoaded: () -> Unit,
        fromActivity: String
    ) {
        // This event is logged before the config check, so every call is counted, including calls
        // where ads are turned off.
        firebaseAnalytics("rewarded_fun_called_$fromActivity", "rewarded_fun_called_success")
        Log.e(TAG, "loadAndShowRewardedAd Function called: ")
        val context = activity
        // When addConfig is false, no dialog is shown and no request is made; only the failure
        // callback runs.
        if (!addConfig) {
            Log.d(TAG, "loadAndShowRewardedAd: addConfig $addConfig")
            onAdLoadedFailed()
            return
        }
        // An ad loaded earlier is still waiting to be shown
        if (adLoaded) {
            firebaseAnalytics("${fromActivity}_rewarded_already_loaded", "rewarded_already_loaded")
            Log.e(TAG, "rewarded_ad Ad is already loaded")
            onAdLoaded()
            return
        }
        rewardedId = adId
        val loadingDialog = RewardedLoadingDialog
        // On success the dialog stays on screen. Besides the failure branch below, only
        // showRewardedFun's dismiss and show-failure callbacks close it, so a successful load must
        // be followed by a show call.
        loadingDialog.showRewardedLoadingDialog(context)
        ShowAdAfterPremium.getInstance().setDialogVisible(true)
        val adRequest = AdRequest.Builder().build()
        // The elvis belongs to the else branch. In debug the test id is used; otherwise the adId
        // just stored, so the fallback is not reached here.
        val id = if (NativeAds.isDebug()) rewardedTestId else rewardedId ?: rewardedTestId
        RewardedAd.load(context, id, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

                firebaseAnalytics(
                    "rewarded_ad_loaded_failed_$fromActivity",
                    "rewarded_ad_loaded_failed->onAdFailed"
                )
                Log.e(TAG, "onAdFailedToLoad: " + adError.code)

                ShowAdAfterPremium.getInstance().setDialogVisible(false)
                // The failure callback runs before adLoaded is reset and the dialog is dismissed,
                // so the dialog is still showing while it runs.
                onAdLoadedFailed()
                adLoaded = false
                RewardedLoadingDialog.dismissRewardedLoadingDialog()
            }

            override fun onAdLoaded(rewardedAdLoaded: RewardedAd) {
                firebaseAnalytics(
                    "rewarded_ad_loaded_success_$fromActivity",
                    "rewarded_ad_loaded_success->onAdLoaded"
                )
                Log.e(TAG, "onAdLoaded: ")
                adLoaded = true
                rewardedAd = rewardedAdLoaded
                // The callback receives no ad. The caller must call showRewardedFun to present the
                // one stored in rewardedAd.
                onAdLoaded()
            }
        })

    }

    fun showRewardedFun(
        activity: Activity,
        onAdDismissed: () -> Unit,
        onAdFailed: () -> Unit
    ) {
        // With no stored ad, nothing happens and neither onAdDismissed nor onAdFailed is ever
        // called.
        if (rewardedAd != null) {
            rewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()

                    // Clearing both fields lets the next loadAndShowRewardedAd issue a fresh
                    // request instead of taking the already-loaded branch.
                    adLoaded=false
                    rewardedAd = null
                    ShowAdAfterPremium.getInstance().setDialogVisible(false)
                    RewardedLoadingDialog.dismissRewardedLoadingDialog()
                    onAdDismissed()
                    firebaseAnalytics(
                        "rewarded_ad_dismissed",
                        "rewarded_ad_dismissed->onAdDismissed"
                    )
                    Log.e(TAG, "onAdDismissedFullScreenContent")

                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)

                    // Unlike dismissal, this path leaves rewardedAd and adLoaded set.
                    ShowAdAfterPremium.getInstance().setDialogVisible(false)
                    RewardedLoadingDialog.dismissRewardedLoadingDialog()
                    onAdFailed()
                    firebaseAnalytics(
                        "rewarded_ad_fail_to_show",
                        "rewarded_ad_fail->onAdFailedToShow"
                    )
                    Log.e(TAG, "onAdFailedToShowFullScreenContent ")

                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    firebaseAnalytics(
                        "rewarded_ad_show_full_screen",
                        "rewarded_ad_show->onAdShowedFull"
                    )
                    Log.e(TAG, "onAdShowedFullScreenContent ")

                }
            }
        }
        if (rewardedAd != null) {

            // The reward listener is empty, so the earned reward is not passed on; the caller only
            // hears about dismissal or show failure.
            rewardedAd!!.show(activity) { }
        }

    }

    /**
     * item_id becomes the event name and item_name the ITEM_NAME parameter. Callers put
     * fromActivity into item_id, so each calling screen logs its own event name.
     */
    fun firebaseAnalytics(item_id: String, item_name: String) {
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
        analytics.logEvent(item_id, bundle)
    }

    /**
     * Loads and immediately shows a rewarded interstitial. It uses no loading dialog, no analytics
     * and not the adLoaded flag, so it does not affect the rewarded-ad path.
     */
    fun loadRewardedInterstitialAd(
        activity: Activity,
        adId: String,
        addConfig: Boolean,
        onAdDismissed: () -> Unit,
        onAdFailed: () -> Unit
    ) {
        if (!addConfig) {
            Log.d("rewarded_ad", "loadAndShowRewardedAd: addConfig $addConfig")
            onAdFailed()
            return
        }

        RewardedInterstitialAd.load(
            activity,
            if (NativeAds.isDebug()) rewardedTestId else adId,
            AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d("rewarded_ad", "Ad was loaded")
                    rewardedInterstitialAd = ad
                    // The callback is attached before show is called, so dismissal and show
                    // failure are both caught.
                    rewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d(
                                    "rewarded_ad",
                                    "Ad dismissed fullscreen content."
                                )
                                rewardedInterstitialAd = null
                                onAdDismissed()
                            }


                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.e(
                                    "rewarded_ad",
                                    "Ad failed to show fullscreen content: $adError"
                                )
                                rewardedInterstitialAd = null
                                onAdFailed()
                            }

                            override fun onAdImpression() {
                                Log.d("rewarded_ad", "Ad recorded an impression.")
                            }


                            override fun onAdClicked() {
                                Log.d("rewarded_ad", "Ad was clicked.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("rewarded_ad", "Ad showed fullscreen content.")

                            }
                        }

                    // Show the ad.
                    rewardedInterstitialAd?.show(activity) { rewardItem ->
                        Log.d(
                            "rewarded_ad",
                            "User earned reward: ${rewardItem.amount} ${rewardItem.type}"
                        )
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("rewarded_ad", "Ad failed to load: $adError")
                    // onAdFailed is used for both load failure and show failure, so the caller
                    // cannot tell the two apart.
                    rewardedInterstitialAd = null
                    onAdFailed()
                }
            }
        )
    }


}
