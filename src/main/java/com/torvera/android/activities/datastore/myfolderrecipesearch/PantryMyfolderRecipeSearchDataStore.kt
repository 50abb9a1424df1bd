/*
 * Implements the search contract with GET requests to one aggregated search endpoint through the
 * API client, awaiting the Rx result inside a coroutine and decoding the body with Moshi. Both
 * methods share the same decoding path. A parse exception or a null result sends a decoding error
 * log carrying the request URL and then is rethrown. Failures from the request or await itself
 * propagate without that log, because they happen before the try.
 */
package com.torvera.android.activities.datastore.myfolderrecipesearch

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryMyfolderRecipeSearchDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
): MyfolderRecipeSearchDataStore {

    override suspend fun searchMyfolderRecipes(categoryId: MyfolderCategoryId, page: Int): SearchResult {
        val response = apiClient.get(
            "/v1/aggregated/clips/search",
            Fields.getValue(SearchResult::class.java),
            QueryParams().apply {
                // The category is sent by its underlying value as a string, and both methods
                // always add page and public visibility.
                put("bookmark_category_id", categoryId.value.toString())
                put("page", page.toString())
                put("visibility", "public")
            },
        ).await()
        return try {
            // The inner catch only adds a warning log and rethrows, so a parse failure is logged
            // here and again by the outer catch.
            val searchResult = try {
                moshi.adapter<SearchResult>().fromJson(response.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // checkNotNull turns a null parse result into IllegalStateException, which the outer
            // catch then reports like any parse failure.
            checkNotNull(searchResult)
        } catch (e: Exception) {
            // Report the failing endpoint before rethrowing
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(e, response.body)
            throw e
        }
    }

    override suspend fun searchMyfolderRecipes(
        keyword: String?,
        page: Int,
        untagged: Boolean,
    ): SearchResult {
        val response = apiClient.get(
            "/v1/aggregated/clips/search",
            Fields.getValue(SearchResult::class.java),
            QueryParams().apply {
                // A null keyword leaves the parameter out instead of sending an empty value.
                keyword?.let { put("keyword", keyword) }
                put("page", page.toString())
                put("visibility", "public")
                // Only true is sent; false omits the parameter.
                if (untagged) put("untagged", "true")
            },
        ).await()
        return try {
            val searchResult = try {
                moshi.adapter<SearchResult>().fromJson(response.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            checkNotNull(searchResult)
        } catch (e: Exception) {
            // Report the failing endpoint before rethrowing
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(e, response.body)
            throw e
        }
    }
}
