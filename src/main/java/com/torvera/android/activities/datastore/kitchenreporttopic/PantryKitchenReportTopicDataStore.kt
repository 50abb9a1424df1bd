/*
 * Fetches one page of kitchen report topics from the API and decodes the response body into a
 * list. fetch builds the path and query, then maps the returned Single so that decoding runs when
 * the response arrives. A decoding exception or a null result is logged and reported as a
 * JsonDecodingErrorLog carrying the request URL. It is then rethrown, so the Single ends in error.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryKitchenReportTopicDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KitchenReportTopicDataStore {

    override fun fetch(
        page: Int,
        perPage: Int,
    ): Single<List<KitchenReportTopic>> {
        // The fields value asks for the default fields, the complemented topic list text, and a
        // nested recipe with id, name and its medium-square alternate media.
        val response: Single<GarageResponse> = apiClient.get(
            path = "/v1/kitchen_report_topics",
            queryParams = QueryParams().apply {
                put("page", page.toString())
                put("per_page", perPage.toString())
            }.put(
                "fields",
                "__default__,complemented_topic_list_text,recipe[id,name,media[alternates[medium-square]]]"
            ),
        )

        // Decodes the body; any failure is reported and rethrown.
        return response
            .map { garageResponse ->
                try {
                    val decoded = try {
                        moshi.adapter<List<KitchenReportTopic>>().fromJson(garageResponse.body)
                    } catch (ex: Exception) {
                        // A decoding failure is logged here as a warning and then again by the
                        // outer catch, which adds the raw body.
                        Timber.w(ex)
                        throw ex
                    }
                    // A body that is the JSON literal null decodes to null. checkNotNull then
                    // throws IllegalStateException, which the outer catch reports like any other
                    // failure.
                    checkNotNull(decoded)
                } catch (ex: Exception) {
                    val category = JsonDecodingErrorLog.raiseError(garageResponse.requestUrl.toString())
                    category.send()
                    Timber.e(ex, garageResponse.body)
                    throw ex
                }
            }
    }
}
