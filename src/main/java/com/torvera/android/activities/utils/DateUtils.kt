package com.torvera.android.activities.utils

import com.torvera.android.activities.tools.DateFormats
import java.util.Calendar
import java.util.Date

object DateUtils {
    /** Seconds since the epoch, as logend's `time` field takes it. */
    @JvmStatic
    fun getCurrentTimeUnixTimestamp(): Long = System.currentTimeMillis() / 1000

    /** The calendar day as the API takes it, yyyy-MM-dd in this device's time zone. */
    @JvmStatic
    fun formatDate(date: Date): String = DateFormats.create("yyyy-MM-dd").format(date)

    /** Now, as a Date. */
    @JvmStatic
    fun getToday(): Date = Date()

    /** The same moment [years] years later (earlier when negative). */
    @JvmStatic
    fun addYear(date: Date, years: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.YEAR, years) }.time

    /** January 1st, 00:00, of the year that [date] falls in. */
    @JvmStatic
    fun getNewYearsDay(date: Date): Date =
        Calendar.getInstance().apply {
            time = date
            set(get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    /** This time one day ago. */
    @JvmStatic
    fun getYesterday(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time

    /** The same time of day, one calendar day before [date]. */
    @JvmStatic
    fun getYesterday(date: Date): Date = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_MONTH, -1) }.time

    /** A yyyy-MM-dd day as the API gives it, at 00:00 in this device's time zone. */
    @JvmStatic
    fun parseDateString(date: String): Date? = DateFormats.create("yyyy-MM-dd").parse(date)

    /** Whether the calendar day of [date] is [limit]'s day or later, so that it is still within the limit. */
    @JvmStatic
    fun isOverLimited(date: Date, limit: Date): Boolean = formatDate(date) >= formatDate(limit)

    /** The first of the three days that the my-calendar dialog shows: the day before yesterday. */
    @JvmStatic
    fun startDate(): Date = getYesterday(getYesterday())

    /** The last of the three days that the my-calendar dialog shows: today. */
    @JvmStatic
    fun endDate(): Date = getToday()

    @JvmStatic
    fun formatToday(): String = formatDate(endDate())

    @JvmStatic
    fun formatYesterday(): String = formatDate(getYesterday())

    @JvmStatic
    fun formatDayBeforeYesterday(): String = formatDate(startDate())
    /** The calendar set to 00:00:00.000 of its day; the same calendar, for chaining. */
    @JvmStatic
    fun trimToDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
