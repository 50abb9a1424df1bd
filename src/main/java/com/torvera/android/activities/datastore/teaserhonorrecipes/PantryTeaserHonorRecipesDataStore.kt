/*
 * Fetches one page of teaser honor recipes from the Pantry API and decodes the body with Moshi
 * into a list, inside the returned Single. When decoding fails, the error is logged with Timber,
 * reported to Sentry with the request URL, and rethrown, so the Single fails.
 */
package com.torvera.android.activities.datastore.teaserhonorrecipes

import com.torvera.android.activities.infra.PantryField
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

class PantryTeaserHonorRecipesDataStore @Inject constructor(private val pantryApiClient: PantryApiClient) : TeaserHonorRecipesDataStore {
    /**
     * Asks the API to return only the media field, which is the only property TeaserHonorRecipe
     * reads.
     */
    private fun buildFields(): String {
        val fieldBuilder = PantryField()
        fieldBuilder.field("media")
        return fieldBuilder.stringValue
    }

    /**
     * Page and perPage are sent as strings exactly as given, with no range check.
     */
    override fun getTeaserHonorRecipes(page: Int, perPage: Int): Single<List<TeaserHonorRecipe>> {
        val params = QueryParams()
        params.put("page", page.toString())
        params.put("per_page", perPage.toString())
        return pantryApiClient.get("/v1/teaser_honor_recipes", buildFields(), params).map {
            // Decoding failures are logged and reported with the request URL, then rethrown.
            try {
                val body = it.body
                // The inner catch logs the error and rethrows it, so the outer catch still reports
                // the same exception.
                val recipes = try {
                    moshi.adapter<List<TeaserHonorRecipe>>().fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // A body of JSON null decodes to null. checkNotNull then throws
                // IllegalStateException, and that error is reported as well.
                checkNotNull(recipes)
            } catch (e: Exception) {
                // The breadcrumb carries the request URL, so a Sentry event shows which page
                // request failed.
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, it.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", it, breadcrumb, e)
                throw e
            }
        }
    }
}
