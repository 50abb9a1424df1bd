/*
 * Draws a vector drawable inline in text, sized to the font's ascent-to-descent height and tinted
 * to the text colour. getSize sets the drawable's bounds, which draw then relies on, so measuring
 * must come before drawing.
 */
package com.torvera.android.ui.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import kotlin.math.abs
import kotlin.math.ceil

class TorveraVectorSymbolSpan(context: Context, @DrawableRes id: Int) : ReplacementSpan() {

    /**
     * Throws at construction if the resource yields no drawable.
     */
    private val drawable = requireNotNull(ContextCompat.getDrawable(context, id))

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()

        // Calculate the offset between top and ascent and move the coordinate by it.
        val metrics = paint.fontMetricsInt
        // With top -38 and ascent -30 the offset is 8, placing the drawable's top on the ascent
        // line.
        val offset = abs(metrics.top) - abs(metrics.ascent)

        drawable.setTint(paint.color)
        canvas.translate(x, top.toFloat() + offset)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Use ascent and descent to fit the size of the surrounding character.
        val metrics = paint.fontMetricsInt
        val height = abs(metrics.ascent) + abs(metrics.descent)
        val ratio = height.toFloat() / drawable.intrinsicHeight
        // For height 38 and a 24x24 drawable, the ratio is about 1.58 and the width is ceil(38.0)
        // = 38.
        val width = ceil(drawable.intrinsicWidth * ratio).toInt()
        drawable.setBounds(0, 0, width, height)
        return drawable.bounds.right
    }
}

fun SpannableStringBuilder.appendTorveraVectorSymbol(context: Context, @DrawableRes id: Int): SpannableStringBuilder {
    val span = TorveraVectorSymbolSpan(context, id)
    val start = length
    // The span's drawing replaces these three placeholder characters on screen.
    val spanText = "絵文字"
    append(spanText)
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
