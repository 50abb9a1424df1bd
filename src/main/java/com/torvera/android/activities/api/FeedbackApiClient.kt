/*
 * Sends feedback requests to the API and reports results through listener interfaces instead of Rx
 * types. Accepting and rejecting both PUT to the same feedback path and differ only in the JSON
 * body. Listing received feedbacks returns a RequestStatus at once and finishes it from the
 * response callback, with the server's pagination on success and null on failure. Errors given to
 * listeners are FeedbackApiClientError, built from the failed response, so listeners can handle
 * them apart from other ApiClientError cases.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.RecipeFeedback
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.FeedbackEntity
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

object FeedbackApiClient {
    private const val TAG = "FeedbackApiClient"

    @JvmStatic
    fun accept(apiClient: ApiClient, feedback: RecipeFeedback, comment: String?, listener: OnAcceptFeedbackListener) {
        val params = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so accept with a null comment
            // sends an empty object.
            params.put("comment", comment)
        } catch (e: JSONException) {
            // The checked JSONException is rethrown unchecked, so such a failure reaches the
            // caller directly and not the listener.
            throw IllegalStateException(e)
        }
        apiClient.put("/v1/feedbacks/" + feedback.getId(), params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("%s: %s", response.statusCode, response.body)
                val error = FeedbackApiClientError(response)
                listener.onError(error)
            }

            override fun onResponse(response: PantryResponse) {
                Timber.d(response.body)
                listener.onAccept()
            }
        })
    }

    @JvmStatic
    fun reject(apiClient: ApiClient, feedbackId: Int, listener: OnRejectFeedbackListener) {
        val params = JSONObject()
        try {
            // Rejection sends rejected=1 to the same PUT endpoint that accept uses.
            params.put("rejected", 1)
        } catch (e: JSONException) {
            throw IllegalStateException(e)
        }
        apiClient.put("/v1/feedbacks/" + feedbackId, params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("%s: %s", response.statusCode, response.body)
                val error = FeedbackApiClientError(response)
                listener.onError(error)
            }

            override fun onResponse(response: PantryResponse) {
                Timber.d(response.body)
                listener.onReject()
            }
        })
    }

    /**
     * Shared loader for the received-feedbacks list; the RequestStatus is still unfinished when
     * returned and is finished later by one of the callbacks.
     */
    private fun getReceivedFeedbacks(client: ApiClient, notAccepted: Boolean, unlockSendingNotification: Boolean, page: Int, perPage: Int, listener: OnReceivedFeedbackListener): RequestStatus {
        val status = RequestStatus()
        val params = QueryParams()
                .put("page", page)
                .put("per_page", perPage)
                .put("fields", "__default__,media[original,custom],user[id,name,media],recipe[id,name,description,user[id,name]]")
                .put("image_size[feedback]", "600x600c")
        // unlock_sending_notification is only sent together with not_accepted; when notAccepted is
        // false the unlock flag is ignored.
        if (notAccepted) {
            params.put("not_accepted", "1")
            if (unlockSendingNotification) {
                params.put("unlock_sending_notification", "1")
            }
        }
        // The format keeps the braces as literal text, producing
        // /v1/users/{loginUserId}/received_feedbacks.
        val path = String.format("/v1/users/%s/received_feedbacks", "{loginUserId}")
        client.get(path, params, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("%s: %s", response.statusCode, response.body)
                // On every path the status is finished before the listener is called.
                status.finish(null)
                listener.onError(FeedbackApiClientError(response))
            }

            override fun onResponse(response: PantryResponse) {
                val feedbacks: List<FeedbackEntity>
                try {
                    val responseBody = response.body
                    Timber.d(responseBody)
                    feedbacks = EntityUtils.entitiesFromJson(responseBody, FeedbackEntity::class.java)
                } catch (e: Exception) {
                    // A body that fails to parse is reported as an error built from the original
                    // response, and the return stops onLoad from running, so the listener gets one
                    // callback.
                    Timber.e(e)
                    status.finish(null)
                    listener.onError(FeedbackApiClientError(response))
                    return
                }
                // Pagination is read only after a successful parse; its totalCount is passed to
                // onLoad as totalInstances.
                val pagination = response.pagination
                status.finish(pagination)
                val totalCount = pagination.totalCount
                listener.onLoad(feedbacks, totalCount)
            }
        })
        return status
    }

    /**
     * Fixes notAccepted to true, so this always asks for feedbacks not yet accepted and the unlock
     * flag takes effect.
     */
    @JvmStatic
    fun getBeforeAcceptedFeedbacks(apiClient: ApiClient, unlockSendingNotification: Boolean, page: Int, perPage: Int, listener: OnReceivedFeedbackListener): RequestStatus {
        return getReceivedFeedbacks(apiClient, true, unlockSendingNotification, page, perPage, listener)
    }

    /**
     * Adds nothing to ApiClientError; it narrows the error type the listeners below receive.
     */
    class FeedbackApiClientError(response: PantryResponse) : ApiClientError(response)

    interface OnAcceptFeedbackListener {
        fun onAccept()
        fun onError(error: FeedbackApiClientError)
    }

    interface OnReceivedFeedbackListener {
        fun onLoad(feedbacks: List<@JvmSuppressWildcards FeedbackEntity>, totalInstances: Int)
        /**
         * Declared nullable, though getReceivedFeedbacks passes a non-null error on both failure
         * paths.
         */
        fun onError(error: FeedbackApiClientError?)
    }

    interface OnRejectFeedbackListener {
        fun onReject()
        fun onError(error: FeedbackApiClientError)
    }
}
