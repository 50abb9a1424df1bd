/*
 * Runs a keyword search within one subfolder through the API client and decodes the response body
 * into RecipesWithCount with the shared Moshi instance. The request is awaited before any parsing,
 * so a network failure propagates without the decoding-error log. Any parse failure, or a body
 * that decodes to null, is logged and sent as a JSON decoding error before being rethrown to the
 * caller.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import timber.log.Timber
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class PantryMyfolderSubfolderRecipeSearchDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : MyfolderSubfolderRecipeSearchDataStore {

    override suspend fun searchSubfolderRecipes(subfolder: MyfolderSubfolderId.Subfolder, keyword: String, page: Int, perPage: Int): RecipesWithCount {
        // The subfolder is interpolated by its string form, so that form must match the path
        // segment the endpoint expects.
        val url = "/v1/bookmark_tags/$subfolder/recipes/search"
        val fields = Fields.getValue(RecipesWithCount::class.java)
        val queryParams = QueryParams()
        queryParams.put("keyword", keyword)
        queryParams.put("page", page.toString())
        queryParams.put("per_page", perPage.toString())
        // Visibility is fixed to public on every call and is not a caller option.
        queryParams.put("visibility", "public")
        // Awaits the single response of the request
        val response = apiClient.get(url, fields, queryParams).await()
        return try {
            val body = response.body
            // The inner catch only adds a warning log and rethrows, so the outer catch still
            // records the decoding error for the same exception.
            val decoded = try {
                moshi.adapter<RecipesWithCount>().fromJson(body)
            } catch (exception: Exception) {
                Timber.w(exception)
                throw exception
            }
            // A body that decodes to null, such as a JSON null literal, throws
            // IllegalStateException here, which the outer catch also reports.
            decoded ?: error("Required value was null.")
        } catch (exception: Exception) {
            // The failing request URL is sent with the log, and the raw body goes to the error log
            // for diagnosis.
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(exception, response.body)
            throw exception
        }
    }
}
