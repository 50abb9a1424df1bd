/*
 * Draws a drawable in place of a text run, scaled to the height of the paint's font metrics.
 * getSize measures ascent plus descent, scales the drawable's width by the same ratio, stores the
 * result as the drawable's bounds and returns the width. draw then tints the same drawable and
 * paints it with its top at baseline plus ascent. draw depends on the bounds that getSize last set
 * for this span, so text layout must measure the span before drawing it.
 */
package com.torvera.android.activities.ui.components.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.ceil

/**
 * A span used for replacing certain text with a VectorDrawable so that it can be seen
 * in a proper size even in the middle of the same line with another kind of text.
 */
class TorveraVectorSymbolSpan(
    context: Context,
    @DrawableRes drawableId: Int,
    private val color: Int?,
) : ReplacementSpan() {

    /**
     * requireNotNull throws IllegalArgumentException when the id doesn't resolve. getSize and draw
     * both change this drawable's bounds and tint.
     */
    private val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableId))

    /**
     * Below API 33 the font-wide metrics are returned. On API 33+ the fresh FontMetricsInt object
     * is overwritten with metrics measured over the sample "abc", left-to-right, so the height
     * reflects those glyphs.
     */
    private fun getSymbolFontMetricsInt(paint: Paint): Paint.FontMetricsInt {
        val fontMetricsInt = paint.fontMetricsInt
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            paint.getFontMetricsInt(
                "abc",
                0,
                "abc".length,
                0,
                "abc".length,
                false,
                fontMetricsInt,
            )
        }
        return fontMetricsInt
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        canvas.save()

        val symbolFontMetricsInt = getSymbolFontMetricsInt(paint)

        // The tint is set on every draw. A null color makes the symbol follow the paint's current
        // text color.
        if (color != null) {
            drawable.setTint(color)
        } else {
            drawable.setTint(paint.color)
        }

        // y is the baseline and ascent is negative. Example: baseline 100 and ascent -30 place the
        // drawable's top at 70, and its height from getSize reaches to 100 plus descent.
        canvas.translate(x, y + symbolFontMetricsInt.ascent.toFloat())
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetrics: Paint.FontMetricsInt?): Int {
        val symbolFontMetricsInt = getSymbolFontMetricsInt(paint)

        // abs turns the negative ascent into a height. Example: ascent -30 and descent 7 give 37.
        // A 20x24 drawable gives ratio 37/24, and the width is ceil(30.83), which is 31.
        val ascent = abs(symbolFontMetricsInt.ascent)
        val descent = abs(symbolFontMetricsInt.descent)

        val textLineHeight = ascent + descent
        val ratio = textLineHeight.toFloat() / drawable.intrinsicHeight
        val width = ceil(drawable.intrinsicWidth * ratio).toInt()
        drawable.setBounds(0, 0, width, textLineHeight)

        // The fontMetrics argument is never changed, so the span does not alter the line height.
        // The returned width is the right edge that was just set.
        return drawable.bounds.right
    }

    companion object
}
