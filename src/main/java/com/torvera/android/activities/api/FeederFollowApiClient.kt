/*
 * Exposes a user's follow relations as RxJava Singles and Completables so callers can follow or
 * unfollow another user and page through a user's followers or followings. Nothing is sent until
 * the returned stream is subscribed, and the ResponseListener callback decides how the stream
 * ends. Follow and unfollow failures become FollowRequestError carrying the target user's id and
 * name, while list failures become a plain ApiClientError. Both list calls share one fields
 * selection and a fixed page size of 10. They return the parsed entities together with the raw
 * Pagination, so callers decide whether to load more.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.FollowItemEntity
import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

object FeederFollowApiClient {

    @JvmStatic
    fun followUser(
        apiClient: ApiClient,
        userId: Int,
        targetUserId: Int,
        targetUserName: String?
    ): Single<FollowItemEntity> {

        Timber.d("followUserByFirstFollow:%s", targetUserId)
        val jsonBody = JSONObject()
        try {
            // userId goes in the path and targetUserId in the body, so user 5 following user 9
            // posts following_user_id 9 to /v1/feeder/users/5/followings; a JSONException here is
            // only logged.
            jsonBody.put("following_user_id", targetUserId)
        } catch (e: JSONException) {
            Timber.e(e)
        }
        val path = String.format("/v1/feeder/users/%s/followings", userId)
        return Single.create { emitter ->
            apiClient.post(path, jsonBody, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    Timber.d("success:%s", response.body)
                    // The success body is parsed as a single FollowItemEntity describing the new
                    // follow relation.
                    val model = GsonHolder.GSON.fromJson(response.body, FollowItemEntity::class.java)
                    emitter.onSuccess(model)
                }

                override fun onErrorResponse(response: PantryResponse) {
                    // targetUserName may be null and is carried on the error unchanged, alongside
                    // the target id.
                    emitter.onError(FollowRequestError(response, targetUserId, targetUserName))
                }
            })
        }
    }

    @JvmStatic
    fun getFollowers(
        apiClient: ApiClient,
        page: Int,
        userId: Int
    ): Single<androidx.core.util.Pair<List<FollowItemEntity>, Pagination>> {
        val path = String.format(Locale.getDefault(), "/v1/feeder/users/%s/followers", userId)
        val params = QueryParams()
        // Each item requests both ends of the relation, user and target_user each with a
        // thumbnail, plus connection. The page size is fixed at 10, and the caller supplies only
        // the page index.
        params.put("fields", "id,created,user[id,name,media[thumbnail]],target_user[id,name,media[thumbnail]],connection")
        params.put("page", page)
        params.put("per_page", 10)
        return Single.create { emitter ->
            apiClient.get(path, params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    Timber.d("success:%s", response.body)
                    // Unlike the comment list, the whole Pagination object is returned instead of
                    // just a has-next flag.
                    emitter.onSuccess(
                        androidx.core.util.Pair(
                            EntityUtils.entitiesFromJson(response.body, FollowItemEntity::class.java),
                            response.pagination
                        )
                    )
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }
            })
        }
    }

    @JvmStatic
    fun getFollowings(
        apiClient: ApiClient,
        page: Int,
        userId: Int
    ): Single<androidx.core.util.Pair<List<FollowItemEntity>, Pagination>> {
        val path = String.format(Locale.getDefault(), "/v1/feeder/users/%s/followings", userId)
        val params = QueryParams()
        // This uses the same fields and page size as getFollowers and differs only in the path
        // segment, so changes to one usually belong in both.
        params.put("fields", "id,created,user[id,name,media[thumbnail]],target_user[id,name,media[thumbnail]],connection")
        params.put("page", page)
        params.put("per_page", 10)
        return Single.create { emitter ->
            apiClient.get(path, params, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    Timber.d("success:%s", response.body)
                    emitter.onSuccess(
                        androidx.core.util.Pair(
                            EntityUtils.entitiesFromJson(response.body, FollowItemEntity::class.java),
                            response.pagination
                        )
                    )
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }
            })
        }
    }

    @JvmStatic
    fun unfollowUser(
        apiClient: ApiClient,
        userId: Int,
        targetUserId: Int,
        targetUserName: String?
    ): Completable {

        Timber.d("followUserByFirstFollow:%s", targetUserId)
        // Unfollow names the target in the path, not a body: user 5 unfollowing user 9 sends
        // DELETE /v1/feeder/users/5/followings/9.
        val path = String.format("/v1/feeder/users/%s/followings/%s", userId, targetUserId)
        return Completable.create { emitter ->
            apiClient.delete(path, object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    Timber.d("success:%s", response.body)
                    emitter.onComplete()
                }

                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(FollowRequestError(response, targetUserId, targetUserName))
                }
            })
        }
    }
}
