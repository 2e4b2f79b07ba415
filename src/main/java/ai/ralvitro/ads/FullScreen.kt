/*
 * Turns optional lambdas into the listener objects that FullScreenAds expects, so callers can load
 * and show full-screen ads without writing listener classes. Loading goes through
 * loadFullScreenAdHigh with an AdsListener whose three events map one to one onto the lambdas.
 * Showing goes through showAndLoad with an AdMobAdListener for the four display events. A null
 * lambda turns its event into a no-op. The Activity extensions pass their receiver as the
 * activity, and @JvmName gives them JVM names apart from the plain functions.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.interfaces.AdsListener
import ai.zendalor.ads.interfaces.AdMobAdListener
import android.app.Activity
import android.util.Log

/**
 * load the Full screen Ad
 *
 */
fun loadFullScreenAds(
    activity: Activity, remoteConfig: Boolean, adUnitId: String,
    adAlreadyLoaded: (() -> Unit)? = null,
    adFailed1: (() -> Unit)? = null,
    adLoaded: (() -> Unit)? = null,
) {
    // remoteConfig and adUnitId are passed on unchanged, with no checks in this wrapper.
    FullScreenAds.loadFullScreenAdHigh(activity, remoteConfig, adUnitId, object : AdsListener {
        override fun adAlreadyLoaded() {
            adAlreadyLoaded?.invoke()
        }

        override fun adFailed() {
            // The lambda runs first, and the error is logged even when adFailed1 is null.
            adFailed1?.invoke()
            Log.e("fullscreen_ads", "OnFail()check")
        }

        override fun adLoaded() {
            adLoaded?.invoke()
        }
    })
}

/**
 * Show the Full screen AD
 */
fun showFullScreenAds(
    activity: Activity,
    remoteConfig: Boolean,
    adsListener: AdsListener,
    fullScreenAdShow: (() -> Unit)? = null,
    fullScreenAdDismissed: (() -> Unit)? = null,
    fullScreenAdFailedToShow: (() -> Unit)? = null,
    fullScreenAdNotAvailable: (() -> Unit)? = null
) {
    // Only the display events are routed to the lambdas, and the caller's adsListener is handed to
    // showAndLoad unwrapped.
    FullScreenAds.showAndLoad(activity, remoteConfig, object : AdMobAdListener {
        override fun fullScreenAdShow() {
            fullScreenAdShow?.invoke()
        }

        override fun fullScreenAdDismissed() {
            fullScreenAdDismissed?.invoke()
        }

        override fun fullScreenAdFailedToShow() {
            fullScreenAdFailedToShow?.invoke()
        }

        override fun fullScreenAdNotAvailable() {
            fullScreenAdNotAvailable?.invoke()
        }
    }, "", adsListener)
}

/** The same as loadFullScreenAds(activity, ...), called on the activity. */
@JvmName("loadFullScreenAdsOn")
fun Activity.loadFullScreenAds(
    remoteConfig: Boolean, adUnitId: String,
    adAlreadyLoaded: (() -> Unit)? = null,
    adFailed1: (() -> Unit)? = null,
    adLoaded: (() -> Unit)? = null,
) = loadFullScreenAds(this, remoteConfig, adUnitId, adAlreadyLoaded, adFailed1, adLoaded)

/** The same as showFullScreenAds(activity, ...), called on the activity. */
@JvmName("showFullScreenAdsOn")
fun Activity.showFullScreenAds(
    remoteConfig: Boolean,
    adsListener: AdsListener,
    fullScreenAdShow: (() -> Unit)? = null,
    fullScreenAdDismissed: (() -> Unit)? = null,
    fullScreenAdFailedToShow: (() -> Unit)? = null,
    fullScreenAdNotAvailable: (() -> Unit)? = null
) = showFullScreenAds(
    this, remoteConfig, adsListener,
    fullScreenAdShow, fullScreenAdDismissed, fullScreenAdFailedToShow, fullScreenAdNotAvailable
)
