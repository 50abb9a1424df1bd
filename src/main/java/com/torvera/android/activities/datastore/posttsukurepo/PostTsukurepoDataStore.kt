/*
 * Contract for posting a tsukurepo to a recipe, with one required item, up to two optional items,
 * hashtags and an optional promotion type.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single

interface PostTsukurepoDataStore {
    fun postTsukurepo(
        recipeId: RecipeId,
        comment: String,
        item1: PostTsukurepoItem,
        item2: PostTsukurepoItem?,
        item3: PostTsukurepoItem?,
        hashTags: List<String>,
        promotionType: String?
    ): Single<PostedTsukurepo>
}
