/*
 * Fetches hashtag suggestions for a query and recipe from the Pantry API and decodes the JSON body
 * into HashtagCandidates. Decoding runs inside the Single's map, so any exception thrown there
 * reaches subscribers as an error of that Single.
 */
package com.torvera.android.activities.datastore.autocompletehashtag

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single

class PantryAutoCompleteHashtagDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : AutoCompleteHashtagDataStore {

    override fun getHashtagCandidates(query: String, recipeId: RecipeId): Single<HashtagCandidates> {
        return apiClient.get(
            "/v1/aggregated/tsukurepo/autocomplete_hashtag",
            queryParams = QueryParams().apply {
                put("query", query)
                put("recipe_id", recipeId.value.toString())
            }
        )
            .map {
                // Any decode failure, including a null result, is reported with the request URL
                // and logged with the raw body before being rethrown.
                try {
                    val body = it.body
                    // The inner catch only adds a warning and rethrows, so the outer catch still
                    // reports the same exception.
                    val decoded = try {
                        moshi
                            .adapter<HashtagCandidates>()
                            .fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // fromJson returns null for a JSON null body; turning that into an exception
                    // sends it through the same reporting path.
                    decoded ?: throw IllegalStateException("Required value was null.")
                } catch (e: Exception) {
                    // Report the failing request URL, then log the raw body
                    send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }
}
