/*
 * Holds shared Japanese date and time patterns as companion values. Each formatter is built once
 * and reused, which works because DateTimeFormatter is immutable and thread-safe.
 */
package com.torvera.android.activities.kaimono.utils

import java.time.format.DateTimeFormatter
import java.util.Locale

class KaimonoDateTimeFormatter {
    companion object {
        /**
         * HH pads hours to two digits, so 9:05 prints as 09:05. The pickup label's H pattern would
         * print it as 9:05.
         */
        val dateTimeAndDayOfWeek: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy年M月d日(E) HH:mm", Locale.JAPANESE)

        val dateTimeAndMonthDayAndDayOfWeek: DateTimeFormatter =
            DateTimeFormatter.ofPattern("M月d日(E) HH:mm", Locale.JAPANESE)

        val slashedMonthDayAndDayOfWeek: DateTimeFormatter =
            DateTimeFormatter.ofPattern("M/d(E)", Locale.JAPANESE)

        val monthDayAndDayOfWeek: DateTimeFormatter =
            DateTimeFormatter.ofPattern("M月d日(E)", Locale.JAPANESE)

        val slashedMonthDay: DateTimeFormatter =
            DateTimeFormatter.ofPattern("M/d", Locale.JAPANESE)

        /**
         * Unlike the other patterns here, this one sets no locale. It has no text fields, so its
         * output is only digits and slashes.
         */
        val slashedDate: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy/MM/dd")

        val dayOfWeek: DateTimeFormatter =
            DateTimeFormatter.ofPattern("E", Locale.JAPANESE)
    }
}
