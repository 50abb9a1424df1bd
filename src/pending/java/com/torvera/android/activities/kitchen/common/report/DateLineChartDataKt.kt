package com.torvera.android.activities.kitchen.common.report

import al.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import g1.u0_2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import oc.a_2
import oc.h_2
import pc.j_2
import pc.k_2
import qc.c_2
import tc.f_2
import y2.e_2

@Composable
fun DateLineChart(entries: b_2<DateLineChartData>, modifier: Modifier = Modifier) {
    e_2.b(
        { context ->
            LineChart(context).apply {
                legend.a = false
                description.a = false
                setDragEnabled(false)
                isClickable = false
                setDoubleTapToZoomEnabled(false)
                setHighlightPerTapEnabled(false)
                setPinchZoom(false)
                // entries must not be empty, because minOf throws on an empty collection. The
                // earliest date becomes x = 0 for both the axis labels and the points.
                val firstDate = entries.minOf { it.date }
                setupAxis(chart = this, firstDate = firstDate)
                setupEntries(chart = this, firstDate = firstDate, entries = entries)
                invalidate()
            }
        },
        modifier,
        { chart ->
            val firstDate = entries.minOf { it.date }
            // Recomputed from the current entries so the labels and the points share the same
            // first date.
            setupAxis(chart = chart, firstDate = firstDate)
            setupEntries(chart = chart, firstDate = firstDate, entries = entries)
            chart.invalidate()
        },
    )
}

private fun setupAxis(chart: LineChart, firstDate: ZonedDateTime) {
    chart.apply {
        xAxis.apply {
            a = true
            D = h_2.a_2.BOTTOM
            f = object : c_2() {
                override fun getAxisLabel(value: Float, axis: a_2?): String {
                    // Reverses the day offset from setupEntries: x = 3.0 labels the date three
                    // days after firstDate as MM/dd. toLong truncates a fractional x.
                    return firstDate.plusDays(value.toLong()).toLocalDate().format(DateTimeFormatter.ofPattern("MM/dd"))
                }
            }
            i = u0_2.k(TorveraColor.extraLightGray)
            j = xc.i_2.c(2f)
            r = true
            g = u0_2.k(TorveraColor.extraLightGray)
            h = xc.i_2.c(1f)
            q = true
        }
        axisRight.a = false
        axisLeft.apply {
            a = true
            f = object : qc.a_2(m) {
                // Not to show a graduation label in 0
                override fun getAxisLabel(value: Float, axis: a_2?): String {
                    return if (value == 0F) {
                        ""
                    } else {
                        super.getAxisLabel(value, axis)
                    }
                }
            }
            // Fixes the lower bound of the axis at 0
            x = true
            z = 0f
            A = Math.abs(y - 0f)
            o = 1f
            p = true
            n = 3
            i = u0_2.k(TorveraColor.extraLightGray)
            j = xc.i_2.c(2f)
            r = true
            g = u0_2.k(TorveraColor.extraLightGray)
            h = xc.i_2.c(1f)
            q = true
        }
    }
}

private fun setupEntries(chart: LineChart, firstDate: ZonedDateTime, entries: List<DateLineChartData>) {
    // x counts whole days from firstDate, and partial days are dropped. For example, firstDate at
    // 10:00 and an entry at 09:00 the next day both give x = 0.
    val entryList = entries.map { Entry(ChronoUnit.DAYS.between(firstDate, it.date).toFloat(), it.value.toFloat()) }
    val lineDataSet = k_2(entryList, "")

    val colorArgb = u0_2.k(TorveraColor.orange)
    // Created if absent and cleared before adding, so the list holds only the one orange value
    // however often setup reruns.
    if (lineDataSet.a == null) {
        lineDataSet.a = ArrayList()
    }
    lineDataSet.a.clear()
    lineDataSet.a.add(colorArgb)
    lineDataSet.x = xc.i_2.c(2f)

    // The second list follows the same pattern.
    val secondColorArgb = u0_2.k(TorveraColor.orange)
    if (lineDataSet.z == null) {
        lineDataSet.z = ArrayList()
    }
    lineDataSet.z.clear()
    lineDataSet.z.add(secondColorArgb)
    lineDataSet.B = xc.i_2.c(2f)
    lineDataSet.F = false
    lineDataSet.j = false

    val lineDataList: MutableList<f_2> = ArrayList()
    lineDataList.add(lineDataSet)
    val lineData = j_2(lineDataList)
    chart.setData(lineData)
}
