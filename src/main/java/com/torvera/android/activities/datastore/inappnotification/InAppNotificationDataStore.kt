/*
 * Contract for loading notifications page by page, and a notification count, as RxJava Singles.
 */
package com.torvera.android.activities.datastore.inappnotification

import io.reactivex.Single

interface InAppNotificationDataStore {
    fun fetch(page: Int, perPage: Int): Single<List<InAppNotification>>
    fun fetchCount(): Single<InAppNotificationCount>
}
