/*
 * Fetches the login user's in-app notifications and their count from the Pantry API, then decodes
 * each response body with the shared moshi instance. Both methods build query params, issue a GET
 * on a path with a {loginUserId} placeholder, and decode inside map so that a failure becomes the
 * Single's error. A parse exception is first logged as a warning and rethrown. The outer catch
 * handles it and a null result alike: it sends a JsonDecodingErrorLog for the request URL, logs
 * the body as an error and rethrows.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryInAppNotificationDataStore @Inject constructor(private val apiClient: PantryApiClient) : InAppNotificationDataStore {

    override fun fetch(page: Int, perPage: Int): Single<List<InAppNotification>> {
        // Page and perPage are sent as strings without range checks, while fields, clustered and
        // with_confirmed are fixed for every call.
        val queryParams = QueryParams()
            .put("page", page.toString())
            .put("per_page", perPage.toString())
            .put("fields", "__default__,meta")
            .put("notification_types", NOTIFICATION_TYPES)
            .put("clustered", "true")
            .put("with_confirmed", "true")

        return apiClient.get("/v1/users/{loginUserId}/in_app_notifications", queryParams = queryParams)
            .map {
                try {
                    val body = it.body
                    val notifications = try {
                        // fromJson returns null for a literal JSON null body; checkNotNull below
                        // turns that into an error.
                        moshi.adapter<List<InAppNotification>>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // An IllegalStateException thrown here is caught by the outer block, so a null
                    // body is reported the same way as a parse failure.
                    checkNotNull(notifications)
                } catch (e: Exception) {
                    JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }

    override fun fetchCount(): Single<InAppNotificationCount> {
        val queryParams = QueryParams()
            .put("notification_types", NOTIFICATION_TYPES)

        return apiClient.get("/v1/users/{loginUserId}/in_app_notifications/count", queryParams = queryParams)
            .map {
                try {
                    val body = it.body
                    val count = try {
                        moshi.adapter<InAppNotificationCount>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    checkNotNull(count)
                } catch (e: Exception) {
                    JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                    Timber.e(e, it.body)
                    throw e
                }
            }
    }

    companion object {
        /**
         * Joined once into a comma-separated string shared by both requests, so the list and the
         * count cover the same notification types.
         */
        private val NOTIFICATION_TYPES = listOf(
            "add_pickup_recipe",
            "add_hot_recipe",
            "add_article_recipe",
            "add_article_tsukurepo",
            "feed_like",
            "follow_user",
            "ps_kickout",
            "ps_kickout_alert",
            "send_tsukurepo",
            "select_premium_kondate_recipe",
            "generic_message"
        ).joinToString(",")
    }
}
