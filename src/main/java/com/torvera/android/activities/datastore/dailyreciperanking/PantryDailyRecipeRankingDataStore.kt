/*
 * Fetches a kitchen's most recent daily recipe ranking from the Pantry API and decodes the body
 * into a list of RankingRecipe. The Rx Single is awaited, so the call suspends until the response
 * arrives and its errors are thrown to the caller. Decode failures are logged, reported with the
 * request URL and rethrown.
 */
package com.torvera.android.activities.datastore.dailyreciperanking

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.rx2.await

class PantryDailyRecipeRankingDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : DailyRecipeRankingDataStore {

    override suspend fun getDailyRecipeRanking(id: KitchenId): List<RankingRecipe> {
        return apiClient.get(
            "/v1/kitchens/${id.value}/daily_user_recipe_rankings",
            queryParams = QueryParams().apply {
                put("date", "recent")
                // The fields filter names the response parts to return; ranking_date has no
                // property in RankingRecipe, so the generated adapter skips it.
                put("fields", "ranking_date,rank,page_view,up_down,recipe[id,name,media[custom,alternates]]")
            }
        )
            .await()
            .let { response ->
                try {
                    val body = response.body
                    // Warns and rethrows, so the outer catch still reports the same exception.
                    val decoded = try {
                        moshi
                            .adapter<List<RankingRecipe>>()
                            .fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // A JSON null body decodes to null and is made an error here, so it is
                    // reported like any other failure.
                    decoded ?: throw IllegalStateException("Required value was null.")
                } catch (e: Exception) {
                    // Report the failing request URL, then log the raw body
                    send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                    // The raw body is logged next to the exception to show what failed to decode.
                    Timber.e(e, response.body)
                    throw e
                }
            }
    }
}
