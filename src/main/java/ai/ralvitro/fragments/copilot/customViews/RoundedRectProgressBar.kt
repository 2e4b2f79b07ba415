/*
 * Draws a horizontal row of ten rounded rectangles for a progress value out of 100. The first
 * rectangles get the filled colour and the rest get the empty colour. Changing the size or the
 * progress calls invalidate, so onDraw repaints the row.
 */
package ai.ralvitro.fragments.copilot.customViews

import ai.jalvonia.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RoundedRectProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var rectWidth: Float = 23f // Adjust as needed
        set(value) {
            field = value
            invalidate()
        }
    var rectHeight: Float = 40f // Adjust as needed
        set(value) {
            field = value
            invalidate()
        }
    private val spacing: Float = 7f // Spacing between rectangles
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress: Int = 0
    private val rects = 10

    init {
        paint.color = context.getColor(R.color.grey3) // Default color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until rects) {
            // Integer division gives the number of filled rectangles: a progress of 45 gives
            // 45*10/100 = 4 filled.
            if (i< progress * rects/100) {
                paint.color = context.getColor(R.color.blue2) // Filled color
            } else {
                paint.color = context.getColor(R.color.grey3) // Empty color
            }
            // Each rectangle starts rectWidth + spacing after the previous one. With the defaults,
            // the i-th starts at 30*i px, so all ten span 293 px.
            val left = i * (rectWidth + spacing)
            val top = 0f
            val right = left + rectWidth
            val bottom = top + rectHeight

            // Draw rounded rectangle
            canvas.drawRoundRect(left, top, right, bottom, 10f, 10f, paint)
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
