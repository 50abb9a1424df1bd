/*
 * Contract for fetching hashtag suggestions for a typed keyword within one recipe, emitted once as
 * a Single.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single

interface AutoCompleteHashtagDataStore {
    fun getHashtagCandidates(keyword: String, recipeId: RecipeId): Single<HashtagCandidates>
}
