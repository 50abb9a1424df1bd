/*
 * Fetches one page of the tsukurepos a user has received from the Pantry API and decodes the
 * response body into a list of UserAcceptedTsukurepoContainer. getTsukurepos builds paging query
 * parameters and a nested field selection, then issues a GET through the injected client. It maps
 * the resulting Single through a Moshi decode, so any decoding failure is logged, reported to
 * Sentry with the request URL as a breadcrumb, and rethrown so the Single emits an error.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import timber.log.Timber
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import io.sentry.SentryLevel
import javax.inject.Inject
import com.squareup.moshi.adapter
import io.reactivex.Single

class PantryUserAcceptedTsukureposDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UserAcceptedTsukureposDataStore {

    override fun getTsukurepos(
        userId: Long,
        page: Int,
        perPage: Int
    ): Single<List<UserAcceptedTsukurepoContainer>> {
        // Paging values are sent as strings; for example, page 2 with perPage 20 becomes page=2
        // and per_page=20.
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }

        // Selects the top-level tsukurepo fields plus nested user and recipe sub-objects; the
        // stringValue of this selection is the field argument of the GET.
        val field = PantryField().apply {
            field(
                "id",
                "created",
                "body",
                "reply",
                "url",
                "tsukurepo2_id",
                "tofu_image_params",
            )
            addField(
                "user".trim(),
                PantryField().apply {
                    field("id", "name", "tofu_image_params")
                }
            )
            addField(
                "recipe",
                PantryField().apply {
                    field("id", "name")
                }
            )
        }

        return apiClient.get(
            "/v1/aggregated/tsukurepo/users/$userId/received_tsukurepos",
            field.stringValue,
            queryParams
        ).map { response: GarageResponse ->
            try {
                val body = response.body
                // The inner catch only logs through Timber and rethrows, so the outer catch still
                // reports the same exception.
                val decoded: List<UserAcceptedTsukurepoContainer>? = try {
                    moshi.adapter<List<UserAcceptedTsukurepoContainer>>().fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // A JSON literal null body makes fromJson return null; checkNotNull turns that
                // into an IllegalStateException, which the outer catch reports like any other
                // decode failure.
                checkNotNull(decoded)
            } catch (e: Exception) {
                // Records the failed decoding before rethrowing
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                throw e
            }
        }
    }
}
