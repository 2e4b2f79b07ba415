package ai.ralvitro.ads.billing

import android.content.Context

/** The purchase state the app keeps ("inApp": a plan or the lifetime product is owned). */
class PurchasePrefs(context: Context) {
    private val preferences = context.getSharedPreferences("purchasePrefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
