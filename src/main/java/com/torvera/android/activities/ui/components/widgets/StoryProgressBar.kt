/*
 * Draws a row of equal horizontal segments, one per step, and fills them left to right as the
 * steps go by. Progress is held as a float in units of 100 per step. currentAbsoluteProgress is
 * what onDraw paints, and animatedAbsoluteProgress is where the next run begins. start, next,
 * previous and repeat set both values, then call innerStart. That either runs one linear
 * ValueAnimator to the end of the last step or, when AnimationSetting reports animations off,
 * posts one delayed advanceStep per remaining step. Both paths report each newly entered step
 * through onProgressChanged, and with repeating set they restart from zero at the end.
 */
package com.torvera.android.activities.ui.components.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.animation.AnimationSetting
import kotlin.math.floor

class StoryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Receives the index of each step as it is entered, from 0 to progressCount - 1; it is never
     * called with progressCount itself.
     */
    var onProgressChanged: ((Int) -> Unit)? = null
    /**
     * When true, reaching the end of the last step restarts the run from step 0 instead of
     * stopping.
     */
    var repeating = false

    /**
     * Inset at both ends of the row, set in onMeasure to half the measured height.
     */
    private var edgePadding = 0f
    /**
     * Gap between neighbouring segments, 8dp unless the layout sets it.
     */
    private var progressPadding = 0f
    private var strokeProgressWidth = 0f

    private var progressBackgroundColor = 0
    private var progressColor = 0

    /**
     * Index of the step last reported, or -1 before any step, so that entering step 0 counts as a
     * change; on the no-animation path each post moves it on by one.
     */
    private var progressPosition = -1

    /**
     * Progress units per step; with 5 steps the whole bar spans 0 to 500.
     */
    private val progressPerStep = 100

    private var internalProgressCount = 0

    /**
     * Milliseconds one step takes; a full run from zero takes this times progressCount.
     */
    private var stepDuration = 0

    /**
     * Progress that onDraw paints; next and previous also count from it.
     */
    private var currentAbsoluteProgress = 0f
    /**
     * Value the next animator starts from; while a run is animating, it holds the last value
     * reached.
     */
    private var animatedAbsoluteProgress = 0f
    /**
     * Length of every segment but the last, which stretches to the end inset instead.
     */
    private var singleProgressWidth = 0f

    private val paint = Paint()
    private var activeAnimator: ValueAnimator? = null
    /**
     * Without animations each step is a delayed post of this, so one removeCallbacks drops them all.
     */
    private val advanceStep = Runnable { advanceProgressStep(this) }

    /**
     * True while a run is under way; the animator and advanceProgressStep set it false when
     * progress reaches the end.
     */
    var isProgressIsRunning = false
        private set

    /**
     * Index of the step holding currentAbsoluteProgress; 250 gives 2, and a finished bar of 5
     * steps gives 5.
     */
    val currentPosition: Int
        get() = floor(currentAbsoluteProgress.div(progressPerStep)).toInt()

    /**
     * Setting the count recomputes segment width from the current measured size, but it neither
     * redraws nor restarts a run.
     */
    var progressCount: Int
        get() = internalProgressCount
        set(progressCount) {
            setInternalProgressCount(progressCount)
        }

    /**
     * Reads the layout attributes with these defaults: a 10px stroke, half-transparent white
     * background, white progress, an 8dp gap and one step of 3000 ms.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StoryProgressBar)
        strokeProgressWidth = typedArray.getDimension(R.styleable.StoryProgressBar_strokeWidth, 10f)
        progressBackgroundColor = typedArray.getColor(
            R.styleable.StoryProgressBar_progressBackgroundColor,
            Color.argb(127, 255, 255, 255)
        )
        progressColor = typedArray.getColor(R.styleable.StoryProgressBar_progressColor, Color.WHITE)
        progressPadding =
            typedArray.getDimension(R.styleable.StoryProgressBar_progressPadding, getToPx(8f))
        internalProgressCount = typedArray.getInt(R.styleable.StoryProgressBar_progressCount, 1)
        stepDuration = typedArray.getInt(R.styleable.StoryProgressBar_stepDuration, 3000)
        typedArray.recycle()

        // In the layout editor the bar shows half filled; 4 steps give 200, so segments 0 and 1
        // draw filled.
        if (isInEditMode) {
            currentAbsoluteProgress = (internalProgressCount / 2f) * progressPerStep
        }
    }

    /**
     * Each paint helper resets the shared Paint in full, because onDraw switches that one Paint
     * between the two colours for every segment.
     */
    private fun changePaintModeToBackground(progressBarPaint: Paint) {
        with(progressBarPaint) {
            reset()
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeProgressWidth
            style = Paint.Style.STROKE
            isDither = true
            isAntiAlias = true

            color = progressBackgroundColor
        }
    }

    private fun changePaintModeToProgress(progressBarPaint: Paint) {
        with(progressBarPaint) {
            reset()
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeProgressWidth
            style = Paint.Style.STROKE
            isDither = true
            isAntiAlias = true

            color = progressColor
        }
    }

    /**
     * Converts dp to px using the display density.
     */
    private fun getToPx(quantity: Float): Float {
        return quantity * context.resources.displayMetrics.density
    }

    /**
     * Clearing the flag first matters: innerStart returns early while it is set, so callers cancel
     * before restarting.
     */
    fun cancelRunningProgressAnimation() {
        isProgressIsRunning = false

        removeCallbacks(advanceStep)
        activeAnimator?.cancel()
    }

    /**
     * Jumps to the start of the next step, capped at the end of the bar; with 5 steps, 250 becomes
     * 300 and 500 stays 500. A running bar restarts from there; a stopped one only redraws.
     */
    fun next() {
        if (isProgressIsRunning) {
            cancelRunningProgressAnimation()

            animatedAbsoluteProgress =
                (currentAbsoluteProgress.div(progressPerStep).toInt() + 1f).coerceAtMost(internalProgressCount.toFloat()) * progressPerStep
            currentAbsoluteProgress = animatedAbsoluteProgress

            innerStart()
        } else {
            animatedAbsoluteProgress =
                (currentAbsoluteProgress.div(progressPerStep).toInt() + 1f).coerceAtMost(internalProgressCount.toFloat()) * progressPerStep
            currentAbsoluteProgress = animatedAbsoluteProgress

            invalidate()
        }
    }

    /**
     * Does nothing while a run is active, which is why start, next, previous and repeat all cancel
     * first.
     */
    private fun innerStart() {
        if (isProgressIsRunning) {
            return
        }

        cancelRunningProgressAnimation()
        internalStartProgress()
    }

    /**
     * Runs from animatedAbsoluteProgress to the end of the last step.
     */
    private fun internalStartProgress() {
        val progressEnded = internalProgressCount * progressPerStep.toFloat()

        if (AnimationSetting.isAnimationEnabled(context)) {
            val progressAnimator: ValueAnimator =
                ValueAnimator.ofFloat(animatedAbsoluteProgress, progressEnded)
            with(progressAnimator) {
                // Scales the duration to what is left; 5 steps of 3000 ms starting at 200 of 500
                // give (1 - 0.4) * 15000 = 9000 ms, so each step still lasts 3000 ms.
                val remainingOperationsPercentage =
                    (1 - animatedAbsoluteProgress / progressEnded)
                val duration = remainingOperationsPercentage * stepDuration * internalProgressCount
                setDuration(duration.toLong())
                addUpdateListener { valueAnimator ->
                    val currentValue = valueAnimator.animatedValue as Float
                    // The run counts as over only when the animator delivers exactly the end
                    // value.
                    isProgressIsRunning = currentValue != progressEnded
                    // Acts only when the integer step index changes, so each step is reported once
                    // although updates arrive every frame.
                    if ((currentValue.div(progressPerStep)).toInt() != progressPosition) {
                        progressPosition = (currentValue.div(progressPerStep)).toInt()

                        if (progressPosition >= 0 && progressPosition < internalProgressCount) {
                            onProgressChanged?.invoke(progressPosition)
                        } else if (progressPosition == internalProgressCount && repeating) {
                            repeat()
                        }
                    }
                    if (isProgressIsRunning) {
                        internalUpdateProgress(currentValue)
                        animatedAbsoluteProgress = currentValue
                    } else {
                        removeAllUpdateListeners()
                        animatedAbsoluteProgress = 0f
                        progressPosition = -1
                    }
                }
                interpolator = LinearInterpolator()
                // Kept so that pause, resume and cancel reach this animator.
                activeAnimator = this

                start()
            }
        } else {
            // Without animations, step through each position with delayed posts
            isProgressIsRunning = true
            // The steps run from the position that start, next or previous set; the first is
            // posted at once. The last one moves the position to the count and ends the run.
            progressPosition = animatedAbsoluteProgress.div(progressPerStep).toInt() - 1
            // With 5 steps starting from 200, progressPosition becomes 1, and 4 posts go out at 0,
            // 3000, 6000 and 9000 ms. They move the bar to 2, 3, 4 and then 5.
            for (i in 0 until internalProgressCount - progressPosition) {
                postDelayed(advanceStep, i.toLong() * stepDuration)
            }
        }
    }

    /**
     * Caps what onDraw paints at the end of the bar and requests a redraw.
     */
    private fun internalUpdateProgress(newProgress: Float) {
        currentAbsoluteProgress =
            newProgress.coerceAtMost(internalProgressCount.toFloat() * progressPerStep)
        invalidate()
    }

    /**
     * Freezes the animator where it is, or drops the pending no-animation steps;
     * isProgressIsRunning stays set, so resume can carry on.
     */
    fun pause() {
        activeAnimator?.pause()
        removeCallbacks(advanceStep)
    }

    /**
     * Mirror of next: it moves to the start of the previous step and not below 0, so 250 becomes
     * 100.
     */
    fun previous() {
        if (isProgressIsRunning) {
            cancelRunningProgressAnimation()

            animatedAbsoluteProgress =
                (currentAbsoluteProgress.div(progressPerStep).toInt() - 1f).coerceAtLeast(0f) * progressPerStep
            currentAbsoluteProgress = animatedAbsoluteProgress

            innerStart()
        } else {
            animatedAbsoluteProgress =
                (currentAbsoluteProgress.div(progressPerStep).toInt() - 1f).coerceAtLeast(0f) * progressPerStep
            currentAbsoluteProgress = animatedAbsoluteProgress

            invalidate()
        }
    }

    /**
     * Restarts from zero; it is reached when the end comes with repeating set.
     */
    private fun repeat() {
        if (isProgressIsRunning) {
            cancelRunningProgressAnimation()
        }

        animatedAbsoluteProgress = 0f
        currentAbsoluteProgress = animatedAbsoluteProgress

        innerStart()
    }

    fun resume() {
        activeAnimator?.resume()
        // Without animations, a running bar posts its remaining steps again, the next one a whole
        // step from now.
        if (isProgressIsRunning && !AnimationSetting.isAnimationEnabled(context)) {
            removeCallbacks(advanceStep)
            // With 5 steps and progressPosition 2, posts at 3000, 6000 and 9000 ms take the bar to
            // 3, 4 and 5.
            for (i in 1..internalProgressCount - progressPosition) {
                postDelayed(advanceStep, i.toLong() * stepDuration)
            }
        }
    }

    /**
     * Always begins at step 0, whatever state the bar is in, and resets the reported step so that
     * step 0 fires onProgressChanged again.
     */
    fun start() {
        cancelRunningProgressAnimation()

        animatedAbsoluteProgress = 0f
        currentAbsoluteProgress = animatedAbsoluteProgress

        progressPosition = -1

        innerStart()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until internalProgressCount) {
            val xPosition = 0 + i * progressPadding + edgePadding + i * singleProgressWidth
            val xEndPosition =
                if (i != internalProgressCount - 1) xPosition + singleProgressWidth else measuredWidth - edgePadding
            // Segment i draws fully filled once progress reaches (i + 1) * 100. At 250, segments 0
            // and 1 fail this test and are filled, while segment 2 gets the background colour.
            if (i > currentAbsoluteProgress.div(progressPerStep) - 1) {
                changePaintModeToBackground(paint)
            } else {
                changePaintModeToProgress(paint)
            }
            canvas.drawLine(
                xPosition,
                measuredHeight / 2f,
                xEndPosition,
                measuredHeight / 2f,
                paint
            )

            // Fraction of segment i already passed; 250 gives 0.5 for segment 2, so half its width
            // is drawn over in the progress colour.
            val progressDiff = currentAbsoluteProgress.div(progressPerStep) - i
            if (progressDiff < 1 && progressDiff > 0f) {
                val xProgressEndPosition = xPosition + singleProgressWidth * progressDiff

                changePaintModeToProgress(paint)
                canvas.drawLine(
                    xPosition,
                    measuredHeight / 2f,
                    xProgressEndPosition,
                    measuredHeight / 2f,
                    paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for the stroke plus 5px of height and a nominal 100px of width, within the parent's
        // limits.
        val desiredHeight = strokeProgressWidth.toInt() + 5

        val desiredWidth = 100

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val computedWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                width
            }

            MeasureSpec.AT_MOST -> {
                Math.min(desiredWidth, width)
            }

            MeasureSpec.UNSPECIFIED, -> {
                desiredWidth
            }

            else -> desiredWidth
        }
        val computedHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height
            }

            MeasureSpec.AT_MOST -> {
                Math.min(desiredHeight, height)
            }

            MeasureSpec.UNSPECIFIED -> {
                desiredHeight
            }

            else -> desiredHeight
        }
        setMeasuredDimension(computedWidth, computedHeight)

        // With the default height, this inset is at least half the stroke, which is how far a
        // round cap reaches past each end of a line.
        edgePadding = measuredHeight / 2f
    }

    /**
     * Segment width depends on the measured width and on edgePadding from onMeasure, so it is
     * recomputed on every resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        setInternalProgressCount(internalProgressCount)
    }

    /**
     * Splits what is left after both insets and the gaps evenly. A width of 1000, edgePadding of
     * 7.5 and gaps of 8 for 4 steps give (1000 - 15 - 24) / 4 = 240.25 per segment.
     */
    private fun setInternalProgressCount(progressCount: Int) {
        internalProgressCount = progressCount
        val internalPadding = (progressPadding * (progressCount - 1)).coerceAtLeast(0f)
        val totalPadding = 2 * edgePadding + internalPadding
        singleProgressWidth = (measuredWidth - totalPadding) / internalProgressCount
    }

    companion object {
        /**
         * Called from the delayed posts of the no-animation path; each call advances one step and
         * redraws the segments filled up to it.
         */
        private fun advanceProgressStep(storyProgressBar: StoryProgressBar) {
            storyProgressBar.progressPosition++
            storyProgressBar.isProgressIsRunning =
                storyProgressBar.progressPosition != storyProgressBar.internalProgressCount
            // Moves progress to the start of the new step, so the bar jumps a whole segment at a
            // time.
            storyProgressBar.internalUpdateProgress(storyProgressBar.progressPosition * storyProgressBar.progressPerStep.toFloat())

            if (storyProgressBar.progressPosition >= 0 && storyProgressBar.progressPosition < storyProgressBar.internalProgressCount) {
                storyProgressBar.onProgressChanged?.invoke(storyProgressBar.progressPosition)
            } else if (storyProgressBar.progressPosition == storyProgressBar.internalProgressCount && storyProgressBar.repeating) {
                // Puts the step index back to idle before restarting from zero.
                storyProgressBar.progressPosition = -1
                storyProgressBar.repeat()
            }
        }
    }
}
