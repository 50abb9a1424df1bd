/*
 * Fetches one page of tsukurepos for a recipe through PantryApiClient and parses the response body
 * into a list of RecipeTsukurepoContainer. getTsukurepos builds paging query params and a nested
 * field selection, issues a GET, and maps the Single's response body through a Moshi list adapter.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryRecipesTsukureposDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipesTsukureposDataSource {

    override fun getTsukurepos(recipeId: Long, page: Int, perPage: Int): Single<List<RecipeTsukurepoContainer>> {
        // Paging values go out as decimal strings, e.g. page 2 with perPage 20 becomes page=2 and
        // per_page=20.
        val params = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }

        // The selection nests a user inside recipe and adds a separate top-level user; stringValue
        // turns the whole tree into the one value passed to get.
        val pantryField = PantryField().apply {
            field(
                "id",
                "created",
                "body",
                "reply",
                "url",
                "tsukurepo2_id",
                "tofu_image_params"
            )
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field(
                        "name",
                        "ingredients",
                        "tofu_image_params"
                    )
                    addField(
                        "user".trim(),
                        PantryField().apply { field("id", "name", "tofu_image_params") }
                    )
                }
            )
            addField(
                "user".trim(),
                PantryField().apply { field("id", "name", "tofu_image_params") }
            )
        }.stringValue

        val url = "/v1/aggregated/tsukurepo/recipes/$recipeId/tsukurepos"

        return apiClient.get(
            url,
            pantryField,
            params
        ).map { garageResponse ->
            val list = try {
                val type = Types.newParameterizedType(List::class.java, RecipeTsukurepoContainer::class.java)
                val jsonAdapter = moshi.adapter<List<RecipeTsukurepoContainer>>(type)
                jsonAdapter.fromJson(garageResponse.body)
            } catch (e: Exception) {
                // Logging then rethrowing makes the Single fail with the original parse exception.
                Timber.e(e)
                throw e
            }
            // fromJson yields null for a JSON null body, so checkNotNull turns that into an
            // IllegalStateException error instead of emitting null.
            checkNotNull(list)
        }
    }
}
