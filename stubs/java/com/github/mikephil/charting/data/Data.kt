// Stand-in for MPAndroidChart's line data (not served): entries and the look of their line, with only the setters
// that the kitchen reports call; widths and radii are given in dp, as in the library.
package com.github.mikephil.charting.data

import android.content.res.Resources
import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(val x: Float, val y: Float)

class LineDataSet(override val entries: List<Entry>, val label: String) : ILineDataSet {
    override var color: Int = Color.rgb(140, 234, 255)
    override var lineWidth: Float = dp(1f)
        set(value) {
            field = dp(value)
        }
    override var circleColor: Int = Color.rgb(140, 234, 255)
    override var circleRadius: Float = dp(4f)
        set(value) {
            field = dp(value)
        }
    var isDrawCircleHoleEnabled: Boolean = true
    var isDrawValuesEnabled: Boolean = true

    fun setDrawCircleHole(enabled: Boolean) {
        isDrawCircleHoleEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    private fun dp(value: Float) = value * Resources.getSystem().displayMetrics.density
}

class LineData(val dataSets: List<ILineDataSet>)
