/*
 * Adapts the notification data store to the Paging contract. load passes the page and page size
 * straight to fetch and maps every stored notification to the contract's model, and fetch errors
 * pass through unchanged.
 */
package com.torvera.android.activities.viper.inappnotification

import com.torvera.android.activities.datastore.inappnotification.InAppNotification
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.Paging
import io.reactivex.Single

class InAppNotificationPaging(
    private val dataStore: InAppNotificationDataStore
) : Paging {

    /**
     * A null anywhere in the icon chain (userIcon, alternates, mediumSquare) gives a null URL. The
     * subjective user id is wrapped in UserId only when it is present.
     */
    private fun translateInAppNotification(it: InAppNotification): InAppNotificationContract.InAppNotification {
        return InAppNotificationContract.InAppNotification(
            id = it.id,
            type = it.type,
            message = it.message,
            link = it.linkUrl,
            userIconUrl = it.userIcon?.alternates?.mediumSquare?.url,
            confirmed = it.confirmed,
            createdAt = it.created.toLocalDateTime(),
            thumbnailUrl = it.media?.original,
            subjectiveUserId = it.meta?.subjectiveUserId?.let { userId -> UserId(userId) }
        )
    }

    override fun load(page: Int, pageSize: Int): Single<List<InAppNotificationContract.InAppNotification>> {
        return dataStore
            .fetch(page, pageSize)
            .map { it.map { notification -> translateInAppNotification(notification) } }
    }
}
