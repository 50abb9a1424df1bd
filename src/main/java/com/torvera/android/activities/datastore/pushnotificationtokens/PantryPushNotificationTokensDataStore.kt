/*
 * Registers a push notification token with the server by posting it as a JSON body together with
 * the current app version code. ignoreElement discards the response, so the caller sees only
 * completion or an error.
 */
package com.torvera.android.activities.datastore.pushnotificationtokens

import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Completable
import javax.inject.Inject
import org.json.JSONObject

class PantryPushNotificationTokensDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
    private val appVersion: AppVersion,
) : PushNotificationTokensDataStore {

    private val path: String = "/v1/users/{loginUserId}/push_notification_tokens"

    override fun registerToken(token: String): Completable {
        val queryParameters = JSONObject().apply {
            put("notification_token", token)
            put("version_code", appVersion.versionCode)
        }.toString()
        return apiClient.post(path, body = queryParameters).ignoreElement()
    }
}
