/*
 * Declares an asynchronous lookup that takes a SearchParameter bundle and emits exactly one
 * TeaserRecipe result, or an error, as an RxJava Single.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeSearchParams
import io.reactivex.Single

interface TeaserRecipesSearchDataStore {

    /**
     * Groups the recipe search criteria with a page size and two image sizes, one for the top
     * recipe and one for the others.
     */
    data class SearchParameter(
        val recipeSearchParams: RecipeSearchParams,
        val perPage: Int,
        val recipeTopSize: Size,
        val recipeNormalSize: Size
    )

    fun getSearchResults(parameter: SearchParameter): Single<TeaserRecipe>
}
