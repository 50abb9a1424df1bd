// Stand-in for MPAndroidChart's value formatters (not served): an axis asks its formatter for each label.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

abstract class ValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toString()
}

open class DefaultValueFormatter(private val digits: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = String.format("%.${digits}f", value)
}
