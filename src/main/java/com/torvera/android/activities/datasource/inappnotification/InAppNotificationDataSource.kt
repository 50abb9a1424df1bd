/*
 * Supplies the notification count and one page of notifications, each as an RxJava Single.
 */
package com.torvera.android.activities.datasource.inappnotification

import io.reactivex.Single

interface InAppNotificationDataSource {
    fun fetchCount(): Single<InAppNotificationCount>
    fun fetch(page: Int, perPage: Int): Single<List<InAppNotification>>
}
