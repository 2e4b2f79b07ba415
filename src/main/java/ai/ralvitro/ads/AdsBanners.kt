/*
 * Shows one banner ad in a frame the caller supplies. loadBannerWithSize checks the purchase flag
 * first. It then replaces any earlier AdView, which is held in the single shared adView field,
 * with a new adaptive one. The frame only receives the banner once it has loaded, so it never
 * shows an empty or failed slot.
 */
package ai.ralvitro.ads

import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.visible
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The main banner: an adaptive AdView put into the given frame once it loads. The frame is hidden
 * when the app is purchased or the load fails.
 */
object AdsBanners {
    private const val TAG = "banner_ads"
    // test banner ad id
    private const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"
    private var adView: AdView? = null

    fun adsBanner() = this

    /**
     * The purchase check runs first, so a purchased user never gets an AdView built and the frame
     * is simply hidden.
     */
    fun loadBannerWithSize(activity: Activity, frameLayout: FrameLayout, adUnitId: String) {
        if (checkPurchased(activity)) {
            frameLayout.gone()
            return
        }
        // Only one banner is kept for the whole app, and the previous one is destroyed before the
        // new request starts.
        adView?.destroy()
        val banner = AdView(activity)
        adView = banner
        banner.adUnitId = if (NativeAds.isDebug()) TEST_AD_UNIT_ID else adUnitId
        banner.setAdSize(AdaptiveAds(activity).getAdSize())
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The old views are cleared first, so loading twice into the same frame does not
                // stack two banners.
                frameLayout.removeAllViews()
                frameLayout.addView(banner)
                frameLayout.visible()
                sendAdRevenueToServer(banner, "banner_ad")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                frameLayout.gone()
            }
        }
        banner.loadAd(AdRequest.Builder().build())
    }
}
