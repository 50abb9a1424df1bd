package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.datasource.usersstatus.UsersStatus

import q1.a.t

/**
 * Interface to declare features related to kitchen users.
 */
interface KitchenUsersDataSource {
    fun getFollowStatus(userId: Long): t<UsersStatus>
    fun getMyKitchenContents(userId: Long): t<List<KitchenContent>>
    /**
     * feedSize is sent as the image_size[kitchen] query value in PantryKitchenUsersDataSource.
     */
    fun getUser(userId: Long, feedSize: Int): t<KitchenUser>
}
