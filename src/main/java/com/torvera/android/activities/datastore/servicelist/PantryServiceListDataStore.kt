/*
 * Requests the timeline path from the API client with fixed query parameters plus the app version.
 * It then decodes each response body as a list of ServiceListContent. Any decoding failure is
 * logged and rethrown so the caller sees the error.
 */
package com.torvera.android.activities.datastore.servicelist

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import timber.log.Timber
import javax.inject.Inject

class PantryServiceListDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : ServiceListDataStore {
    override fun getContents(appVersionCode: String) = apiClient.get(
        path = "/v1/users/{loginUserId}/timeline",
        queryParams = QueryParams()
            .put("os", "android")
            .put("version", appVersionCode)
            .put("thumbs", "3")
            .put("width", "300")
            .put("fields", "__default__")
    ).map {
        try {
            // A parse exception is logged as a warning here, then rethrown so that the outer
            // handler also reports it.
            val decoded = try {
                moshi.adapter<List<ServiceListContent>>().fromJson(it.body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A literal JSON null body decodes to null, so it is turned into an exception that
            // keeps the result non-null and also reaches the outer catch.
            decoded ?: throw IllegalStateException("Required value was null.")
        } catch (e: Exception) {
            // Each failure in this block, whether parse or null, sends one decoding-error log with
            // the request URL and logs the raw body before rethrowing.
            send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
            Timber.e(e, it.body)
            throw e
        }
    }
}
