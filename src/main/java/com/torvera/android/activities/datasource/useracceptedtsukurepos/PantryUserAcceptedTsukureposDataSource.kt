/*
 * Fetches one page of the tsukurepos received by a user and decodes the response body into a list
 * of UserAcceptedTsukurepoContainer. Paging goes in the query string. A PantryField with nested
 * user and recipe selections is sent as its string value. Parse failures and a null result reach
 * the caller as an error of the returned Single.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import com.squareup.moshi.Types
import timber.log.Timber
import javax.inject.Inject

class PantryUserAcceptedTsukureposDataSource @Inject constructor(private val apiClient: PantryApiClient) : UserAcceptedTsukureposDataSource {

    override fun getTsukurepos(userId: Long, page: Int, perPage: Int): Single<List<UserAcceptedTsukurepoContainer>> {
        // Both values are sent as decimal strings; for example, page 2 with perPage 20 becomes
        // page=2 and per_page=20.
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }

        val field = PantryField().apply {
            field(
                "id", "created", "body", "reply", "url", "tsukurepo2_id", "tofu_image_params"
            )
            // The nested user and recipe selections are separate PantryField instances attached
            // under their own names.
            addField("user", PantryField().apply { field("id", "name", "tofu_image_params") })
            addField("recipe", PantryField().apply { field("id", "name") })
        }

        // For example, userId 42 gives /v1/aggregated/tsukurepo/users/42/received_tsukurepos.
        val path = "/v1/aggregated/tsukurepo/users/$userId/received_tsukurepos"
        return apiClient
            .get(path, field.stringValue, queryParams)
            .map {
                val list = try {
                    moshi.adapter<List<UserAcceptedTsukurepoContainer>>(
                        Types.newParameterizedType(List::class.java, UserAcceptedTsukurepoContainer::class.java)
                    ).fromJson(it.body)
                } catch (e: Exception) {
                    // The exception is logged and then rethrown, so map turns it into an error of
                    // the Single.
                    Timber.e(e)
                    throw e
                }
                // fromJson yields null when the body is JSON null. checkNotNull then throws
                // IllegalStateException, which also ends the Single in error.
                checkNotNull(list)
            }
    }
}
