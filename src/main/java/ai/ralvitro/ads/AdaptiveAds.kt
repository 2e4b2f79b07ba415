/*
 * Computes an anchored adaptive banner size that spans the full screen width in the current
 * orientation.
 */
package ai.ralvitro.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds (private var context: Context) {

    fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display: Display?
        val outMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and above the context's own display is read, which can be null; below that,
        // the window manager's default display is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display =  context.display
        } else {
            display = windowManager.defaultDisplay
        }
        display?.getRealMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Converts pixels to dp and truncates; for example, 1080 px at density 2.75 gives 392.
        val adWidth = (widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
