/*
 * Loads Google Mobile Ads native ads through the NativeAds loaders and shows each one in a
 * FrameLayout supplied by the caller. Each show function passes an anonymous NativeListener. When
 * an ad loads, the listener makes the container visible, inflates the given layout as a
 * NativeAdView, has a NativeAds binder fill it, and makes it the container's only child. On
 * validation or load failure it hides both the container and the text view. The loader that is
 * called determines which callback group the listener overrides (unsuffixed, 2nd or 3rd). Several
 * functions first store an Ads.appAdsInit result in the top-level ads variables, and most report
 * the loaded ad through sendAdRevenueToServer.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.interfaces.NativeListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.visible
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * These process-wide holders are written by the show functions below, and a later call overwrites
 * the earlier value. ads2 is written by both showNativeAdsTwoSimple and showNativeAdsTwoVideo, and
 * ads3 by both showNativeAdsThirdVideo and showNativeAdsOnBoarding.
 */
var ads1: Ads? = null
var ads2: Ads? = null
var ads3: Ads? = null
var ads4: Ads? = null
/**
 * Only showNativeAdsOneVideoAdapter writes this.
 */
var adsAdapter: Ads? = null

/**
 * Plain-layout variant on the first loader. It binds with nativeViewSimple, stores no Ads instance
 * and sends no revenue report.
 */
fun showNativeAdsOneSimple(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    // remoteConfig and adsId go to loadNativeAd unchanged, and the outcome comes back only through
    // the unsuffixed callbacks overridden below.
    NativeAds.loadNativeAd(activity, remoteConfig, adsId, object : NativeListener {
        // The validate and failure paths hide both views the same way, so the slot collapses
        // instead of keeping an empty container or leftover text.
        override fun nativeAdValidate(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        // Lint's MissingInflatedID check is suppressed here because the inflated layout is chosen
        // by the caller at runtime.
        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
            // The container is shown before the ad view is added, and the text view is hidden in
            // all three outcomes: loaded, validate and failed.
            frameLayout?.visible()
            textView?.gone()
            // Inflating with a null parent ignores the root's layout_ attributes, so addView gives
            // it FrameLayout default params. The layout's root must be a NativeAdView, or the cast
            // throws ClassCastException.
            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            // The !! requires the loader to pass a non-null ad. A null throws NullPointerException
            // after the container was already made visible.
            NativeAds.nativeViewSimple(
                currentNativeAd!!,
                adView
            )
            // Removing every child first keeps exactly one ad view, so a repeated load into the
            // same container replaces the earlier ad instead of stacking a second one.
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }

        }

        override fun nativeAdFailed(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}


/**
 * Same flow on loadNativeAdSecond with the simple binder, plus a revenue report. No ads variable
 * is written.
 */
fun showNativeAds(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    // Only the 2nd-suffixed NativeListener callbacks are overridden, so the container reacts only
    // if loadNativeAdSecond reports through that group.
    NativeAds.loadNativeAdSecond(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate2nd(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded2nd(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()

            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewSimple(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }
            // The report runs only after the view is attached. It uses the same "native_ad" label
            // as every other report in this file.
            sendAdRevenueToServer(currentNativeAd, "native_ad")

        }

        override fun nativeAdFailed2nd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}


/**
 * Media-and-star variant on the first loader. It also hands the ad to onAdLoaded, and it records
 * its Ads instance in adsAdapter, not ads1.
 */
fun showNativeAdsOneVideoAdapter(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int,
    onAdLoaded: (NativeAd) -> Unit
) {
    // This is assigned before loading starts, so adsAdapter is replaced even when validation
    // rejects the request or the load fails.
    adsAdapter = Ads.appAdsInit(activity)
    NativeAds.loadNativeAd(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()

            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMedia(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }
            sendAdRevenueToServer(currentNativeAd, "native_ad")
            // onAdLoaded runs last, after binding, attaching and reporting, and receives the same
            // NativeAd. It is never called on the validate or failure paths.
            onAdLoaded(currentNativeAd)

        }

        override fun nativeAdFailed(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}


/**
 * Same as the adapter variant but with no callback, and it stores its Ads instance in ads1.
 */
fun showNativeAdsOneVideo(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    ads1 = Ads.appAdsInit(activity)
    NativeAds.loadNativeAd(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()

            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMedia(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }
            sendAdRevenueToServer(currentNativeAd, "native_ad")

        }

        override fun nativeAdFailed(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}


/**
 * Second-loader variant that stores into ads2. It uses nativeViewWitStarAndMedia, so its body
 * matches showNativeAdsTwoVideo line for line.
 */
fun showNativeAdsTwoSimple(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    ads2 = Ads.appAdsInit(activity)
    NativeAds.loadNativeAdSecond(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate2nd(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded2nd(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()

            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMedia(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }
            sendAdRevenueToServer(currentNativeAd, "native_ad")

        }

        override fun nativeAdFailed2nd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}



/**
 * Calling this after showNativeAdsTwoSimple, or the reverse, leaves ads2 holding whichever Ads
 * instance was created last.
 */
fun showNativeAdsTwoVideo(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    ads2 = Ads.appAdsInit(activity)
    NativeAds.loadNativeAdSecond(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate2nd(string: String) {
            textView?.gone()
            frameLayout?.gone()
        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded2nd(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()

            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMedia(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }
            sendAdRevenueToServer(currentNativeAd, "native_ad")

        }

        override fun nativeAdFailed2nd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()
        }

    })
}

/**
 * Third-loader media variant that stores into ads3 and handles the 3rd-suffixed callbacks.
 */
fun showNativeAdsThirdVideo(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    ads3 = Ads.appAdsInit(activity)
    NativeAds.loadNativeAdThird(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate3rd(string: String) {
            textView?.gone()
            frameLayout?.gone()

        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded3rd(currentNativeAd1: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()
            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMedia(
                currentNativeAd1!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }

            sendAdRevenueToServer(currentNativeAd1, "native_ad")

        }

        override fun nativeAdFailed3rd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()

        }

    })
}

/**
 * Third-loader simple variant. It writes no ads variable and sends no revenue report; it only logs
 * before loading.
 */
fun showNativeAdsThirdSimple(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    logD("devuser test ads calling")
    NativeAds.loadNativeAdThird(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate3rd(string: String) {
            textView?.gone()
            frameLayout?.gone()

        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded3rd(currentNativeAd: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()
            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewSimple(
                currentNativeAd!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }

        }

        override fun nativeAdFailed3rd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()

        }

    })
}


/**
 * Onboarding variant with its own loader and binder. It shares the 3rd-suffixed callbacks and the
 * ads3 slot with showNativeAdsThirdVideo, so whichever of the two ran last owns ads3.
 */
fun showNativeAdsOnBoarding(
    activity: Activity,
    frameLayout: FrameLayout?,
    textView: TextView?,
    remoteConfig: Boolean,
    adsId: String,
    layout: Int
) {
    ads3 = Ads.appAdsInit(activity)
    NativeAds.loadNativeAdOnBoarding(activity, remoteConfig, adsId, object : NativeListener {
        override fun nativeAdValidate3rd(string: String) {
            textView?.gone()
            frameLayout?.gone()

        }

        @SuppressLint("MissingInflatedID")
        override fun nativeAdLoaded3rd(currentNativeAd1: NativeAd?) {
            frameLayout?.visible()
            textView?.gone()
            val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
            NativeAds.nativeViewWitStarAndMediaOnBoarding(
                currentNativeAd1!!,
                adView
            )
            frameLayout?.apply {
                removeAllViews()
                addView(adView)
            }

            sendAdRevenueToServer(currentNativeAd1, "native_ad")

        }

        override fun nativeAdFailed3rd(loadAdError: LoadAdError) {
            textView?.gone()
            frameLayout?.gone()

        }

    })
}

// The same loaders called on the activity (list adapters and some fragments use this form).

@JvmName("showNativeAdsOneVideoAdapterOn")
fun Activity.showNativeAdsOneVideoAdapter(
    frameLayout: FrameLayout?, textView: TextView?, remoteConfig: Boolean, adsId: String, layout: Int,
    onAdLoaded: (NativeAd) -> Unit
) = showNativeAdsOneVideoAdapter(this, frameLayout, textView, remoteConfig, adsId, layout, onAdLoaded)

/**
 * The JvmName is required because an Activity extension compiles to a static method that takes the
 * Activity first. That gives it the same JVM signature as the top-level function it forwards to.
 */
@JvmName("showNativeAdsTwoSimpleOn")
fun Activity.showNativeAdsTwoSimple(
    frameLayout: FrameLayout?, sizeText: TextView?, remoteConfig: Boolean, adsId: String, layout: Int
) = showNativeAdsTwoSimple(this, frameLayout, sizeText, remoteConfig, adsId, layout)

/**
 * The receiver is passed as the first argument. With six arguments, the call resolves to the
 * top-level function, not back to this extension.
 */
@JvmName("showNativeAdsTwoVideoOn")
fun Activity.showNativeAdsTwoVideo(
    frameLayout: FrameLayout?, textView: TextView?, remoteConfig: Boolean, adsId: String, layout: Int
) = showNativeAdsTwoVideo(this, frameLayout, textView, remoteConfig, adsId, layout)

/**
 * This forwards to showNativeAdsOnBoarding, so it also overwrites ads3 before loading.
 */
@JvmName("showNativeAdsOnBoardingOn")
fun Activity.showNativeAdsOnBoarding(
    frameLayout: FrameLayout?, textView: TextView?, remoteConfig: Boolean, adsId: String, layout: Int
) = showNativeAdsOnBoarding(this, frameLayout, textView, remoteConfig, adsId, layout)
