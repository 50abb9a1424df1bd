/*
 * Turns a LocalDateTime into display strings from resources: a month label, a day-of-month label,
 * and a "time ago" label that measures how far the date lies before a reference time and picks the
 * largest unit that fits.
 */
package com.torvera.android.activities.trend.tools.ext

import android.content.res.Resources

import com.torvera.android.activities.trend.R

import java.time.Duration
import java.time.LocalDateTime

fun LocalDateTime.toMonthLabel(resources: Resources): String {
    return resources.getString(R.string.date_month, month.value)
}

fun LocalDateTime.toDayLabel(): String {
    return dayOfMonth.toString()
}

fun LocalDateTime.toHumanFriendlyFormat(
    resources: Resources,
    today: LocalDateTime = LocalDateTime.now()
): String {

    // Negating between(today, this) gives today minus this, so past dates come out positive; for
    // example, this at 10:00 and today at 10:05 gives 300 seconds, which is 5 minutes.
    val duration = Duration.between(today, this)
        .negated()
    val durationInSeconds = duration.seconds
    val durationInMinutes = durationInSeconds / 60
    val durationInHours = durationInSeconds / (60 * 60)
    val durationInDays = duration.toDays()
    // Months count calendar boundaries, not elapsed time: today in March 2024 and this in December
    // 2023 gives 12 + 3 - 12 = 3.
    val durationInMonths = today.run {
        (year - this@toHumanFriendlyFormat.year) * 12 + monthValue - this@toHumanFriendlyFormat.monthValue
    }
    val durationInYears = durationInMonths / 12

    return when {
        // Future dates, and anything under 180 seconds old, fall through to the "now" string; 179
        // seconds is only 2 whole minutes.
        durationInSeconds >= 0 && durationInMinutes > 2 -> {
            // 2分を超えた過去の日時は経過時間で表示する
            when {
                durationInMinutes < 60 -> resources.getString(R.string.date_diff_mins, durationInMinutes)
                durationInHours < 24 -> resources.getString(R.string.date_diff_hours, durationInHours)
                durationInDays < 31 -> resources.getString(R.string.date_diff_days, durationInDays)
                durationInMonths < 12 -> resources.getString(R.string.date_diff_months, durationInMonths)
                else -> resources.getString(R.string.date_diff_years, durationInYears)
            }
        }
        else -> resources.getString(R.string.date_diff_now)
    }
}
