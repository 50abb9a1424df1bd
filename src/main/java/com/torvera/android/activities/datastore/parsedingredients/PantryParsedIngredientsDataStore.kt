/*
 * Sends free text as the "text" query parameter to the parsed-ingredients endpoint and decodes the
 * response body with Moshi into ParsedIngredients. Any decoding failure is logged with Timber,
 * reported through JsonDecodingErrorLog with the request URL, and rethrown so the returned Single
 * fails.
 */
package com.torvera.android.activities.datastore.parsedingredients

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantryParsedIngredientsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : ParsedIngredientsDataStore {
    override fun getParsedIngredients(text: String): Single<ParsedIngredients> {
        val parameter = QueryParams().also {
            it.put("text", text)
        }
        return apiClient
            .get("/v1/parsed_ingredients", queryParams = parameter)
            .map {
                try {
                    val parsed = try {
                        moshi.adapter<ParsedIngredients>().fromJson(it.body)
                    } catch (e: Exception) {
                        // Logs a warning and rethrows, so the outer catch logs and reports the
                        // same exception again.
                        Timber.w(e)
                        throw e
                    }
                    // A null decode result becomes an IllegalStateException here, which the outer
                    // catch reports like any other decode failure.
                    checkNotNull(parsed)
                } catch (e: Exception) {
                    JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }
}
