/*
 * Groups trending keywords under a title with an optional update time; createEmpty gives no
 * keywords, an empty title and no time.
 */
package com.torvera.android.entity

import org.joda.time.DateTime

data class TrendingKeywordsWithTitle(
    val ideas: List<TrendingKeyword>,
    val title: String,
    val updatedAt: DateTime?
) {

    companion object {
        fun createEmpty() =  TrendingKeywordsWithTitle(
            ideas = emptyList(),
            title = "",
            updatedAt = null
        )
    }
}
