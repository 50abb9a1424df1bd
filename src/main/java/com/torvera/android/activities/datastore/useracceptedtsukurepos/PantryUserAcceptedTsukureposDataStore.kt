package com.torvera.android.activities.datastore.useracceptedtsukurepos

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
import kotlin.reflect.typeOf
import ul.t_2

class PantryUserAcceptedTsukureposDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UserAcceptedTsukureposDataStore {

    override fun getTsukurepos(
        userId: Long,
        page: Int,
        perPage: Int
    ): t_2<List<UserAcceptedTsukurepoContainer>> {
        // page and perPage go out unchanged as decimal strings. Zero or negative values are not
        // checked here and reach the server as given.
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }

        // This list decides which attributes the response carries. A field an adapter requires
        // must be requested here, or decoding fails with a missing-property error.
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
                com.google.android.gms.internal.measurement.t_2.c(
                    this,
                    vn.t_2.X0("user").toString(),
                    PantryField().apply {
                        field("id", "name", "tofu_image_params")
                    },
                    "recipe"
                ),
                PantryField().apply {
                    // The Recipe adapter needs both id and name and throws if either is absent.
                    field("id", "name")
                }
            )
        }

        return apiClient.get(
            "/v1/aggregated/tsukurepo/users/$userId/received_tsukurepos",
            field.stringValue,
            queryParams
        ).s { response: GarageResponse ->
            try {
                val body = response.body
                // The inner catch logs the exception and rethrows it, so the outer catch still
                // reports it.
                val decoded: List<UserAcceptedTsukurepoContainer>? = try {
                    com.google.android.gms.cloudmessaging.t_2.j(
                        moshi,
                        typeOf<List<UserAcceptedTsukurepoContainer>>()
                    ).fromJson(body)
                } catch (e: Exception) {
                    mp.a_2.a.e(e)
                    throw e
                }
                // A JSON null body decodes to null. checkNotNull turns that into
                // IllegalStateException, which is reported like any decoding failure.
                checkNotNull(decoded)
            } catch (e: Exception) {
                // Records the failed decoding before rethrowing
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.i)
                // The report carries the request URL and the response. The exception is rethrown
                // so the caller still sees the failure.
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                throw e
            }
        }
    }
}
