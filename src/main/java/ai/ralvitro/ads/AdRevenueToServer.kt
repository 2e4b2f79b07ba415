/*
 * Attaches a paid-event listener to a Google Mobile Ads object, so each paid impression is logged
 * and sent to Firebase Analytics. sendAdRevenueToServer picks the listener setter by runtime type.
 * Every listener passes the lowercased tag and the AdValue to handlePaidEvent, which logs them and
 * splits the value into three events through sendAnalytics.
 */
package ai.ralvitro.ads

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

const val tag = "ad_revenue"
/**
 * T is matched only at runtime; any object that isn't one of the four listed ad classes is logged
 * and left without a listener.
 */
fun <T> sendAdRevenueToServer(adObject: T, adTag: String) {
    when (adObject) {
        is InterstitialAd -> {
            adObject.onPaidEventListener =
                OnPaidEventListener { adValue -> handlePaidEvent(adTag.lowercase(), adValue) }
        }

        is NativeAd -> {
            adObject.onPaidEventListener =
                OnPaidEventListener { adValue -> handlePaidEvent(adTag.lowercase(), adValue) }
        }

        is AdView -> {
            adObject.onPaidEventListener =
                OnPaidEventListener { adValue -> handlePaidEvent(adTag.lowercase(), adValue) }
        }

        is AppOpenAd -> {
            adObject.onPaidEventListener =
                OnPaidEventListener { adValue -> handlePaidEvent(adTag.lowercase(), adValue) }
        }

        else -> {
            Log.e(tag, "Unsupported ad object type")
        }
    }
}

fun handlePaidEvent(adTag: String, adValue: AdValue) {
    val currencyCode = adValue.currencyCode
    val valueMicros = adValue.valueMicros
    val precisionType = adValue.precisionType

    Log.d(tag, "Ad revenue paid for $adTag. Currency: $currencyCode, Value: $valueMicros micros, Precision: $precisionType")

    // Send ad revenue to analytics
    sendAnalytics(adTag, currencyCode, valueMicros, precisionType)
}

private fun sendAnalytics(
    adTag: String,
    currencyCode: String,
    valueMicros: Long,
    precision: Int
) {
    // The values go into the event names, not into parameters: tag "banner", currency USD, 1500
    // micros and precision 2 give events bannercurrency_code_usd, bannervalue_micros1500 and
    // bannerprecision_2, each with item_name holding only the field label.
    firebaseAnalyticsRevenue(adTag + "currency_code_" + currencyCode.lowercase(), "currencyCode")
    firebaseAnalyticsRevenue(adTag + "value_micros" + valueMicros, "valueMicros")
    firebaseAnalyticsRevenue(adTag + "precision_" + precision, "precision")
}

fun firebaseAnalyticsRevenue(itemId: String, itemName: String) {
    Firebase.analytics.logEvent(itemId) {
        param("item_name", itemName)
    }
}
