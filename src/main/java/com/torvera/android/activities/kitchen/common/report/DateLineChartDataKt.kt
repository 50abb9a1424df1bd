/*
 * Draws dated values as a line chart inside Compose by wrapping a LineChart in an AndroidView.
 * Both the factory and the update lambda take the earliest date as the origin, configure the axes,
 * load the entries and redraw. Each point's x value is its number of whole days after that origin.
 * The x-axis formatter adds those days back to the origin to print an MM/dd label, so setupAxis
 * and setupEntries must receive the same firstDate.
 */
package com.torvera.android.activities.kitchen.common.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DateLineChart(entries: ImmutableList<DateLineChartData>, modifier: Modifier = Modifier) {
    AndroidView(
        { context ->
            LineChart(context).apply {
                legend.isEnabled = false
                description.isEnabled = false
                setDragEnabled(false)
                isClickable = false
                setDoubleTapToZoomEnabled(false)
                setHighlightPerTapEnabled(false)
                setPinchZoom(false)
                // The entries must not be empty, because minOf throws NoSuchElementException on an
                // empty list.
                val firstDate = entries.minOf { it.date }
                setupAxis(chart = this, firstDate = firstDate)
                setupEntries(chart = this, firstDate = firstDate, entries = entries)
                invalidate()
            }
        },
        modifier,
        { chart ->
            val firstDate = entries.minOf { it.date }
            // The update lambda runs again when entries change. It recomputes the origin and
            // replaces the axes and data on the existing chart.
            setupAxis(chart = chart, firstDate = firstDate)
            setupEntries(chart = chart, firstDate = firstDate, entries = entries)
            chart.invalidate()
        },
    )
}

private fun setupAxis(chart: LineChart, firstDate: ZonedDateTime) {
    chart.apply {
        xAxis.apply {
            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Fractional positions are truncated. For example, with an origin of 03/10, a
                    // value of 2.7 becomes plusDays(2) and prints "03/12".
                    return firstDate.plusDays(value.toLong()).toLocalDate().format(DateTimeFormatter.ofPattern("MM/dd"))
                }
            }
            axisLineColor = TorveraColor.extraLightGray.toArgb()
            axisLineWidth = 2f
            setDrawAxisLine(true)
            gridColor = TorveraColor.extraLightGray.toArgb()
            gridLineWidth = 1f
            setDrawGridLines(true)
        }
        axisRight.isEnabled = false
        axisLeft.apply {
            isEnabled = true
            valueFormatter = object : DefaultValueFormatter(mDecimals) {
                // Not to show a graduation label in 0
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return if (value == 0F) {
                        ""
                    } else {
                        super.getAxisLabel(value, axis)
                    }
                }
            }
            // Fixes the lower bound of the axis at 0
            axisMinimum = 0f
            // A granularity of 1 keeps the left-axis steps at whole numbers, which suits the Long
            // values. With labelCount 3, at most about three labels appear.
            granularity = 1f
            labelCount = 3
            axisLineColor = TorveraColor.extraLightGray.toArgb()
            axisLineWidth = 2f
            setDrawAxisLine(true)
            gridColor = TorveraColor.extraLightGray.toArgb()
            gridLineWidth = 1f
            setDrawGridLines(true)
        }
    }
}

private fun setupEntries(chart: LineChart, firstDate: ZonedDateTime, entries: List<DateLineChartData>) {
    // DAYS.between counts only complete days and ignores any partial day. For example, from the
    // 10th at 18:00 to the 12th at 09:00 it gives x = 1. Two entries on the same day can therefore
    // share an x value.
    val entryList = entries.map { Entry(ChronoUnit.DAYS.between(firstDate, it.date).toFloat(), it.value.toFloat()) }
    // The label is left empty because the legend is disabled and never shows it.
    val lineDataSet = LineDataSet(entryList, "")

    lineDataSet.color = TorveraColor.orange.toArgb()
    lineDataSet.lineWidth = 2f
    lineDataSet.circleColor = TorveraColor.orange.toArgb()
    lineDataSet.circleRadius = 2f
    lineDataSet.setDrawCircleHole(false)
    lineDataSet.setDrawValues(false)

    val lineDataList: MutableList<ILineDataSet> = ArrayList()
    lineDataList.add(lineDataSet)
    val lineData = LineData(lineDataList)
    // Assigning the data replaces the chart's previous data set, so repeated updates do not stack
    // extra lines on the chart.
    chart.data = lineData
}
