/*
 * Each constant is written to logs as its lowercase name, so POPULARITY becomes "popularity".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class SearchResultOrder {
    DATE,
    POPULARITY;

    val value get() = name.lowercase()

    override fun toString() = value
}
