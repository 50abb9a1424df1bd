package com.torvera.android.activities.trend.tools.ext

import android.content.res.Resources

import com.torvera.android.activities.trend.R

import cp.c_2
import cp.f_2

fun f_2.toMonthLabel(resources: Resources): String {
    return resources.getString(R.string.date_month, B().value)
}

fun f_2.toDayLabel(): String {
    return z.B.toString()
}

fun f_2.toHumanFriendlyFormat(
    resources: Resources,
    today: f_2 = f_2.F()
): String {

    val duration = c_2.c(today, this)
        .f()
    val durationInSeconds = duration.z
    val durationInMinutes = durationInSeconds / 60
    val durationInHours = durationInSeconds / (60 * 60)
    val durationInDays = duration.l()
    val durationInMonths = today.run {
        (z.z - this@toHumanFriendlyFormat.z.z) * 12 + z.A - this@toHumanFriendlyFormat.z.A
    }
    val durationInYears = durationInMonths / 12

    return when {
        // Minutes truncate, so 179 s gives 2 and still falls to date_diff_now, as do negative
        // seconds.
        durationInSeconds >= 0 && durationInMinutes > 2 -> {
            // 2分を超えた過去の日時は経過時間で表示する
            when {
                // Checked in order, so the smallest unit under its limit wins: 5400 s gives 90
                // minutes, fails < 60, and shows as 1 hour.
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
