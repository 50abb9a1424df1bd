package com.torvera.android.activities.datasource.inappnotification

import q1.a.t

/**
 * Both calls return results wrapped in t.
 */
interface InAppNotificationDataSource {
    fun fetchCount(): t<InAppNotificationCount>
    /**
     * page picks which page to fetch, and perPage sets how many notifications it holds.
     */
    fun fetch(page: Int, perPage: Int): t<List<InAppNotification>>
}
