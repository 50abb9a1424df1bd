/*
 * Fetches one page of tsukurepo entries for a recipe and decodes the response body into a list of
 * RecipeTsukurepoContainer, returned as a Single. The request carries paging as query parameters
 * and a PantryField tree naming the top-level fields, the nested recipe with its user, and the
 * posting user. A decoding failure, or a null result, is logged, reported through
 * JsonDecodingErrorLog with the request URL, and rethrown so the Single ends in error.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryRecipesTsukureposDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipesTsukureposDataStore {
    /**
     * The reified moshi.adapter<T>() call below needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun getTsukurepos(recipeId: RecipeId, page: Int, perPage: Int): Single<List<RecipeTsukurepoContainer>> {
        // page and perPage go out as strings without checks, so page 2 with perPage 20 sends
        // page=2 and per_page=20.
        val pantryRequest = QueryParams()
        pantryRequest.put("page", page.toString())
        pantryRequest.put("per_page", perPage.toString())
        val pantryField = PantryField()
        pantryField.field(
            "id",
            "created",
            "body",
            "reply",
            "url",
            "tsukurepo2_id",
            "tofu_image_params"
        )
        val recipeField = PantryField()
        recipeField.field("name", "ingredients", "tofu_image_params")
        val recipeUserField = PantryField()
        recipeUserField.field("id", "name", "tofu_image_params")
        recipeField.addField("user", recipeUserField)
        pantryField.addField("recipe", recipeField)
        val userField = PantryField()
        userField.field("id", "name", "tofu_image_params")
        pantryField.addField("user", userField)
        return apiClient.get(
            "/v1/aggregated/tsukurepo/recipes/${recipeId.value}/tsukurepos",
            pantryField.stringValue,
            pantryRequest
        ).map { response ->
            try {
                val body = response.body
                // This inner catch logs a warning and rethrows, so the outer catch also sees the
                // same exception and logs it again at error level.
                val decoded = try {
                    moshi.adapter<List<RecipeTsukurepoContainer>>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // fromJson can return null, for example when the body is JSON null; throwing here
                // sends that case through the same reporting path as a parse error.
                decoded ?: throw IllegalStateException("Required value was null.")
            } catch (e: Exception) {
                // Report the failed decoding together with the request URL and the raw body
                JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
                // The raw response body is passed as the log message, so it appears next to the
                // stack trace.
                Timber.e(e, response.body)
                // Rethrowing inside map makes the returned Single emit onError and not a partial
                // list.
                throw e
            }
        }
    }
}
