/*
 * Fetches season categories from the "/v1/season_categories" endpoint and decodes the response
 * body into a list of SeasonCategory using the shared moshi instance. The request carries a
 * field-selection string built by buildFields, and decoding runs inside the Single's map step. Any
 * decoding failure is logged, reported as a JSON decoding error tagged with the request URL, then
 * rethrown so the Single ends in error.
 */
package com.torvera.android.activities.datastore.seasoncategories

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantrySeasonCategoriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : SeasonCategoriesDataStore {

    /**
     * Requests exactly the keys that SeasonCategory reads, with media as a nested field.
     */
    private fun buildFields(): String {
        val pantryField = PantryField()
        pantryField.field("id", "title", "message")
        pantryField.field("media")
        return pantryField.stringValue
    }

    override fun getCategories(): Single<List<SeasonCategory>> {
        return apiClient.get(
            "/v1/season_categories",
            buildFields()
        ).map {
            // Decode the response body as a JSON array; failures are logged and rethrown
            try {
                val body = it.body
                val categories = try {
                    moshi.adapter<List<SeasonCategory>>().fromJson(body)
                } catch (e: Exception) {
                    // A parse failure is logged here as a warning, then logged again and reported
                    // by the outer catch.
                    Timber.w(e)
                    throw e
                }
                // Moshi returns null for a literal JSON null body, so checkNotNull turns that into
                // an IllegalStateException, which the outer catch handles.
                checkNotNull(categories)
            } catch (e: Exception) {
                JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                Timber.e(e, it.body)
                throw e
            }
        }
    }

}
