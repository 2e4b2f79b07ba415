/*
 * Callbacks for native ads that report a load, a failure or a validation string, each with an
 * empty default body. Each callback comes in plain, 2nd and 3rd forms, and the loaded ad may be
 * null.
 */
package ai.ralvitro.ads.interfaces

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener {
    fun nativeAdLoaded(currentNativeAd: NativeAd?) {}
    fun nativeAdLoaded2nd(currentNativeAd: NativeAd?) {}
    fun nativeAdLoaded3rd(currentNativeAd: NativeAd?) {}
    fun nativeAdFailed(loadAdError: LoadAdError) {}
    fun nativeAdFailed2nd(loadAdError: LoadAdError) {}
    fun nativeAdFailed3rd(loadAdError: LoadAdError) {}
    fun nativeAdValidate(string: String) {}
    fun nativeAdValidate2nd(string: String) {}
    fun nativeAdValidate3rd(string: String) {}
}
