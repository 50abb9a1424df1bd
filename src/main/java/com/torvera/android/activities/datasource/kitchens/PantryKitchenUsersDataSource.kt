/*
 * Implements KitchenUsersDataSource on top of PantryApiClient. Each method issues one GET and then
 * maps the response body into its model through the shared moshi instance. Every mapping step
 * force-unwraps the response and logs any parse exception to Timber before rethrowing it, so the
 * Single fails. A null parse result becomes an IllegalStateException. The injected client is the
 * only state held.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.datasource.usersstatus.UsersStatus
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import javax.inject.Inject

import com.squareup.moshi.Types

import io.reactivex.Single

import timber.log.Timber

class PantryKitchenUsersDataSource @Inject constructor(
        val apiClient: PantryApiClient
) : KitchenUsersDataSource {

    override fun getFollowStatus(userId: Long): Single<UsersStatus> {
        // The user id is concatenated directly into the path.
        return apiClient.get("/v1/feeder/users/" + userId + "/status")
                .map { response: GarageResponse? ->
                    val body = response!!.body
                    val status = try {
                        // Parse failures are passed to Timber.e and then rethrown unchanged.
                        moshi.adapter(UsersStatus::class.java).fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    // fromJson returns null when the body is the JSON literal null, and that case
                    // becomes an IllegalStateException.
                    status ?: throw IllegalStateException("Required value was null.")
                }
    }

    override fun getMyKitchenContents(userId: Long): Single<List<KitchenContent>> {
        return apiClient.get("/v1/aggregated/users/" + userId + "/kitchen_contents", queryParams = QueryParams().apply {
            // Both ids are sent as one comma-joined content_ids value.
            put("content_ids", "user_info,follow_count")
        }).map { response: GarageResponse? ->
            val body = response!!.body
            val contents = try {
                // The adapter is built from a parameterized List<KitchenContent> type because
                // generic element types are erased, and a raw List class alone would not tell
                // Moshi the element type.
                moshi.adapter<List<KitchenContent>>(Types.newParameterizedType(List::class.java, KitchenContent::class.java))
                        .fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // error() throws IllegalStateException with the same message used by the other two
            // methods.
            contents ?: error("Required value was null.")
        }
    }

    override fun getUser(userId: Long, feedSize: Int): Single<KitchenUser> {
        // The second argument is the PantryField tree rendered by stringValue. It selects
        // __default__, media and sponsored_kitchen at the top level, with nested selections for
        // kitchen, its stats (adding private_recipe_count, which the stats adapter treats as
        // optional) and its media (adding custom).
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
                    // feedSize is sent as a decimal string, so 320 becomes "320".
                    put("image_size[kitchen]", feedSize.toString())
                }
        )
                .map { response: GarageResponse? ->
                    val body = response!!.body
                    val user = try {
                        moshi.adapter(KitchenUser::class.java).fromJson(body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                    user ?: throw IllegalStateException("Required value was null.")
                }
    }
}
