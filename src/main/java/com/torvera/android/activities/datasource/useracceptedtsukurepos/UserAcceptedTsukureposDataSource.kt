package com.torvera.android.activities.datasource.useracceptedtsukurepos

import q1.a.t

interface UserAcceptedTsukureposDataSource {
    /**
     * Gets one page of containers for userId, with at most perPage entries per page.
     */
    fun getTsukurepos(
        userId: Long,
        page: Int,
        perPage: Int
    ): t<List<UserAcceptedTsukurepoContainer>>
}
