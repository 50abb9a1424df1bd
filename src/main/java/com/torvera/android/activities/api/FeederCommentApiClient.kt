/*
 * Wraps the feed-comment endpoints in RxJava types so callers can list a feed item's comments page
 * by page, delete a comment and report one. Each public method first builds its path, query params
 * or JSON body. It then returns a Single or Completable whose create block sends the request
 * through ApiClient on subscription, so each subscriber triggers its own request. The
 * ResponseListener callbacks end the stream: a success is parsed with the shared Gson instance or
 * simply completes, and an error response becomes an ApiClientError or a wrapper around one.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.FeedCommentEntity
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
object FeederCommentApiClient {

    @JvmStatic
    fun getCommentList(
        apiClient: ApiClient,
        feedItemId: Long,
        page: Int,
        perPage: Int
    ): Single<androidx.core.util.Pair<List<FeedCommentEntity>, Boolean>> {
        // With feedItemId 42 the path becomes /v1/feeder/feed_items/42/comments; the params are
        // built and logged here, before any subscriber exists.
        val path = String.format("/v1/feeder/feed_items/%s/comments", feedItemId)
        val params = buildFeedCommentParams(page, perPage)
        Timber.d("params:%s", params.toString())
        return Single.create { emitter -> getCommentListEmitter(apiClient, path, params, emitter) }
    }

    @JvmStatic
    fun buildFeedCommentParams(page: Int, perPage: Int): QueryParams {
        val params = QueryParams()
        // The fields joins to id,body,comment_type,user[id,name,media[thumbnail]],created, so each
        // comment carries only these attributes, including the nested user thumbnail.
        params.put("fields", listOf("id", "body", "comment_type", "user[id,name,media[thumbnail]]", "created").joinToString(","))
        params.put("page", page)
        params.put("per_page", perPage)
        return params
    }

    @JvmStatic
    fun deleteFeedComment(apiClient: ApiClient, feedItemId: Long, commentId: Long): Completable {
        val path = String.format("/v1/feeder/feed_items/%s/comments/%s", feedItemId, commentId)
        return Completable.create { emitter ->
            apiClient.delete(path, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    Timber.d("success:%s", response.body)
                    emitter.onComplete()
                }

                override fun onErrorResponse(response: PantryResponse) {
                    Timber.d("fail:%s", response.body)
                    // The failure is wrapped in FeedItemApiClient.LikeApiClientError together with
                    // commentId, so subscribers can tell which comment the failed delete
                    // concerned.
                    emitter.onError(FeedItemApiClient.LikeApiClientError(ApiClientError(response), commentId))
                }
            })
        }
    }

    private fun getCommentListEmitter(apiClient: ApiClient, path: String, params: QueryParams, emitter: SingleEmitter<androidx.core.util.Pair<List<FeedCommentEntity>, Boolean>>) {
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                // The TypeToken keeps the generic List element type for Gson. The Pair's second
                // value is whether the response pagination reports a next page.
                val type = object : TypeToken<List<FeedCommentEntity>>() {}.type
                emitter.onSuccess(
                    androidx.core.util.Pair<List<FeedCommentEntity>, Boolean>(
                        GsonHolder.GSON.fromJson(response.body, type),
                        response.pagination.hasNext()
                    )
                )
            }

            override fun onErrorResponse(response: PantryResponse) {
                emitter.onError(ApiClientError(response))
            }
        })
    }

    fun reportCommentId(apiClient: ApiClient, commentId: Long): Completable {
        val jsonBody = JSONObject()
        // A JSONException from put is only logged, and the request is still sent with the body as
        // it stands.
        try {
            jsonBody.put("comment_id", commentId)
        } catch (e: JSONException) {
            Timber.e(e)
        }

        Timber.d("params:%s", jsonBody.toString())
        return Completable.create { emitter -> reportCommentIdEmitter(apiClient, jsonBody, emitter) }
    }

    private fun reportCommentIdEmitter(apiClient: ApiClient, jsonBody: JSONObject, emitter: CompletableEmitter) {
        apiClient.post("/v1/feeder/report_comments", jsonBody, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                emitter.onComplete()
            }

            override fun onErrorResponse(response: PantryResponse) {
                emitter.onError(ApiClientError(response))
            }
        })
    }
}
