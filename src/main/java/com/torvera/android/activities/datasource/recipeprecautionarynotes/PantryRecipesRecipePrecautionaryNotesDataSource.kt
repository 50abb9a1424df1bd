/*
 * Holds a mapper that parses a pantry API response body into a list of recipe precautionary notes,
 * using the shared Moshi instance.
 */
package com.torvera.android.activities.datasource.recipeprecautionarynotes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import javax.inject.Inject
import timber.log.Timber

class PantryRecipesRecipePrecautionaryNotesDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : RecipesRecipePrecautionaryNotesDataSource {

    object PrecautionaryNotesMapper : Function<GarageResponse, List<RecipePrecautionaryNote>> {
        override fun apply(response: GarageResponse): List<RecipePrecautionaryNote> {
            return try {
                // A List<RecipePrecautionaryNote> adapter needs the parameterized type built
                // explicitly, because List::class.java alone has no element type.
                moshi.adapter<List<RecipePrecautionaryNote>>(
                    Types.newParameterizedType(List::class.java, RecipePrecautionaryNote::class.java)
                ).fromJson(response.body)
            } catch (e: Exception) {
                // Parse failures are logged and then rethrown, so the calling stream still fails.
                Timber.e(e)
                throw e
            } ?: throw NullPointerException("Response body is null")
        }
    }
}
