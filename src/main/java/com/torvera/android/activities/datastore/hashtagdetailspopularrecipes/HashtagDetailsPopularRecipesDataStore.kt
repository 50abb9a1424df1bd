/*
 * Fetches one page of a hashtag's popular recipes; keyword and pageToken may be null.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

interface HashtagDetailsPopularRecipesDataStore {
    suspend fun fetchPopularRecipes(hashtagId: Long, keyword: String?, pageToken: String?): HashtagDetailsPopularRecipes
}
