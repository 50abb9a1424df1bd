/*
 * Declares one asynchronous query for a user's accepted tsukurepo containers, fetched one page at
 * a time.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import io.reactivex.Single

interface UserAcceptedTsukureposDataSource {
    fun getTsukurepos(
        userId: Long,
        page: Int,
        perPage: Int
    ): Single<List<UserAcceptedTsukurepoContainer>>
}
