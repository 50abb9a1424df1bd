/*
 * Location accuracy levels; value and toString yield "precise" or "approximate".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class LocationAccuracy {
    PRECISE, APPROXIMATE;

    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
