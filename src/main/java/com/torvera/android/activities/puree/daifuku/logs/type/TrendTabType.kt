/*
 * Trend tab kinds; value and toString yield the lowercased name, e.g. "kondate".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class TrendTabType {
    TOP,
    KONDATE,
    KIBUN,
    HONOR,
    PREMIUM;

    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
