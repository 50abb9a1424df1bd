package com.torvera.android.activities.trend.viper.top

import cp.c_2
import cp.s_2

/**
 * Buckets z at 60, 60*60, 24*60*60 and 7*24*60*60; for example, z = 7200 gives "2時間前".
 */
internal fun s_2.toTsukurepoPartySinceText(
    currentTime: s_2 = s_2.I(),
): String =
    c_2.c(this, currentTime).run {
        when (z) {
            in 0..<60 -> "たった今"
            in 60..<60 * 60 -> "${z / 60}分前"
            in 60 * 60..<24 * 60 * 60 -> "${z / (60 * 60)}時間前"
            in 24 * 60 * 60..<7 * 24 * 60 * 60 -> "${l()}日前"
            else -> "1週間以上前"
        }
    }
