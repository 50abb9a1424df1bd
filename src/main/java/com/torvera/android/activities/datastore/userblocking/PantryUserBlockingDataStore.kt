package com.torvera.android.activities.datastore.userblocking


import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException


import javax.inject.Inject

import org.json.JSONObject

import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * add and delete hit the same per-user blocking path with the target id in a JSON body; only the
 * HTTP method and the tolerated error status differ.
 */
class PantryUserBlockingDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UserBlockingDataStore {

    override fun add(userId: UserId, targetUserId: UserId): Completable {
        val requestBody = JSONObject().put("target_user_id", targetUserId.value)

        val response = apiClient.post(
            path = "/v1/aggregated/users/${userId.value}/blocking",
            body = requestBody.toString(),
        )
        // handleAddError is passed with the response so its 409 rule applies to this call.
        return response.ignoreElement().onErrorResumeNext(::handleAddError)
    }

    override fun delete(userId: UserId, targetUserId: UserId): Completable {
        val requestBody = JSONObject().put("target_user_id", targetUserId.value)

        val response = apiClient.delete(
            path = "/v1/aggregated/users/${userId.value}/blocking",
            body = requestBody.toString(),
        )
        // handleDeleteError is passed here, so 404 rather than 409 is the status it tolerates.
        return response.ignoreElement().onErrorResumeNext(::handleDeleteError)
    }

    // A 409 response from the API is treated as a successful completion
    private fun handleAddError(throwable: Throwable): CompletableSource =
        if (throwable is PantryException && throwable.errorStatus.statusCode == 409) {
            Completable.complete()
        } else {
            // Any other status, or a throwable that is not a PantryException, goes to Completable.error with
            // the original throwable.
            Completable.error(throwable)
        }

    // A 404 response from the API is treated as a successful completion
    private fun handleDeleteError(throwable: Throwable): CompletableSource =
        if (throwable is PantryException && throwable.errorStatus.statusCode == 404) {
            Completable.complete()
        } else {
            Completable.error(throwable)
        }
}
