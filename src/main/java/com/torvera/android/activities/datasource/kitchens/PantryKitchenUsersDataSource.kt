package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.datasource.usersstatus.UsersStatus
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import javax.inject.Inject

import o1.j.e.g1.p.j

import q1.a.t

import z1.a.a

class PantryKitchenUsersDataSource @Inject constructor(
        val apiClient: PantryApiClient
) : KitchenUsersDataSource {

    override fun getFollowStatus(userId: Long): t<UsersStatus> {
        // userId is a Long, so the path only ever receives digits and a minus sign.
        return apiClient.get("/v1/feeder/users/" + userId + "/status")
                .q { response: GarageResponse? ->
                    val body = response!!.body
                    val status = try {
                        // Parse failures are passed to a.d.e and then rethrown unchanged.
                        moshi.adapter(UsersStatus::class.java).fromJson(body)
                    } catch (e: Exception) {
                        a.d.e(e)
                        throw e
                    }
                    // A body that parses to JSON null fails the stream instead of emitting null.
                    status ?: throw IllegalStateException("Required value was null.")
                }
    }

    override fun getMyKitchenContents(userId: Long): t<List<KitchenContent>> {
        return apiClient.get("/v1/aggregated/users/" + userId + "/kitchen_contents", params = QueryParams().apply {
            // Comma-separated ids request only the user_info and follow_count sections.
            put("content_ids", "user_info,follow_count")
        }).q { response: GarageResponse? ->
            val body = response!!.body
            val contents = try {
                moshi.adapter<List<KitchenContent>>(j.F0(List::class.java, KitchenContent::class.java))
                        .fromJson(body)
            } catch (e: Exception) {
                a.d.e(e)
                throw e
            }
            // error() throws IllegalStateException, the same as the other methods.
            contents ?: error("Required value was null.")
        }
    }

    override fun getUser(userId: Long, feedSize: Int): t<KitchenUser> {
        // Stats asks for private_recipe_count beyond its defaults; KitchenUser.Kitchen.Stats still
        // reads that field as nullable.
        return apiClient.get(
                "/v1/users/" + userId,
                PantryField()
                        .field("__default__", "media", "sponsored_kitchen")
                        .addField(
                                "kitchen",
                                PantryField()
                                        .field("__default__")
                                        .addField("stats", PantryField()
                                                .field("__default__", "private_recipe_count"))
                                        .addField("media", PantryField().field("__default__", "custom"))
                        ).stringValue,
                QueryParams().apply {
                    put("image_size[kitchen]", feedSize.toString())
                }
        )
                .q { response: GarageResponse? ->
                    val body = response!!.body
                    val user = try {
                        moshi.adapter(KitchenUser::class.java).fromJson(body)
                    } catch (e: Exception) {
                        a.d.e(e)
                        throw e
                    }
                    user ?: throw IllegalStateException("Required value was null.")
                }
    }
}
