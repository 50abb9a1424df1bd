/*
 * Loads and updates push notification settings through PantryApiClient, using a single endpoint
 * path for both calls. getSettings decodes the response body with Moshi inside map. Any failure is
 * logged, reported as a decoding error, and rethrown, so it reaches the subscriber as the Single's
 * error. updateSetting sends a one-key JSON object and discards whatever the server returns.
 */
package com.torvera.android.activities.datastore.pushnotificationsettings

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class PantryUsersPushNotificationSettingsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UsersPushNotificationSettingsDataStore {

    private val path = "/v1/users/{loginUserId}/push_notification_settings"

    @OptIn(ExperimentalStdlibApi::class)
    override fun getSettings(): Single<UsersPushNotificationSettings> =
        apiClient.get(path).map { response ->
            try {
                val body = response.body
                // The inner catch only adds a warning log. The exception still propagates to the
                // outer catch.
                val settings = try {
                    moshi.adapter<UsersPushNotificationSettings>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // Throws IllegalStateException if the adapter yields null, and the outer catch
                // then reports it like any other parse failure.
                checkNotNull(settings)
            } catch (e: Exception) {
                // Reports the request URL as a decoding error, then rethrows so map emits the
                // failure as the Single's error.
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }

    override fun updateSetting(key: String, enabled: Boolean): Completable {
        val jsonObject = JSONObject().apply {
            // The flag is sent as the string "1" or "0". For example, updateSetting(k, true) sends
            // {k:"1"}.
            put(key, if (enabled) "1" else "0")
        }
        return apiClient.put(path, body = jsonObject.toString())
            .ignoreElement()
    }
}
