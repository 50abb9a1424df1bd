/*
 * Holds a mapper that parses a pantry API response body into a RecipeRelatedSearch, using the
 * shared Moshi instance.
 */
package com.torvera.android.activities.datasource.reciperelatedsearch

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import javax.inject.Inject
import timber.log.Timber

class PantryRecipeRelatedSearchDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipeRelatedSearchDataSource {

    object GetRecipeRelatedSearchMapper : Function<GarageResponse, RecipeRelatedSearch> {
        override fun apply(response: GarageResponse): RecipeRelatedSearch {
            // checkNotNull turns a null parse result, such as a JSON null body, into an
            // IllegalStateException.
            return checkNotNull(
                try {
                    moshi.adapter(RecipeRelatedSearch::class.java).fromJson(response.body)
                } catch (e: Exception) {
                    // Parse errors are logged, then rethrown unchanged.
                    Timber.e(e)
                    throw e
                }
            )
        }
    }
}
