// Stand-in for MPAndroidChart's line data set interface (not served): what the stand-in LineChart draws.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val entries: List<Entry>
    val color: Int
    val lineWidth: Float
    val circleColor: Int
    val circleRadius: Float
}
