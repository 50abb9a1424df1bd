/*
 * Fetches one page of a user's feed from the Pantry API and parses the response body into a list
 * of FeedItem. getUserFeedItems first builds query parameters for image size, accepted item types,
 * paging and count. It then builds a nested selection of fields with PantryField and passes its
 * string form to a GET request. The response body goes through a Moshi list adapter, and a parse
 * error is logged and rethrown so that the Single fails.
 */
package com.torvera.android.activities.datasource.feeds

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.JsonAdapter
import io.reactivex.Single
import com.squareup.moshi.Types
import timber.log.Timber
import javax.inject.Inject

class PantryFeedsDataSource @Inject constructor(val apiClient: PantryApiClient) : FeedsDataSource {

    override fun getUserFeedItems(userId: Long, maxId: Long, imageSize: Int): Single<List<FeedItem>> {
        val params = QueryParams()
        // The size is used for both sides with a "c" suffix; imageSize 320 gives "320x320c".
        params.put("image_size[feed_item]", "${imageSize}x${imageSize}c")
        params.put("acceptable_types", "feedbacks,recipes,easy_posts,easy_posts_promoted")
        // A maxId of zero or less leaves max_id out, so the request carries no max_id value.
        if (maxId > 0) params.put("max_id", maxId.toString())
        // The page size is fixed at 18 items per request.
        params.put("count", 18.toString())

        // Fields requested for each feed item
        val query = PantryField().apply {
            // These are the top-level fields of each item; each addField names a nested object
            // with its own field list, nested as deep as the tree below.
            field("type", "id", "created", "updated", "body", "comments_count", "comment_available")
            addField("user", PantryField().apply {
                field("id", "name")
                addField("media", PantryField().apply {
                    field("original", "thumbnail")
                })
            })
            addField("pickup_comments", PantryField().apply {
                field("id", "type", "body", "created", "feed_id", "comment_type")
                addField("user", PantryField().apply {
                    field("id", "name")
                    addField("media", PantryField().apply {
                        field("thumbnail")
                    })
                })
            })
            addField("cooked_log", PantryField().apply {
                field("title", "created")
                addField("items", PantryField().apply {
                    field("created")
                    addField("user", PantryField().apply {
                        field("id", "name", "media", "created", "updated")
                    })
                    addField("media", PantryField().apply {
                        field("original", "thumbnail", "alternates")
                    })
                })
            })
            addField("media", PantryField().apply {
                field("original", "thumbnail", "custom")
            })
            addField("connection", PantryField().apply {
                field("following")
            })
            addField("pinned_recipes", PantryField().apply {
                field("id")
                addField("recipe", PantryField().apply {
                    field("id", "name")
                })
            })
        }.stringValue

        return apiClient.get("/v1/feeder/users/$userId/feed_items", query, params)
                .map { response ->
                    try {
                        // The element type must be passed explicitly because List<FeedItem> loses
                        // its type argument at runtime.
                        val listType = Types.newParameterizedType(List::class.java, FeedItem::class.java)
                        // The adapter is looked up from the shared moshi instance each time a
                        // response arrives.
                        val adapter: JsonAdapter<List<FeedItem>> = moshi.adapter(listType)
                        adapter.fromJson(response.body)
                    } catch (e: Exception) {
                        // The exception is rethrown unchanged after Timber.e, so the Single fails
                        // with the original error.
                        Timber.e(e)
                        throw e
                    }
                }
    }
}
