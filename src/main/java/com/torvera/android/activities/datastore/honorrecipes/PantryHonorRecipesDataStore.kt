/*
 * Fetches one page of honor recipes from the Pantry API and decodes the response body into a list
 * of HonorRecipe. getHonorRecipes sends the field selection from buildFields along with the page
 * parameters, then maps the response through Moshi. A decode exception or a null result is
 * reported to Sentry, with the request URL as breadcrumb, and rethrown, so the returned Single
 * fails.
 */
package com.torvera.android.activities.datastore.honorrecipes

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantryHonorRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : HonorRecipesDataStore {

    /**
     * Builds the field-selection string for the request; the nested PantryField narrows the
     * embedded user object to its id and name.
     */
    private fun buildFields(): String {
        return PantryField().apply {
            field("id", "name")
            field("ingredients")
            addField(
                "user",
                PantryField().apply {
                    field("id", "name")
                },
            )
            field("media")
        }.stringValue
    }

    override fun getHonorRecipes(
        page: Int,
        perPage: Int,
    ): Single<List<HonorRecipe>> {
        return apiClient.get(
            path = "/v1/honor_recipes",
            fields = buildFields(),
            queryParams = QueryParams().apply {
                // page and perPage go out unchanged as strings; nothing here checks their range,
                // so zero or negative values reach the server as is.
                put("page", page.toString())
                put("per_page", perPage.toString())
            },
        ).map { response ->
            // Decode the body as a JSON array; decoding failures are logged and reported to Sentry, then rethrown.
            try {
                val body = response.body
                val json = try {
                    moshi.adapter<List<HonorRecipe>>().fromJson(body)
                } catch (e: Exception) {
                    // Only decode exceptions are logged to Timber here; the rethrow also sends
                    // them to the outer catch for Sentry reporting.
                    Timber.e(e)
                    throw e
                }
                // If the body is a JSON null, fromJson returns null; checkNotNull then throws
                // IllegalStateException, which is reported like a parse error but not logged to
                // Timber.
                checkNotNull(json)
            } catch (e: Exception) {
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                throw e
            }
        }
    }
}
