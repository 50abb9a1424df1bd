/*
 * Registers a push notification token with the server. It posts the token and the app's version
 * code as a JSON body to the user's token path. The response is reduced to a Completable.
 */
package com.torvera.android.activities.datasource.pushnotificationtokens

import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Completable
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class PantryPushNotificationTokensDataSource @Inject constructor(
    private val apiClient: PantryApiClient,
    private val appVersion: AppVersion
) : PushNotificationTokensDataSource {

    companion object {
        /**
         * The {loginUserId} placeholder is sent unfilled, because this class supplies no user id.
         */
        private const val path = "/v1/users/{loginUserId}/push_notification_tokens"
    }
    @Throws(JSONException::class)
    override fun registerToken(token: String): Completable {
        val params = JSONObject().apply {
            put("notification_token", token)
            put("version_code", appVersion.versionCode)
        }
        // ignoreElement drops the response body, so callers only see completion or an error.
        return apiClient.post(path, body = params.toString()).ignoreElement()
    }
}
