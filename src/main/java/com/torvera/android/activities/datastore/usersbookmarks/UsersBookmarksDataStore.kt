/*
 * Declares a single lookup that yields a user's bookmark count as a Single.
 */
package com.torvera.android.activities.datastore.usersbookmarks

import io.reactivex.Single

interface UsersBookmarksDataStore {
    fun getBookmarkTotalCount(userId: Long): Single<Int>
}
