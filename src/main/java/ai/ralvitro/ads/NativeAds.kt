/*
 * All four public loaders go through load. It checks purchase, the remote switch and the network,
 * and otherwise builds an AdLoader. The callback references each loader passes decide which
 * listener slot hears the result. The last loaded ad is kept in currentNativeAd. The nativeView
 * methods work on an ad the caller already received: they find the asset views by id in the
 * NativeAdView, fill them, and register the ad with that view.
 */
package ai.ralvitro.ads

import ai.jalvonia.R
import ai.ralvitro.ads.interfaces.NativeListener
import ai.ralvitro.extensions.gone
import android.app.Activity
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads native ads and binds them into a NativeAdView. Each loader reports through its own slot
 * of NativeListener: loadNativeAd the plain callbacks, loadNativeAdSecond the 2nd ones,
 * loadNativeAdThird and loadNativeAdOnBoarding the 3rd ones. A request that is not made (ads off,
 * purchased, offline) is reported through the slot's validate callback.
 */
object NativeAds {
    private const val TAG = "native_ads"
    // test native ad id
    private const val TEST_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"
    /**
     * The last native ad passed to a listener; each successful load replaces it, as does
     * setCurrentNativeAd.
     */
    private var currentNativeAd: NativeAd? = null

    fun nativeAds() = this

    /**
     * Every ad object here reads this to swap in its test unit id; returning false keeps the ids
     * the callers pass.
     */
    fun isDebug(): Boolean {
        return false
    }

    fun setCurrentNativeAd(nativeAd: NativeAd?) {
        currentNativeAd = nativeAd
    }

    fun loadNativeAd(activity: Activity, remoteConfig: Boolean, adsId: String, listener: NativeListener) {
        load(activity, remoteConfig, adsId, listener::nativeAdValidate, listener::nativeAdLoaded, listener::nativeAdFailed)
    }

    fun loadNativeAdSecond(activity: Activity, remoteConfig: Boolean, adsId: String, listener: NativeListener) {
        load(activity, remoteConfig, adsId, listener::nativeAdValidate2nd, listener::nativeAdLoaded2nd, listener::nativeAdFailed2nd)
    }

    fun loadNativeAdThird(activity: Activity, remoteConfig: Boolean, adsId: String, listener: NativeListener) {
        load(activity, remoteConfig, adsId, listener::nativeAdValidate3rd, listener::nativeAdLoaded3rd, listener::nativeAdFailed3rd)
    }

    fun loadNativeAdOnBoarding(activity: Activity, remoteConfig: Boolean, adsId: String, listener: NativeListener) {
        load(activity, remoteConfig, adsId, listener::nativeAdValidate3rd, listener::nativeAdLoaded3rd, listener::nativeAdFailed3rd)
    }

    private fun load(
        activity: Activity,
        remoteConfig: Boolean,
        adsId: String,
        onValidate: (String) -> Unit,
        onLoaded: (NativeAd?) -> Unit,
        onFailed: (LoadAdError) -> Unit
    ) {
        // The checks run in this order and only the first match is reported. Example: a purchased
        // user who is offline gets "purchased", not "no internet".
        when {
            checkPurchased(activity) -> onValidate("purchased")
            !remoteConfig -> onValidate("remote config is off")
            !Ads.isNetworkAvailable(activity) -> onValidate("no internet")
            else -> AdLoader.Builder(activity, if (isDebug()) TEST_AD_UNIT_ID else adsId)
                .forNativeAd { nativeAd ->
                    currentNativeAd = nativeAd
                    // Reached only on success, while failures go to onFailed, so a request that
                    // was made never reaches onValidate.
                    onLoaded(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                        onFailed(loadAdError)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** Headline, body, call to action and icon; views the layout lacks are skipped. */
    fun nativeViewSimple(nativeAd: NativeAd, adView: NativeAdView) {
        // Asset views are found by fixed ids and registered with the NativeAdView so the SDK can
        // attribute clicks on them. An id the layout lacks gives null, and that asset is then
        // skipped by the safe casts below.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.let { if (nativeAd.body == null) it.gone() else it.text = nativeAd.body }
        (adView.callToActionView as? Button)?.let {
            // Optional assets the ad lacks hide their view with gone(); the headline is set
            // without a null check.
            if (nativeAd.callToAction == null) it.gone() else it.text = nativeAd.callToAction
        }
        (adView.iconView as? ImageView)?.let {
            if (nativeAd.icon == null) it.gone() else it.setImageDrawable(nativeAd.icon?.drawable)
        }
        // setNativeAd comes last, after every asset view is assigned, so the ad is registered with
        // the full set of views.
        adView.setNativeAd(nativeAd)
    }

    /** As nativeViewSimple, plus the media view and the star rating. */
    fun nativeViewWitStarAndMedia(nativeAd: NativeAd, adView: NativeAdView) {
        // Media and rating are set up before delegating, and nativeViewSimple then binds the rest
        // and makes the single setNativeAd call.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // The safe call skips media content when the layout has no ad_media view.
        adView.mediaView?.mediaContent = nativeAd.mediaContent
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        (adView.starRatingView as? RatingBar)?.let {
            val stars = nativeAd.starRating
            // Example: a starRating of 4.5 shows 4.5 stars, while an ad with no rating hides the
            // bar.
            if (stars == null) it.gone() else it.rating = stars.toFloat()
        }
        nativeViewSimple(nativeAd, adView)
    }

    /** The onboarding page's full-screen layout: media and texts, bound as the other video ads. */
    fun nativeViewWitStarAndMediaOnBoarding(nativeAd: NativeAd, adView: NativeAdView) {
        // Binds exactly as nativeViewWitStarAndMedia, so the onboarding layout needs the same view
        // ids.
        nativeViewWitStarAndMedia(nativeAd, adView)
    }
}
