/*
 * Fetches the precautionary notes of one recipe from the Pantry API and turns the response body
 * into a list of notes, delivered as a Single. The Moshi list adapter decodes the body inside map.
 * Any decoding failure is logged through Timber, reported to Sentry together with the request URL,
 * and then rethrown so that the Single ends in error.
 */
package com.torvera.android.activities.datastore.recipeprecautionarynotes

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single

class PantryRecipesRecipePrecautionaryNotesDataStore @Inject constructor(private val apiClient: PantryApiClient) :
    RecipesRecipePrecautionaryNotesDataStore {
    override fun getPrecautionaryNotes(recipeId: Long): Single<List<RecipePrecautionaryNote>> {
        // For example, a recipeId of 42 gives "/v1/recipes/42/recipe_precautionary_notes".
        val path = "/v1/recipes/$recipeId/recipe_precautionary_notes"
        val stringValue =
            PantryField().apply { field("title", "link", "note") }.stringValue
        return apiClient
            .get(path, stringValue)
            .map { response ->
                // Decode the body; on failure, record a breadcrumb and rethrow
                try {
                    val body = response.body
                    val decoded = try {
                        moshi.adapter<List<RecipePrecautionaryNote>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // The rethrow lets the outer catch report the same exception to Sentry as
                        // well.
                        throw e
                    }
                    // A body of literal JSON null decodes to null, and checkNotNull turns that
                    // into an IllegalStateException, which is also reported.
                    checkNotNull(decoded)
                } catch (e: Exception) {
                    val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                    SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                    // Rethrowing makes the Single emit an error instead of a value.
                    throw e
                }
            }
    }
}
