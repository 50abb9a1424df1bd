/*
 * Builds a one-line Japanese pickup window label from a start and end time, and can add a fixed
 * marker after the start.
 */
package com.torvera.android.activities.kaimono.utils

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Suppress("MagicNumber")
class AvailablePickupScheduleFormatter {

    companion object {

        fun string(begin: ZonedDateTime, end: ZonedDateTime, showPage: Boolean): String {
            // The end part shows only the time with a leading dash, so a start of 9:05 and an end
            // of 10:30 give month, day, weekday, 9:05, the optional marker, then -10:30.
            val page = if (showPage) "頃" else ""
            return listOf(
                begin.format(DateTimeFormatter.ofPattern("M月d日(E) H:mm", Locale.JAPANESE)),
                page,
                end.format(DateTimeFormatter.ofPattern("-H:mm"))
            ).joinToString("")
        }
    }
}
