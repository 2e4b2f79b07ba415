/*
 * Draws a black filled diamond behind the image, rounding the right, bottom and left corners.
 * Every constructor calls init to set up the paint once. onDraw rebuilds the path from the current
 * width and height on each pass, then calls super so the image is drawn on top of the shape.
 */
package ai.ralvitro.resume_builder.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundedDiamondImageView: AppCompatImageView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is in raw canvas pixels, so the rounding does not scale with screen density.
     */
    private val cornerRadius = 10f

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        paint.apply {
            style = Paint.Style.FILL
            color = context.getColor(android.R.color.black)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // A new Path is built on every draw, so size changes take effect without extra state.
        val path = Path()

        // Top vertex to rounded right vertex
        path.moveTo(centerX, 0f)
        path.lineTo(width.toFloat() - cornerRadius, centerY - cornerRadius)
        // Because forceMoveTo is false, arcTo joins the arc to the current point. In a 100x100
        // view the oval spans x 80..100 and y 40..60, and the arc runs from (90,40) to (100,50).
        path.arcTo(width.toFloat() - 2 * cornerRadius, centerY - cornerRadius, width.toFloat(), centerY + cornerRadius, -90f, 90f, false)

        // To rounded bottom vertex
        path.lineTo(centerX + cornerRadius, height.toFloat())
        // The arc runs from (centerX+10, height-10) to (centerX, height).
        path.arcTo(centerX - cornerRadius, height.toFloat() - 2 * cornerRadius, centerX + cornerRadius, height.toFloat(), 0f, 90f, false)

        // To rounded left vertex
        path.lineTo(0f, centerY + cornerRadius)
        // The arc runs from (20-10, centerY+10) to (0, centerY).
        path.arcTo(0f, centerY - cornerRadius, 2 * cornerRadius, centerY + cornerRadius, 90f, 90f, false)

        // Back to top vertex
        path.close()

        canvas.drawPath(path, paint)
        // super runs last, so the image is drawn over the diamond.
        super.onDraw(canvas)
    }
}
