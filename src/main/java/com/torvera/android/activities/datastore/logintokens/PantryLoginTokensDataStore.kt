/*
 * Requests a login token for a URL by posting the URL as a text field to /v1/login_tokens through
 * PantryApiClient. The response body is then decoded into a LoginToken inside the Single's map. A
 * decoding failure is logged, reported as a JSON decoding error tagged with the request URL, and
 * rethrown, so the Single ends in an error.
 */
package com.torvera.android.activities.datastore.logintokens

import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.GarageRequestBody
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryLoginTokensDataStore @Inject constructor(private val apiClient: PantryApiClient) : LoginTokensDataStore {
    override fun fetch(url: String): Single<LoginToken> {
        val body = GarageRequestBody().apply {
            addText("url", url)
        }

        return apiClient.post("/v1/login_tokens", body = body).map { response ->
            // Decoding failures are reported with the request URL and rethrown.
            try {
                val decoded = try {
                    // A parse exception is logged as a warning here and then rethrown to the outer
                    // catch, which reports it and logs it again.
                    moshi.adapter<LoginToken>().fromJson(response.body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // fromJson returns null for a JSON null body; checkNotNull turns that into an
                // IllegalStateException, which the outer catch reports like a parse failure.
                checkNotNull(decoded)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }
    }
}
