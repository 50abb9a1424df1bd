/*
 * Holds the hashtag list produced by the hashtag lookup.
 */
package com.torvera.android.activities.datasource.recipessearch

data class RecipesSearchHashtags(
    val hashtags: List<HashtagContainer>,
)
