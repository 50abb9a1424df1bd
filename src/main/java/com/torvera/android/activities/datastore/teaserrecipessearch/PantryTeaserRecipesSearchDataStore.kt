/*
 * Fetches teaser recipes for a search from the Pantry API and decodes the response into a
 * TeaserRecipe. getSearchResults combines the fields string from buildFields with the query
 * parameters from buildParams and issues a GET. It decodes the body inside map, so any decoding
 * failure becomes the Single's error.
 */
package com.torvera.android.activities.datastore.teaserrecipessearch

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.getKeywordWithExcludedKeyword
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryTeaserRecipesSearchDataStore @Inject constructor(
    private val pantryApiClient: PantryApiClient
) : TeaserRecipesSearchDataStore {

    /**
     * Nests recipes, then media, then custom, so the requested fields mirror the Recipe, Media and
     * Custom shape that TeaserRecipe decodes.
     */
    private fun buildFields(): String {
        val field = PantryField()
        field.addField(
            "recipes".trim(),
            PantryField().also { media ->
                media.addField(
                    "media".trim(),
                    PantryField().also { custom -> custom.field("custom") }
                )
            }
        )
        return field.stringValue
    }

    private fun buildParams(searchParams: TeaserRecipesSearchDataStore.SearchParameter): QueryParams {
        return QueryParams().apply {
            put("keyword", searchParams.recipeSearchParams.getKeywordWithExcludedKeyword())
            put("per_page", searchParams.perPage.toString())
            // Sizes are sent as width x height: a width of 640 and a height of 360 give "640x360".
            put("image_size[recipe][top]", "${searchParams.recipeTopSize.width}x${searchParams.recipeTopSize.height}")
            put("image_size[recipe][normal]", "${searchParams.recipeNormalSize.width}x${searchParams.recipeNormalSize.height}")
        }
    }

    override fun getSearchResults(params: TeaserRecipesSearchDataStore.SearchParameter): Single<TeaserRecipe> {
        return pantryApiClient.get(
            "/v1/teaser_recipes/search",
            buildFields(),
            buildParams(params)
        ).map {
            // The inner catch logs a warning and rethrows. The outer catch then records a JSON
            // decoding error for the request URL and logs the raw body, so a parse failure is
            // logged twice before it reaches subscribers.
            try {
                val body = it.body
                val result = try {
                    moshi.adapter<TeaserRecipe>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // A null decode result is turned into an exception so that it passes through the
                // same error logging.
                result ?: throw IllegalStateException("Required value was null.")
            } catch (e: Exception) {
                JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                Timber.e(e, it.body)
                throw e
            }
        }
    }
}
