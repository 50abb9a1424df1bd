/*
 * Abstracts fetching the recent-deliveries banner as one suspending call.
 */
package com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore

interface KaimonoRecentDeliveriesBannerDataStore {
    suspend fun fetchRecentDeliveriesBanner(): RecentDeliveriesBanner
}
