/*
 * Holds one point to plot: a date and the whole-number value at that date.
 */
package com.torvera.android.activities.kitchen.common.report

import java.time.ZonedDateTime

data class DateLineChartData(
    val date: ZonedDateTime,
    val value: Long,
)
