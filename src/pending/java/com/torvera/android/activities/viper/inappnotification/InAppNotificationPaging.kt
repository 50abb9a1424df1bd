package com.torvera.android.activities.viper.inappnotification

import com.torvera.android.activities.datastore.inappnotification.InAppNotification
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.Paging
import io.reactivex.rxjava3.core.Single

class InAppNotificationPaging(
    private val dataStore: InAppNotificationDataStore
) : Paging {

    /**
     * Maps the data-store model to the contract model. Missing nested icon, media or meta values
     * become null, and `confirmed` becomes `isRead`.
     */
    private fun translateInAppNotification(it: InAppNotification): InAppNotificationContract.InAppNotification {
        return InAppNotificationContract.InAppNotification(
            id = it.id,
            type = it.type,
            message = it.message,
            linkUrl = it.linkUrl,
            iconUrl = it.userIcon?.alternates?.mediumSquare?.url,
            isRead = it.confirmed,
            lastUpdated = it.created.toLocalDateTime(),
            photoUrl = it.media?.original,
            userId = it.meta?.subjectiveUserId?.let { userId -> UserId(userId.toLong()) }
        )
    }

    /**
     * The page number is passed through unchanged, so the data source's 1-based keys reach the
     * data store as-is.
     */
    override fun load(page: Int, pageSize: Int): Single<List<InAppNotificationContract.InAppNotification>> {
        return dataStore
            .fetch(page, pageSize)
            .map { it.map { notification -> translateInAppNotification(notification) } }
    }
}
