/*
 * Talks to one user's feeder followings endpoints through PantryApiClient: it fetches followings
 * as FollowItem values and follows or unfollows another user. Only the list call parses its
 * response, using the shared Moshi instance; the follow and unfollow calls report just success or
 * failure.
 */
package com.torvera.android.activities.datastore.usersfollowings

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import timber.log.Timber
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FeederUsersFollowingsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : UsersFollowingsDataStore {

    override fun getRecommendUserList(userId: Long): Single<List<FollowItem>> {
        // The field selection asks for target_user's id, name, followers_count and
        // media.thumbnail, plus connection. These are the keys the FollowItem adapters read, and a
        // required one left out here and absent from the response would make parsing fail with a
        // missing-property error.
        val fields = PantryField().apply {
            addField(
                "target_user".trim(),
                PantryField().apply {
                    field("id", "name", "followers_count")
                    addField(
                        "media".trim(),
                        PantryField().apply {
                            field(
                                "thumbnail",
                            )
                        },
                    )
                },
            )
            field("connection")
        }.stringValue
        // Always asks for page 1 with per_page 8; the method takes no paging argument.
        val queryParams = QueryParams().apply {
            put("page", "1")
            put("per_page", "8")
        }
        return apiClient.get("/v1/feeder/users/$userId/followings", fields, queryParams)
            .map(::parseRecommendUserList)
    }

    override fun follow(userId: Long, followingUserId: Long): Completable {
        val requestBody = JSONObject()
            .apply {
                put("following_user_id", followingUserId)
            }.toString()
        // ignoreElement drops the response, so the Completable only signals success or error.
        return apiClient.post("/v1/feeder/users/$userId/followings", body = requestBody).ignoreElement()
    }

    override fun unFollow(userId: Long, followingUserId: Long): Completable =
        apiClient.delete("/v1/feeder/users/$userId/followings/$followingUserId").ignoreElement()

    private companion object {

        @Suppress("TooGenericExceptionCaught")
        fun parseRecommendUserList(
            response: GarageResponse,
        ): List<FollowItem> {
            val json = response.body
            // A parse failure is logged and then rethrown, so map turns it into an error of the
            // returned Single.
            val result = try {
                moshi.adapter<List<FollowItem>>().fromJson(json)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // fromJson yields null for a JSON null body, and checkNotNull turns that into an
            // IllegalStateException.
            return checkNotNull(result)
        }
    }
}
