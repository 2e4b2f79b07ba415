/*
 * Wraps Firebase Analytics logging: each function fills a Bundle with parameters and logs one
 * event on the shared Firebase.analytics instance.
 */
package ai.ralvitro.helper

import ai.ralvitro.extensions.logD
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Logs a custom event whose event name is itemId and whose only parameter is itemName.
 */
fun firebaseAnalytics(itemId: String, itemName: String) {
    Firebase.analytics.run {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }
        logEvent(itemId, bundle)
    }
}

/**
 * Logs a PURCHASE event with fixed item name and category, plus the given currency, value and item
 * id.
 */
fun firebaseAnalytics1(itemId: String, currency: String, value: Double, orderId: String) {
    logD("price--> $value")
    Firebase.analytics.run {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)  // subscription price

            // The transaction id comes from the clock at call time, for example "1700000000000".
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, System.currentTimeMillis().toString())
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, "Premium Subscription")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Subscription")
        }
        logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}

/**
 * Logs ADD_TO_CART with only currency and value, for example ("USD", 4.99).
 */
fun customFireBaseAnalytics(currency: String, value: Double) {

    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
}
