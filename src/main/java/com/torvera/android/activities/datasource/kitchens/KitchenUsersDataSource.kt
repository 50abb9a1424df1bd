/*
 * Declares three lookups for a kitchen user, each keyed by user id and returning a Single that
 * emits one result or an error.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.datasource.usersstatus.UsersStatus

import io.reactivex.Single

/**
 * Interface to declare features related to kitchen users.
 */
interface KitchenUsersDataSource {
    fun getFollowStatus(userId: Long): Single<UsersStatus>
    fun getMyKitchenContents(userId: Long): Single<List<KitchenContent>>
    /**
     * In PantryKitchenUsersDataSource, feedSize becomes the image_size[kitchen] query value.
     */
    fun getUser(userId: Long, feedSize: Int): Single<KitchenUser>
}
