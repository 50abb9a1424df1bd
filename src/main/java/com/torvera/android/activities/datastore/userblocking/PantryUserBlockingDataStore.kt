package com.torvera.android.activities.datastore.userblocking

import androidx.datastore.preferences.protobuf.s_2

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException

import hj.d_2
import hj.l_2

import javax.inject.Inject

import org.json.JSONObject

import yi.b_2
import yi.f_2

/**
 * add and delete hit the same per-user blocking path with the target id in a JSON body; only the
 * HTTP method and the tolerated error status differ.
 */
class PantryUserBlockingDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UserBlockingDataStore {

    override fun add(userId: UserId, targetUserId: UserId): b_2 {
        val requestBody = JSONObject().put("target_user_id", targetUserId.value)

        val response = apiClient.post(
            path = "/v1/aggregated/users/${userId.value}/blocking",
            requestBody = requestBody.toString(),
        )
        // handleAddError is passed with the response so its 409 rule applies to this call.
        return l_2(s_2.b(response, response), ::handleAddError)
    }

    override fun delete(userId: UserId, targetUserId: UserId): b_2 {
        val requestBody = JSONObject().put("target_user_id", targetUserId.value)

        val response = apiClient.delete(
            path = "/v1/aggregated/users/${userId.value}/blocking",
            requestBody = requestBody.toString(),
        )
        // handleDeleteError is passed here, so 404 rather than 409 is the status it tolerates.
        return l_2(s_2.b(response, response), ::handleDeleteError)
    }

    // A 409 response from the API is treated as a successful completion
    private fun handleAddError(throwable: Throwable): f_2 =
        if (throwable is PantryException && throwable.errorStatus.statusCode == 409) {
            d_2.a
        } else {
            // Any other status, or a throwable that is not a PantryException, goes to b_2.d with
            // the original throwable.
            b_2.d(throwable)
        }

    // A 404 response from the API is treated as a successful completion
    private fun handleDeleteError(throwable: Throwable): f_2 =
        if (throwable is PantryException && throwable.errorStatus.statusCode == 404) {
            d_2.a
        } else {
            b_2.d(throwable)
        }
}
