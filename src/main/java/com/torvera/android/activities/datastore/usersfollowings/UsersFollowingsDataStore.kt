/*
 * Data operations for recommended users: a paged list as a Single, and follow and unfollow as
 * Completables.
 */
package com.torvera.android.activities.datastore.usersfollowings

import io.reactivex.Completable
import io.reactivex.Single

interface UsersFollowingsDataStore {
    fun getRecommendUserList(page: Long): Single<List<FollowItem>>

    fun follow(userId: Long, category: Long): Completable

    fun unFollow(userId: Long, category: Long): Completable
}
