/*
 * Preloads a single rewarded ad and shows it later. Both steps are gated on the remote-config
 * flag, network availability and the "inApp" purchase preference being false. loadRewardedAd fills
 * rewardedAd. showRewardedVideo attaches callbacks and shows it, and dismissal or show failure
 * clears rewardedAd so the next load fetches again. While the ad is on screen,
 * FullScreenAds.IS_SHOW_OPEN_AD is false; it is set back to true once the ad closes or fails.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.billing.PurchasePrefs
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAds {
    var TAG = "rewarded_Ads"
    private var rewardedAd: RewardedAd? = null
    private var isLoading: Boolean = false
    private val testAdUnitId = "ca-app-pub-3940256099942544/5224354917"

    private fun isDebug(): Boolean {
        // update debug Debug value for testId
        return false
    }

    fun loadRewardedAd(
        context: Context,
        adUnitOriginal: String,
        remoteConfig: Boolean,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null
    ) {
        // All three conditions must hold. A true "inApp" preference stops loading just as a false
        // remoteConfig or no network does.
        if (remoteConfig && Ads.isNetworkAvailable(context) && !PurchasePrefs(context).getBoolean("inApp")) {
            // If an ad is already held, no request is made and neither callback is invoked.
            if (rewardedAd == null) {
                isLoading = true
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(context,
                    if (isDebug()) testAdUnitId else adUnitOriginal,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e(TAG, adError.message)
                            isLoading = false
                            rewardedAd = null
                            onAdFailedToLoad?.invoke()
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            Log.e(TAG, "Ad was loaded.")
                            rewardedAd = ad
                            isLoading = false
                            onAdLoaded?.invoke()
                        }
                    })
            }
        } else {
            // When the gate fails, neither callback runs, so a caller waiting on one gets no
            // answer.
            Log.e(TAG, "remoteConfig $remoteConfig && ${Ads.isNetworkAvailable(context)}")
        }
    }

    fun showRewardedVideo(
        activity: Activity,
        remoteConfig: Boolean,
        onAdDismissed: (() -> Unit)? = null,
        onAdFailedToShow: (() -> Unit)? = null,
        onAdShowed: (() -> Unit)? = null
    ) {
        if (remoteConfig && Ads.isNetworkAvailable(activity) && !PurchasePrefs(activity).getBoolean("inApp")) {
            // Returns without calling any callback when nothing has been loaded, so callers should
            // load first.
            if (rewardedAd == null) {
                return
            }
            rewardedAd?.apply {
                fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.e(TAG, "Ad was dismissed.")
                        rewardedAd = null
                        // Both the dismiss and the show-failure paths restore this flag, undoing
                        // the false set when the ad appeared.
                        FullScreenAds.IS_SHOW_OPEN_AD = true
                        onAdDismissed?.invoke()

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "Ad failed to show.")
                        rewardedAd = null
                        FullScreenAds.IS_SHOW_OPEN_AD = true
                        onAdFailedToShow?.invoke()
                    }


                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                        // Kept false only while this ad is on screen.
                        FullScreenAds.IS_SHOW_OPEN_AD = false
                        onAdShowed?.invoke()

                    }
                }
            }
            rewardedAd?.show(activity) { }
            return
        }
        // Reached only when the gate fails; no callback is invoked on this path.
        Log.d(TAG, "remoteConfig: $remoteConfig && ${Ads.isNetworkAvailable(activity)}")
    }
}
