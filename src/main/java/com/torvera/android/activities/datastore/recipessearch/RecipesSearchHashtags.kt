/*
 * Holds the hashtag containers that getHashtags emits.
 */
package com.torvera.android.activities.datastore.recipessearch

data class RecipesSearchHashtags(
    val hashtags: List<SearchResultsRelatedCard.HashtagSearchResults.HashtagContainer>
)
