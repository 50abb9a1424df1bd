/*
 * Pairs a trending search keyword with an optional image.
 */
package com.torvera.android.entity

data class TrendingKeyword(
    val keyword: String,
    val image: Image?
)
