/*
 * Fetches the user's follow counts from the remote status endpoint through PantryApiClient and
 * decodes the response body into UsersStatus with the shared moshi instance, as a Single.
 */
package com.torvera.android.activities.datastore.usersstatus

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class FeederUsersStatusDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersStatusDataStore {

    override fun getStatus(): Single<UsersStatus> {
        return apiClient.get("/v1/feeder/users/{loginUserId}/status")
            .map { response ->
                val body = response.body
                // A null decode result, such as a body of JSON null, becomes an
                // IllegalStateException, so the Single fails instead of emitting null.
                checkNotNull(
                    try {
                        moshi.adapter<UsersStatus>()
                            .fromJson(body)
                    } catch (e: Exception) {
                        // Logs the parse failure, then rethrows it so the Single still reports it.
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }
}
