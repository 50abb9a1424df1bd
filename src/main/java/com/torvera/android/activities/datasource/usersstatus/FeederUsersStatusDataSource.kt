/*
 * Fetches the follow counts for the login user from the feeder status endpoint and parses the
 * response body into a UsersStatus with Moshi. Any parse exception is logged and rethrown, so the
 * Single fails instead of emitting.
 */
package com.torvera.android.activities.datasource.usersstatus

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class FeederUsersStatusDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersStatusDataSource {

    override fun getStatus(): Single<UsersStatus> {
        return apiClient.get("/v1/feeder/users/{loginUserId}/status")
                .map { response ->
                    val usersStatus = try {
                        moshi.adapter(UsersStatus::class.java).fromJson(response.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // A body of JSON null makes fromJson return null; checkNotNull turns that into
                    // an IllegalStateException, which fails the Single.
                    checkNotNull(usersStatus)
                }
    }
}
