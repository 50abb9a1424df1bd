/*
 * Wraps the callback-based ApiClient calls for feed items in RxJava Single and Completable types,
 * so each subscription starts its own request. Two private builders produce the query parameters:
 * one for paged lists (the public, following-users and per-user kitchen feeds) and one for a
 * single item. A third builds parameters for inserted items by mode. Each method gives the
 * ApiClient a ResponseListener that sends success to the emitter, parsing the body into FeedEntity
 * objects where data is expected, and turns an error response into an ApiClientError. Like and
 * unlike errors are wrapped in LikeApiClientError so the subscriber learns which item failed.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.FeedEntity
import feed.CookedLogClickListener
import feed.PublicFeedSource
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
object FeedItemApiClient {
    /**
     * Builds the parameters shared by every paged feed list; maxId is the paging cursor, and -1
     * means the first page.
     */
    private fun buildFeedParams(maxId: Long): QueryParams =
            QueryParams().apply {
                // This field selection includes pickup_comments and can_promote, which the
                // single-item builder below leaves out.
                put("fields", "type,id,created,updated,liked,liked_count,user[id,name,media[original,thumbnail]],body,comments_count,pickup_comments[id,type,user[id,name,media[thumbnail]],body,created,feed_id,comment_type],cooked_log[title,items[user[id,name,media,created,updated],media[original,thumbnail,alternates],created]],media[original,thumbnail,custom],connection[following],pinned_recipes[id,recipe[id,name]],can_promote,comment_available")
                put("image_size[feed_item]", "640x640c")
                put("acceptable_types", "feedbacks,recipes,easy_posts,easy_posts_promoted")
                // The -1 sentinel drops max_id entirely: buildFeedParams(-1) sends no cursor,
                // while buildFeedParams(500) adds max_id=500 so the server pages from there.
                if (maxId != -1.toLong()) {
                    put("max_id", maxId)
                }
                // Page size is fixed at 12 for every list request built from these parameters.
                put("count", 12)
            }

    /**
     * Parameters for fetching one item by id: there is no cursor or count, since the id travels in
     * the path.
     */
    private fun buildSingleFeedParams(): QueryParams =
            QueryParams().apply {
                put("fields", "type,id,created,updated,liked,liked_count,user[id,name,media[original,thumbnail]],body,comments_count,cooked_log[title,items[user[id,name,media,created,updated],media[original,thumbnail,alternates],created]],media[original,thumbnail,custom],connection[following],pinned_recipes[id,recipe[id,name]],comment_available")
                put("image_size[feed_item]", "640x640c")
                put("acceptable_types", "feedbacks,recipes,easy_posts,easy_posts_promoted")
            }

    /**
     * Reports one feed item; the id goes in the JSON body as feed_item_id, not in the path.
     */
    fun reportFeedId(apiClient: ApiClient, feedId: Long): Completable {
        val json = JSONObject()
        try {
            json.put("feed_item_id", feedId)
        } catch (e: JSONException) {
            Timber.e(e)
        }
        // Completable.create defers the POST until subscription, and each new subscription sends
        // the request again.
        return Completable.create { emitter -> postFeedReport(apiClient, json, emitter) }
    }

    @JvmStatic
    private fun postFeedReport(apiClient: ApiClient, json: JSONObject, emitter: CompletableEmitter) {
        apiClient.post("/v1/feeder/report_feed_items", json, object : ResponseListener {
            override fun onErrorResponse(response: PantryResponse) {
                emitter.onError(ApiClientError(response))
            }

            override fun onResponse(response: PantryResponse) {
                // The response body is not read; any success response completes the Completable.
                emitter.onComplete()
            }
        })
    }

    // Called by the subscription source created in getInsertItemList.
    @JvmStatic
    fun emitInsertItemList(apiClient: ApiClient,
                           path: String,
                           params: QueryParams,
                           emitter: SingleEmitter<List<FeedEntity>>) {
        // On success the whole body is parsed as a JSON list of FeedEntity and emitted once as the
        // Single's value.
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                (response.body).also {
                    Timber.d("success:%s", it)
                    val data: List<FeedEntity> = EntityUtils.entitiesFromJson(it, FeedEntity::class.java)
                    emitter.onSuccess(data)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                val error = ApiClientError(response)
                emitter.onError(error)
            }
        })
    }

    @JvmStatic
    fun getInsertItemList(apiClient: ApiClient, mode: String): Single<List<FeedEntity>> {
        // The mode string is sent unchanged as the type parameter.
        val params = buildFeedInsertItemParams(mode)
        Timber.d("params:%s", params.toString())
        // CookedLogClickListener is the SingleOnSubscribe here; this method supplies no path, so
        // the path handed to emitInsertItemList comes from that source.
        return Single.create(CookedLogClickListener(apiClient, params))
    }

    @JvmStatic
    fun likeFeedItem(apiClient: ApiClient, feedId: Long): Completable {
        return Completable.create { emitter -> postLike(apiClient, feedId, emitter) }
    }

    @JvmStatic
    private fun postLike(apiClient: ApiClient, targetId: Long, emitter: CompletableEmitter) {
        // Liking POSTs an empty JSON object to the item's likes collection; unlikeFeedItem sends
        // DELETE to the same path.
        apiClient.post("/v1/feeder/feed_items/$targetId/likes/", JSONObject(), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                Timber.d("success:%s", response.body)
                emitter.onComplete()
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.d("fail:%s", response.body)
                // The target id is attached to the error so a subscriber handling failures from
                // several items can tell which one failed.
                emitter.onError(LikeApiClientError(ApiClientError(response), targetId))
            }
        })
    }

    @JvmStatic
    fun unlikeFeedItem(apiClient: ApiClient, feedId: Long): Completable {
        return Completable.create { emitter -> deleteLike(apiClient, feedId, emitter) }
    }

    @JvmStatic
    private fun deleteLike(apiClient: ApiClient, targetId: Long, emitter: CompletableEmitter) {
        apiClient.delete("/v1/feeder/feed_items/$targetId/likes/", object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                Timber.d("success:%s", response.body)
                emitter.onComplete()
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.d("fail:%s", response.body)
                emitter.onError(LikeApiClientError(ApiClientError(response), targetId))
            }
        })
    }
    /**
     * Parameters for inserted feed items; no paging is applied, and no image size is requested.
     */
    private fun buildFeedInsertItemParams(type: String): QueryParams =
            QueryParams().apply {
                put("fields", "type,id,position,body,description,recommended_users[user[name,id,media[original]],body,header_images[original],connection[following]],comment_available")
                put("type", type)
            }

    /**
     * Throwable subtype that carries the underlying ApiClientError and the feed id; it sets no
     * message, so details must be read from its two fields.
     */
    class LikeApiClientError(val apiClientError: ApiClientError, val feedId: Long) : Throwable()

    /**
     * Deletes the feed item itself, unlike deleteLike, which removes only the like; success
     * completes without reading the body.
     */
    @JvmStatic
    fun removeFeedItem(apiClient: ApiClient, feedId: Long): Completable = Completable.create { emitter ->
        apiClient.delete("/v1/feeder/feed_items/$feedId", object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                Timber.d("success:%s", response.body)
                emitter.onComplete()
            }

            override fun onErrorResponse(response: PantryResponse) {
                val error = ApiClientError(response)
                emitter.onError(error)
            }
        })
    }

    /**
     * Uses the same paged parameters as getPublicFeed, so maxId -1 again fetches the first page,
     * here from /v1/feeder/feed_items/.
     */
    @JvmStatic
    fun getFollowingUsersFeed(apiClient: ApiClient, maxId: Long): Single<List<FeedEntity>> {
        val params = FeedItemApiClient.buildFeedParams(maxId)
        Timber.d("params:%s", params.toString())
        return Single.create<List<FeedEntity>> { emitter ->
            apiClient.get("/v1/feeder/feed_items/", params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    (response.body).also {
                        Timber.d("success:%s", it)
                        val data: List<FeedEntity> = EntityUtils.entitiesFromJson(it, FeedEntity::class.java)
                        emitter.onSuccess(data)
                    }
                }

                override fun onErrorResponse(response: PantryResponse) {
                    val error = ApiClientError(response)
                    emitter.onError(error)
                }
            })
        }
    }

    @JvmStatic
    fun getPublicFeed(apiClient: ApiClient, maxId: Long): Single<List<FeedEntity>> {
        val params = buildFeedParams(maxId)
        Timber.d("params:%s", params.toString())
        // PublicFeedSource subscribes the Single; as with getInsertItemList, the parameters come
        // from here and the path from that source.
        return Single.create(PublicFeedSource(apiClient, params))
    }

    // Called by the subscription source created in getPublicFeed.
    @JvmStatic
    fun emitPublicFeed(apiClient: ApiClient,
                       path: String,
                       params: QueryParams,
                       emitter: SingleEmitter<List<FeedEntity>>) {
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                (response.body).also {
                    Timber.d("success:%s", it)
                    val data: List<FeedEntity> = EntityUtils.entitiesFromJson(it, FeedEntity::class.java)
                    emitter.onSuccess(data)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                val error = ApiClientError(response)
                emitter.onError(error)
            }
        })
    }

    /**
     * Fetches one item with the single-item fields and parses the body with entityFromJson,
     * yielding one object instead of a list.
     */
    @JvmStatic
    fun getFeedDetail(apiClient: ApiClient, feedId: Long): Single<FeedEntity> {
        val params = FeedItemApiClient.buildSingleFeedParams()
        // %s formats the Long in decimal, so feedId 42 gives /v1/feeder/feed_items/42.
        val path = String.format("/v1/feeder/feed_items/%s", feedId)
        Timber.d("request:%s?%s", path, params.toString())
        return Single.create { emitter ->
            apiClient.get(path, params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    (response.body).also {
                        Timber.d("success:%s", it)
                        // entityFromJson is typed nullable; a null result fails the Single with a
                        // NullPointerException, as RxJava does for a null onSuccess value.
                        val description: FeedEntity? = EntityUtils.entityFromJson(it, FeedEntity::class.java)
                        if (description != null) emitter.onSuccess(description)
                        else emitter.onError(NullPointerException("onSuccess called with null"))
                    }
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }
            })
        }
    }

    /**
     * Fetches one user's feed items with the same paging rules as the public feed.
     */
    @JvmStatic
    fun getKitchenFeed(apiClient: ApiClient, maxId: Long, userId: Int): Single<List<FeedEntity>> {
        val params = FeedItemApiClient.buildFeedParams(maxId)
        Timber.d("params:%s", params.toString())
        // userId 7 yields /v1/feeder/users/7/feed_items.
        val path = String.format("/v1/feeder/users/%s/feed_items", userId)
        return Single.create<List<FeedEntity>> { emitter ->
            apiClient.get(path, params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    (response.body).also {
                        Timber.d("success:%s", it)
                        val data: List<FeedEntity> = EntityUtils.entitiesFromJson(it, FeedEntity::class.java)
                        emitter.onSuccess(data)
                    }
                }

                override fun onErrorResponse(response: PantryResponse) {
                    val error = ApiClientError(response)
                    emitter.onError(error)
                }
            })
        }
    }
}
