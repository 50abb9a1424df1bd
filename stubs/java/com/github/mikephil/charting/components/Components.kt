// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting, not served): only the members
// that the kitchen reports' line chart sets, read back by the stand-in LineChart when it draws.
package com.github.mikephil.charting.components

import android.content.res.Resources
import android.graphics.Color
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled: Boolean = true
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    /**
     * This default formatter always prints whole numbers and ignores mDecimals, while
     * MPAndroidChart's default axis formatter follows the decimals it works out for the axis.
     */
    var valueFormatter: ValueFormatter = DefaultValueFormatter(0)
    var gridColor: Int = Color.GRAY
    var gridLineWidth: Float = 1f
        set(value) {
            field = value * Resources.getSystem().displayMetrics.density
        }
    var axisLineColor: Int = Color.GRAY
    var axisLineWidth: Float = 1f
        set(value) {
            field = value * Resources.getSystem().displayMetrics.density
        }
    @JvmField var mDecimals: Int = 0
    var labelCount: Int = 6
    var granularity: Float = 1f
    var isDrawGridLinesEnabled: Boolean = true
    var isDrawAxisLineEnabled: Boolean = true
    var axisMinimum: Float? = null

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP
}

class YAxis : AxisBase()
