/*
 * Fetches ingredient suggestions for a title through the API client and decodes the response body
 * into TitleToIngredients with the shared Moshi instance. Decoding runs inside map. A parse
 * failure or a null result is logged, reported as a JSON decoding error with the request URL, and
 * rethrown, so the Single ends in error.
 */
package com.torvera.android.activities.datastore.titletoingredients

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryTitleToIngredientsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : TitleToIngredientsDataStore {

    override fun getTitleToIngredients(title: String): Single<TitleToIngredients> {
        // The title goes unchanged into the query parameter, so an empty title is still sent.
        val queryParams = QueryParams().apply { put("query", title) }
        return apiClient.get("/v1/title-to-ingredients/suggestions", queryParams = queryParams).map { response ->
            try {
                val json = response.body
                // checkNotNull turns a null decode result into an IllegalStateException, which the
                // outer catch then handles like a parse error.
                checkNotNull(
                    try {
                        moshi.adapter<TitleToIngredients>().fromJson(json)
                    } catch (e: Exception) {
                        // The inner catch only logs at warn level and rethrows, so the outer catch
                        // still reports the failure.
                        Timber.w(e)
                        throw e
                    }
                )
            } catch (e: Exception) {
                // Every failure sends a decoding error log, logs the body at error level, and
                // rethrows.
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }
    }

    private companion object
}
