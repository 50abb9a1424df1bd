/*
 * Fetches the statistics for one recipe from the API and decodes the response body into
 * RecipeStats using the shared moshi instance. It builds a field selection naming nested recipe
 * fields and top-level stat fields, sends a GET and suspends until the response arrives. A
 * decoding failure or a null result is logged and reported with the request URL, then rethrown to
 * the caller.
 */
package com.torvera.android.activities.datastore.recipestats

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryRecipeStatsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipeStatsDataStore {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getRecipeStats(id: RecipeId): RecipeStats {
        // The inner PantryField limits "recipe" to four subfields, and the outer field call lists
        // the top-level stat keys; stringValue turns the whole tree into the fields argument.
        val fields = PantryField().apply {
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field(
                        "id",
                        "name",
                        "media",
                        "published"
                    )
                }
            )
            field(
                "date", "daily_stats", "total_pv", "myfolder_total_count",
                "print_total_count", "referred_total_count",
                "total_pv_via_tsukurepo", "tsukurepos"
            )
        }.stringValue

        // Request failures are thrown here, outside the try, so they are not reported as decoding
        // errors.
        val response = apiClient.get("/v1/recipes/${id.value}/stats", fields).await()
        try {
            val body = response.body
            val stats = try {
                // The inner catch logs at warn level and rethrows, so a parse failure is logged
                // twice but reported once by the outer catch.
                moshi.adapter<RecipeStats>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A body of JSON null makes fromJson return null; checkNotNull then throws
            // IllegalStateException, which the outer catch also reports.
            return checkNotNull(stats)
        } catch (e: Exception) {
            // Report the failing request before rethrowing
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
