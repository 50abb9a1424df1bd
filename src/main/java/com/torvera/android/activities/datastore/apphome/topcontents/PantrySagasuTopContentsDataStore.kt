/*
 * Fetches the regular sagasu home contents from the Pantry API and turns the response body into a
 * filtered list of AppHomeContents. getRegularContents builds query parameters from a Parameter,
 * issues a GET through apiClient, and passes the resulting Single through the function that
 * mapResponse returns. Inside that function the body is decoded with the shared moshi instance.
 * Any decoding failure is logged, reported with the request URL and rethrown, so the Single ends
 * in an error, and UnexpectedContents entries are dropped from a successful result. No state is
 * kept between calls.
 */
package com.torvera.android.activities.datastore.apphome.topcontents

import com.torvera.android.activities.datastore.apphome.AppHomeContents
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantrySagasuTopContentsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
): SagasuTopContentsDataStore {
    override fun getRegularContents(params: SagasuTopContentsDataStore.Parameter): Single<List<AppHomeContents>> {
        return apiClient.get(
            "/v1/aggregated/android_home/sagasu_contents_regular",
            queryParams = buildParams(params)
        ).let(mapResponse())
    }

    /**
     * content_ids is always sent, comma-joined, even when the list is empty (then the value is an
     * empty string). Each image size is added only when it is non-null, written as width x height.
     * Example: contentIds ["a","b"] with a vertical size of 320 by 240 gives content_ids=a,b and
     * recipe_list_vertical[image_size][recipe]=320x240.
     */
    internal fun buildParams(params: SagasuTopContentsDataStore.Parameter): QueryParams {
        return QueryParams().apply {
            put("content_ids", params.contentIds.joinToString(","))
            params.recipeListVerticalImageSize?.let { put("recipe_list_vertical[image_size][recipe]", "${it.width}x${it.height}") }
            params.recipeListCarouselImageSize?.let { put("recipe_list_carousel[image_size][recipe]", "${it.width}x${it.height}") }
            params.honorRecipeCategoriesImageSize?.let { put("honor_recipe_categories[image_size][recipe]", "${it.width}x${it.height}") }
        }

    }

    /**
     * Returned as a function from Single to Single so it can be applied with let. Because the work
     * runs inside map, any exception thrown here becomes the Single's error.
     */
    private fun mapResponse(): (Single<GarageResponse>) -> Single<List<AppHomeContents>> {
        return {
            it.map { response ->
                // Decoding failures are reported with the request URL before being rethrown.
                val contentsList: List<AppHomeContents> = try {
                    val body = response.body
                    // The inner catch only logs through Timber and rethrows, so the outer catch
                    // still reports the same exception.
                    val parsed = try {
                        moshi.adapter<List<AppHomeContents>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // A null decode result fails here with IllegalStateException, which the outer
                    // catch reports like a parse error.
                    checkNotNull(parsed)
                } catch (e: Exception) {
                    val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                    // Reported at ERROR level with the whole response attached, then rethrown so
                    // subscribers see the failure.
                    SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                    throw e
                }
                // Only recognised kinds reach callers; a response made up entirely of unexpected
                // entries yields an empty list.
                contentsList
                    .filter { contents ->
                        contents !is AppHomeContents.UnexpectedContents
                    }
            }
        }
    }
}
