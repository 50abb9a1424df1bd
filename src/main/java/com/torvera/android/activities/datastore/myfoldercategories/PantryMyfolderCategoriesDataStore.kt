/*
 * Fetches bookmark categories from /v1/users/{loginUserId}/bookmark_categories through
 * PantryApiClient and decodes the body into a list of MyfolderCategory. Each request sends
 * visibility=public, adds parent_id only when a parent is given, and asks for the fields
 * registered for MyfolderCategory. A decoding error is logged, reported with the request URL and
 * rethrown to the caller.
 */
package com.torvera.android.activities.datastore.myfoldercategories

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

class PantryMyfolderCategoriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : MyfolderCategoriesDataStore {
    override suspend fun fetchMyfolderCategories(parentCategoryId: MyfolderCategoryId?): List<MyfolderCategory> {
        val additionalQueryMap = QueryParams().apply {
            put("visibility", "public")
            if (parentCategoryId != null) {
                // For example, a parent id of 12 adds parent_id=12; with null, only visibility is
                // sent.
                put("parent_id", parentCategoryId.value.toString())
            }
        }
        // await suspends until the Rx request finishes and rethrows its error, so a network
        // failure never reaches the decoding report below.
        val response = apiClient.get(
            "/v1/users/{loginUserId}/bookmark_categories",
            Fields.getValue(MyfolderCategory::class.java),
            additionalQueryMap
        ).await()
        // Decoding failures are reported with the request URL and rethrown.
        return try {
            val decoded = try {
                moshi.adapter<List<MyfolderCategory>>().fromJson(response.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A JSON null body decodes to null; checkNotNull turns it into an exception that is
            // reported like a parse failure.
            checkNotNull(decoded)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
