/*
 * Reports whether the device's active network advertises internet capability, with a static
 * wrapper for Java callers.
 */
package ai.ralvitro.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
fun Context.isInternetAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network or no capabilities means false, and only the capability flag is checked,
    // not whether the connection actually works.
    val network = cm.activeNetwork ?: return false
    val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false

    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isInternetAvailableIn")
fun isInternetAvailable(context: Context): Boolean = context.isInternetAvailable()
