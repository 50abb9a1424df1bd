/*
 * Loads the top category list through the API client and asks only for the fields that TopCategory
 * maps. The body is decoded as a JSON array with the shared Moshi instance. Decoding runs inside
 * map. A parse error or a null result is logged, reported as a decoding error with the request
 * URL, and rethrown, so the Single fails.
 */
package com.torvera.android.activities.datastore.topcategories

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryTopCategoriesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : TopCategoriesDataStore {

    override fun getCategories(): Single<List<TopCategory>> {
        val path = "/v1/top_categories"
        return apiClient.get(path, fields = buildFields()).map { response ->
            try {
                val json = response.body
                // A null decode result becomes an IllegalStateException here, so it is reported
                // through the same outer catch as a parse error.
                checkNotNull(
                    try {
                        moshi.adapter<List<TopCategory>>().fromJson(json)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                )
            } catch (e: Exception) {
                // Reports the URL rather than the body, and the body appears only in the local
                // error log.
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }
    }

    /**
     * Builds the field selector from the model's Kotlin property names. These names match their
     * JSON names today, so renaming a property would change the requested field even though its
     * Json annotation stays the same.
     */
    private fun buildFields(): String {
        return PantryField().run {
            field(TopCategory::id.name, TopCategory::title.name)
            field(TopCategory::media.name)
            field(TopCategory::stats.name)
            stringValue
        }
    }
}
