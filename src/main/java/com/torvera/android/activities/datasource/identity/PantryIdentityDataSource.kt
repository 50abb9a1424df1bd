/*
 * Sends the device-ID account merge through the shared PantryApiClient, building the same body as
 * DeviceIdAccountMergingSubscriber.
 */
package com.torvera.android.activities.datasource.identity

import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Completable
import org.json.JSONObject
import javax.inject.Inject

class PantryIdentityDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : IdentityDataSource {

    fun deviceIdAccountMergings(fromUserDeviceId: String, fromUserId: Long?, allowMergeToDeviceIdOnlyUser: Boolean): Completable {
        val body = JSONObject().apply {
            put("from_user_device_identifier", fromUserDeviceId)
            fromUserId?.let { put("from_user_id", it) }
            if (allowMergeToDeviceIdOnlyUser) put("allow_merge_to_device_id_only_user", true)
        }

        // ignoreElement discards the response, so callers see only completion or the request's
        // error.
        return apiClient.post(
            "/v1/identity/device_id_account_mergings",
            body = "$body"
        ).ignoreElement()
    }
}
