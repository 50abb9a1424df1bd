/*
 * Fetches one page of recipes from /v1/recipes, asking only for selected fields, and decodes the
 * body as a JSON array of Recipe with Moshi. Network errors propagate unchanged from await.
 * Decoding failures are logged, reported as a decoding error log with the request URL, and then
 * rethrown.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PantryRecentRecipeDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RecentRecipeDataStore {

    override suspend fun fetchRecipes(page: Int, perPage: Int): List<Recipe> {
        // Selects id, name, media, url and ingredients, plus only the name of the nested user.
        val pantryField = PantryField().apply {
            field("id", "name", "media", "url", "ingredients")
            addField(
                "user", PantryField().apply {
                    field("name")
                },
            )
        }.stringValue
        // page and perPage are sent exactly as given; nothing here checks their range.
        val queryParams = QueryParams()
            .put("per_page", perPage.toString())
            .put("page", page.toString())

        val response = apiClient.get(path = "/v1/recipes", fields = pantryField, queryParams = queryParams)
            .await()
        return try {
            // The inner catch logs a warning and rethrows, so the outer catch still reports the
            // same failure.
            val recipes = try {
                val responseAdapter = moshi.adapter<List<Recipe>>()
                responseAdapter.fromJson(response.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // If the body decodes to null, checkNotNull throws IllegalStateException, which is
            // then reported like any other decoding failure.
            checkNotNull(recipes)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
