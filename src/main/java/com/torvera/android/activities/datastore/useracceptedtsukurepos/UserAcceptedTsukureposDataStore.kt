/*
 * Declares paged loading of a user's accepted tsukurepos as an RxJava Single.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import io.reactivex.Single

interface UserAcceptedTsukureposDataStore {

    fun getTsukurepos(userId: Long, page: Int, perPage: Int): Single<List<UserAcceptedTsukurepoContainer>>
}
