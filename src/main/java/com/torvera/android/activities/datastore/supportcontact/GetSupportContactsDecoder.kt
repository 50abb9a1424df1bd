/*
 * Works like the single-contact decoder but reads a JSON array into a List<SupportContact>; any
 * failure is logged as a decoding error with the request URL and then rethrown.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import timber.log.Timber

// Decodes the response body as a list; failures are logged with the request URL and rethrown.
object GetSupportContactsDecoder : (GarageResponse) -> List<SupportContact> {
    override fun invoke(response: GarageResponse): List<SupportContact> {
        return try {
            val body = response.body
            val contacts = try {
                moshi.adapter<List<SupportContact>>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // An empty array gives an empty list, so only a null body fails this check and reaches
            // the outer catch.
            checkNotNull(contacts)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
