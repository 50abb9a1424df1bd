/*
 * Fetches the tsukurepo list top banner from a fixed endpoint through PantryApiClient and decodes
 * the response body into Banner with the shared moshi instance. Decoding failures are logged,
 * reported to Sentry with a breadcrumb carrying the request URL, and rethrown, so the returned
 * Single ends in error.
 */
package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlin.reflect.typeOf
import timber.log.Timber
import io.reactivex.Single

class PantryTsukurepoListTopBannerDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : TsukurepoListTopBannerDataStore {

    override fun fetchBanner(): Single<Banner> {
        val uri = "/v1/aggregated/android/get_tsukurepo_list_page_top_frame_banner"
        return apiClient.get(uri)
            .map { garageResponse: GarageResponse ->
                try {
                    val body = garageResponse.body
                    val decoded = try {
                        moshi.adapter<Banner>(typeOf<Banner>()).fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // A body that decodes to null, such as the JSON literal null, throws
                    // IllegalStateException here; it reaches the outer catch but skips the Timber
                    // log.
                    checkNotNull(decoded)
                } catch (e: Exception) {
                    val breadcrumb = BreadcrumbFactory.create(
                        JsonDecodingErrorLog, garageResponse.requestUrl.toString()
                    )
                    SentryReporter.report(
                        breadcrumb, SentryLevel.ERROR, "GarageResponse", garageResponse, breadcrumb, e
                    )
                    throw e
                }
            }
    }
}
