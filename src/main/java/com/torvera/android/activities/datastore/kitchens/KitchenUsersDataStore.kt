/*
 * Declares read operations for kitchen users, each a one-shot RxJava Single; published recipes
 * arrive as a page paired with an optional count.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.models.UserId

import io.reactivex.Single

interface KitchenUsersDataStore {
    fun getUser(userId: UserId, imageSize: Int): Single<KitchenUser>
    fun getUserKitchenContents(userId: UserId): Single<List<KitchenContent>>
    fun getMyKitchenContents(userId: UserId): Single<List<KitchenContent>>
    fun getPublishedRecipes(
        userId: UserId,
        page: Int,
        perPage: Int
    ): Single<Pair<Int?, List<Recipe>>>
}
