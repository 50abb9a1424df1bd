/*
 * Fetches in-app notifications and their count from the API and turns each JSON response body into
 * model objects with the shared moshi instance. Both methods build QueryParams, make a GET through
 * the injected client, and parse the body in a map step on the returned Single. A parse exception
 * is logged and rethrown, and a null parse result fails checkNotNull, so either case reaches the
 * caller as an error from the Single.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import javax.inject.Inject
import com.squareup.moshi.Types
import io.reactivex.Single
import timber.log.Timber

class PantryInAppNotificationDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : InAppNotificationDataSource {
    /**
     * page and perPage are sent as decimal strings without any range check, so page 2 and perPage
     * 20 become page=2 and per_page=20.
     */
    override fun fetch(page: Int, perPage: Int): Single<List<InAppNotification>> {
        val queryParams = QueryParams()
        queryParams.put("page", page.toString())
        queryParams.put("per_page", perPage.toString())
        queryParams.params["fields"] = "__default__,meta"
        queryParams.put("notification_types", NOTIFICATION_TYPES)
        queryParams.params["clustered"] = "true"
        queryParams.params["with_confirmed"] = "true"
        return apiClient.get("/v1/users/{loginUserId}/in_app_notifications", queryParams = queryParams)
            .map { response ->
                val body = response.body
                // Parse errors are passed to Timber.e and then rethrown, so the failure still leaves
                // this block.
                val notifications = try {
                    // The list type is built with Types.newParameterizedType because a plain List
                    // class token would not carry the element type InAppNotification.
                    moshi.adapter<List<InAppNotification>>(
                        Types.newParameterizedType(List::class.java, InAppNotification::class.java)
                    ).fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // checkNotNull turns a null result, for example a body that is the literal null,
                // into IllegalStateException inside map, which fails the Single.
                checkNotNull(notifications)
            }
    }

    override fun fetchCount(): Single<InAppNotificationCount> {
        val queryParams = QueryParams()
        // The count request sends only the notification-type filter, so it covers the same types
        // as fetch without paging, clustering or the confirmed flag.
        queryParams.put("notification_types", NOTIFICATION_TYPES)
        return apiClient.get("/v1/users/{loginUserId}/in_app_notifications/count", queryParams = queryParams)
            .map { response ->
                val body = response.body
                val count = try {
                    moshi.adapter(InAppNotificationCount::class.java)
                        .fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // As in fetch, a null parse result becomes IllegalStateException and fails the
                // Single.
                checkNotNull(count)
            }
    }

    companion object {
        // Comma-separated notification types requested from the API.
        val NOTIFICATION_TYPES = listOf(
            "accept_tsukurepo", "add_pickup_recipe", "add_hot_recipe", "add_article_recipe",
            "add_article_tsukurepo", "feed_comment", "feed_like", "follow_user", "ps_kickout",
            "ps_kickout_alert", "send_tsukurepo", "select_premium_kondate_recipe"
        ).joinToString(",")
    }
}
