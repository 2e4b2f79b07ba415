/*
 * Reads the stored "inApp" flag, which is false until something stores true; the extension form
 * calls the same function.
 */
package ai.ralvitro.ads

import ai.ralvitro.ads.billing.PurchasePrefs
import android.content.Context

@JvmName("checkPurchasedIn")
fun checkPurchased(context: Context): Boolean = PurchasePrefs(context).getBoolean("inApp")

fun Context.checkPurchased(): Boolean = checkPurchased(this)
