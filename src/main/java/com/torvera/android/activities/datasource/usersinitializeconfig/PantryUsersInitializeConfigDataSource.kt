/*
 * Fetches the user's initialize config as a Single by a GET on the initialize_config path with
 * os=android, parsing the response body with the shared Moshi instance; parse failures are logged
 * and rethrown, ending the Single in error.
 */
package com.torvera.android.activities.datasource.usersinitializeconfig

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryUsersInitializeConfigDataSource @Inject constructor(private val apiClient: PantryApiClient) : UsersInitializeConfigDataSource {

    override fun get(): Single<UsersInitializeConfig> {
        return apiClient.get(
            "/v1/users/{loginUserId}/initialize_config",
            queryParams = QueryParams().apply {
                params["os"] = "android"
            }
        ).map {
            val config = try {
                val adapter = moshi.adapter(UsersInitializeConfig::class.java)
                adapter.fromJson(it.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A null parse result becomes an IllegalStateException, also an error.
            checkNotNull(config)
        }
    }
}
