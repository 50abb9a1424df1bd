/*
 * Fetches one page of hot recipes from the Pantry API and decodes the body into a list of
 * HotRecipe. The request carries page and per_page query parameters plus a field selection built
 * with PantryField. The returned Single emits the list, or fails on a network, parse or null
 * result.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import com.squareup.moshi.Types
import timber.log.Timber
import javax.inject.Inject

class PantryHotRecipeDataSource @Inject constructor(private val apiClient: PantryApiClient) : HotRecipeDataSource {

    override fun getHotRecipes(page: Int, perPage: Int): Single<List<HotRecipe>> {
        val query = QueryParams()
            .apply {
                put("page", page.toString())
                put("per_page", perPage.toString())
            }

        // Selects id, name, description and media on each recipe, and name and media on the nested
        // user object.
        val hotRecipeField = PantryField().apply {
            field("id", "name", "description", "media")
            addField("user".trim(), PantryField().apply {
                field("name", "media")
            })
        }

        return apiClient.get("/v1/hot_recipes", hotRecipeField.stringValue, query)
            .map<List<HotRecipe>> {
                // A parse failure goes to Timber.e and is rethrown, so the Single ends in error
                // rather than emitting.
                val hotRecipes = try {
                    moshi.adapter<List<HotRecipe>>(Types.newParameterizedType(List::class.java, HotRecipe::class.java)).fromJson(it.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // Moshi returns null when the body is a JSON null, so this turns that case into an
                // IllegalStateException error.
                checkNotNull(hotRecipes)
            }
    }
}
