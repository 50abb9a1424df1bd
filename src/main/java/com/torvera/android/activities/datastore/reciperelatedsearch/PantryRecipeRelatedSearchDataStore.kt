/*
 * Fetches related-search keywords for a recipe from the Pantry API and decodes the body into a
 * RecipeRelatedSearch, delivered as a Single. The recipe id travels as a query parameter. A failed
 * decode is logged through Timber, reported to Sentry with the request URL, and rethrown so that
 * the Single errors.
 */
package com.torvera.android.activities.datastore.reciperelatedsearch

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single

class PantryRecipeRelatedSearchDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipeRelatedSearchDataStore {

    override fun get(recipeId: Long): Single<RecipeRelatedSearch> {
        val query = QueryParams().apply {
            // For example, a recipeId of 42 becomes the query recipe_id=42.
            put("recipe_id", recipeId.toString())
        }
        return apiClient.get(path = "/v1/recipe_related_search", queryParams = query).map { response ->
            // Decode the body; on failure, record a breadcrumb and rethrow
            try {
                val body = response.body
                val decoded = try {
                    moshi.adapter<RecipeRelatedSearch>().fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    // The rethrow lets the outer catch also report this exception to Sentry.
                    throw e
                }
                // A body of literal JSON null decodes to null, and it is rejected here with an
                // IllegalStateException.
                checkNotNull(decoded)
            } catch (e: Exception) {
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                // Rethrowing turns the Single into an error instead of a value.
                throw e
            }
        }
    }
}
