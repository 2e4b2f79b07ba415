package ai.ralvitro.fragments.copilot.customViews

import android.content.Context
import android.util.TypedValue

object DpHandler {
    /**
     * Scales by the display density; at density 2, 10 dp gives 20 px.
     */
    fun dpToPx(ctx: Context, dp: Int): Int {
        // convert from dp to px
        return Math.round(dp * ctx.resources.displayMetrics.density)
    }

    /**
     * Inverse of dpToPx, rounded to a whole dp.
     */
    fun pxToDp(ctx: Context, px: Int): Int {
        return Math.round(px / ctx.resources.displayMetrics.density)
    }

    fun spToPx(ctx: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.resources.displayMetrics)

    fun pxToSp(ctx: Context, px: Int): Float = px / ctx.resources.displayMetrics.scaledDensity
}
