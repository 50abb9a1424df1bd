package com.torvera.android.activities.datastore.autocompletehashtag

import com.torvera.android.activities.models.RecipeId
import yi.t_2

interface AutoCompleteHashtagDataStore {
    /**
     * Looks up hashtag candidates matching keyword for the given recipe.
     */
    fun getHashtagCandidates(keyword: String, recipeId: RecipeId): t_2<HashtagCandidates>
}
