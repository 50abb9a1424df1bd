/*
 * Turns a single-contact API response into a SupportContact by parsing the body with the shared
 * Moshi instance; any failure is logged as a JSON decoding error tagged with the request URL and
 * then rethrown.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import timber.log.Timber

// Decodes the response body; failures are logged with the request URL and rethrown.
object GetSupportContactDecoder : (GarageResponse) -> SupportContact {
    override fun invoke(response: GarageResponse): SupportContact {
        return try {
            val body = response.body
            val contact = try {
                moshi.adapter<SupportContact>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // If the body is a JSON null, parsing returns null, and checkNotNull turns that into
            // an IllegalStateException for the outer catch.
            checkNotNull(contact)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
