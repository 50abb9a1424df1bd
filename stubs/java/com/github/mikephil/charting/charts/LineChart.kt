// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served): a plain View that draws the
// data as a line chart on a Canvas (grid, axis lines, axis labels from the formatters, the line and its points),
// with only the members that the kitchen reports call. Touch gestures are not supported; the reports turn them off.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import kotlin.math.ceil
import kotlin.math.max

class LineChart(context: Context) : View(context) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var data: LineData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10f * resources.displayMetrics.density }

    /**
     * This setter and the three after it do nothing in this stub, which handles no touch at all;
     * in MPAndroidChart they turn dragging, double-tap zoom, tap highlighting and pinch zoom on or
     * off.
     */
    fun setDragEnabled(enabled: Boolean) = Unit

    fun setDoubleTapToZoomEnabled(enabled: Boolean) = Unit

    fun setHighlightPerTapEnabled(enabled: Boolean) = Unit

    fun setPinchZoom(enabled: Boolean) = Unit

    /**
     * The legend, description and axisRight are never drawn here, and x labels always go at the
     * bottom whatever xAxis.position says; MPAndroidChart draws all three by default and puts x
     * labels on top by default.
     */
    override fun onDraw(canvas: Canvas) {
        val entries = data?.dataSets?.flatMap { it.entries }.orEmpty()
        if (entries.isEmpty() || width == 0 || height == 0) return
        val minX = entries.minOf { it.x }
        val rangeX = max(entries.maxOf { it.x } - minX, 1f)
        val minY = axisLeft.axisMinimum ?: entries.minOf { it.y }
        val steps = max(axisLeft.labelCount - 1, 1)
        val step = max(ceil((max(entries.maxOf { it.y } - minY, 1f)) / steps / axisLeft.granularity) * axisLeft.granularity, axisLeft.granularity)
        val rangeY = step * steps
        val left = paint.measureText(axisLeft.valueFormatter.getAxisLabel(minY + rangeY, axisLeft)) + paint.textSize
        val bottom = height - paint.textSize * 2
        val top = paint.textSize
        val right = width - paint.textSize
        fun px(x: Float) = left + (x - minX) / rangeX * (right - left)
        fun py(y: Float) = bottom - (y - minY) / rangeY * (bottom - top)

        paint.style = Paint.Style.STROKE
        for (i in 0..steps) {
            val value = minY + step * i
            if (axisLeft.isDrawGridLinesEnabled) line(canvas, left, py(value), right, py(value), axisLeft.gridColor, axisLeft.gridLineWidth)
            label(canvas, axisLeft.valueFormatter.getAxisLabel(value, axisLeft), left / 2, py(value) + paint.textSize / 3)
        }
        val xs = entries.map { it.x }.distinct().sorted()
        xs.forEach { x ->
            if (xAxis.isDrawGridLinesEnabled) line(canvas, px(x), top, px(x), bottom, xAxis.gridColor, xAxis.gridLineWidth)
            label(canvas, xAxis.valueFormatter.getAxisLabel(x, xAxis), px(x), height - paint.textSize / 2)
        }
        if (axisLeft.isDrawAxisLineEnabled) line(canvas, left, top, left, bottom, axisLeft.axisLineColor, axisLeft.axisLineWidth)
        if (xAxis.isDrawAxisLineEnabled) line(canvas, left, bottom, right, bottom, xAxis.axisLineColor, xAxis.axisLineWidth)

        data?.dataSets?.forEach { set ->
            val sorted = set.entries.sortedBy { it.x }
            val path = Path()
            sorted.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
            paint.style = Paint.Style.STROKE
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            paint.color = set.circleColor
            sorted.forEach { canvas.drawCircle(px(it.x), py(it.y), set.circleRadius, paint) }
        }
    }

    private fun line(canvas: Canvas, x1: Float, y1: Float, x2: Float, y2: Float, color: Int, width: Float) {
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = width
        canvas.drawLine(x1, y1, x2, y2, paint)
    }

    private fun label(canvas: Canvas, text: String, x: Float, y: Float) {
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, x, y, paint)
    }
}
