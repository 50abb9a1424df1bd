/*
 * Obtains a login token for a URL by posting the URL as a text field to /v1/login_tokens through
 * the injected Pantry API client. The response body is then parsed with the shared Moshi instance.
 * Parse failures are logged and rethrown inside map, so they reach subscribers as an error of the
 * returned Single.
 */
package com.torvera.android.activities.datasource.logintokens

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.response.GarageResponse
import javax.inject.Inject
import io.reactivex.Single
import timber.log.Timber

class PantryLoginTokensDataSource @Inject constructor(private val apiClient: PantryApiClient) :
    LoginTokensDataSource {

    override fun fetch(url: String): Single<LoginToken> {
        return apiClient.post(
            path = "/v1/login_tokens",
            body = GarageRequestBody().apply {
                addText("url", url)
            }
        ).map { response: GarageResponse ->
            val loginToken = try {
                moshi.adapter(LoginToken::class.java).fromJson(response.body)
            } catch (e: Exception) {
                // Log the parse failure before propagating it
                Timber.e(e)
                throw e
            }
            // A null parse result throws IllegalStateException here, which also fails the Single
            // instead of emitting null.
            checkNotNull(loginToken)
        }
    }
}
