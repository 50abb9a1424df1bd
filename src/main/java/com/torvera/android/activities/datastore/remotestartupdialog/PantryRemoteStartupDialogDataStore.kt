/*
 * Fetches the startup dialog content from a fixed Android endpoint through the API client,
 * suspending on its Rx result, and decodes the body with the shared Moshi instance. A failed
 * request propagates straight from await; only decoding failures are logged here and then
 * rethrown.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryRemoteStartupDialogDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : RemoteStartupDialogDataStore {
    override suspend fun fetchDialogContent(): RemoteStartupDialogContent {
        val response = apiClient
            .get("/v1/aggregated/startup_dialog_box/android", Fields.getValue(RemoteStartupDialogContent::class.java)).await()
        try {
            val body = response.body
            val content = try {
                moshi.adapter<RemoteStartupDialogContent>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            return checkNotNull(content)
        } catch (e: Exception) {
            // Reached by a parse error or by a body that decodes to null, such as the literal
            // null, via checkNotNull; records the request URL, then rethrows.
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
