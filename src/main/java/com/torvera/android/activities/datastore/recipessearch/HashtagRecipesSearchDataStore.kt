package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.models.RecipeSearchParams
import yi.t_2

interface HashtagRecipesSearchDataStore {
    /**
     * Paging input for getSearchResults. pageToken is the only nullable field.
     */
    data class HashtagRecipeSearchParamsWithPaging(
        val recipeSearchParams: RecipeSearchParams,
        val orderType: OrderType,
        val limit: Int,
        val pageToken: String?,
        val withSearchLogging: Boolean
    )

    enum class OrderType {
        POPULARITY,
        DATE
    }

    fun getCount(recipeSearchParams: RecipeSearchParams): t_2<RecipesSearchCount>
    fun getSearchResults(params: HashtagRecipeSearchParamsWithPaging): t_2<AggregatedSearchResult>
}
