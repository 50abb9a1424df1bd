/*
 * Border styles for kondate cards; only a today section marked isPs gets GOLD_BORDER.
 */
package com.torvera.android.activities.trend.viper.kondate

internal enum class DecorationType {
    GRAY_BORDER,
    GOLD_BORDER
}
