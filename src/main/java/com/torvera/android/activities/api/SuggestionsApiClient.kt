/*
 * Posts a user suggestion to /v1/suggestions as a JSON body. It reports only success or failure to
 * OnSuggestionListener and passes on no data from the response.
 */
package com.torvera.android.activities.api

import android.text.TextUtils
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

object SuggestionsApiClient {

    interface OnSuggestionListener {
        fun onLoad()

        fun onError()
    }

    fun post(apiClient: ApiClient,
                    message: String?,
                    referer: String?,
                    type: String?,
                    extName: String?,
                    listener: OnSuggestionListener?) {
        // A null listener throws TorveraRuntimeException before anything is sent.
        if (listener == null) {
            throw TorveraRuntimeException("invalid parameter. listener is null.")
        }

        val params = JSONObject()
        try {
            // With org.json, a null message, referer or type removes the key rather than sending
            // null.
            params.put("message", message)
            params.put("origin_id", 5)
            params.put("referer", referer)
            params.put("type", type)
            // ext_name is left out when extName is null or empty.
            if (!TextUtils.isEmpty(extName)) params.put("ext_name", extName)

            apiClient.post("/v1/suggestions", params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    val body = response.body
                    Timber.d(body)

                    listener.onLoad()
                }

                override fun onErrorResponse(response: PantryResponse) {
                    listener.onError()
                }
            })
        } catch (e: JSONException) {
            // A JSONException raised inside the try block is reported through onError as well.
            listener.onError()
        }
    }
}
