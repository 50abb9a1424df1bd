/*
 * Sends a tracking id to the user tracking_id endpoint. It hands back the value the server answers
 * with, parsed from the response body with Gson into a TrackingEntity.
 */
package com.torvera.android.activities.api

import android.text.TextUtils
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.TrackingEntity
import org.json.JSONException
import org.json.JSONObject

object TrackingApiClient {
    /**
     * The {loginUserId} placeholder is passed to ApiClient exactly as written.
     */
    private val PATH = "/v1/users/{loginUserId}/tracking_id"

    /**
     * Null or empty input gives an empty object, so the body then has no tracking_id. Otherwise
     * the body is {"tracking_id": value}, and a JSONException is rethrown as an unchecked
     * RuntimeException.
     */
    @JvmStatic
    fun buildJsonObject(value: String?): JSONObject = if (TextUtils.isEmpty(value)) {
        JSONObject()
    } else {
        try {
            JSONObject().apply {
                put("tracking_id", value)
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun post(apiClient: ApiClient, trackingId: String?, callback: Callback) {
        apiClient.post(PATH, buildJsonObject(trackingId), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                val entity = GsonHolder.GSON.fromJson(body, TrackingEntity::class.java)
                // The callback gets the parsed entity's value, not the raw body.
                callback.onComplete(entity.value)
            }

            override fun onErrorResponse(response: PantryResponse) {
                callback.onError(response)
            }
        })
    }

    //  region Callbacks

    interface Callback {
        fun onComplete(value: String)

        /**
         * Receives the error response exactly as ApiClient delivered it.
         */
        fun onError(response: PantryResponse?)
    }

    //  endregion
}
