/*
 * Draws a horizontal step indicator. onMeasure sizes it from the step count, step diameter and
 * line length, and onDraw places each step through centerX and centerY, which hit testing shares.
 * Styled attributes fix the look at construction, while setReachedStep, setMaxCount and taps
 * change the state and redraw. Taps resolve to a step through stepAt and are filtered by
 * allowTouchStepTo and AllowSelectStep before the listener hears of them.
 */
package ai.ralvitro.fragments.copilot.customViews

import ai.jalvonia.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A row of numbered steps (1 to maxCount) joined by lines. Steps up to the reached step are drawn
 * in the reached colours; the current step gets the current stroke colour. A tap selects a step
 * when it is within sbv_allow_touch_step_to and AllowSelectStep agrees; setReachedStep and a
 * selection both report the step to OnStepChangeListener (0 means no step yet).
 */
class StepBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStepChangeListener {
        fun onStepChanged(currentStep: Int)
    }

    interface AllowSelectStep {
        fun allowSelectStep(step: Int): Boolean
    }

    private var onStepChangeListener: OnStepChangeListener? = null
    private var allowSelectStep: AllowSelectStep? = null

    private var maxCount: Int
    /**
     * Steps up to reachedStep are filled as reached. currentStep only picks a stroke colour, and a
     * tap can move it away from reachedStep.
     */
    private var reachedStep = 0
    private var currentStep = 0
    private var allowTouchStepTo: Int
    private var isFixedStepsLineWidth: Boolean
    private var isRtl: Boolean
    private var showStepIndex: Boolean
    private var showStepName: Boolean
    private var showStepStroke: Boolean
    private var stepsLineHeight: Float
    private var stepsLineMarginLeft: Float
    private var stepsLineMarginRight: Float
    private var stepsLineWidth: Float
    private var stepsSize: Float
    private var stepsStrokeSize: Float
    private var stepsTextSize: Float
    private var stepsLineReachedColor: Int
    private var stepsLineUnreachedColor: Int
    private var stepsReachedColor: Int
    private var stepsUnreachedColor: Int
    private var stepsStrokeCurrentColor: Int
    private var stepsStrokeReachedColor: Int
    private var stepsStrokeUnreachedColor: Int
    private var stepsTextColor: Int

    /**
     * One paint is shared by lines, fills and strokes, so each use sets its own style and colour
     * before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        // The typed array is recycled once every attribute has been copied into a field below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepBarView, defStyleAttr, 0)
        maxCount = a.getInt(R.styleable.StepBarView_sbv_max_count, 5)
        // No limit unless the attribute sets one.
        allowTouchStepTo = a.getInt(R.styleable.StepBarView_sbv_allow_touch_step_to, Int.MAX_VALUE)
        isFixedStepsLineWidth = a.getBoolean(R.styleable.StepBarView_sbv_is_fixed_steps_line_width, false)
        isRtl = a.getBoolean(R.styleable.StepBarView_sbv_is_rtl, false)
        showStepIndex = a.getBoolean(R.styleable.StepBarView_sbv_show_step_index, true)
        showStepName = a.getBoolean(R.styleable.StepBarView_sbv_show_step_name, false)
        showStepStroke = a.getBoolean(R.styleable.StepBarView_sbv_show_step_stroke, true)
        stepsLineHeight = a.getDimension(R.styleable.StepBarView_sbv_steps_line_height, dp(2f))
        stepsLineMarginLeft = a.getDimension(R.styleable.StepBarView_sbv_steps_line_margin_left, 0f)
        stepsLineMarginRight = a.getDimension(R.styleable.StepBarView_sbv_steps_line_margin_right, 0f)
        // With 24dp steps, step plus line is the 48dp item width the host grows the bar by.
        stepsLineWidth = a.getDimension(R.styleable.StepBarView_sbv_steps_line_width, dp(24f))
        stepsSize = a.getDimension(R.styleable.StepBarView_sbv_steps_size, dp(24f))
        stepsStrokeSize = a.getDimension(R.styleable.StepBarView_sbv_steps_stroke_size, dp(2f))
        stepsTextSize = a.getDimension(
            R.styleable.StepBarView_sbv_steps_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        stepsLineReachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_line_reached_colors, context.getColor(R.color.sbv_step_line_reached_color))
        stepsLineUnreachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_line_unreached_colors, context.getColor(R.color.sbv_step_line_unreached_color))
        stepsReachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_reached_colors, context.getColor(R.color.sbv_step_reached_color))
        stepsUnreachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_unreached_colors, context.getColor(R.color.sbv_step_unreached_color))
        stepsStrokeCurrentColor = a.getColor(R.styleable.StepBarView_sbv_steps_stroke_current_color, context.getColor(R.color.sbv_step_stroke_current_color))
        stepsStrokeReachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_stroke_reached_color, context.getColor(R.color.sbv_step_stroke_reached_color))
        stepsStrokeUnreachedColor = a.getColor(R.styleable.StepBarView_sbv_steps_stroke_unreached_color, context.getColor(R.color.sbv_step_stroke_unreached_color))
        stepsTextColor = a.getColor(R.styleable.StepBarView_sbv_steps_text_color, context.getColor(R.color.sbv_step_text_color))
        a.recycle()
        textPaint.textSize = stepsTextSize
    }

    fun setOnStepChangeListener(listener: OnStepChangeListener?) {
        onStepChangeListener = listener
    }

    fun setAllowSelectStep(allow: AllowSelectStep?) {
        allowSelectStep = allow
    }

    /**
     * Steps 1 to step count as reached and step becomes the current one. It is not limited to
     * maxCount, so a later setMaxCount shows it.
     */
    fun setReachedStep(step: Int) {
        reachedStep = step
        currentStep = step
        // Only a redraw is needed, because the measured size depends on maxCount and not on the
        // reached step. The listener is told even when step equals the old value.
        invalidate()
        onStepChangeListener?.onStepChanged(step)
    }

    fun setMaxCount(count: Int) {
        maxCount = count
        // requestLayout is needed because the measured width grows with the count; invalidate
        // alone would redraw at the old size.
        requestLayout()
        invalidate()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun nameHeight() = if (showStepName) textPaint.fontSpacing + dp(4f) else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A negative count measures as zero, and one step has no gaps. Example with the defaults:
        // five 24dp steps and four 24dp lines give 5*24 + 4*24 = 216dp plus padding, and the
        // height is 24dp plus the name row when names are shown.
        val count = maxCount.coerceAtLeast(0)
        val gaps = (count - 1).coerceAtLeast(0)
        val width = paddingLeft + paddingRight + count * stepsSize +
            gaps * (stepsLineMarginLeft + stepsLineWidth + stepsLineMarginRight)
        val height = paddingTop + paddingBottom + maxOf(stepsSize, stepsLineHeight) + nameHeight()
        setMeasuredDimension(
            resolveSize(Math.ceil(width.toDouble()).toInt(), widthMeasureSpec),
            resolveSize(Math.ceil(height.toDouble()).toInt(), heightMeasureSpec)
        )
    }

    /** The line length: the fixed one, or what the view's width leaves between the steps. */
    private fun lineWidth(): Float {
        // Under two steps there is no gap to share, which also keeps the division below off a zero
        // divisor. Example: a 300dp view with five 24dp steps leaves 180dp, so each line is 180/4
        // = 45dp less the margins, never below zero.
        if (isFixedStepsLineWidth || maxCount < 2) return stepsLineWidth
        val free = width - paddingLeft - paddingRight - maxCount * stepsSize
        return (free / (maxCount - 1) - stepsLineMarginLeft - stepsLineMarginRight).coerceAtLeast(0f)
    }

    /**
     * This is the distance between neighbouring step centres; in the example above it is 24 + 45 =
     * 69dp.
     */
    private fun pitch() = stepsSize + stepsLineMarginLeft + lineWidth() + stepsLineMarginRight

    /** Centre x of step (1-based); with is_rtl step 1 is at the right. */
    private fun centerX(step: Int): Float {
        // Example: step 3 with a 69dp pitch lies 12 + 2*69 = 150dp from the start edge. That edge
        // is the left padding, or in RTL the right padding, counted backwards.
        val fromStart = stepsSize / 2 + (step - 1) * pitch()
        return if (isRtl) width - paddingRight - fromStart else paddingLeft + fromStart
    }

    private fun centerY(): Float {
        val top = paddingTop.toFloat()
        // The name row sits below the circles, so the circles are centred in the height left above
        // it.
        val content = height - paddingTop - paddingBottom - nameHeight()
        return top + content / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxCount <= 0) return
        val cy = centerY()
        val radius = stepsSize / 2
        val line = lineWidth()

        paint.style = Paint.Style.FILL
        for (i in 1 until maxCount) {
            // The line after step i is reached once step i + 1 is.
            paint.color = if (i + 1 <= reachedStep) stepsLineReachedColor else stepsLineUnreachedColor
            val start = radius + stepsLineMarginLeft
            // Each line starts at the edge of step i plus the left margin and runs toward step i +
            // 1, which lies to the left in RTL. minOf and maxOf give drawRect its left and right
            // in either direction.
            val a = centerX(i) + if (isRtl) -start else start
            val b = a + if (isRtl) -line else line
            canvas.drawRect(minOf(a, b), cy - stepsLineHeight / 2, maxOf(a, b), cy + stepsLineHeight / 2, paint)
        }

        for (i in 1..maxCount) {
            val cx = centerX(i)
            val reached = i <= reachedStep
            // The style is reset to fill on every step because the stroke branch leaves the shared
            // paint set to stroke.
            paint.style = Paint.Style.FILL
            paint.color = if (reached) stepsReachedColor else stepsUnreachedColor
            canvas.drawCircle(cx, cy, radius, paint)
            if (showStepStroke && stepsStrokeSize > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = stepsStrokeSize
                paint.color = when {
                    i == currentStep -> stepsStrokeCurrentColor
                    reached -> stepsStrokeReachedColor
                    else -> stepsStrokeUnreachedColor
                }
                // The ring's radius is pulled in by half the stroke width so the whole ring stays
                // inside the filled circle.
                canvas.drawCircle(cx, cy, radius - stepsStrokeSize / 2, paint)
            }
            // This is set on every step because the name below changes the same paint's colour.
            textPaint.color = stepsTextColor
            if (showStepIndex) {
                // Offsetting the baseline by half of ascent plus descent centres the digit
                // vertically on the circle.
                canvas.drawText(i.toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            }
            if (showStepName) {
                // Named like the history list's entries, e.g. "Question 2".
                textPaint.color = if (reached) stepsReachedColor else stepsStrokeUnreachedColor
                canvas.drawText("${context.getString(R.string.question1)} $i", cx, cy + radius + dp(4f) - textPaint.ascent(), textPaint)
            }
        }
    }

    /** The step under x, or 0 when x is outside every step's slot. */
    private fun stepAt(x: Float): Int {
        // Each step claims half a pitch on either side of its centre, and at least its own radius.
        // The loop returns the lowest matching index, so a tap exactly between two steps picks the
        // lower one. With a fixed line width in a wider view, taps past the last slot give 0.
        val half = pitch() / 2
        for (i in 1..maxCount) {
            if (Math.abs(x - centerX(i)) <= maxOf(half, stepsSize / 2)) return i
        }
        return 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val step = stepAt(event.x)
                // Only an explicit false blocks a selection, so a missing AllowSelectStep counts
                // as agreeing. A selection moves currentStep only; reachedStep stays as it was
                // set.
                if (step > 0 && step <= allowTouchStepTo && allowSelectStep?.allowSelectStep(step) != false) {
                    currentStep = step
                    invalidate()
                    onStepChangeListener?.onStepChanged(step)
                }
                // performClick runs on every up, whether or not a step was selected, so click
                // listeners and accessibility still see the tap.
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
