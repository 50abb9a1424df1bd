package com.torvera.android.activities.datastore.usersfollowings

import ul.b_2
import ul.t_2

/**
 * follow and unFollow take the same userId and category pair.
 */
interface UsersFollowingsDataStore {
    fun getRecommendUserList(page: Long): t_2<List<FollowItem>>

    fun follow(userId: Long, category: Long): b_2

    fun unFollow(userId: Long, category: Long): b_2
}
